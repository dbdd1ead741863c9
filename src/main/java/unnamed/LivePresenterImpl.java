/*
 * Presenter for a live session screen. Each method builds a small parameter map, usually keyed by
 * the live id taken from the view, and sends it through one of three injected network APIs. The
 * callback then updates the view or the cached fields. refreshLiveData fills liveData and
 * elecItemData, and loadShareImage fills shareImageData; the getters return whatever is cached so
 * far, which is null before the first success. requestPrize and submitTask read those cached
 * fields in their success callbacks, so they rely on refreshLiveData having succeeded first.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evrator.dialog.OpenPrizeDialog;
import com.evrator.domain.BaseBean;
import com.evrator.domain.LiveBean;
import com.evrator.domain.LiveDataBean;
import com.evrator.domain.LiveElecItemBean;
import com.evrator.domain.LivePeopleDataBean;
import com.evrator.domain.LiveShareImageDataBean;
import com.evrator.domain.PrizeResoultDataBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class LivePresenterImpl extends BasePresenter<LiveView3> implements LivePresenter2 {
    @Inject
    public LiveNetworkApi liveNetworkApi;
    @Inject
    public LiveRequestApiImpl liveInteractionApi;
    @Inject
    public LiveTaskApi liveTaskApi;

    /**
     * Cached responses, written only in success callbacks and read by the getters and by later
     * callbacks.
     */
    public LiveShareImageDataBean shareImageData;
    public LiveBean liveData;
    public LiveElecItemBean elecItemData;


    public LivePresenterImpl(Context context) {
        super(context);
    }

    @Override
    public void loadPeopleCount(boolean refresh, boolean isUpdataUI) {
        Map<String, String> map = new HashMap<>();
        map.put("live_id", getView().getLiveId());
        // refresh true passes the presenter's own context, otherwise the application context;
        // every request in this class makes the same choice. onError is empty, so a failure leaves
        // the shown count as it was.
        liveNetworkApi.loadLivePeople(refresh ? context : context.getApplicationContext(), map, isUpdataUI, LivePeopleDataBean.class, new ResponseCallback<LivePeopleDataBean>() {

            @Override
            public void onError(String errorMsg, int statusCode) {
            }

            @Override
            public void onSuccess(LivePeopleDataBean response) {
                getView().setShowLookWatchNum(response.getData().getNumber());

            }
        });
    }

    @Override
    public LiveBean getLiveData() {
        return liveData;
    }

    @Override
    public LiveShareImageDataBean getShareImageData() {
        return shareImageData;
    }

    @Override
    public void requestPrize(boolean refresh, boolean isUpdataUI, OpenPrizeDialog dialog, String liveId) {
        Map<String, String> map = new HashMap<>();
        // A null liveId is sent as an empty string instead of being left out of the map.
        map.put("live_id", StringUtils.nullToEmpty(liveId));
        liveNetworkApi.openLivePrize(refresh ? context : context.getApplicationContext(), map, isUpdataUI, PrizeResoultDataBean.class,
                new ResponseCallback<PrizeResoultDataBean>() {
                    @Override
                    public void onBefore(Request request, int index) {
                        super.onBefore(request, index);
                        // The open button is disabled before the request is sent; in this callback
                        // set it is enabled again only in onError.
                        dialog.setOpenEnabled(false);
                    }

                    @Override
                    public void onError(String errorMsg, int statusCode) {
                        super.onError(errorMsg, statusCode);
                        dialog.setOpenEnabled(true);
                    }

                    @Override
                    public void onSuccess(PrizeResoultDataBean response) {
                        // Sets is_share_prize to 2 on the cached liveData and redraws the share
                        // icons before showing the result.
                        liveData.setIs_share_prize(2);
                        getView().updateShareIcons();
                        // is_win equal to 1 shows the prize; any other value shows the no-prize
                        // result.
                        if (response.getData().getIs_win() == 1) {
                            dialog.showPrize(response);
                        } else {
                            dialog.showNoPrize(response);
                        }
                    }
                });
    }

    @Override
    public LiveElecItemBean getElecItemData() {
        return elecItemData;
    }

    @Override
    public void refreshLiveData(boolean refresh, boolean isUpdataUI) {
        Map<String, String> map = new HashMap<>();
        map.put("live_id", getView().getLiveId());
        liveNetworkApi.loadLiveDetail(refresh ? context : context.getApplicationContext(), map, isUpdataUI, LiveDataBean.class, new ResponseCallback<LiveDataBean>() {

            @Override
            public void onSuccess(LiveDataBean response) {
                // liveData is replaced even when the data is null. Only non-null data sets
                // elecItemData from its task info and starts the player and tabs.
                liveData = response.getData();
                if (liveData != null) {
                    elecItemData = liveData.getTaskInfo();
                    getView().initPlayer(liveData);
                    getView().showTabFragment(liveData);
                }

            }
        });
    }

    @Override
    public void reportLiveEntry(boolean refresh, boolean isUpdataUI) {
        Map<String, String> map = new HashMap<>();
        map.put("live_id", getView().getLiveId());
        // The response is ignored; only the request carrying the live id matters here.
        liveInteractionApi.requestBean(refresh ? context : context.getApplicationContext(), map, isUpdataUI, BaseBean.class, new ResponseCallback<BaseBean>() {

            @Override
            public void onSuccess(BaseBean response) {

            }
        });
    }

    @Override
    public void loadShareImage(boolean refresh, boolean isUpdataUI) {
        Map<String, String> map = new HashMap<>();
        map.put("live_id", getView().getLiveId());
        liveInteractionApi.requestPaged(refresh ? context : context.getApplicationContext(), map, isUpdataUI, LiveShareImageDataBean.class, new ResponseCallback<LiveShareImageDataBean>() {

            @Override
            public void onSuccess(LiveShareImageDataBean response) {
                // The whole response is cached, and the view receives that same object.
                shareImageData = response;
                getView().onShareImageData(response);
            }
        });
    }

    @Override
    public void submitTask(boolean refresh, boolean isUpdataUI, String liveId, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("live_id", liveId);
        map.put("type", type);
        liveTaskApi.submitTask(refresh ? context : context.getApplicationContext(), map, isUpdataUI, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                // Only type "3" changes local state, marking task3 on the cached item as "2";
                // other types leave it unchanged.
                if (TextUtils.equals(type, "3")) {
                    elecItemData.getTask().setTask3("2");
                }
            }
        });
    }

    @Override
    public void requestActivityPrize(boolean refresh, boolean isUpdataUI, OpenPrizeDialog dialog, String activityId) {
        Map<String, String> map = new HashMap<>();
        // Keyed by activity_id instead of live_id, with null sent as an empty string.
        map.put("activity_id", StringUtils.nullToEmpty(activityId));
        liveNetworkApi.openActivityPrize(refresh ? context : context.getApplicationContext(), map, isUpdataUI, PrizeResoultDataBean.class,
                new ResponseCallback<PrizeResoultDataBean>() {
                    @Override
                    public void onBefore(Request request, int index) {
                        super.onBefore(request, index);
                        dialog.setOpenEnabled(false);
                    }

                    @Override
                    public void onError(String errorMsg, int statusCode) {
                        super.onError(errorMsg, statusCode);
                        dialog.setOpenEnabled(true);
                    }

                    @Override
                    public void onSuccess(PrizeResoultDataBean response) {
                        // Unlike requestPrize, success here enables the open button again before
                        // the result is shown.
                        dialog.setOpenEnabled(true);
                        if (response.getData().getIs_win() == 1) {
                            dialog.showPrize(response);
                        } else {
                            dialog.showNoPrize(response);
                        }
                    }
                });
    }
}
