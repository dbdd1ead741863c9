/*
 * Each call takes whether to use the activity context and whether to show loading;
 * recordWatchProgress also carries the watch duration, a complete flag and whether to save the
 * record id.
 */
package unnamed;

import com.evrator.domain.AdvertDetailsBean;

/**
 * What the video advert page asks of its presenter.
 */
public interface IAdvertPresenter {

    void recordClick(boolean useActivityContext, boolean showLoading);

    void recordWatchProgress(boolean useActivityContext, boolean showLoading, boolean saveRecordId, boolean complete, String watchDuration);

    void loadAdvertDetails(boolean useActivityContext, boolean showLoading);

    void toggleCollection(boolean useActivityContext, boolean showLoading);

    AdvertDetailsBean currentAdvertDetails();
}
