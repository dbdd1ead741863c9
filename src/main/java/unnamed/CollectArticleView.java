/*
 * The calls CollectArticlePresenter makes on its screen: the list and refresh widgets it wires up,
 * where a tapped row leads, and the swipe control it turns off and on around each load.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.StarArticalItemBean;

/**
 * What the presenter asks of CollectArticleFragment.
 */
public interface CollectArticleView {

    RecyclerView getRecyclerView();

    SwipeRefreshLayout getSwipeLayout();

    void openArticle(StarArticalItemBean starArticalItemBean);

    void openAuthorHome(StarArticalItemBean starArticalItemBean);

    void openColumnDirectory(StarArticalItemBean starArticalItemBean);

    void setRefreshEnabled(boolean isrefresh);

    void setRefreshing(boolean isrefresh);
}
