package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.StarSpecialColumnItemBean;

/**
 * A list of columns (SpecialColumnFragment): the star tab's column channel (type 0) or an author's
 * columns (type 1).
 */
public interface SpecialColumnView extends BaseView {

    String getUid();

    String getIsHomepage();

    int getType();

    SwipeRefreshLayout getSwipeLayout();

    void setRefreshing(boolean refreshing);

    void setSwipeEnabled(boolean enabled);

    RecyclerView getRecyclerView();

    void showRefreshTip(String text);

    void hideRefreshTip();

    void openColumnDirectory(StarSpecialColumnItemBean columnItemBean);

    void openPersonalHome(StarSpecialColumnItemBean columnItemBean);

    void openArticle(StarSpecialColumnItemBean columnItemBean);
}
