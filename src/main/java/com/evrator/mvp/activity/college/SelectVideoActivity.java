/*
 * Lets the user supply a video and hands it back to other screens. A video arrives either as a
 * file path in an event with code 1050 or from a camera recording started by the take-video
 * button. Both paths read the clip's duration from the file's metadata, put the path and duration
 * in a VideoBean, post it with code 1037 and close the page. On setup the presenter loads videos
 * while a loading dialog is shown from the load callback's start and hidden on its next or error
 * signal.
 */
package com.evrator.mvp.activity.college;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.VideoBean;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppManager;
import unnamed.Downstream;
import unnamed.EventMessage;
import unnamed.LoadingDialog;
import unnamed.PresenterInject;
import unnamed.SelectVideoPresenter;
import unnamed.SelectVideoView;

public class SelectVideoActivity extends BaseTitleActivity implements SelectVideoView {

    @PresenterInject
    public SelectVideoPresenter presenter;
    /**
     * Created on the first load start and reused after that; the load callback shows it and
     * dismisses it.
     */
    public LoadingDialog loadingDialog;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.txtTakeVideo)
    public TextView txtTakeVideo;

    @Override
    public void sendVideoResult(VideoBean bean) {
        // notify listeners of the chosen video, then close this page
        EventBus.getDefault().post(new EventMessage<>(1037, bean));
        AppManager.getInstance().finishActivity(SelectVideoActivity.this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void initData() {

    }

    @Override
    public void inItView(View savedInstanceState) {
        setTitle(R.string.title_select_video);
        showRightButton();
        // The callback only drives the loading dialog: onNext dismisses it without using the
        // returned list, and onComplete does nothing.
        presenter.loadVideos(new Downstream<List<VideoBean>>() {
            @Override
            public void onError(Throwable e) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onStart() {
                super.onStart();
                // Creating the dialog only when it is null means repeated starts reuse one
                // instance.
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(SelectVideoActivity.this);
                }
                // The isShowing check keeps a second start from calling show on a dialog that is
                // already visible.
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onNext(List<VideoBean> result) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_video;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills recyclerView and txtTakeVideo and routes taps on the take-video view to
        // onViewClicked; until it runs those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Event 1050 carries the video's file path as a String. The duration key returns
        // milliseconds as text, or null if the file has no such entry, and that value is stored as
        // is.
        if (event.getCode() == 1050) {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource((String) event.getData());
            String trackTime = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A failure while releasing the retriever is swallowed so the already-read duration is
            // still sent.
            try {
                mmr.release();
            } catch (Exception ignored) {
            }
            VideoBean bean = new VideoBean();
            bean.setVideoPath((String) event.getData());
            bean.setVideoTime(trackTime);
            sendVideoResult(bean);
        }
    }

    @OnClick({R.id.txtTakeVideo})
    public void onViewClicked() {
        // Opens the camera in video mode and limits recordings to between 1 and 10800 seconds,
        // that is, at most three hours.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofVideo())
                .setRecordVideoMaxSecond(10800)
                .setRecordVideoMinSecond(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first returned item is used, and its duration is read the same
                        // way as in the event path.
                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                        mmr.setDataSource(result.get(0).getPath());
                        String trackTime = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        try {
                            mmr.release();
                        } catch (Exception ignored) {
                        }
                        VideoBean bean = new VideoBean();
                        bean.setVideoPath(result.get(0).getPath());
                        bean.setVideoTime(trackTime);
                        sendVideoResult(bean);
                    }

                    // Cancelling the camera sends nothing and leaves this page open.
                    @Override
                    public void onCancel() {
                    }
                });
    }
}
