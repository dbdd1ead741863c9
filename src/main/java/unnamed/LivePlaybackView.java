/*
 * Interface the playback page implements, so the presenter can read the live id and collect state,
 * and push in the info, the try-watch status, the collect buttons and the ending tabs.
 */
package unnamed;

import com.evrator.domain.PlaybackInfoBean;

/**
 * What LivePlaybackPresenter2 shows on the playback page (LivePlaybackActivity).
 */
public interface LivePlaybackView extends BaseView {

    void showEndingTabs(PlaybackInfoBean data);
    void showNotCollected();
    String getLiveId();
    void playFullVideo();
    void onPlaybackInfoLoaded(PlaybackInfoBean data);
    void setCollectEnabled(boolean isCollect);
    void setCollectStatus(String isCollect);
    String getCollectStatus();
    void onTryStatus(String video_try, String live_playback_try_tip);
    void showCollected();
}
