package unnamed;

/**
 * What VideoPresenter shows on the festival video page (LiveDayVideoActivity).
 */
public interface VideoView extends BaseView {

    String getLiveId();
    int getVideoType();
    void showTitle(String title);
    void setupPlayer(String videoUrl);
    void startPowerCountdown();
    void onPowerGained();
}
