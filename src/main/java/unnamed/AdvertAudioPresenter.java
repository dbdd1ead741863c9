/*
 * Drives the audio advert page from one loaded AdvertDetailsBean. loadAdvertDetails stores it in
 * advertDetails, builds the page for the given Configuration and sets the collect state.
 * reportPlayProgress sends the played duration, and its answer hands the view a record id and
 * enables the draw button. recordKnowMoreClick reports the link click and only logs the answer.
 * toggleCollect reads and then updates advertDetails.is_collection. For that reason it does
 * nothing until a load has succeeded.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.evrator.domain.AdvertDetailsBean;
import com.evrator.domain.AdvertDetailsDataBean;
import com.evrator.domain.BaseBean;
import com.evrator.domain.WatchAdvertDataBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads an audio advert (its slides and audio) and builds the page for the given orientation,
 * reports how long it was played (the record id that comes back unlocks the draw button), counts
 * the know-more click and toggles the advert's collection.
 */
public class AdvertAudioPresenter extends BasePresenter<AdvertAudioView> {

    @Inject
    public AdvertModel advertModel;
    @Inject
    public CollectModel collectModel;
    /**
     * This stays null until a load returns data. It is shared with toggleCollect, which updates
     * is_collection after a successful collect so the next toggle sends the opposite style.
     */
    public AdvertDetailsBean advertDetails;

    public AdvertAudioPresenter(Context context) {
        super(context);
    }

    public AdvertDetailsBean getAdvertDetails() {
        return advertDetails;
    }

    public void loadAdvertDetails(boolean showLoading, boolean cache, final Configuration configuration) {
        Map<String, String> params = new HashMap<>();
        params.put("ad_id", StringUtils.nullToEmpty(getView().getAdId()));
        params.put("speech_chapter_id", StringUtils.nullToEmpty(getView().getChapterId()));
        advertModel.requestAdvertDetails(showLoading ? context : context.getApplicationContext(), params, cache, AdvertDetailsDataBean.class, new ResponseCallback<AdvertDetailsDataBean>() {
            @Override
            public void onSuccess(AdvertDetailsDataBean response) {
                advertDetails = response.getData();
                // A null payload leaves the page unbuilt and advertDetails null, so later toggles
                // are ignored.
                if (advertDetails == null) {
                    return;
                }
                // setupViews always gets true here, whatever state the page is in.
                getView().setupViews(configuration, true);
                // Only the string "1" counts as collected. Any other value, including null, shows
                // the unchecked state.
                if (TextUtils.equals(advertDetails.getIs_collection(), "1")) {
                    getView().onCollectChecked();
                } else {
                    getView().onCollectUnchecked();
                }
            }
        });
    }

    /**
     * Reports the played duration; the record id that comes back goes with the chapter the draw
     * button opens.
     */
    public void reportPlayProgress(boolean showLoading, boolean cache, String watchDuration) {
        Map<String, String> params = new HashMap<>();
        params.put("advert_id", StringUtils.nullToEmpty(getView().getAdId()));
        // watch_time is the epoch milliseconds at the moment of reporting, not when playback
        // started.
        params.put("watch_time", String.valueOf(System.currentTimeMillis()));
        params.put("watch_duration", watchDuration);
        advertModel.requestWatchAdvert(showLoading ? context : context.getApplicationContext(), params, cache, WatchAdvertDataBean.class, new ResponseCallback<WatchAdvertDataBean>() {
            @Override
            public void onSuccess(WatchAdvertDataBean response) {
                // Without data, the draw button stays in whatever state it had, and no record id
                // is set.
                if (response.getData() != null) {
                    getView().setAdRecordId(response.getData().getAd_record_id());
                    getView().setDrawEnabled(true);
                }
            }
        });
    }

    public void recordKnowMoreClick(boolean showLoading, boolean cache) {
        Map<String, String> params = new HashMap<>();
        params.put("ad_id", StringUtils.nullToEmpty(getView().getAdId()));
        advertModel.requestClickLink(showLoading ? context : context.getApplicationContext(), params, cache, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                Logger.d("clickLink", "AdvertAudioClickLink");
            }
        });
    }

    /**
     * Nothing is sent before the advert has loaded; the state flips once the server accepted it.
     */
    public void toggleCollect(boolean showLoading, boolean cache) {
        if (advertDetails == null) {
            return;
        }
        // The state is captured before sending, and the callback flips from this value rather than
        // re-reading it. For example, with "1" it sends style "2" and sets "2" on success.
        final boolean collected = TextUtils.equals(advertDetails.getIs_collection(), "1");
        Map<String, String> params = new HashMap<>();
        params.put("style", collected ? "2" : "1");
        params.put("object_id", StringUtils.nullToEmpty(getView().getAdId()));
        params.put("type", "5");
        collectModel.collect(showLoading ? context : context.getApplicationContext(), params, cache, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // The collect control is disabled while the request runs and re-enabled on error
                // or success.
                getView().setCollectEnabled(false);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                getView().setCollectEnabled(true);
            }

            @Override
            public void onSuccess(BaseBean response) {
                getView().setCollectEnabled(true);
                // The event is posted before the local state flips, on the default EventBus.
                EventBus.getDefault().post(new EventMessage<>(1093));
                if (collected) {
                    advertDetails.setIs_collection("2");
                    getView().onCollectUnchecked();
                } else {
                    advertDetails.setIs_collection("1");
                    getView().onCollectChecked();
                }
            }
        });
    }
}
