/*
 * Presenter for a live detail screen. Each load method builds a map with the view's live id and
 * sends it through liveService or ApiClient. When requestFromCache is true the call gets mContext,
 * otherwise the application context. Success callbacks either store the response data in a field
 * that a getter returns, or act on the view. getLiveDetails uses detailsLoaded and the previous
 * liveDetails to tell the first load from a reload.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evrator.domain.AttentionData;
import com.evrator.domain.BaseBean;
import com.evrator.domain.LiveDetailsBean;
import com.evrator.domain.LiveDetailsDataBean;
import com.evrator.domain.LiveShareImageBean;
import com.evrator.domain.LiveShareImageDataBean;
import com.evrator.domain.LiveTeacherInfoDataBean;
import com.evrator.domain.SubscribeHUrlDatBean;

import java.util.HashMap;
import java.util.Map;

public class LivePresenter extends BasePresenter<LiveDetailView2> implements LivePresenterContract {

    @Inject
    public LiveRequestApiImpl liveService;
    /**
     * Null until the first details response succeeds, so getLiveDetailsBean() can return null
     * before then.
     */
    public LiveDetailsBean liveDetails;
    public LiveShareImageBean shareImage;
    /**
     * False until the first details callback; it selects between building the whole view and only
     * refreshing the subscribe state.
     */
    public boolean detailsLoaded;
    public AttentionData attention;

    public LivePresenter(Context c) {
        super(c);
    }

    @Override
    public LiveDetailsBean getLiveDetailsBean() {
        return liveDetails;
    }

    @Override
    public AttentionData getAttention() {
        return attention;
    }

    @Override
    public void loadShareImage(boolean requestFromCache, boolean showProgressDialog) {
        Map<String, String> map = new HashMap<>();
        // getView() is called synchronously here, so the view must be attached when this runs.
        map.put("live_id", getView().getLiveId());

        liveService.requestPaged((requestFromCache ? mContext : mContext.getApplicationContext()), map, showProgressDialog, LiveShareImageDataBean.class, new ResponseCallback<LiveShareImageDataBean>() {
            @Override
            public void onSuccess(LiveShareImageDataBean data) {
                // Only onSuccess is handled, so shareImage changes only when a response arrives;
                // until then getShareBean() returns the previous value or null.
                shareImage = data.getData();
            }
        });
    }

    @Override
    public void loadTeacherInfo(boolean requestFromCache, boolean showLoadingDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("live_id", getView().getLiveId());

        liveService.requestWithDialog((requestFromCache ? mContext : mContext.getApplicationContext()), map, showLoadingDialog, LiveTeacherInfoDataBean.class, new ResponseCallback<LiveTeacherInfoDataBean>() {
            @Override
            public void onSuccess(LiveTeacherInfoDataBean data) {
                // The teacher info response is what fills attention, returned by getAttention().
                attention = data.getData();
            }
        });
    }

    @Override
    public LiveShareImageBean getShareBean() {
        return shareImage;
    }

    @Override
    public void shareSuccess(boolean requestFromCache, boolean showProgressDialog) {
        Map<String, String> map = new HashMap<>();
        //当前ID
        map.put("live_id", getView().getLiveId());

        // The response body is not used.
        liveService.requestBean((requestFromCache ? mContext : mContext.getApplicationContext()), map, showProgressDialog, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
            }
        });
    }

    @Override
    public void getLiveDetails(boolean requestFromCache, final boolean showDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("live_id", getView().getLiveId());

        liveService.requestAny((requestFromCache ? mContext : mContext.getApplicationContext()), map, showDialog, LiveDetailsDataBean.class, new ResponseCallback<LiveDetailsDataBean>() {


            @Override
            public void onSuccess(LiveDetailsDataBean data) {
                // The comparison needs earlier details. For example, stored "0" and new "1" post
                // the refresh event, while "1" to "1", or a first load, do not.
                if (liveDetails != null) {
                    if (TextUtils.equals(liveDetails.getIs_reserve(), "0") && TextUtils.equals(data.getData().getIs_reserve(), "1")) {
                        getView().postRefreshEvent();
                    }
                }
                // This must come after the comparison, because it overwrites the old reserve state
                // being compared.
                liveDetails = data.getData();

                // The first success builds details, advert and tabs; later successes only update
                // the subscribe state.
                if (!detailsLoaded) {
                    getView().showLiveDetails(liveDetails);
                    getView().showAdvert(liveDetails);
                    getView().initTabs(liveDetails);
                } else {
                    getView().refreshSubscribeState(liveDetails);
                }
                detailsLoaded = true;
            }
        });
    }

    /**
     * First load: the details, then the share content and the lecturers.
     */
    @Override
    public void requestData(boolean requestFromCache, boolean showDialog) {
        // The three requests are sent independently, so their callbacks may finish in any order.
        // Only the details request may show a dialog.
        getLiveDetails(requestFromCache, showDialog);
        loadShareImage(requestFromCache, false);
        loadTeacherInfo(requestFromCache, false);
    }

    /**
     * Reserves the live (APPOINTMENT_ADD), then reloads the details, whose reserve state turning
     * from 0 to 1 tells the lists to refresh.
     */
    @Override
    public void subscribeLive(final boolean requestFromCache, boolean showProgressDialog) {
        Map<String, String> map = new HashMap<>();
        map.put("live_id", getView().getLiveId());
        // Unlike the other calls, this one goes through ApiClient with this presenter as its first
        // argument.
        ApiClient.post(this, requestFromCache ? mContext : mContext.getApplicationContext(), ApiEndpoint.APPOINTMENT_ADD, map, showProgressDialog, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // The reload passes false for the dialog, so no second dialog appears after the
                // reservation.
                getLiveDetails(requestFromCache, false);
            }
        });
    }

    @Override
    public void loadAppointmentUrl(boolean requestFromCache, boolean showProgressDialog) {
        Map<String, String> map = new HashMap<>();
        //当前ID
        map.put("live_id", getView().getLiveId());

        liveService.submitData((requestFromCache ? mContext : mContext.getApplicationContext()), map, SubscribeHUrlDatBean.class, new ResponseCallback<SubscribeHUrlDatBean>() {
            @Override
            public void onSuccess(SubscribeHUrlDatBean data) {
                // The web page opened is the appointment URL from the response.
                getView().openWebPage(data.getData().getAppointment_url());
            }
        });
    }
}
