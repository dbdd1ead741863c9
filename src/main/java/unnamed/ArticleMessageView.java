/*
 * Everything ArticleMessagePresenter needs from its screen: the swipe layout and list it
 * configures, the net type that picks the endpoint and the tap actions, the refresh controls, the
 * unread badge, and the reply and open actions.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evrator.domain.ArticleMessageItemBean;

/**
 * What the presenter asks of ArticleMessageListActivity.
 */
public interface ArticleMessageView {

    SwipeRefreshLayout getSwipeLayout();

    RecyclerView getRecyclerView();

    int getNetType();

    void setRefreshEnabled(boolean refreshEnabled);

    void setRefreshing(boolean refreshing);

    void setRedNum(int num);

    void showCommentDialog(ArticleMessageItemBean bean);

    void openArticle(ArticleMessageItemBean bean);

    void openForum(ArticleMessageItemBean bean);

    void openForumReply(ArticleMessageItemBean bean);
}
