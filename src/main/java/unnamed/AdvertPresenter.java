/*
 * Presenter for an advert screen that reads ids and types from its view, sends them as request
 * maps through the advert and collection models, and pushes the results back to the view.
 * loadAdvertDetails caches the loaded details in advertDetails. toggleCollection reads and flips
 * that cached flag, so it does nothing until a details load has succeeded. Every request picks
 * either the presenter's context or its application context, and passes showLoading through to the
 * model.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evrator.domain.AdvertDetailsBean;
import com.evrator.domain.AdvertDetailsDataBean;
import com.evrator.domain.BaseBean;
import com.evrator.domain.WatchAdvertDataBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class AdvertPresenter extends BasePresenter<IAdvertView> implements IAdvertPresenter {
    @Inject
    public CollectModel collectionModel;
    @Inject
    public AdvertModel advertModel;
    /**
     * Stays null until loadAdvertDetails succeeds. toggleCollection reads and rewrites its
     * is_collection flag, and currentAdvertDetails returns it as is.
     */
    public AdvertDetailsBean advertDetails;

    public AdvertPresenter(Context context) {
        super(context);
    }

    /**
     * Sends the ad id and click type. On success it only logs. No onError is overridden here, so
     * failures get whatever handling the base ResponseCallback gives.
     */
    @Override
    public void recordClick(boolean useActivityContext, boolean showLoading) {
        Map hashMap = new HashMap();
        hashMap.put("advert_id", getView().getAdId());
        hashMap.put("type", getView().getClickType());
        // useActivityContext selects the caller's context or the application context.
        this.advertModel.clickAdvert(useActivityContext ? this.context : this.context.getApplicationContext(), hashMap, showLoading, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                Logger.d("clickLink", "AdvertVideoClickLink");
            }
        });
    }

    @Override
    public void recordWatchProgress(boolean useActivityContext, boolean showLoading, final boolean saveRecordId, boolean complete, String watchDuration) {
        Map hashMap = new HashMap();
        hashMap.put("advert_id", getView().getAdId());
        // watch_time is the current time in milliseconds since the epoch, turned into a decimal
        // string by concatenation with an empty string.
        hashMap.put("watch_time", System.currentTimeMillis() + "");
        hashMap.put("watch_duration", watchDuration);
        // is_complete is sent as "0" only when complete is true. Otherwise the key is absent.
        if (complete) {
            hashMap.put("is_complete", "0");
        }
        this.advertModel.watchAdvert(useActivityContext ? this.context : this.context.getApplicationContext(), hashMap, showLoading, WatchAdvertDataBean.class, new ResponseCallback<WatchAdvertDataBean>() {
            @Override
            public void onSuccess(WatchAdvertDataBean watchAdvertDataBean) {
                // The record id is read on every success, but it only reaches the view when
                // saveRecordId is true.
                String ad_record_id = watchAdvertDataBean.getData().getAd_record_id();
                // Only when saveRecordId is true is the server's record id stored on the view.
                if (saveRecordId) {
                    getView().openChapter(ad_record_id);
                }
            }
        });
    }

    @Override
    public void loadAdvertDetails(boolean useActivityContext, boolean showLoading) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("ad_id", getView().getAdId());
        hashMap.put("speech_chapter_id", getView().getChapterId());
        this.advertModel.getAdvertDetails(useActivityContext ? this.context : this.context.getApplicationContext(), hashMap, showLoading, AdvertDetailsDataBean.class, new ResponseCallback<AdvertDetailsDataBean>() {
            @Override
            public void onSuccess(AdvertDetailsDataBean advertDetailsDataBean) {
                // The details are cached before the view is updated, so toggleCollection can act
                // on them as soon as they have loaded.
                advertDetails = advertDetailsDataBean.getData();
                getView().showAdvertDetails(advertDetailsDataBean);
                // TextUtils.equals handles null, so any value other than "1", including null,
                // shows the uncollected state.
                if (TextUtils.equals(advertDetailsDataBean.getData().getIs_collection(), "1")) {
                    getView().showCollected();
                } else {
                    getView().showUncollected();
                }
            }
        });
    }

    @Override
    public void toggleCollection(boolean useActivityContext, boolean showLoading) {
        AdvertDetailsBean advertDetailsBean = this.advertDetails;
        // If details have not loaded yet, the method returns without sending a request or changing
        // the view.
        if (advertDetailsBean != null) {
            Map hashMap = new HashMap();
            // The flag is captured before the request, so onSuccess flips from the state at send
            // time. With "1" it sends style "2" and sets "0" on success. Otherwise it sends style
            // "1" and sets "1".
            final String isCollection = this.advertDetails.getIs_collection();
            if (TextUtils.equals(isCollection, "1")) {
                hashMap.put("style", "2");
            } else {
                hashMap.put("style", "1");
            }
            hashMap.put("object_id", getView().getAdId());
            hashMap.put("type", "5");
            this.collectionModel.collect(useActivityContext ? this.context : this.context.getApplicationContext(), hashMap, showLoading, BaseBean.class, new ResponseCallback<BaseBean>() {
                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                    // The collect control is disabled while the request is in flight. onSuccess
                    // and onError both enable it again.
                    getView().setCollectEnabled(false);
                }

                @Override
                public void onSuccess(BaseBean baseBean) {
                    AdvertPresenter.this.getView().setCollectEnabled(true);
                    // The event is posted on the default EventBus before the local flag and the
                    // view are updated.
                    EventBus.getDefault().post(new EventMessage<>(1095));
                    if (TextUtils.equals(isCollection, "1")) {
                        // Flipping the cached flag lets the next toggle send the opposite style
                        // without reloading the details.
                        advertDetails.setIs_collection("0");
                        getView().showUncollected();
                        return;
                    }
                    advertDetails.setIs_collection("1");
                    getView().showCollected();
                }

                @Override
                public void onError(String msg, int code) {
                    super.onError(msg, code);
                    getView().setCollectEnabled(true);
                }
            });
        }
    }

    @Override
    public AdvertDetailsBean currentAdvertDetails() {
        return this.advertDetails;
    }
}
