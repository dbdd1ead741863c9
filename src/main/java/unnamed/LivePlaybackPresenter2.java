/*
 * Reports and loads data for a live-stream playback screen through two injected APIs, reading the
 * live id and collect status from the view and pushing results back to it. Every request method
 * builds a string map of form parameters, passes the screen context when showDialog is true and
 * the application context otherwise, and handles the reply in a ResponseCallback. loadPlaybackInfo
 * and loadShareInfo fill the playbackInfo and shareImageData fields that the two getters return,
 * so both getters give null until their load succeeds. A successful playback-info load starts the
 * share-info load by itself.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evrator.domain.BaseBean;
import com.evrator.domain.LiveShareImageDataBean;
import com.evrator.domain.PlaybackInfoBean;
import com.evrator.domain.PlaybackInfoDataBean;
import com.evrator.domain.UploadWatchBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播回放
 */
public class LivePlaybackPresenter2 extends BasePresenter<LivePlaybackView> implements LiveRoomView2 {
    @Inject
    public LivePlaybackApi liveApi;
    @Inject(1)
    public WatchApi watchApi;
    /**
     * Set only in loadPlaybackInfo's success callback; read by getPlaybackInfo and by the view
     * calls made in that callback.
     */
    public PlaybackInfoBean playbackInfo;
    /**
     * Stays null until a loadShareInfo request succeeds, including the one started after playback
     * info loads.
     */
    public LiveShareImageDataBean shareImageData;


    public LivePlaybackPresenter2(Context c) {
        super(c);
    }

    @Override
    public PlaybackInfoBean getPlaybackInfo() {
        return playbackInfo;
    }

    @Override
    public LiveShareImageDataBean getShareInfo() {
        return shareImageData;
    }

    @Override
    public void shareSuccess(boolean showDialog, boolean showErrorTip) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", getView().getLiveId());
        params.put("share", "1");

        // The view plays the full video whether the share report succeeds or fails, so a failed
        // report does not block playback.
        liveApi.reportShare(showDialog ? context : context.getApplicationContext(), params, showErrorTip, BaseBean.class, new ResponseCallback<BaseBean>() {

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                getView().playFullVideo();

            }

            @Override
            public void onSuccess(BaseBean responseBean) {
                getView().playFullVideo();
            }
        });
    }

    @Override
    public void loadTryStatus(boolean showDialog, boolean showErrorTip) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", getView().getLiveId());

        // The reply is ignored beyond the base callback's error handling; the try status reaches
        // the view from loadPlaybackInfo through onTryStatus instead.
        liveApi.reportLive(showDialog ? context : context.getApplicationContext(), params, showErrorTip, BaseBean.class, new ResponseCallback<BaseBean>() {

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
            }

            @Override
            public void onSuccess(BaseBean responseBean) {
            }
        });
    }

    @Override
    public void uploadAdRecord(boolean showDialog, boolean showErrorTip, int result, String videoId) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", getView().getLiveId());
        // result is sent as its decimal text, so 1 becomes "1".
        params.put("is_finish", result + "");
        params.put("watch_time", videoId);
        liveApi.reportWatchAdvert(showDialog ? context : context.getApplicationContext(), params, showErrorTip, BaseBean.class, new ResponseCallback<BaseBean>() {

            @Override
            public void onSuccess(BaseBean responseBean) {
                Logger.d("watchAdvert", responseBean.getMsg());
            }
        });
    }

    @Override
    public void loadShareInfo(boolean showDialog, boolean showErrorTip) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", getView().getLiveId());

        liveApi.getShareImage(showDialog ? context : context.getApplicationContext(), params, showErrorTip, LiveShareImageDataBean.class, new ResponseCallback<LiveShareImageDataBean>() {
            @Override
            public void onSuccess(LiveShareImageDataBean responseBean) {
                shareImageData = responseBean;
            }
        });
    }

    @Override
    public void uploadWatch(boolean showDialog, boolean showErrorTip, UploadWatchBean uploadWatchBean) {
        Map<String, String> params = new HashMap<>();
        // uploadWatchBean must be non-null; each field passes through StringUtils.nullToEmpty
        // before going into the map.
        params.put("object_id", StringUtils.nullToEmpty(uploadWatchBean.getObject_id()));
        params.put("type", StringUtils.nullToEmpty(uploadWatchBean.getType()));
        params.put("video_type", StringUtils.nullToEmpty(uploadWatchBean.getVideo_type()));
        params.put("video_num", StringUtils.nullToEmpty(uploadWatchBean.getVideo_num()));
        params.put("play_time", StringUtils.nullToEmpty(uploadWatchBean.getPlay_time()));
        params.put("course_id", StringUtils.nullToEmpty(uploadWatchBean.getCourse_id()));
        // Both callbacks are empty overrides, so the upload reply never reaches the view.
        watchApi.uploadWatch(showDialog ? context : context.getApplicationContext(), params, showErrorTip, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onError(String msg, int code) {
            }

            @Override
            public void onSuccess(BaseBean responseBean) {
            }
        });
    }

    @Override
    public void collect(boolean showDialog, boolean showErrorTip) {
        Map<String, String> params = new HashMap<>();
        // Captured before the request so the success callback picks the new status from the value
        // at send time, not from whatever the view holds when the reply arrives.
        final String currentStyle = getView().getCollectStatus();
        // the request asks for the opposite of the current style
        if (TextUtils.equals(currentStyle, "1")) {
            params.put("style", "2");
        } else {
            params.put("style", "1");
        }
        params.put("object_id", getView().getLiveId());
        params.put("type", "6");

        liveApi.changeStyle(showDialog ? context : context.getApplicationContext(), params, showErrorTip, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // Disabling the collect control while the request is in flight stops repeated taps
                // from sending overlapping toggles; both onError and onSuccess turn it back on.
                getView().setCollectEnabled(false);
            }

            @Override
            public void onError(String errMsg, int id) {
                super.onError(errMsg, id);
                getView().setCollectEnabled(true);
            }

            @Override
            public void onSuccess(BaseBean responseBean) {
                getView().setCollectEnabled(true);
                // The event carries code 1100 for other EventBus subscribers and is posted before
                // the view's status changes.
                EventBus.getDefault().post(new EventMessage<>(1100));
                // A status of "1" sent style "2" and now becomes "0"; any other status, including
                // null, sent style "1" and now becomes "1".
                if (TextUtils.equals(currentStyle, "1")) {
                    getView().setCollectStatus("0");
                    getView().showNotCollected();
                } else {
                    getView().setCollectStatus("1");
                    getView().showCollected();
                }
            }
        });

    }

    @Override
    public void loadPlaybackInfo(boolean showDialog, boolean showErrorTip) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", getView().getLiveId());
        liveApi.getPlaybackInfo(showDialog ? context : context.getApplicationContext(), params, showErrorTip, PlaybackInfoDataBean.class, new ResponseCallback<PlaybackInfoDataBean>() {
            @Override
            public void onSuccess(PlaybackInfoDataBean responseBean) {
                // Assigned before the view calls so getPlaybackInfo already returns the new data
                // while the view handles them.
                playbackInfo = responseBean.getData();
                getView().onPlaybackInfoLoaded(playbackInfo);
                getView().showEndingTabs(playbackInfo);
                getView().onTryStatus(playbackInfo.getVideo_try(), playbackInfo.getPlayback_try_tip());
                // Share info is fetched only after playback info arrives, with no dialog and no
                // error tip, so it loads in the background.
                loadShareInfo(false, false);
            }
        });
    }

}
