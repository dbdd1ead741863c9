package unnamed;

import com.evrator.domain.AdvertDetailsBean;

/**
 * The banner advert page: its advert, the shown details and collect state, and the chapter that
 * opens once the advert was watched.
 */
public interface AdvertDetailsView extends BaseView {

    String getAdId();

    String getSpeechChapterId();

    int getType();

    void showAdvertDetails(AdvertDetailsBean details);

    void recordStartTime();

    void showCollected();

    void showUncollected();

    void setCollectEnabled(boolean enabled);

    void openChapterPlayer(String adRecordId);
}
