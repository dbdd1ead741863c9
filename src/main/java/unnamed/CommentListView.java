package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.ForumCommenItemBean;

/**
 * A forum topic list (ForumCommenFragment): a tab of the forum or of an area, a user's topics, or
 * a search's.
 */
public interface CommentListView extends BaseView {

    /** "1" a forum list, "2", "5" or "6" a search. */
    String getNetType();

    String getType();

    String getForumId();

    String getUid();

    String getKeyword();

    String getSearchWord();

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getRefreshLayout();

    void setRefreshing(boolean refreshing);

    void setRefreshEnabled(boolean refreshEnabled);

    View createEmptyView();

    void addComment(ForumCommenItemBean itemBean);

    void resetSearch();
}
