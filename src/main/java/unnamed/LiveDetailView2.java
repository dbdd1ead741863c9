package unnamed;

import com.evrator.domain.LiveDetailsBean;

/**
 * The reservation page of a coming live (LiveDetailsActivity), as LivePresenter fills it: each
 * show method receives the same LiveDetailsBean; getLiveId supplies the id.
 */
public interface LiveDetailView2 extends BaseView {

    void showLiveDetails(LiveDetailsBean data);

    void showAdvert(LiveDetailsBean data);

    void initTabs(LiveDetailsBean data);

    void refreshSubscribeState(LiveDetailsBean data);

    String getLiveId();

    void openWebPage(String url);

    void showCompleteInformationDialog();

    void postRefreshEvent();
}
