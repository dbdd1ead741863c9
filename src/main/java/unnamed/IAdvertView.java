package unnamed;

import com.evrator.domain.AdvertDetailsDataBean;

/**
 * The video advert page: its advert and chapter, the click kind it reports, the shown details and
 * collect state, and the chapter that opens once the advert was watched.
 */
public interface IAdvertView extends BaseView {

    String getAdId();

    String getChapterId();

    String getClickType();

    int getAdvertType();

    void showAdvertDetails(AdvertDetailsDataBean details);

    void showCollected();

    void showUncollected();

    void setCollectEnabled(boolean enabled);

    void openChapter(String adRecordId);
}
