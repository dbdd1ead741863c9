/*
 * Contract between a forum notice screen and the code that drives it. The implementer shows
 * notices, comments, empty and loading states, and supplies the forum ID, the area type and its
 * own widgets, so the caller can work the lists and the refresh control directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.ForumCommenItemBean;
import com.evrator.domain.ForumNoticeItemBean;

import java.util.List;

public interface ForumNoticeView extends BaseView {
    void setRefreshEnabled(boolean state);

    void setLoadingVisible(boolean state);

    void showNotices(String noticesState, List<ForumNoticeItemBean> noticeItemBeans);

    String getForumId();

    String getAreaType();

    RecyclerView getNoticeRecycler();

    RecyclerView getCommentRecycler();

    View getEmptyView();

    void addComment(ForumCommenItemBean forumCommenItemBean);

    ImageView getHeaderImage();

    void showEmptyState();

    SwipeRefreshLayout getSwipeRefreshLayout();

}
