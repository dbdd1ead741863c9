/*
 * Declares what SpecialDetailPresenter needs of the album screen: the album id, the header and
 * lists it fills, the coming-lives list, and the actions it hands back, such as opening a live or
 * a playback and starting or stopping the countdown timer.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.HomeLivePlayBackBean;
import com.evrator.domain.LiveListItemBean;

/**
 * One live album's page: its cover, its coming lives (with their countdowns) and its playbacks.
 */
public interface SpecialDetailView extends BaseView {

    String getSpecialId();

    View getHeaderView();

    ImageView getHeaderImage();

    RecyclerView getRecyclerView();

    RecyclerView getRecentlyRecyclerView();

    View getRecentlyLiveView();

    View getLivePlayBackView();

    void loadCoverImage(String image, int width, int height);

    void hideLivePlayBackView();

    void hideLiveViews();

    /**
     * actionType is the status LiveListAdapter reports for the tapped live.
     */
    void onLiveItemAction(int actionType, LiveListItemBean itemBean);

    void openLiveStatus(HomeLivePlayBackBean playBackBean);

    void openLiveBeforePage(CheckLivingFormBean livingFormBean, LiveListItemBean itemBean);

    void openLivePlayback(String liveId);

    void showImportInfoDialog();

    void startRefreshTimer();

    void cancelTimers();
}
