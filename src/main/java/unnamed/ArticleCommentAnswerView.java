/*
 * The presenter reads the list type, wires the list and its swipe layout, toggles and stops the
 * refresh spinner, and hands each tapped item back to the screen.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.ArticleCommentAnswerItemBean;

/**
 * What ArticleCommentAnswerPresenter asks of ArticleCommentAndAnswerFragment.
 */
public interface ArticleCommentAnswerView {

    int getType();

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getSwipeLayout();

    void setSwipeEnabled(boolean enabled);

    void setRefreshing(boolean refreshing);

    void onArticleClick(ArticleCommentAnswerItemBean bean);
}
