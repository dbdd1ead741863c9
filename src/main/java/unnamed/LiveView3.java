package unnamed;

import com.evrator.domain.LiveBean;
import com.evrator.domain.LiveShareImageDataBean;

/**
 * What LivePresenterImpl shows in the live room (LiveActivity): the player, the tabs, the watch count, share icons and the float button.
 */
public interface LiveView3 extends BaseView {

    void showTabFragment(LiveBean bean);
    String getLiveId();
    void setShowLookWatchNum(String watchNum);
    void setDragButtonVisibility(int visibility);
    void updateShareIcons();
    void initPlayer(LiveBean bean);
    void onShareImageData(LiveShareImageDataBean shareData);
}
