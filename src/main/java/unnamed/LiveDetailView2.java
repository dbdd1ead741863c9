package unnamed;

import com.evrator.domain.LiveDetailsBean;

/**
 * Each show method receives the same LiveDetailsBean; getLiveId supplies the id.
 */
public interface LiveDetailView2 extends BaseView {

    void showLiveDetails(LiveDetailsBean data);

    void showLiveBanner(LiveDetailsBean data);

    void showLiveAnnouncement(LiveDetailsBean data);

    void showLiveStatus(LiveDetailsBean data);

    String getLiveId();

    void showRefreshComplete();

    void showEmptyView();

    void showMessage(String string);
}
