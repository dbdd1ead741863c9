package unnamed;

import android.content.res.Configuration;

/**
 * The audio advert page: its advert, chapter and play type, the page built for an orientation,
 * the collect state, and the draw button that the watched advert unlocks.
 */
public interface AdvertAudioView extends BaseView {

    String getAdId();

    String getChapterId();

    int getPlayType();

    void setupViews(Configuration configuration, boolean fromSavedInstanceState);

    void onCollectChecked();

    void onCollectUnchecked();

    void setCollectEnabled(boolean enabled);

    void setDrawEnabled(boolean enabled);

    void setAdRecordId(String adRecordId);
}
