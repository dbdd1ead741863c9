/*
 * Drives an advert detail screen: it reads the ad id (and chapter id) from the attached view,
 * sends requests through the injected advert and collect models, and passes the results back to
 * the view. The details from a successful load are cached in advertDetails; toggleCollection reads
 * that cache and flips its flag after a successful request, so it does nothing until a load has
 * succeeded. Each request method lets the caller choose between the presenter's own context and
 * the application context, and whether the default loading message is shown.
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

public class AdvertDetailsPresenter extends BasePresenter<AdvertDetailsView> implements AdvertDetailsContract {

	@Inject
	public CollectModel apiService;

	@Inject
	public AdvertModel advertRepository;

	/**
	 * Set only in the load success callback, so it stays null until then; toggleCollection checks
	 * for that null.
	 */
	public AdvertDetailsBean advertDetails;

	public AdvertDetailsPresenter(Context context) {
		super(context);
	}

	@Override
	public AdvertDetailsBean getAdvertDetails() {
		return advertDetails;
	}

	@Override
	public void loadAdvertDetails(boolean useActivityContext, boolean showDefaultLoadMessage) {
        Map<String, String> param = new HashMap<>();
        param.put("ad_id", getView().getAdId());
        param.put("speech_chapter_id", getView().getSpeechChapterId());

		// Chooses the context passed to the request: the presenter's own context when
		// useActivityContext is true, otherwise the application context.
		Context context = useActivityContext ? mContext : mContext.getApplicationContext();
        advertRepository.requestAdvertDetails(context, param, showDefaultLoadMessage,
				AdvertDetailsDataBean.class, new ResponseCallback<AdvertDetailsDataBean>() {
                @Override
                public void onSuccess(AdvertDetailsDataBean bean) {
					// The view is filled and its start time recorded before the collected state is
					// applied.
					advertDetails = bean.getData();
                    getView().showAdvertDetails(advertDetails);
                    getView().recordStartTime();
                    // Only an is_collection of exactly "1" counts as collected; any other value,
                    // including null, shows as uncollected.
                    if (TextUtils.equals(advertDetails.getIs_collection(), "1")) {
                        getView().showCollected();
                    } else {
                        getView().showUncollected();
                    }
                }
            });
	}

	@Override
	public void reportWatchDuration(boolean useActivityContext, boolean showDefaultLoadMessage,
			final boolean saveRecordId, String watchDuration) {
		// watch_duration is passed through as given, and watch_time is the current time in epoch
		// milliseconds, sent as a string.
		Map param = new HashMap<>();
		param.put("advert_id", getView().getAdId());
		param.put("watch_duration", watchDuration);
		param.put("watch_time", "" + System.currentTimeMillis());

		Context context = useActivityContext ? mContext : mContext.getApplicationContext();
        advertRepository.requestWatchAdvert(context, param, showDefaultLoadMessage,
				WatchAdvertDataBean.class, new ResponseCallback<WatchAdvertDataBean>() {
                @Override
                public void onSuccess(WatchAdvertDataBean bean) {
                    // Only when saveRecordId is set is the returned ad_record_id handed to
                    // openChapterPlayer; otherwise the response is ignored.
                    if (saveRecordId) {
                        String recordId = bean.getData().getAd_record_id();
                        getView().openChapterPlayer(recordId);
                    }
                }
            });
	}

	@Override
	public void trackBannerClick(boolean useActivityContext, boolean showDefaultLoadMessage) {
        Map<String, String> param = new HashMap<>();
        param.put("ad_id", getView().getAdId());

		Context context = useActivityContext ? mContext : mContext.getApplicationContext();
        advertRepository.requestClickLink(context, param, showDefaultLoadMessage, BaseBean.class,
                new ResponseCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                    Logger.d("clickLink", "AdvertBannerClickLink");
                }
            });
	}

	@Override
	public void toggleCollection(boolean useActivityContext, boolean showDefaultLoadMessage) {
		if (advertDetails != null) {
			Map<String, String> param = new HashMap<>();
			// Captured before the request and final, so the callback flips the state as it was
			// when the request was sent. For example, "1" sends style "2" and later sets the flag
			// to "0", while any other value sends style "1" and later sets it to "1".
			final String isCollection = advertDetails.getIs_collection();

			// 如果是已经被收藏了的，则执行取消收藏操作
			if(TextUtils.equals(isCollection, "1"))	//取消收藏操作
				param.put("style","2");
			else	//收藏操作
				param.put("style","1");

			param.put("object_id", getView().getAdId());

			param.put("type", "5");

			Context context = useActivityContext ? mContext : mContext.getApplicationContext();
			apiService.requestCollect(context, param, showDefaultLoadMessage,BaseBean.class, new ResponseCallback<BaseBean>() {
						@Override
						public void onBefore(Request request, int requestId) {
							super.onBefore(request,requestId);
							// The control is disabled here and re-enabled in onError and
							// onSuccess, so it stays disabled while this request is outstanding.
							getView().setCollectEnabled(false);
						}

						@Override
						public void onError(String error,  int requestId) {
							super.onError(error,requestId);
							getView().setCollectEnabled(true);
						}

						@Override
						public void onSuccess(BaseBean bean) {
							getView().setCollectEnabled(true);
							// Posts an EventMessage with code 1095 on the default EventBus before
							// the local flag and view are updated.
							EventBus.getDefault().post(new EventMessage<>(1095));

							// Updates the cached flag and the view from the captured value,
							// keeping advertDetails in step without reloading.
							if(TextUtils.equals(isCollection,"1")){
								//取消收藏
								advertDetails.setIs_collection("0");
								getView().showUncollected();
							}
							else{
								//收藏
								advertDetails.setIs_collection("1");
								getView().showCollected();
							}
						}
					}
			);
		}
	}
}
