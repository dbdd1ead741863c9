/*
 * Drives the on-screen controls of a chapter video player. It inflates one layout and keeps two
 * parallel bottom bars in step: one bar is used in normal and tiny-window modes, the other in full
 * screen. It reacts to player-state and screen-mode callbacks from the base controller by toggling
 * panels and icons, and it turns clicks and seek-bar drags into calls on the base class's player.
 * A three-second CountDownTimer hides the top and bottom panels, a Handler runs the end-of-chapter
 * countdown, and the speed panel slides in and out behind the animating flag. The fields
 * topBottomVisible, screenMode, playSpeed and countdownSeconds are the state these paths share and
 * update.
 */
package com.xiao.nicevideoplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.DrawableResource;
import unnamed.TimeUtil;

/**
 * Implements the click, seek-bar and clarity-dialog listener interfaces itself, so every wired
 * view reports here and onClick tells the sources apart by comparing view identity.
 */
public class ChapterVideoPlayerController extends NiceVideoPlayerController
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ClarityDialog.OnClarityCheckedListener {

    /**
     * Used for inflating the layout, registering the battery receiver, building the clarity dialog
     * and showing toasts.
     */
    public Context context;

    public ImageView centerStartButton; // 中间的开始按钮
    public ImageView coverImage; // 封面图
    public LinearLayout topContainer; // 顶部容器
    public ImageView centerPauseButton; // 中间的播放暂停按钮
    public ImageView backButton; // 返回按钮
    public TextView titleText; // 视频标题
    public LinearLayout batteryTimeLayout; // 系统时间和电池时间的容器
    public ImageView batteryImage; // 电池图标
    public TextView systemTimeText; // 系统时间
    public LinearLayout bottomContainer;// 底部容器
    /**
     * setTopBottomVisible toggles this container only in full-screen mode; bottomContainer is
     * toggled in normal and tiny-window modes.
     */
    public LinearLayout bottomContainer2;// 全屏时的底部容器
    public TextView watermarkText; //水印ID Text
    public ImageView playPauseButton; // 底部播放暂停按钮
    /**
     * Each widget ending in 2 mirrors its partner inside bottomContainer2 and gets the same
     * updates, so whichever bar is visible shows current values.
     */
    public ImageView playPauseButton2;
    public TextView positionText; // 正在播放的时间
    public TextView positionText2;
    public TextView durationText; // 视频总时间
    public TextView durationText2;
    public SeekBar seekBar; // 底部SeekBar
    public SeekBar seekBar2;
    public TextView speedText; // 倍数
    public ImageView fullScreenButton; // 全屏按钮
    public ImageView exitFullScreenButton; // 退出全屏按钮
    public TextView clarityText; // 切换清晰度
    public TextView lengthText; // 视频总时长
    public LinearLayout loadingLayout;// 加载中..
    public TextView loadText; // 正在准备..正在缓冲..
    public LinearLayout changePositionLayout;// 手势滑动调节播放位置
    public TextView changePositionCurrentText;// 手势滑动调节后的播放位置
    public ProgressBar changePositionProgress;
    public LinearLayout changeBrightnessLayout;// 手势滑动调节亮度
    public ProgressBar changeBrightnessProgress;
    public LinearLayout changeVolumeLayout;// 手势滑动调节声音
    public ProgressBar changeVolumeProgress;
    public LinearLayout errorLayout;// 错误
    public TextView retryButton;// 重试
    public LinearLayout completedLayout;// 播放完成带倒计时
    public TextView chapterTitleText;
    public TextView secondText;
    public TextView playChapterButton; // 播放章节按钮
    public RelativeLayout completedRelativeLayout;// 播放完成不带倒计时
    public TextView replayButton; // 重新播放
    public TextView replayButton2;
    public TextView shareButton; // 分享
    public LinearLayout speedLayout;// 切换倍数弹出框
    public TextView speed20Text; // 2倍数度
    public TextView speed15Text; // 1.5倍数度
    public TextView speed125Text; // 1.25倍数度
    public TextView speed10Text; // 1倍数度
    public TextView speed08Text; // 0.8倍数度
    public LinearLayout llayoutTrySee;// 试看布局
    public TextView buyText; // 购买

    /**
     * Written only by onPlayModeChanged; setTopBottomVisible, reset and the completion case read
     * it to pick which containers to touch.
     */
    public int screenMode = NiceVideoPlayer.MODE_NORMAL;// 当前的屏幕模式；10：普通，11：全屏，12：小窗口
    public float playSpeed = 1.0f;  //播放速度
    /**
     * True from the start to the end of a speed-panel animation; while it is true,
     * animateSpeedLayout ignores show and hide requests but still recolours the options.
     */
    public boolean animating; //正在播放倍速动画
    /**
     * Set inside setTopBottomVisible; a background tap, or the end of a speed-panel hide with
     * needHidePanel, flips it.
     */
    public boolean topBottomVisible; // 顶部底部是否显示，默认否
    /**
     * Created lazily by startHideTimer and then reused for every later restart.
     */
    public CountDownTimer hideTimer;// 计时器（3秒后隐藏top-box，bottom-box）
    /**
     * Set to 5 on a type-1 completion, then overwritten by the handler with each second it
     * displays.
     */
    public int countdownSeconds; // 倒计时秒数
    public BroadcastReceiver batteryReceiver = new BatteryReceiver();// 电池广播
    /**
     * Keeps registration and unregistration paired. Entering full screen registers the receiver
     * and normal mode unregisters it. Unregistering a receiver that is not registered would throw
     * IllegalArgumentException.
     */
    public boolean batteryReceiverRegistered; // 电池广播是否注册
    /**
     * Stored only when setClarities gets more than one entry, so a non-null list here also means
     * the clarity dialog exists.
     */
    public List<Clarity> clarities; // 清晰度
    public int clarityIndex; // 清晰度索引
    public ClarityDialog clarityDialog;
    /**
     * Read only in the STATE_COMPLETED case; a value other than 1, 2 or 3 shows no completion
     * panel at all.
     */
    public int playCompleteType = 2; // 播放完成类型；1:带倒计时，2：直接 3：试看
    /**
     * Copied into chapterTitleText when a countdown completion starts.
     */
    public String chapterTitle = ""; // 章节Title

    public PlayStateListener playStateListener;
    public PlayCompleteListener playCompleteListener;

    /**
     * initViews runs before the constructor returns, so every view field is non-null for all other
     * methods.
     */
    public ChapterVideoPlayerController(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    /**
     * Final because the constructor calls it, so a subclass override cannot run before that
     * subclass's own fields are set. The layout is attached as children of this view, and each
     * interactive view is then routed to this controller's listeners.
     */
    public final void initViews() {
        LayoutInflater.from(context).inflate(R.layout.chapter_video_palyer_controller, this, true);
        centerStartButton = findViewById(R.id.center_start);
        coverImage = findViewById(R.id.image);
        topContainer = findViewById(R.id.top);
        centerPauseButton = findViewById(R.id.igvCenter);
        backButton = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        batteryTimeLayout = findViewById(R.id.battery_time);
        batteryImage = findViewById(R.id.battery);
        systemTimeText = findViewById(R.id.time);
        bottomContainer = findViewById(R.id.bottom);
        bottomContainer2 = findViewById(R.id.bottom2);
        watermarkText = findViewById(R.id.txtShuiyinId);
        playPauseButton = findViewById(R.id.restart_or_pause);
        playPauseButton2 = findViewById(R.id.restart_or_pause2);
        positionText = findViewById(R.id.position);
        positionText2 = findViewById(R.id.position2);
        durationText = findViewById(R.id.duration);
        durationText2 = findViewById(R.id.duration2);
        seekBar = findViewById(R.id.seek);
        seekBar2 = findViewById(R.id.seek2);
        speedText = findViewById(R.id.txtVideoPlaySpeed);
        fullScreenButton = findViewById(R.id.full_screen);
        exitFullScreenButton = findViewById(R.id.igvExitFullScreen);
        clarityText = findViewById(R.id.clarity);
        lengthText = findViewById(R.id.length);
        loadingLayout = findViewById(R.id.loading);
        loadText = findViewById(R.id.load_text);
        changePositionLayout = findViewById(R.id.change_position);
        changePositionCurrentText = findViewById(R.id.change_position_current);
        changePositionProgress =  findViewById(R.id.change_position_progress);
        changeBrightnessLayout = findViewById(R.id.change_brightness);
        changeBrightnessProgress = findViewById(R.id.change_brightness_progress);
        changeVolumeLayout = findViewById(R.id.change_volume);
        changeVolumeProgress = findViewById(R.id.change_volume_progress);
        errorLayout = findViewById(R.id.error);
        retryButton = findViewById(R.id.retry);
        completedLayout = findViewById(R.id.completed);
        chapterTitleText = findViewById(R.id.txtChapterTitle);
        secondText = findViewById(R.id.txtSecond);
        playChapterButton = findViewById(R.id.txtPlay);
        completedRelativeLayout = findViewById(R.id.completed2);
        replayButton = findViewById(R.id.replay);
        replayButton2 = findViewById(R.id.replay2);
        shareButton = findViewById(R.id.share);
        speedLayout = findViewById(R.id.llayout_speed);
        speed08Text = findViewById(R.id.txtdianba);
        speed10Text = findViewById(R.id.txtyi);
        speed125Text = findViewById(R.id.txtyidianerwu);
        speed15Text = findViewById(R.id.txtyidianwu);
        speed20Text = findViewById(R.id.txter);
        llayoutTrySee = findViewById(R.id.llayoutTrySee);
        buyText = findViewById(R.id.txtBuy);

        centerStartButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        centerPauseButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);
        playPauseButton2.setOnClickListener(this);
        fullScreenButton.setOnClickListener(this);
        exitFullScreenButton.setOnClickListener(this);
        clarityText.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        replayButton.setOnClickListener(this);
        replayButton2.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        seekBar2.setOnSeekBarChangeListener(this);
        buyText.setOnClickListener(this);
        // Registering the controller itself makes taps on empty areas reach onClick with v ==
        // this, which toggles the panels.
        this.setOnClickListener(this);
        speedText.setOnClickListener(this);
        speed08Text.setOnClickListener(this);
        speed10Text.setOnClickListener(this);
        speed125Text.setOnClickListener(this);
        speed15Text.setOnClickListener(this);
        speed20Text.setOnClickListener(this);
        playChapterButton.setOnClickListener(this);
    }

    /**
     * Drops any pending countdown message (what == 1), so neither the next tick nor the final
     * onPlayChapterClick call runs.
     */
    public void cancelCountdown() {
        messageHandler.removeMessages(1);
    }

    @Override
    public void setTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void setImage(@DrawableResource int resId) {
        coverImage.setImageResource(resId);
    }

    @Override
    public ImageView getCoverImage() {
        return coverImage;
    }

    /**
     * Shows the given id as the watermark text.
     */
    public void setUser_id(String id){
        watermarkText.setText(id);
    }

    @Override
    public void setLenght(long length) {
        // The formatted length is shown in lengthText; reset makes it visible and the preparing
        // state hides it.
        lengthText.setText(TimeUtil.formatTime(length));
    }

    /**
     * 设置清晰度
     *
     * @param clarities 清晰度List
     * @param clarityIndex 默认清晰度索引
     */
    public void setClarities(List<Clarity> clarities, int clarityIndex) {
        // clarityIndex must be a valid index into clarities, or get throws. A null, empty or
        // single-entry list is ignored, leaving the earlier clarity state untouched. Example: with
        // two entries and index 1, the label shows the second name, the dialog rows read "name
        // detail", row 1 is checked, and an attached player is set up with the second URL.
        if (clarities != null && clarities.size() > 1) {
            this.clarities = clarities;
            this.clarityIndex = clarityIndex;
            List<String> clarityString = new ArrayList<>();
            for (Clarity clarity : clarities) {
                clarityString.add(clarity.name + " " + clarity.detail);
            }
            clarityText.setText(clarities.get(clarityIndex).name);
            clarityDialog = new ClarityDialog(context);
            clarityDialog.initClarities(clarityString, clarityIndex);
            clarityDialog.setOnClarityCheckedListener(this);
            // If no player is attached yet, setNiceVideoPlayer performs the same setUp later, so
            // either call order ends with the chosen URL loaded.
            if (player != null) {
                player.setUp(clarities.get(clarityIndex).videoUrl, null);
            }
        }
    }

    /**
     * @param completeType 播放完成类型；1:带倒计时，2：直接 3：试看
     * @param chapterTitle 章节Title
     */
    public void setChapterInfo(int completeType, String chapterTitle) {
        // Takes effect at the next STATE_COMPLETED; 1 runs the countdown, 2 shows the replay panel
        // and 3 shows the try-see layout.
        this.playCompleteType = completeType;
        this.chapterTitle = chapterTitle;
    }

    @Override
    public void onClarityChanged(int position) {
        // The position from the dialog indexes clarities. This callback can only come from the
        // dialog that setClarities creates.
        Clarity clarity = clarities.get(position);
        clarityText.setText(clarity.name);
        // The position is read before release, and start then receives it, so the new source
        // begins where the old one stopped. For example, a switch at 42000 ms passes 42000 to
        // start.
        long currentPosition = player.getCurrentPosition();
        player.release();
        player.setUp(clarity.videoUrl, null);
        player.start(currentPosition);
    }

    public void setPlayStateChangedListener(PlayStateListener playStateChangedListener) {
        this.playStateListener = playStateChangedListener;
    }

    public void setPlayCompleteBtnClickListenner(PlayCompleteListener mPlayCompleteBtnClickListener) {
        this.playCompleteListener = mPlayCompleteBtnClickListener;
    }

    @Override
    public void setNiceVideoPlayer(VideoPlayer nice) {
        // The base class stores the player first, because the lines below use player.
        super.setNiceVideoPlayer(nice);
        if (clarities != null && clarities.size() > 1) {
            player.setUp(clarities.get(clarityIndex).videoUrl, null);
        }
    }

    @Override
    public void onClarityNotChanged() {
        // Clicking the clarity label hid the panels before showing the dialog. Closing it without
        // a change shows them again, which also restarts the hide timer unless playback is paused.
        setTopBottomVisible(true);
    }

    @Override
    public void hideChangePosition() {
        changePositionLayout.setVisibility(View.GONE);
    }

    @Override
    public void showChangePosition(long newPositionProgress, int newPosition) {
        changePositionLayout.setVisibility(View.VISIBLE);
        // newPositionProgress is used as the full length and newPosition as a percentage. For
        // example, 200000 and 25 give 50000. Both seek bars and both position labels move, so the
        // preview matches whichever bar is on screen.
        long duration = (long) (newPositionProgress * newPosition / 100f);
        changePositionCurrentText.setText(TimeUtil.formatTime(duration));
        changePositionProgress.setProgress(newPosition);
        seekBar.setProgress(newPosition);
        seekBar2.setProgress(newPosition);
        positionText.setText(TimeUtil.formatTime(duration));
        positionText2.setText(TimeUtil.formatTime(duration));
    }

    @Override
    public void hideChangeBrightness() {
        changeBrightnessLayout.setVisibility(View.GONE);
    }

    @Override
    public void showChangeBrightness(int newBrightnessProgress) {
        changeBrightnessLayout.setVisibility(View.VISIBLE);
        changeBrightnessProgress.setProgress(newBrightnessProgress);
    }

    @Override
    public void hideChangeVolume() {
        changeVolumeLayout.setVisibility(View.GONE);
    }

    @Override
    public void showChangeVolume(int newVolumeProgress) {
        changeVolumeLayout.setVisibility(View.VISIBLE);
        changeVolumeProgress.setProgress(newVolumeProgress);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Each case touches only the views its state owns. States without a case change nothing
        // here but still reach the listener below.
        switch (playState) {
            case NiceVideoPlayer.STATE_ERROR: // 错误
                // Progress updates stop on error, and the top container is made visible again
                // after the panels are hidden, so it stays on screen beside the error layout.
                cancelUpdateProgressTimer();
                setTopBottomVisible(false);
                topContainer.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.VISIBLE);
                speedLayout.setVisibility(View.GONE);
                break;
            case NiceVideoPlayer.STATE_PREPARING: // 准备中
                // Preparing hides every overlay except loading, so leftovers from an earlier
                // completion, error or try-see screen do not remain.
                coverImage.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                loadText.setText("正在准备...");
                errorLayout.setVisibility(View.GONE);
                completedLayout.setVisibility(View.GONE);
                completedRelativeLayout.setVisibility(View.GONE);
                llayoutTrySee.setVisibility(View.GONE);
                topContainer.setVisibility(View.GONE);
                centerPauseButton.setVisibility(View.GONE);
                bottomContainer.setVisibility(View.GONE);
                bottomContainer2.setVisibility(View.GONE);
                centerStartButton.setVisibility(View.GONE);
                lengthText.setVisibility(View.GONE);
                speedLayout.setVisibility(View.GONE);
                break;
            case NiceVideoPlayer.STATE_PREPARED: // 准备就绪
                // The progress timer starts only once the player reports prepared.
                startUpdateProgressTimer();
                break;
            case NiceVideoPlayer.STATE_PLAYING: // 播放中
                loadingLayout.setVisibility(View.GONE);
                playPauseButton.setImageResource(R.mipmap.icon_chapter_nice_play_pause);
                playPauseButton2.setImageResource(R.mipmap.icon_chapter_nice_play_pause);
                centerPauseButton.setImageResource(R.mipmap.icon_nicewhite_pause);
                // Playing states start the hide timer and paused states cancel it, so the controls
                // stay up while playback is paused.
                startHideTimer();
                break;
            case NiceVideoPlayer.STATE_PAUSED: // 暂停
                loadingLayout.setVisibility(View.GONE);
                playPauseButton.setImageResource(R.mipmap.icon_chapter_nice_play_purple);
                playPauseButton2.setImageResource(R.mipmap.icon_chapter_nice_play_purple);
                centerPauseButton.setImageResource(R.mipmap.icon__nice_white_play);
                cancelHideTimer();
                break;
            case NiceVideoPlayer.STATE_BUFFERING_PLAYING: // 播放时缓冲
                loadingLayout.setVisibility(View.VISIBLE);
                playPauseButton.setImageResource(R.mipmap.icon_chapter_nice_play_pause);
                playPauseButton2.setImageResource(R.mipmap.icon_chapter_nice_play_pause);
                centerPauseButton.setImageResource(R.mipmap.icon_nicewhite_pause);
                loadText.setText("正在缓冲...");
                startHideTimer();
                break;
            case NiceVideoPlayer.STATE_BUFFERING_PAUSED: // 暂停时缓冲
                loadingLayout.setVisibility(View.VISIBLE);
                playPauseButton.setImageResource(R.mipmap.icon_chapter_nice_play_purple);
                playPauseButton2.setImageResource(R.mipmap.icon_chapter_nice_play_purple);
                centerPauseButton.setImageResource(R.mipmap.icon__nice_white_play);
                loadText.setText("正在缓冲...");
                cancelHideTimer();
                break;
            case NiceVideoPlayer.STATE_COMPLETED: // 播放完成
                // Progress updates stop and the cover returns. playCompleteType then picks which
                // completion panel appears.
                cancelUpdateProgressTimer();
                setTopBottomVisible(false);
                coverImage.setVisibility(View.VISIBLE);
                if (playCompleteType == 1) {
                    completedLayout.setVisibility(View.VISIBLE);
                    // Seeds the countdown. sendCountdownMessage posts 5 at once, and the handler
                    // then shows 5, 4, 3, 2, 1 about a second apart before calling
                    // onPlayChapterClick.
                    countdownSeconds = 5;
                    sendCountdownMessage();
                    chapterTitleText.setText(chapterTitle);
                } else if (playCompleteType == 2) {
                    completedRelativeLayout.setVisibility(View.VISIBLE);
                } else if (playCompleteType == 3) {
                    switch (screenMode) {
                        case NiceVideoPlayer.MODE_NORMAL:
                            llayoutTrySee.setVisibility(View.VISIBLE);
                            break;
                        case NiceVideoPlayer.MODE_FULL_SCREEN:
                            llayoutTrySee.setVisibility(View.GONE);
                            break;
                        case NiceVideoPlayer.MODE_TINY_WINDOW:
                            llayoutTrySee.setVisibility(View.GONE);
                            break;
                    }
                    setLlayoutTrySeeVisible(true);
                }
                // The speed panel is hidden in every completion branch.
                speedLayout.setVisibility(View.GONE);
                break;
        }
        // The listener is told after the views are updated, and it receives every state value,
        // including those without a case above.
        if (playStateListener != null)
            playStateListener.onStateChanged(playState);
    }

    @Override
    public void showHint(int mode, String exceptionHint) {

    }

    @Override
    public void setBottomVisible(int visibility) {

    }

    @Override
    public void onPlayModeChanged(int screenMode) {
        // Stored before the switch so that later setTopBottomVisible calls target the right bottom
        // bar.
        this.screenMode = screenMode;
        switch (screenMode) {
            case NiceVideoPlayer.MODE_NORMAL: // 普通模式
                backButton.setVisibility(View.GONE);
                titleText.setVisibility(View.GONE);
                // The bars are swapped only while the panels are shown. Otherwise both stay
                // hidden, and the next setTopBottomVisible(true) shows the correct one.
                if (topBottomVisible) {
                    bottomContainer.setVisibility(View.VISIBLE);
                    bottomContainer2.setVisibility(View.GONE);
                }
                fullScreenButton.setImageResource(R.mipmap.icon_nice_full_screen);
                fullScreenButton.setVisibility(View.VISIBLE);
                clarityText.setVisibility(View.GONE);
                batteryTimeLayout.setVisibility(View.GONE);
                // Battery updates are only needed while the battery icon is visible, so leaving
                // full screen stops them.
                if (batteryReceiverRegistered) {
                    context.unregisterReceiver(batteryReceiver);
                    batteryReceiverRegistered = false;
                }
                break;
            case NiceVideoPlayer.MODE_FULL_SCREEN: // 全屏模式
                backButton.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.VISIBLE);
                if (topBottomVisible) {
                    bottomContainer.setVisibility(View.GONE);
                    bottomContainer2.setVisibility(View.VISIBLE);
                }
                fullScreenButton.setVisibility(View.GONE);
                fullScreenButton.setImageResource(R.mipmap.icon_nice_full_screen);
                // The clarity label appears only when more than one clarity was supplied, which is
                // also when clarityDialog exists.
                if (clarities != null && clarities.size() > 1) {
                    clarityText.setVisibility(View.VISIBLE);
                }
                batteryTimeLayout.setVisibility(View.VISIBLE);
                // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current
                // battery state right after registering and the icon is correct at once.
                if (!batteryReceiverRegistered) {
                    context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                    batteryReceiverRegistered = true;
                }
                break;
            case NiceVideoPlayer.MODE_TINY_WINDOW: // 小窗口模式
                // Tiny-window mode leaves the battery receiver registered or unregistered as it
                // was.
                backButton.setVisibility(View.VISIBLE);
                clarityText.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void updateProgress() {
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        int bufferPercentage = player.getBufferPercentage();
        // The buffer percentage becomes the secondary progress on both bars, on the same 0 to 100
        // scale as the main progress.
        seekBar.setSecondaryProgress(bufferPercentage);
        seekBar2.setSecondaryProgress(bufferPercentage);
        // The 100f makes the division floating point. For example, position 30000 and duration
        // 120000 give 25.
        int progress = (int) (100f * position / duration);
        seekBar.setProgress(progress);
        seekBar2.setProgress(progress);
        positionText.setText(TimeUtil.formatTime(position));
        positionText2.setText(TimeUtil.formatTime(position));
        durationText.setText(TimeUtil.formatTime(duration));
        durationText2.setText(TimeUtil.formatTime(duration));
        // The system clock label is refreshed on each progress update, in 24-hour HH:mm form.
        systemTimeText.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date()));
    }

    @Override
    public void reset() {
        // Returns the controller to the idle cover-and-start-button state. The speed label goes
        // back to its default text, and the countdown and both timers are cancelled so no stale
        // callback fires afterwards.
        topBottomVisible = false;
        playSpeed = 1.0f;
        cancelCountdown();
        speedText.setText("倍速");
        cancelUpdateProgressTimer();
        cancelHideTimer();
        seekBar.setProgress(0);
        seekBar2.setProgress(0);
        seekBar.setSecondaryProgress(0);
        seekBar2.setSecondaryProgress(0);
        centerStartButton.setVisibility(View.VISIBLE);
        coverImage.setVisibility(View.VISIBLE);
        centerPauseButton.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
        bottomContainer2.setVisibility(View.GONE);
        fullScreenButton.setImageResource(R.mipmap.icon_nice_full_screen);
        lengthText.setVisibility(View.VISIBLE);
        topContainer.setVisibility(View.VISIBLE);
        // Only the normal, full screen and tiny window modes restore the top bar's back button
        // and title.
        switch (screenMode) {
            case NiceVideoPlayer.MODE_NORMAL:
                backButton.setVisibility(View.GONE);
                titleText.setVisibility(View.GONE);
                break;
            case NiceVideoPlayer.MODE_FULL_SCREEN:
                backButton.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.VISIBLE);
                break;
            case NiceVideoPlayer.MODE_TINY_WINDOW:
                backButton.setVisibility(View.GONE);
                break;
        }
        // The loading, error, completion and try-see overlays are cleared last, whatever the mode.
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        completedLayout.setVisibility(View.GONE);
        completedRelativeLayout.setVisibility(View.GONE);
        llayoutTrySee.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == centerStartButton) {
            // The center start button only acts from idle; in any other state the tap does
            // nothing.
            if (player.isIdle()) {
                player.start();
            }
        } else if (v == backButton) {
            // Back leaves full screen or tiny window and does nothing in normal mode.
            if (player.isFullScreen()) {
                player.exitFullScreen();
            } else if (player.isTinyWindow()) {
                player.exitTinyWindow();
            }
        } else if (v == playPauseButton) {
            // All three play/pause buttons share one toggle. A playing or buffering-while-playing
            // state pauses, a paused state of either kind restarts, and other states such as
            // preparing, error or completed ignore the tap.
            if (player.isPlaying() || player.isBufferingPlaying()) {
                player.pause();
            } else if (player.isPaused() || player.isBufferingPaused()) {
                player.restart();
            }
        } else if (v == centerPauseButton) {
            if (player.isPlaying() || player.isBufferingPlaying()) {
                player.pause();
            } else if (player.isPaused() || player.isBufferingPaused()) {
                player.restart();
            }
        } else if (v == playPauseButton2) {
            if (player.isPlaying() || player.isBufferingPlaying()) {
                player.pause();
            } else if (player.isPaused() || player.isBufferingPaused()) {
                player.restart();
            }
        } else if (v == fullScreenButton) {
            // From tiny window this goes straight to full screen, not back to normal.
            if (player.isNormal() || player.isTinyWindow()) {
                player.enterFullScreen();
            } else if (player.isFullScreen()) {
                player.exitFullScreen();
            }
        } else if (v == exitFullScreenButton) {
            if (player.isFullScreen()) {
                player.exitFullScreen();
            }
        } else if (v == clarityText) {
            // The panels are hidden before the dialog opens; onClarityChanged or
            // onClarityNotChanged runs when it closes.
            setTopBottomVisible(false);
            clarityDialog.show();
        } else if (v == retryButton) {
            player.restart();
        } else if (v == replayButton) {
            // A registered listener takes over replay, and the return skips the local restart;
            // without a listener the player restarts directly.
            if (playCompleteListener != null) {
                playCompleteListener.onReplayClick();
                return;
            }
            player.restart();
        } else if (v == replayButton2) {
            if (playCompleteListener != null) {
                playCompleteListener.onReplayClick();
                return;
            }
            player.restart();
        } else if (v == shareButton) {
            // Share only shows a toast here.
            Toast.makeText(context, "分享", Toast.LENGTH_SHORT).show();
        } else if (v == this) {
            // Background taps act only in the four playback states, so they cannot reveal panels
            // over the cover, loading, error or completion screens.
            if (player.isPlaying() || player.isPaused()
                    || player.isBufferingPlaying() || player.isBufferingPaused()) {
                //先关闭倍速按钮，再关闭菜单
                if (speedLayout.getVisibility() == View.GONE) {
                    setTopBottomVisible(!topBottomVisible);
                } else {
                    // Closing an open speed panel takes priority. needHidePanel true makes the
                    // animation's end flip the panels instead of this tap.
                    animateSpeedLayout(false, true);
                }
            }
        } else if (v == speedText) {
            // The panels are hidden first. The speed panel then slides in with needHidePanel
            // false, so nothing else toggles.
            setTopBottomVisible(false);
            animateSpeedLayout(true, false);
        } else if (v == speed08Text) {
            // Each speed option follows the same steps. playSpeed is set before animateSpeedLayout
            // so that updateSpeedColors highlights the new choice, and the slide-out flips
            // topBottomVisible, which brings back the panels that speedText hid.
            playSpeed = 0.8f;
            player.setSpeed(playSpeed);
            animateSpeedLayout(false, true);
            speedText.setText("0.8 x");
        } else if (v == speed10Text) {
            playSpeed = 1f;
            player.setSpeed(playSpeed);
            animateSpeedLayout(false, true);
            speedText.setText("1.0 x");
        } else if (v == speed125Text) {
            playSpeed = 1.25f;
            player.setSpeed(playSpeed);
            animateSpeedLayout(false, true);
            speedText.setText("1.25 x");
        } else if (v == speed15Text) {
            playSpeed = 1.5f;
            player.setSpeed(playSpeed);
            animateSpeedLayout(false, true);
            speedText.setText("1.5 x");
        } else if (v == speed20Text) {
            playSpeed = 2f;
            player.setSpeed(playSpeed);
            animateSpeedLayout(false, true);
            speedText.setText("2.0 x");
        } else if (v == playChapterButton) {
            //播放章节
            if (playCompleteListener != null) {
                // Removes the pending countdown first, so onPlayChapterClick is not called a
                // second time when the countdown reaches zero.
                messageHandler.removeMessages(1);
                playCompleteListener.onPlayChapterClick();
            }
        } else if (v == buyText) {
            //购买按钮
            if (playCompleteListener != null) {
                // Without a listener the buy tap does nothing.
                playCompleteListener.onBuyClick();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A touch-down while the speed panel is open slides it away without toggling the panels,
        // and the event still goes to the base class's touch handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN && speedLayout.getVisibility() == VISIBLE) {
            animateSpeedLayout(false, false);
        }
        return super.onTouch(v, event);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeking from a paused state resumes playback first.
        if (player.isBufferingPaused() || player.isPaused()) {
            player.restart();
        }
        // The bar's percentage is scaled by the duration. For example, a 120000 ms video at
        // progress 30 seeks to 36000.
        long position = (long) (player.getDuration() * seekBar.getProgress() / 100f);
        player.seekTo(position);
        // Restarting the hide timer makes the panels disappear three seconds after the drag ends.
        startHideTimer();
    }

    /**
     * 设置顶部，底部，以及中心按钮的显示和隐藏
     *
     * @param visible true显示，false隐藏.
     */
    private void setTopBottomVisible(boolean visible) {
        // The top container and center button follow visible in every mode, while the bottom bar
        // chosen depends on screenMode.
        topContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        centerPauseButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        switch (screenMode) {
            case NiceVideoPlayer.MODE_NORMAL:
                bottomContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
                break;
            case NiceVideoPlayer.MODE_FULL_SCREEN:
                bottomContainer2.setVisibility(visible ? View.VISIBLE : View.GONE);
                break;
            case NiceVideoPlayer.MODE_TINY_WINDOW:
                bottomContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
                break;
        }
        topBottomVisible = visible;

        if (visible) {
            // When shown during playback the panels auto-hide after three seconds; when paused
            // they stay until tapped.
            if (!player.isPaused() && !player.isBufferingPaused()) {
                startHideTimer();
            }
        } else {
            cancelHideTimer();
        }
    }

    /**
     * 试看是否显示布局
     *
     * @param visibility true显示，false隐藏
     */
    public void setLlayoutTrySeeVisible(boolean visibility) {
        if (visibility) {
            llayoutTrySee.setVisibility(VISIBLE);
        } else {
            llayoutTrySee.setVisibility(GONE);
        }
    }

    /**
     * 开始隐藏顶部，底部布局的计时器
     */
    public final void startHideTimer() {
        // Cancelling first means every call restarts the full three seconds, so repeated
        // interactions keep pushing the hide back.
        cancelHideTimer();
        if (hideTimer == null) {
            hideTimer = new HideControlsTimer(this, 3000, 1000);
        }
        hideTimer.start();
    }

    /**
     * 取消隐藏的计时器
     */
    public final void cancelHideTimer() {
        if (hideTimer != null) {
            hideTimer.cancel();
        }
    }

    /**
     * Static, and holding the controller only through a WeakReference, so a pending timer does not
     * keep the controller reachable; onFinish does nothing once the controller has been collected.
     */
    public static class HideControlsTimer extends CountDownTimer {

        public WeakReference<ChapterVideoPlayerController> controllerRef;

        public HideControlsTimer(ChapterVideoPlayerController controller, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            controllerRef = new WeakReference<>(controller);
        }

        /**
         * Ticks are ignored; only the finish matters.
         */
        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {
            ChapterVideoPlayerController controller = controllerRef.get();
            if (controller != null) {
                // Hides the panels and sets topBottomVisible to false through the same private
                // method used everywhere else.
                controller.setTopBottomVisible(false);
            }
        }
    }

    /**
     * 播放完成 倒计时启动发送信息
     */
    public void sendCountdownMessage() {
        // Zero or a negative count sends nothing. Otherwise the first message is posted without
        // delay, so the first number appears at once.
        if (countdownSeconds > 0) {
            Message msg = new Message();
            msg.what = 1;
            msg.obj = countdownSeconds;
            messageHandler.sendMessage(msg);
        }
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * controller, and message code 1 drives the countdown.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The handler shows the received number, stores it in countdownSeconds and
                    // then schedules the next lower number one second later.
                    int seconds = (int) msg.obj;
                    secondText.setText(seconds + "");
                    countdownSeconds = seconds;
                    seconds--;
                    // For example, a message carrying 2 shows "2" and posts 1. The message
                    // carrying 1 shows "1", reaches 0 and ends the countdown.
                    if (seconds > 0) {
                        msg = new Message();
                        msg.what = 1;
                        msg.obj = seconds;
                        sendMessageDelayed(msg, 1000);
                    } else {
                        // At zero any pending countdown message is cleared and the listener is
                        // called, the same as tapping the play-chapter button.
                        removeMessages(1);
                        if (playCompleteListener != null) {
                            playCompleteListener.onPlayChapterClick();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * An inner class so it can update batteryImage; it receives broadcasts only while registered
     * in full-screen mode.
     */
    protected class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // "status", "level" and "scale" are the standard battery-changed extras; charging and
            // full states get their own icons regardless of level.
            int status = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN);
            if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                batteryImage.setImageResource(R.drawable.battery_charging);
            } else if (status == BatteryManager.BATTERY_STATUS_FULL) {
                batteryImage.setImageResource(R.drawable.battery_full);
            } else {
                int level = intent.getIntExtra("level", 0);
                int scale = intent.getIntExtra("scale", 0);
                // For example, level 45 with scale 100 gives 45 and the 50 icon. The bounds are
                // inclusive, so 10 maps to the 10 icon and 11 to the 20 icon.
                int percentage = (int) (level / (float) scale * 100);
                if (percentage <= 10) {
                    batteryImage.setImageResource(R.drawable.battery_10);
                } else if (percentage <= 20) {
                    batteryImage.setImageResource(R.drawable.battery_20);
                } else if (percentage <= 50) {
                    batteryImage.setImageResource(R.drawable.battery_50);
                } else if (percentage <= 80) {
                    batteryImage.setImageResource(R.drawable.battery_80);
                } else if (percentage <= 100) {
                    batteryImage.setImageResource(R.drawable.battery_100);
                }
            }
        }
    }

    /**
     * Shows or hides the speed panel with a 300 ms linear horizontal slide. Showing moves it in
     * from one of its own widths to the right, and hiding moves it back out.
     */
    public void animateSpeedLayout(boolean show, final boolean needHidePanel) {
        if (!animating) {
            if (show) {
                //显示动画，从无到有
                if (speedLayout.getVisibility() == View.GONE) {
                    speedLayout.setVisibility(View.VISIBLE);
                    TranslateAnimation animation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 1.0f,
                            Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0f);
                    animation.setDuration(300);
                    animation.setInterpolator(new LinearInterpolator());
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            animating = true;
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            animating = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                    speedLayout.startAnimation(animation);
                }
            } else {
                if (speedLayout.getVisibility() == View.VISIBLE) {
                    TranslateAnimation animation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 1.0f,
                            Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0f);
                    animation.setDuration(300);
                    animation.setInterpolator(new LinearInterpolator());
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            animating = true;
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The panel is set to GONE only when the slide ends, because the
                            // animation plays on a visible view; the optional panel toggle
                            // follows.
                            speedLayout.setVisibility(GONE);
                            //切换整个面板的显示
                            if (needHidePanel) {
                                setTopBottomVisible(!topBottomVisible);
                            }
                            animating = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    speedLayout.startAnimation(animation);
                }
            }
        }

        // Runs even when the animating guard skipped the request, so the option colours reflect
        // playSpeed.
        updateSpeedColors();
    }

    public final void updateSpeedColors() {
        // Exact float equality works because playSpeed is only ever assigned these same literals.
        // Any other value leaves the colours unchanged.
        if (playSpeed == 0.8f) {
            //0.8x
            speed08Text.setTextColor(Color.parseColor("#8C02CD"));
            speed10Text.setTextColor(Color.parseColor("#ffffff"));
            speed125Text.setTextColor(Color.parseColor("#ffffff"));
            speed15Text.setTextColor(Color.parseColor("#ffffff"));
            speed20Text.setTextColor(Color.parseColor("#ffffff"));
        } else if (playSpeed == 1f) {
            //1.0x
            speed08Text.setTextColor(Color.parseColor("#ffffff"));
            speed10Text.setTextColor(Color.parseColor("#8C02CD"));
            speed125Text.setTextColor(Color.parseColor("#ffffff"));
            speed15Text.setTextColor(Color.parseColor("#ffffff"));
            speed20Text.setTextColor(Color.parseColor("#ffffff"));
        } else if (playSpeed == 1.25f) {
            //1.25x
            speed08Text.setTextColor(Color.parseColor("#ffffff"));
            speed10Text.setTextColor(Color.parseColor("#ffffff"));
            speed125Text.setTextColor(Color.parseColor("#8C02CD"));
            speed15Text.setTextColor(Color.parseColor("#ffffff"));
            speed20Text.setTextColor(Color.parseColor("#ffffff"));
        } else if (playSpeed == 1.5f) {
            //1.5x
            speed08Text.setTextColor(Color.parseColor("#ffffff"));
            speed10Text.setTextColor(Color.parseColor("#ffffff"));
            speed125Text.setTextColor(Color.parseColor("#ffffff"));
            speed15Text.setTextColor(Color.parseColor("#8C02CD"));
            speed20Text.setTextColor(Color.parseColor("#ffffff"));
        } else if (playSpeed == 2f) {
            //2.0x
            speed08Text.setTextColor(Color.parseColor("#ffffff"));
            speed10Text.setTextColor(Color.parseColor("#ffffff"));
            speed125Text.setTextColor(Color.parseColor("#ffffff"));
            speed15Text.setTextColor(Color.parseColor("#ffffff"));
            speed20Text.setTextColor(Color.parseColor("#8C02CD"));
        }
    }

    /**
     * Receives each state value passed to onPlayStateChanged, after the views have been updated.
     */
    public interface PlayStateListener {
        void onStateChanged(int i);
    }

    /**
     * When set, the replay buttons delegate to it instead of restarting. onPlayChapterClick comes
     * from the play-chapter button or the end of the countdown, and onBuyClick comes from the buy
     * text.
     */
    public interface PlayCompleteListener {
        //播放章节
        void onPlayChapterClick();

        //重新观看整个视频
        void onReplayClick();

        //购买点击事件
        void onBuyClick();
    }
}
