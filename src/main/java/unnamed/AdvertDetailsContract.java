/*
 * Declares the banner advert presenter's operations: loading and reading back the details,
 * reporting the watch duration, counting a banner click and toggling collection. Each operation
 * takes the same two leading flags.
 */
package unnamed;

import com.evrator.domain.AdvertDetailsBean;

/**
 * What the banner advert page asks of its presenter.
 */
public interface AdvertDetailsContract {

    AdvertDetailsBean getAdvertDetails();

    void loadAdvertDetails(boolean useActivityContext, boolean showDefaultLoadMessage);

    void reportWatchDuration(boolean useActivityContext, boolean showDefaultLoadMessage, boolean saveRecordId, String watchDuration);

    void trackBannerClick(boolean useActivityContext, boolean showDefaultLoadMessage);

    void toggleCollection(boolean useActivityContext, boolean showDefaultLoadMessage);
}
