/*
 * Covers the shop home, live checks, live show and report requests, each taking whether to use the
 * activity context and show progress, plus getShopDetail and initSwipeRefresh.
 */
package unnamed;

import com.evrator.domain.ShopDetailBean;

/**
 * What the shop home asks of its presenter (ShopDetailPresenter).
 */
public interface IShopDetailPresenter {

    void loadShopDetail(boolean isActivity, boolean isProgress);

    void checkLivePlayback(boolean isActivity, boolean isProgress, String liveId);

    void loadCheckLivingForm(boolean isActivity, boolean isProgress, String id);

    void loadLiveShow(boolean isActivity, boolean isProgress, String id);

    void submitReport(boolean isActivity, boolean isProgress, String type, String reportId);

    ShopDetailBean getShopDetail();

    void initSwipeRefresh();
}
