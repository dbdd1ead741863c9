package unnamed;

import com.evrator.domain.LiveDetailsBean;

/**
 * What LiveDetailPresenter shows on the ended-live page (LiveEndingActivity).
 */
public interface LiveEndingView extends BaseView {

    String getLiveId();
    void showBanner(LiveDetailsBean liveDetailsBean);
    void showLiveDetails(LiveDetailsBean liveDetailsBean);
}
