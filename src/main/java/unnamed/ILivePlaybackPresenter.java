package unnamed;

import com.evrator.domain.SpecialListItemBean;

/**
 * What the lives page of one company or lecturer asks of its presenter (LivePlaybackPresenter).
 */
public interface ILivePlaybackPresenter {

    void loadPlaybackList(boolean isRefresh, boolean showLoading, boolean isCache, int currentPage);

    void checkPlaybackAccess(boolean showLoading, boolean isCache, String liveId);

    void checkLiveStatus(boolean showLoading, boolean isCache, String liveId);

    void clearSelection();

    void markAppointed(String liveId);

    SpecialListItemBean getSpecialItem();
}
