/*
 * Declares the live room presenter's calls: loaders for the live data, the online count and the
 * share image, an entry report, a task submit, and two prize requests. Getters then return the
 * loaded live, share-image and elec-item beans.
 */
package unnamed;

import com.evrator.dialog.OpenPrizeDialog;
import com.evrator.domain.LiveBean;
import com.evrator.domain.LiveElecItemBean;
import com.evrator.domain.LiveShareImageDataBean;

/**
 * What the live room (LiveActivity) asks of its presenter, LivePresenterImpl.
 */
public interface LivePresenter2 {

    void loadPeopleCount(boolean refresh, boolean isUpdataUI);

    LiveBean getLiveData();

    LiveShareImageDataBean getShareImageData();

    /**
     * requestPrize takes a live id and requestActivityPrize takes an activity id; both are given
     * the OpenPrizeDialog in use.
     */
    void requestPrize(boolean refresh, boolean isUpdataUI, OpenPrizeDialog dialog, String liveId);

    LiveElecItemBean getElecItemData();

    void refreshLiveData(boolean refresh, boolean isUpdataUI);

    void reportLiveEntry(boolean refresh, boolean isUpdataUI);

    void loadShareImage(boolean refresh, boolean isUpdataUI);

    void submitTask(boolean refresh, boolean isUpdataUI, String liveId, String type);

    void requestActivityPrize(boolean refresh, boolean isUpdataUI, OpenPrizeDialog dialog, String activityId);
}
