/*
 * Two screens share this presenter through the same view reference. The chapter-video editor uses
 * the VideoInfoView methods, and the festival page is reached by casting the view to VideoView.
 * Editor calls build their parameters from the view's getters, and add and update share one
 * callback that closes the screen on success. Festival calls send the live id and then either set
 * up the player and start the power countdown, or report the power gained. Each request passes the
 * activity context when asked to, otherwise the application context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.evrator.domain.AddElecPowerDataBean;
import com.evrator.domain.LDVideoDataBean;
import com.evrator.domain.ResultDataBean;
import com.evrator.domain.VideoInfoDataBean;
import com.evrator.domain.VideoInfoItemBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * A video chapter's video: loads the one being edited (VIDEO_INFO), and once its file is uploaded
 * stores it under the chapter (ADD_VIDEO) or updates it (UPDATE_VIDEO; with no new file, only its
 * title and description). The screen's getters are named after the video-info contract it shares;
 * each is mapped here to what the screen returns from it. A stored video posts event 1048, which
 * reloads the chapter, and closes the screen.
 * On the festival video page (LiveDayVideoActivity, a VideoView) it loads the video (LIVE_DAY_VIDEO)
 * and, once the page has been watched long enough, adds the user's power (ADD_ELEC_POWSER).
 */
public class VideoPresenter extends BasePresenter<VideoInfoView> {

    @Inject
    public LecturerCourseModel model;
    @Inject
    public LiveApi2 liveApi;
    /**
     * Null until loadVideoInfo succeeds; a null payload leaves both this field and the screen
     * without video info.
     */
    public VideoInfoItemBean videoInfo;

    public VideoPresenter(Context context) {
        super(context);
    }

    public VideoInfoItemBean getVideoInfo() {
        return videoInfo;
    }

    public void loadVideoInfo(boolean useActivity, boolean showLoading) {
        Map<String, String> map = new HashMap<>();
        // The video's id is read from getAuthor.
        map.put("id", getView().getAuthor());
        model.getVideoInfo(useActivity ? context : context.getApplicationContext(), map, showLoading,
                VideoInfoDataBean.class, new ResponseCallback<VideoInfoDataBean>() {
                    @Override
                    public void onSuccess(VideoInfoDataBean bean) {
                        videoInfo = bean.getData();
                        if (videoInfo != null) {
                            getView().showVideoInfo(videoInfo);
                        }
                    }

                    @Override
                    public void onError(String msg, int code) {
                        ToastUtils.show(msg);
                        getView().showError();
                    }
                });
    }

    public void addVideo(boolean useActivity, boolean showLoading, String key) {
        Map<String, String> map = videoParams(key);
        // The chapter id is read from getVideoUrl, while update sends the video id from getAuthor
        // instead.
        map.put("chapter_id", getView().getVideoUrl());
        model.addVideo(useActivity ? context : context.getApplicationContext(), map, showLoading,
                ResultDataBean.class, storedCallback());
    }

    public void updateVideo(boolean useActivity, boolean showLoading, String key) {
        Map<String, String> map = videoParams(key);
        map.put("id", getView().getAuthor());
        model.updateVideo(useActivity ? context : context.getApplicationContext(), map, showLoading,
                ResultDataBean.class, storedCallback());
    }

    /**
     * Shared by add and update. Example: with a null or empty key the map holds only title (from
     * getPlayCount) and describe; with an upload key it also gets video and total_time (from
     * getThumbnail).
     */
    public final Map<String, String> videoParams(String key) {
        Map<String, String> map = new HashMap<>();
        map.put("title", getView().getPlayCount());
        map.put("describe", StringUtils.nullToEmpty(getView().getDescription()));
        if (!TextUtils.isEmpty(key)) {
            map.put("video", key);
            map.put("total_time", StringUtils.nullToEmpty(getView().getThumbnail()));
        }
        return map;
    }

    /**
     * A new callback is made for each call. Finishing needs an Activity context; with any other
     * context the screen stays open after the event is posted.
     */
    public final ResponseCallback<ResultDataBean> storedCallback() {
        return new ResponseCallback<ResultDataBean>() {
            @Override
            public void onSuccess(ResultDataBean bean) {
                getView().hideLoading();
                EventBus.getDefault().post(new EventMessage<>(1048));
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }

            @Override
            public void onError(String msg, int code) {
                ToastUtils.show(msg);
                getView().showError();
            }
        };
    }

    /**
     * Works only when the view also implements VideoView; otherwise loadData and addPower throw
     * ClassCastException.
     */
    public final VideoView videoView() {
        return (VideoView) getView();
    }

    public void loadData(boolean useActivity, boolean showLoading) {
        Map<String, String> map = new HashMap<>();
        map.put("id", StringUtils.nullToEmpty(videoView().getLiveId()));
        // getVideoType is sent as decimal text.
        map.put("type", String.valueOf(videoView().getVideoType()));
        liveApi.getLiveDayVideo(useActivity ? context : context.getApplicationContext(), map, showLoading,
                LDVideoDataBean.class, new ResponseCallback<LDVideoDataBean>() {
                    @Override
                    public void onSuccess(LDVideoDataBean bean) {
                        // A null payload stops here, so neither the player nor the countdown
                        // starts.
                        if (bean.getData() == null) {
                            return;
                        }
                        videoView().showTitle(bean.getData().getTitle());
                        videoView().setupPlayer(bean.getData().getVideo());
                        // The countdown starts only after the player has been given the video URL.
                        videoView().startPowerCountdown();
                    }

                    @Override
                    public void onError(String msg, int code) {
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Sends the live id as obj_id with type video. Failures go to ResponseCallback's default
     * handling, so onPowerGained runs only on success.
     */
    public void addPower(boolean useActivity, boolean showLoading) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "video");
        map.put("obj_id", StringUtils.nullToEmpty(videoView().getLiveId()));
        liveApi.addElecPower(useActivity ? context : context.getApplicationContext(), map, showLoading,
                AddElecPowerDataBean.class, new ResponseCallback<AddElecPowerDataBean>() {
                    @Override
                    public void onSuccess(AddElecPowerDataBean bean) {
                        videoView().onPowerGained();
                    }
                });
    }
}
