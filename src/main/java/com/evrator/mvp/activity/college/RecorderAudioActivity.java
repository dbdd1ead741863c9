/*
 * Activity for building or editing a slide made of one picture, one voice recording and a
 * rich-text description. inItView reads the launch extras. In edit mode (type 1) it asks the
 * presenter to load the existing slide, and onSlideInfo, the view callback taking a SlideInfoBean,
 * fills the screen from it. A string tag on the controller image drives a small state machine: "1"
 * ready to record, "2" recording, "3" recorded or paused, "4" playing. Recording time is driven by
 * Handler messages, and playback goes through a bound PlayService that reports back through
 * PlayListener. Leaving the page compares current state with what was loaded and asks for
 * confirmation before discarding changes.
 */
package com.evrator.mvp.activity.college;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.domain.PlayMusicBean;
import com.evrator.domain.RichEditorBean;
import com.evrator.domain.SlideInfoBean;
import com.evrator.richeditor.RichEditorActivit;
import com.evrator.service.PlayService;
import com.evrator.view.RoundImageView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AspectRatios;
import unnamed.ImageCompressEngine;
import unnamed.ScreenUtils;
import unnamed.EventMessage;
import unnamed.GlideImageEngine;
import unnamed.ImageCropEngine;
import unnamed.ImageLoader;
import unnamed.Inject2;
import unnamed.AppManager;
import unnamed.Logger;
import unnamed.ScreenUtils;
import unnamed.StorageDirs;
import unnamed.StringUtils;
import unnamed.TimeUtil;
import unnamed.ToastUtils;
import unnamed.VoiceRecorder;
import unnamed.RecorderAudioPresenter;
import unnamed.RecorderAudioView;

/**
 * Serves as the presenter's view, which reads the picture, audio paths, duration and text through
 * the getters below, and as the listener for PlayService playback events.
 */
public class RecorderAudioActivity extends BaseTitleActivity implements RecorderAudioView, PlayService.PlayListener {
    @BindView(R.id.llayoutAddPic)
    public LinearLayout llayoutAddPic;
    @BindView(R.id.igvPic)
    public RoundImageView igvPic;
    @BindView(R.id.txtTime)
    public TextView txtTime;
    @BindView(R.id.txtSelectPic)
    public TextView txtSelectPic;
    @BindView(R.id.txtContent)
    public TextView txtContent;
    @BindView(R.id.llayoutContent)
    public LinearLayout llayoutContent;
    @BindView(R.id.igvController)
    public ImageView igvController;
    @BindView(R.id.igvDelete)
    public ImageView igvDelete;
    @BindView(R.id.rlayoutContent)
    public RelativeLayout rlayoutContent;
    @Inject2
    public RecorderAudioPresenter presenter;
    public String recordId;
    /**
     * Holds at most one picture because the selector allows exactly one; index 0's compress path
     * is the one displayed, compared and deleted.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Gates every controller and delete action and decides whether the title bar with the done
     * button is shown.
     */
    public boolean hasPic = false;
    /**
     * True from handler message 1 until message 2; while set, picture picking, text editing and
     * submitting are refused.
     */
    public boolean recording = false;
    public VoiceRecorder recorder;
    /**
     * Milliseconds recorded so far, built up tick by tick in message 3; in edit mode it is taken
     * from the slide's total time.
     */
    public long recordedTime = 0;
    /**
     * Wall-clock time of the last tick, so each tick adds only the time since the previous one.
     */
    public long startTime = 0;
    /**
     * Stopping is refused until more than 1000 ms have been recorded; the ceiling below is 900,000
     * ms (15 minutes).
     */
    public long minDuration = 1 * 1000;
    public long maxDuration = 15 * 60 * 1000;
    /**
     * Handed to the recorder on start; after a stop, index 0 is used as the play path, and a size
     * of 1 counts as "audio present" when checking for unsaved work.
     */
    public List<String> audioPaths = new ArrayList<>();
    public CommenDialog saveDialog;
    public CommenDialog leaveDialog;
    public int recordType;//0-新建，1-编辑
    public String slideId;
    /**
     * Set from event 1038 and from the loaded slide; a non-empty value alone makes a new slide
     * count as unsaved.
     */
    public String describe;//图集描述
    /**
     * HTML handed to the rich editor and compared with the loaded slide's description on leave; it
     * starts from the "describe" extra.
     */
    public String htmlContent;
    /**
     * Recomputed on each leave attempt in edit mode; it is not kept up to date between attempts.
     */
    public boolean audioChanged;
    public PlayService.PlayBinder playBinder;
    public PlayMusicBean playMusic;
    public String initialDescribe;

    // 1: start recording, 2: stop recording, 3: update the recording time
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        // All three messages run on the main thread, so recording state, timing and views are only
        // changed here or from click handlers.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Setting startTime just before the first tick makes that tick add almost nothing,
                // so time is counted from this moment.
                case 1:
                    igvController.setImageResource(R.mipmap.icon_audio_pause);
                    igvController.setTag("2");
                    startTime = System.currentTimeMillis();
                    recorder.start(audioPaths);
                    // Starts the tick loop at once; recording becomes true only after the recorder
                    // has been asked to start.
                    sendEmptyMessage(3);
                    recording = true;
                    break;
                case 2:
                    // The last tick can overshoot the limit; for example 900,007 ms is clamped to
                    // 900,000 so the shown total never passes 15 minutes.
                    if (recordedTime > maxDuration) recordedTime = maxDuration;
                    // After stopping, the display switches to play format and shows position 0
                    // against the final length.
                    txtTime.setText(TimeUtil.formatPlayTime(0) + "/" + TimeUtil.formatPlayTime(recordedTime));
                    recorder.stopRecording();
                    // A new PlayMusicBean is built on every stop, so a later first play binds the
                    // service with the latest recording.
                    playMusic = new PlayMusicBean();
                    playMusic.setPlayPath(audioPaths.get(0));
                    playMusic.setShowNotification(false);
                    recording = false;
                    igvController.setImageResource(R.mipmap.icon_audio_play);
                    igvController.setTag("3");
                    igvDelete.setVisibility(View.VISIBLE);
                    igvDelete.setClickable(true);
                    updateTitleVisible();
                    break;
                case 3:
                    // Each tick adds the time since the last one and moves startTime forward. If
                    // 899,995 ms are recorded and 12 ms pass, the total becomes 900,007, and the
                    // next tick takes the else branch and stops.
                    if (recordedTime <= maxDuration) {
                        recordedTime += (System.currentTimeMillis() - startTime);
                        startTime = System.currentTimeMillis();
                        txtTime.setText(TimeUtil.formatRecordTime(recordedTime) + "/" + TimeUtil.formatRecordTime(maxDuration));
                        // 1000 / 100 is a 10 ms delay, so the counter refreshes about a hundred
                        // times a second.
                        handler.sendEmptyMessageDelayed(3, 1000 / 100);
                    } else {
                        // Pending ticks are removed first so none runs after message 2 has stopped
                        // the recorder.
                        handler.removeMessages(3);
                        handler.sendEmptyMessage(2);
                    }
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_recorder_audio;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // Event 1038 carries the plain description string; the placeholder prompt is shown only
        // while it is empty.
        if (eventMessage.getCode() == 1038) {
            String describe2 = (String) eventMessage.getData();
            describe = describe2;
            if (TextUtils.isEmpty(describe))
                txtContent.setText("请编辑文稿");
            else
                txtContent.setText("");
            updateTitleVisible();
        }
        // Event 1079 carries a RichEditorBean. Its HTML replaces htmlContent, and the placeholder
        // is hidden when that HTML is non-empty.
        if (eventMessage.getCode() == 1079) {
            RichEditorBean bean = (RichEditorBean) eventMessage.getData();
            htmlContent = bean.getHtmlContent();
            if (!TextUtils.isEmpty(htmlContent))
                txtContent.setVisibility(View.INVISIBLE);
            else {
                txtContent.setVisibility(View.VISIBLE);
                txtContent.setText("请编辑文稿");
            }
        }
    }

    @Override
    public boolean isImmersionEnabled() {
        return true;
    }

    @Override
    public void inItView(View view) {

        // The title bar stays hidden until a picture exists; updateTitleVisible turns it on later.
        setTitle(R.string.title_recorder_audio);
        setRightText("完成");
        setTitleVisible(false);
        showRightButton();
        recordId = getIntent().getStringExtra("id");
        // A missing "type" extra defaults to 0, so the page then works as a new slide.
        recordType = getIntent().getIntExtra("type", 0);
        slideId = getIntent().getStringExtra("slideId");
        initialDescribe = getIntent().getStringExtra("describe");
        // Seeding htmlContent means the rich editor opens with the existing text, and getHtmlText
        // compares against it if nothing is edited.
        htmlContent = initialDescribe;
        if (TextUtils.isEmpty(initialDescribe)) {
            txtContent.setVisibility(View.VISIBLE);
            txtContent.setText("请编辑文稿");
        } else
            txtContent.setVisibility(View.INVISIBLE);

        // The content box spans the screen width minus 30 dp; on a 1080 px screen where 30 dp is
        // 90 px, it is 990 px wide and its height is 990 times the ratio, cut to an int.
        int width = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 30.0F);
        int height = (int) (width * AspectRatios.getHeightRatio());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        rlayoutContent.setLayoutParams(params);
        // The recorder is a shared instance, so onDestroy releases it when leaving.
        recorder = VoiceRecorder.getInstance();
        // Edit mode treats the picture as present before loading, so the add-picture box is hidden
        // right away.
        if (recordType == 1) {
            hasPic = true;
            txtSelectPic.setClickable(true);
            llayoutAddPic.setVisibility(View.GONE);

            presenter.loadSlideInfo(true, true);
        }
    }

    @Override
    public void onSlideInfo(SlideInfoBean slideInfoBean) {
        hasPic = true;
        txtSelectPic.setClickable(true);
        llayoutAddPic.setVisibility(View.GONE);
        // The slide's image path is wrapped in a LocalMedia as its compress path, so the leave
        // check sees an unchanged picture until the user picks a new one.
        ImageLoader.loadImage(this, slideInfoBean.getImage(), igvPic, 0);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(slideInfoBean.getImage());
        selectedMedia.add(media);
        recording = false;
        // With saved audio, the controller goes to play state "3" and the length comes from
        // total_time; Long.parseLong throws NumberFormatException if that text is not a number.
        if (!TextUtils.isEmpty(slideInfoBean.getAudio())) {
            audioPaths.clear();
            audioPaths.add(slideInfoBean.getAudio());
            playMusic = new PlayMusicBean();
            playMusic.setPlayPath(slideInfoBean.getAudio());
            playMusic.setShowNotification(false);
            igvController.setClickable(true);
            igvController.setImageResource(R.mipmap.icon_audio_play);
            igvController.setTag("3");
            igvDelete.setVisibility(View.VISIBLE);
            igvDelete.setClickable(true);
            recordedTime = Long.parseLong(slideInfoBean.getTotal_time());
            txtTime.setText(TimeUtil.formatPlayTime(0) + "/" + TimeUtil.formatPlayTime(recordedTime));
        } else {
            // Without saved audio, only the record icon is set here, and the controller tag keeps
            // its previous value.
            igvController.setClickable(true);
            igvController.setImageResource(R.mipmap.icon_audio_recorder_purple);
        }

        describe = slideInfoBean.getDescribe();
        // Both fields get the loaded description, so an untouched page compares equal on leave.
        htmlContent = describe;
        if (TextUtils.isEmpty(describe)) {
            txtContent.setText("请编辑文稿");
        } else {
            txtContent.setText("");
        }
        updateTitleVisible();
    }

    @Override
    public String getSlideId() {
        return slideId;
    }

    public void updateTitleVisible() {
        if (hasPic)
            setTitleVisible(true);
        else
            setTitleVisible(false);
    }

    /**
     * Only pauses; the binding stays so a later play resumes instead of rebinding.
     */
    public final void stopPlayer() {
        if (playBinder != null) {
            PlayService service = playBinder.getService();
            service.pause();
        }
    }

    @Override
    public String getRecordId() {
        return recordId;
    }

    /**
     * Opens the image-only gallery for exactly one picture, cropped at 16:9 and compressed; the
     * callback reads the compressed path.
     */
    public final void openPicSelector() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setImageSpanCount(3)
                .setSelectionMode(1)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isPreviewAudio(false)
                .setImageEngine(GlideImageEngine.getInstance())
                .setCropEngine(new ImageCropEngine(16, 9))
                .setCompressEngine(new ImageCompressEngine())
                .isGif(true)
                .isOpenClickSound(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The result list replaces the old one, so any earlier picture is no
                        // longer referenced here.
                        selectedMedia = result;
                        for (LocalMedia media : selectedMedia) {
                            String path = media.getCompressPath();
                        }
                        // Index 0 is safe here because the minimum selection count is 1.
                        ImageLoader.loadImage(RecorderAudioActivity.this, selectedMedia.get(0).getCompressPath(), igvPic, R.mipmap.icon_placeholder);

                        // Only a new slide needs this, since edit mode already treats the picture
                        // as present.
                        if (recordType == 0) {
                            hasPic = true;
                            txtSelectPic.setClickable(true);
                            // The controller is switched to the record icon only in ready state
                            // "1", so picking a picture mid-playback or after recording leaves the
                            // controller alone.
                            if ("1".equals(igvController.getTag())) {
                                igvController.setClickable(true);
                                igvController.setImageResource(R.mipmap.icon_audio_recorder_purple);
                            }
                            llayoutAddPic.setVisibility(View.GONE);
                            updateTitleVisible();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * The dialog is built once and reused; later calls only show it if it is not already showing.
     */
    public final void showLeaveConfirm() {
        if (leaveDialog == null) {
            leaveDialog = new CommenDialog(this);
            leaveDialog.withCancelText("取消");
            leaveDialog.withSureText("确定");
            leaveDialog.withTitleText("是否离开");
            leaveDialog.withContentText("您还没有保存，是否要真的离开？");
            leaveDialog.withCancelClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (leaveDialog.isShowing()) leaveDialog.dismiss();
                }
            });
            leaveDialog.withSureClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (leaveDialog.isShowing()) leaveDialog.dismiss();
                    // Recorded files are deleted only for a new slide; in edit mode audioPaths may
                    // hold the loaded slide's audio path.
                    if (recordType == 0)
                        recorder.deleteFiles(audioPaths);
                    if (selectedMedia.size() > 0)
                        StorageDirs.deleteFile(selectedMedia.get(0).getCompressPath());
                    AppManager.getInstance().finishActivity(RecorderAudioActivity.this);
                }
            });
        }
        if (!leaveDialog.isShowing())
            leaveDialog.show();
    }

    @Override
    public void exitWithEvent() {
        // Posts event 1048 before closing so subscribers can react to the finished slide.
        EventBus.getDefault().post(new EventMessage<>(1048));
        AppManager.getInstance().finishActivity(this);
    }

    /**
     * New mode asks for confirmation if anything was added. Edit mode compares the picture path,
     * audio and HTML with the loaded slide and asks if any of them differ; without loaded slide
     * info it just closes.
     */
    @Override
    public void finishActivity() {
        switch (recordType) {
            case 0:
                // Non-short-circuit | evaluates every check; the result matches ||, since each
                // operand is a plain boolean.
                if (hasPic | audioPaths.size() == 1 | !TextUtils.isEmpty(describe))
                    showLeaveConfirm();
                else
                    AppManager.getInstance().finishActivity(this);
                break;
            case 1:
                if (presenter.getSlideInfo() != null) {
                    boolean pic = selectedMedia.size() == 1 && selectedMedia.get(0).getCompressPath().equals(presenter.getSlideInfo().getImage());
                    // With one path, audio counts as changed when it differs from the saved audio.
                    // With no path it counts as changed only if the slide had audio, for example
                    // after the delete button cleared a saved recording.
                    if (audioPaths.size() == 1)
                        audioChanged = !audioPaths.get(0).equals(presenter.getSlideInfo().getAudio());
                    else if (TextUtils.isEmpty(presenter.getSlideInfo().getAudio()))
                        audioChanged = false;
                    else
                        audioChanged = true;
                    boolean content = getHtmlText().equals(presenter.getSlideInfo().getDescribe());
                    if (!pic | audioChanged | !content)
                        showLeaveConfirm();
                    else {
                        // With nothing changed, the file at selectedMedia index 0's compress path
                        // is deleted before closing.
                        if (selectedMedia.size() > 0) {
                            StorageDirs.deleteFile(selectedMedia.get(0).getCompressPath());
                        }
                        AppManager.getInstance().finishActivity(this);
                    }
                } else
                    AppManager.getInstance().finishActivity(this);
                break;
        }
    }

    @Override
    public String getHtmlText() {
        // Wraps htmlContent in StringUtils.nullToEmpty; the result is both what the presenter
        // reads and what the leave check compares with the slide description.
        return StringUtils.nullToEmpty(htmlContent);
    }

    @Override
    public List<LocalMedia> getSelectedMedia() {
        // Returns the live list, so the presenter sees the current selection.
        return selectedMedia;
    }

    @Override
    public List<String> getAudioPaths() {
        return audioPaths;
    }

    @Override
    public long getRecordedTime() {
        return recordedTime;
    }

    @Override
    public void finishPage() {
        AppManager.getInstance().finishActivity(this);
    }

    /**
     * Picture, text and controller actions are all routed here; the controller's behaviour depends
     * on its current tag.
     */
    @OnClick({R.id.igvController, R.id.llayoutAddPic, R.id.txtSelectPic, R.id.llayoutContent, R.id.igvDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igvDelete:
                // Delete resets to ready state "1" and zero time, and drops the service binding so
                // the next play binds with the new recording.
                if (hasPic) {
                    stopPlayer();
                    igvController.setImageResource(R.mipmap.icon_audio_recorder_purple);
                    igvController.setTag("1");
                    recordedTime = 0;
                    startTime = 0;
                    if (playBinder != null) {
                        PlayService service = playBinder.getService();
                        service.pause();
                        unbindService(serviceConnection);
                        playBinder = null;
                    }
                    igvDelete.setVisibility(View.GONE);
                    igvDelete.setClickable(false);
                    txtTime.setText(TimeUtil.formatRecordTime(recordedTime) + "/" + TimeUtil.formatRecordTime(maxDuration));
                    // New mode deletes the recorded files. Edit mode only clears the list, so the
                    // leave check reports the saved audio as removed.
                    switch (recordType) {
                        case 0:
                            recorder.deleteFiles(audioPaths);
                            break;
                        case 1:
                            audioPaths.clear();
                            break;
                    }
                    updateTitleVisible();
                }
                break;
            case R.id.igvController:

                if (hasPic) {
                    if ("1".equals(igvController.getTag())) {
                        // An error status aborts with a toast and never starts recording.
                        if (recorder.getStatus() == VoiceRecorder.RecordStatus.STATUS_ERROR) {
                            ToastUtils.show("录音出错");
                            return;
                        }
                        // Message 1 is not sent if the recorder already reports started, so a
                        // double tap cannot start twice.
                        if (recorder.getStatus() != VoiceRecorder.RecordStatus.STATUS_START) {
                            handler.sendEmptyMessage(1);
                        }
                    } else if ("2".equals(igvController.getTag())) {
                        // The check is strictly greater than, so exactly 1000 ms still shows the
                        // minimum-length toast.
                        if (recordedTime > minDuration) {
                            if (recorder.getStatus() == VoiceRecorder.RecordStatus.STATUS_START) {
                                handler.removeMessages(3);
                                handler.sendEmptyMessage(2);
                            }
                        } else {
                            ToastUtils.show("音频最短时长为1秒");
                        }
                    } else if ("3".equals(igvController.getTag())) {
                        // The first play binds the service with playMusic from position 0 and
                        // BIND_AUTO_CREATE; once bound, later taps only resume.
                        if (playBinder == null) {
                            Intent intent = new Intent(this, PlayService.class);
                            playMusic.setNeedSeekTo(false);
                            playMusic.setSeekTime(0);
                            intent.putExtra("playMusicBean", playMusic);
                            bindService(intent, serviceConnection, BIND_AUTO_CREATE);
                        } else {
                            playBinder.getService().resumePlayback();
                        }

                    } else if ("4".equals(igvController.getTag())) {
                        playBinder.getService().pause();
                    }
                }
                break;
            case R.id.txtSelectPic:
                // Picture picking is refused while recording; the add-picture box below follows
                // the same rule.
                if (!recording)
                    openPicSelector();
                else
                    ToastUtils.show("正在录制，请勿操作");
                break;
            case R.id.llayoutAddPic:
                if (!recording)
                    openPicSelector();
                else
                    ToastUtils.show("正在录制，请勿操作");
                break;
            case R.id.llayoutContent:
                if (!recording) {
                    // The editor receives the current HTML; opening it is refused while recording.
                    Intent intent = new Intent(this, RichEditorActivit.class);
                    intent.putExtra("html", htmlContent);
                    startActivity(intent);
                } else
                    ToastUtils.show("正在录制，请勿操作");
                break;
        }
    }

    /**
     * On connect, the binder is stored and this activity is registered for playback callbacks.
     * Disconnect only logs and leaves playBinder set.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            playBinder = (PlayService.PlayBinder) service;
            playBinder.getService().setListener(RecorderAudioActivity.this);
            Logger.d("serviceConnection", "onServiceConnected");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger.d("serviceConnection", "onServiceDisconnected");
        }
    };

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Only edit mode submits from the done button, and only when not recording and slide info
        // is loaded; otherwise it shows the recording-in-progress toast.
        if (recordType == 1) {
            if (!recording && presenter.getSlideInfo() != null) {
                presenter.submit(true, false);
            } else {
                ToastUtils.show("正在录制，请勿操作");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback is paused and unbound before the shared recorder is released.
        if (playBinder != null) {
            PlayService service = playBinder.getService();
            service.pause();
            unbindService(serviceConnection);
            playBinder = null;
        }
        recorder.releaseRecorder();
        // Pending messages are removed so none runs against the views after destruction.
        handler.removeMessages(1);
        handler.removeMessages(2);
        handler.removeMessages(3);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back follows the same unsaved-changes rules as finishActivity.
            switch (recordType) {
                case 0:
                    if (hasPic | audioPaths.size() == 1 | !TextUtils.isEmpty(describe))
                        showLeaveConfirm();
                    else
                        AppManager.getInstance().finishActivity(this);
                    break;
                case 1:
                    if (presenter.getSlideInfo() != null) {
                        boolean pic = selectedMedia.size() == 1 && selectedMedia.get(0).getCompressPath().equals(presenter.getSlideInfo().getImage());
                        if (audioPaths.size() == 1)
                            audioChanged = !audioPaths.get(0).equals(presenter.getSlideInfo().getAudio());
                        else if (TextUtils.isEmpty(presenter.getSlideInfo().getAudio()))
                            audioChanged = false;
                        else
                            audioChanged = true;
                        boolean content = getHtmlText().equals(presenter.getSlideInfo().getDescribe());
                        if (!pic | audioChanged | !content)
                            showLeaveConfirm();
                        else {
                            if (selectedMedia.size() > 0) {
                                StorageDirs.deleteFile(selectedMedia.get(0).getCompressPath());
                            }
                            AppManager.getInstance().finishActivity(this);
                        }
                    } else
                        AppManager.getInstance().finishActivity(this);
                    break;
            }
            // The back key is always consumed, so the activity closes only through the paths
            // above.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // An active recording is stopped through message 2, the same path as the stop button, so
        // time and controls stay consistent.
        if (recorder.getStatus() == VoiceRecorder.RecordStatus.STATUS_START) {
            handler.removeMessages(3);
            handler.sendEmptyMessage(2);
        }
        if (playBinder != null) {
            PlayService service = playBinder.getService();
            service.pause();
        }
    }

    @Override
    public void onPlayError(int what, int extra) {
        // After a playback error, every control and the title bar are disabled, leaving only back
        // or the leave dialog.
        txtSelectPic.setClickable(false);
        llayoutAddPic.setClickable(false);
        igvController.setClickable(false);
        igvDelete.setClickable(false);
        llayoutContent.setClickable(false);
        setTitleVisible(false);
    }

    @Override
    public void onPlayStart() {
        igvController.setImageResource(R.mipmap.icon_audio_play_pause);
        // Tag "4" makes the next controller tap pause playback.
        igvController.setTag("4");
    }

    @Override
    public void onPlayPause() {
        igvController.setImageResource(R.mipmap.icon_audio_play);
        // Tag "3" makes the next controller tap resume through the existing binding.
        igvController.setTag("3");
    }

    @Override
    public void onPlayComplete() {
        // When playback ends, the time display shows position 0 against the length reported by the
        // service.
        txtTime.setText(TimeUtil.formatPlayTime(0) + "/" + TimeUtil.formatPlayTime(playBinder.getService().getDuration()));

        igvController.setImageResource(R.mipmap.icon_audio_play);
        igvController.setTag("3");
    }

    @Override
    public void onProgress(long duration, long totalDuration, float percent) {
        // Both values are passed straight to formatPlayTime.
        txtTime.setText(TimeUtil.formatPlayTime(duration) + "/" + TimeUtil.formatPlayTime(totalDuration));
    }
}
