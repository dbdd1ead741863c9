package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.CollegeBanner;
import com.evrator.domain.LiveListItemBean;
import com.evrator.domain.ShopCategory;

import java.util.List;

/**
 * The view side of ShopDetailPresenter: the shop home with its banner, category tabs over a
 * pager of product lists, the empty states, and the screens a banner opens.
 */
public interface IShopView extends BaseView {

    SwipeRefreshLayout getSwipeRefreshLayout();

    void setRefreshing(boolean refreshing);

    /** View.VISIBLE sizes the banner from the screen; any other value folds it away. */
    void updateBannerHeight(int visibility);

    void showBanner(List<CollegeBanner> beans);

    void setCategoryVisibility(int visibility);

    /** The "no category" state. */
    void setTypeEmptyVisibility(int visibility);

    /** The "nothing in the shop" state. */
    void setAllEmptyVisibility(int visibility);

    void showCategories(List<ShopCategory> shopCategories);

    /** The head fills the screen (nothing below it to scroll). */
    void setHeadMatchParent();

    /** The head wraps its content and scrolls away over the lists. */
    void setHeadWrapContent();

    void onCheckLivingForm(CheckLivingFormBean bean);

    void onLiveItemClick(int type, LiveListItemBean bean);

    void showImportPersonalInfoDialog();

    void openLivePlayback(String liveId);
}
