/*
 * Lets the comment-and-answer presenter reach the fragment's list and swipe layout, switch
 * refreshing on and off, read the list type and pass one item to show.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evrator.domain.ForumCommentAnswerItembean;

/**
 * What the presenter asks of ForumCommentAndAnswerFragment.
 */
public interface ForumCommentAnswerView {

    RecyclerView getRecyclerView();

    void setRefreshing(boolean isRefreshing);

    SwipeRefreshLayout getSwipeRefreshLayout();

    void setRefreshEnabled(boolean enabled);

    int getType();

    void showItem(ForumCommentAnswerItembean commentAnswerItembean);
}
