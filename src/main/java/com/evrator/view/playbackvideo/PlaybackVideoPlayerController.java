/*
 * Drives the on-screen controls laid over a video player. It inflates one layout, wires its
 * buttons and both seek bars to itself, and turns the player's state and mode callbacks into
 * visibility and icon changes. The top and bottom bars are shown or hidden through
 * setTopBottomVisible(), which picks the bar for the current playerMode and records
 * topBottomVisible. A HideTimer hides the bars again three seconds later unless playback is
 * paused. Taps reach onClick(), which calls the player, slides the speed panel, opens the clarity
 * dialog or hands off to the outside listeners, while updateProgress() refreshes both bars'
 * progress and times and enforces the trial limit held in tryTime.
 */
package com.evrator.view.playbackvideo;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.evrator.R;
import com.xiao.nicevideoplayer.Clarity;
import com.xiao.nicevideoplayer.ClarityDialog;
import com.xiao.nicevideoplayer.NiceUtil;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerController;
import com.xiao.nicevideoplayer.VideoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click, seek-bar and clarity-dialog listener, so each handler tells sources apart
 * by view identity. The player it drives is held by the base class and is used only after
 * super.setNiceVideoPlayer() has run.
 */
public class PlaybackVideoPlayerController extends NiceVideoPlayerController implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, ClarityDialog.OnClarityCheckedListener {

    /**
     * Used to inflate the layout, build the clarity dialog and save the play position. Back in
     * normal mode casts it to Activity and finishes it, so it must be an Activity whenever back
     * can be pressed there.
     */
    public Context context;
    public ImageView centerStartButton;
    public ImageView coverImage;
    public LinearLayout topLayout;
    public ImageView backButton;
    public TextView titleText;
    /**
     * bottomLayout is the bar for normal and tiny-window modes, and bottomLayout2 is the
     * full-screen bar; the fields ending in 2 and fullSeekBar belong to bottomLayout2.
     */
    public LinearLayout bottomLayout, bottomLayout2;
    public ImageView pauseButton, pauseButton2;
    public TextView positionText, positionText2;
    public TextView durationText, durationText2;
    /**
     * Both bars use a 0 to 100 percentage scale for progress and secondary (buffer) progress, and
     * onStopTrackingTouch() converts that percentage back to milliseconds.
     */
    public SeekBar seekBar, fullSeekBar;
    public ImageView fullScreenButton;
    public TextView clarityText;
    public TextView lengthText;
    public TextView speedText;
    public ImageView exitFullScreenButton;
    public LinearLayout speedLayout;
    /**
     * One label per speed option; updateSpeedColors() gives the current choice the highlight
     * colour and turns the others white.
     */
    public TextView speed08Text, speed10Text, speed125Text, speed15Text, speed20Text;
    public LinearLayout loadingLayout;
    public TextView loadText;
    public LinearLayout changePositionLayout;
    public TextView changePositionCurrentText;
    public ProgressBar changePositionProgress;
    public LinearLayout brightnessLayout;
    public ProgressBar brightnessProgress;
    public LinearLayout volumeLayout;
    public ProgressBar volumeProgress;
    public LinearLayout errorLayout;
    public TextView retryText;
    public RelativeLayout completedLayout;
    public TextView replayText;
    /**
     * Created on the first locking call and reused afterwards; each setLockStatus(true) clears its
     * listeners and adds fresh ones.
     */
    public ValueAnimator lockAnimator;
    public LinearLayout timerLayout;
    public TextView timerText;
    public TextView timerSuffixText; //时间单位后缀
    /**
     * Passed in from outside through the two-argument constructor. When it is non-null it receives
     * the remaining seconds, and completion does not show completedLayout.
     */
    public TextView remainingText;
    public ImageView shareButton;
    public RelativeLayout trySeeEndLayout;
    public ImageView tryBackButton;
    public ImageView tryShareButton;
    public TextView tryReplayText;
    public TextView tryingText;
    public TextView trySeeEndText;
    public ImageView lockButton;
    public ImageView completeBackButton;
    public ImageView collectButton;//收藏

    /**
     * Set by setClarityList(); setNiceVideoPlayer() uses it to pick which URL to set up.
     */
    public int clarityIndex;
    /**
     * Stays null unless setClarityList() received two or more entries, so a non-null list with
     * more than one entry is what enables the clarity label and dialog.
     */
    public List<Clarity> clarityList;
    /**
     * Built together with clarityList, so it exists whenever clarityText can be shown and tapped.
     */
    public ClarityDialog clarityDialog;
    /**
     * Created once on first use and restarted after that, never recreated.
     */
    public CountDownTimer hideTimer;
    /**
     * The default matches the first case in onPlayModeChanged() and setTopBottomVisible.
     */
    public int playerMode = NiceVideoPlayer.MODE_NORMAL;
    public float speed = 1f;//播放速度
    /**
     * While true, setSpeedPanelVisible() drops show and hide requests but still recolours the
     * options.
     */
    public boolean animating; //展开动画中

    public String liveId;
    public OnPlayStateChangedListener playStateListener;

    /**
     * In milliseconds, compared directly with player positions; 0 turns the trial logic off. For
     * example, 180000 gives the hint 可试看3分钟.
     */
    public long tryTime;//试看时长，也可以作为是否显示试看布局标志
    public boolean topBottomVisible;//控制布局是否显示
    public boolean fullBottomVisible = true;//控制底部布局显示
    public boolean backVisible;
    public boolean clarityChecked;
    /**
     * Only 0 and 1 are handled; any other value leaves the back button, title and share button
     * untouched in normal mode and reset(), and shows no completed layout.
     */
    public int screenType = 0;
    public OnCollectClickListener collectListener;//收藏回调
    /**
     * Receives 1 for trial replay, 2 for trial back and 3 for either share button.
     */
    public OnPlayClickListener playClickListener;
    public OnPlayJumpListener playJumpListener;

    /**
     * Keeps screenType 0 and a null remainingText, so back stays visible in normal mode and
     * completion shows completedLayout.
     */
    public PlaybackVideoPlayerController(Context context) {
        super(context);
        this.context = context;
        initView();
    }
    /**
     * For screens that show the remaining seconds in an outside view, which updateProgress() keeps
     * current.
     */
    public PlaybackVideoPlayerController(Context context, TextView remainingTextView) {
        super(context);
        this.context = context;
        initView();
        // Assigned after initView, which does not read it. In onPlayStateChanged(), a non-null
        // remainingText suppresses the completed layout.
        this.remainingText = remainingTextView;
    }

    /**
     * screenType 1 hides back, title and share outside full screen and shows them in full screen;
     * it also hides completeBackButton when playback completes.
     */
    public PlaybackVideoPlayerController(Context context, int screenType) {
        super(context);
        this.context = context;
        initView();
        // Assigned after initView, which does not read it. Only onPlayModeChanged() and reset()
        // use it, later on.
        this.screenType = screenType;
    }

    /**
     * Inflates with attachToRoot set to true, so the layout's views become children of this
     * controller and findViewById can resolve them. Each id must exist in that layout, or the
     * field stays null and the listener calls below fail.
     */
    public final void initView() {
        LayoutInflater.from(context).inflate(R.layout.playback_video_palyer_controller, this, true);

        centerStartButton = findViewById(R.id.center_start);
        coverImage = findViewById(R.id.image);
        topLayout = findViewById(R.id.top);
        backButton = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        bottomLayout = findViewById(R.id.bottom);
        bottomLayout2 = findViewById(R.id.bottom2);
        pauseButton = findViewById(R.id.restart_or_pause);
        pauseButton2 = findViewById(R.id.restart_or_pause2);
        positionText = findViewById(R.id.position);
        positionText2 = findViewById(R.id.position2);
        durationText = findViewById(R.id.duration);
        durationText2 = findViewById(R.id.duration2);
        seekBar = findViewById(R.id.seek);
        fullSeekBar = findViewById(R.id.seek2);
        fullScreenButton = findViewById(R.id.full_screen);
        clarityText = findViewById(R.id.clarity);
        lengthText = findViewById(R.id.length);
        speedText = findViewById(R.id.txtVideoPlaySpeed);
        exitFullScreenButton = findViewById(R.id.igvExitFullScreen);
        speedLayout = findViewById(R.id.llayout_speed);
        speed08Text = findViewById(R.id.txtdianba);
        speed10Text = findViewById(R.id.txtyi);
        speed125Text = findViewById(R.id.txtyidianerwu);
        speed15Text = findViewById(R.id.txtyidianwu);
        speed20Text = findViewById(R.id.txter);
        loadingLayout = findViewById(R.id.loading);
        loadText = findViewById(R.id.load_text);
        changePositionLayout = findViewById(R.id.change_position);
        changePositionCurrentText = findViewById(R.id.change_position_current);
        changePositionProgress = findViewById(R.id.change_position_progress);
        brightnessLayout = findViewById(R.id.change_brightness);
        brightnessProgress = findViewById(R.id.change_brightness_progress);
        volumeLayout = findViewById(R.id.change_volume);
        volumeProgress = findViewById(R.id.change_volume_progress);
        errorLayout = findViewById(R.id.error);
        retryText = findViewById(R.id.retry);
        completedLayout = findViewById(R.id.completed);
        replayText = findViewById(R.id.replay);
        timerLayout = findViewById(R.id.llayoutTimer);
        timerText = findViewById(R.id.txtTimer);
        timerSuffixText = findViewById(R.id.txtTimeSuffix);
        trySeeEndLayout = findViewById(R.id.rlayoutTrySeeEnd);
        trySeeEndText = findViewById(R.id.txtTrySeeEnd);
        shareButton = findViewById(R.id.igvShare);
        tryBackButton = findViewById(R.id.igvBack);
        tryShareButton = findViewById(R.id.igvTryShare);
        tryReplayText = findViewById(R.id.txtReplay);
        tryingText = findViewById(R.id.txtTrying);
        lockButton = findViewById(R.id.igvUnlocking);
        completeBackButton = findViewById(R.id.completeBack);
        collectButton = findViewById(R.id.igvCollect);

        // Every listener is this instance. The branches in onClick() and the shared
        // onStopTrackingTouch() separate sources by identity.
        centerStartButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        pauseButton.setOnClickListener(this);
        pauseButton2.setOnClickListener(this);
        fullScreenButton.setOnClickListener(this);
        clarityText.setOnClickListener(this);
        retryText.setOnClickListener(this);
        replayText.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        timerLayout.setOnClickListener(this);
        tryReplayText.setOnClickListener(this);
        trySeeEndLayout.setOnClickListener(this);
        tryBackButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        tryShareButton.setOnClickListener(this);
        completeBackButton.setOnClickListener(this);
        // A tap on the controller's own area reaches the v == this branch, which toggles the bars.
        setOnClickListener(this);
        fullSeekBar.setOnSeekBarChangeListener(this);
        speedText.setOnClickListener(this);
        speed08Text.setOnClickListener(this);
        speed10Text.setOnClickListener(this);
        speed125Text.setOnClickListener(this);
        speed15Text.setOnClickListener(this);
        speed20Text.setOnClickListener(this);
        exitFullScreenButton.setOnClickListener(this);
        collectButton.setOnClickListener(this);
    }

    /**
     * A null or single-entry list returns at once, leaving clarityList, the dialog and the label
     * unchanged, so clarity switching stays off. defPos must be a valid index. Each dialog row
     * joins name and detail with a space, while the label shows only the name.
     */
    public void setClarityList(List<Clarity> clarityList, int defPos) {
        if (clarityList == null || clarityList.size() <= 1) {
            return;
        }
        this.clarityList = clarityList;
        this.clarityIndex = defPos;

        List<String> clarityGrades = new ArrayList<>();
        for (Clarity clarityTitle : clarityList) {
            clarityGrades.add(clarityTitle.name + " " + clarityTitle.detail);
        }
        clarityText.setText(clarityList.get(defPos).name);
        clarityDialog = new ClarityDialog(context);
        clarityDialog.initClarities(clarityGrades, defPos);
        clarityDialog.setOnClarityCheckedListener(this);
        // If a player is already attached, the default stream is set up now; otherwise
        // setNiceVideoPlayer() does it later using clarityIndex, so either call order ends with
        // the same URL.
        if (player != null) {
            player.setUp(clarityList.get(defPos).videoUrl, null);
        }
    }


    @Override
    public ImageView getCoverImage() {
        return coverImage;
    }

    @Override
    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setLive_id(String live_id) {
        this.liveId = live_id;
    }

    @Override
    public void setImage(@DrawableRes int resId) {
        coverImage.setImageResource(resId);
    }

    public void setCenterStart(int visibility) {
        centerStartButton.setVisibility(visibility);
    }


    /**
     * Shows the length as text through NiceUtil.formatTime(); preparing and reset() hide this
     * label again.
     */
    @Override
    public void setLenght(long length) {
        lengthText.setText(NiceUtil.formatTime(length));
    }

    /**
     * The super call runs first because player.setUp() below works on the player the base class
     * holds after that call.
     */
    @Override
    public void setNiceVideoPlayer(VideoPlayer mediaPlayer) {
        super.setNiceVideoPlayer(mediaPlayer);
        // 给播放器配置视频链接地址
        if (clarityList != null&&clarityList.size()>1) {
            player.setUp(clarityList.get(clarityIndex).videoUrl, null);
        }
    }

    /**
     * INVISIBLE keeps the title's space in the layout, so the top bar does not shift when the hint
     * appears.
     */
    @Override
    public void showHint(int position, String suffix) {
        titleText.setVisibility(INVISIBLE);
        timerSuffixText.setText(suffix);
    }

    /**
     * Keeps the instance, so startHideTimer() can restart the same timer.
     */
    public final void cancelHideTimer() {
        if (hideTimer != null) {
            hideTimer.cancel();
        }
    }

    /**
     * Cancelling before start restarts the 3000 ms countdown from zero, so each call moves the
     * hide to three seconds after the latest call. The 1000 ms ticks do nothing.
     */
    public final void startHideTimer() {
        cancelHideTimer();
        if (hideTimer == null) {
            hideTimer = new HideTimer(this, 3000, 1000);
        }
        hideTimer.start();
    }

    public void setTopTimerVisible(int visibility) {
        timerLayout.setVisibility(visibility);
    }

    /**
     * The text after the advert countdown: "秒", or the skip prompt once the advert may be skipped.
     */
    public void setSkipText(int visibility, String text) {
        timerSuffixText.setVisibility(visibility);
        timerSuffixText.setText(text);
    }

    /**
     * Takes effect on the next updateProgress() and setTopBottomVisible() calls, which read the
     * field.
     */
    public void setTryTime(long tryTime) {
        this.tryTime = tryTime;
    }

    public void setTxtTryEnd(String tryEnd) {
        this.trySeeEndText.setText(tryEnd);
    }

    public void setTryEndVisible(int visibility) {
        trySeeEndLayout.setVisibility(visibility);
    }


    /**
     * 更新播放速度相关UI
     */
    public final void updateSpeedColors() {
        if (speed == 0.8f) {
            speed08Text.setTextColor(Color.parseColor("#8C02CD"));
            speed10Text.setTextColor(Color.parseColor("#ffffff"));
            speed125Text.setTextColor(Color.parseColor("#ffffff"));
            speed15Text.setTextColor(Color.parseColor("#ffffff"));
            speed20Text.setTextColor(Color.parseColor("#ffffff"));
        } else if (speed == 1.0f) {
            speed08Text.setTextColor(Color.parseColor("#ffffff"));
            speed10Text.setTextColor(Color.parseColor("#8C02CD"));
            speed125Text.setTextColor(Color.parseColor("#ffffff"));
            speed15Text.setTextColor(Color.parseColor("#ffffff"));
            speed20Text.setTextColor(Color.parseColor("#ffffff"));
        } else if (speed == 1.25f) {
            speed08Text.setTextColor(Color.parseColor("#ffffff"));
            speed10Text.setTextColor(Color.parseColor("#ffffff"));
            speed125Text.setTextColor(Color.parseColor("#8C02CD"));
            speed15Text.setTextColor(Color.parseColor("#ffffff"));
            speed20Text.setTextColor(Color.parseColor("#ffffff"));
        } else if (speed == 1.5f) {
            speed08Text.setTextColor(Color.parseColor("#ffffff"));
            speed10Text.setTextColor(Color.parseColor("#ffffff"));
            speed125Text.setTextColor(Color.parseColor("#ffffff"));
            speed15Text.setTextColor(Color.parseColor("#8C02CD"));
            speed20Text.setTextColor(Color.parseColor("#ffffff"));
        } else if (speed == 2.0f) {
            speed08Text.setTextColor(Color.parseColor("#ffffff"));
            speed10Text.setTextColor(Color.parseColor("#ffffff"));
            speed125Text.setTextColor(Color.parseColor("#ffffff"));
            speed15Text.setTextColor(Color.parseColor("#ffffff"));
            speed20Text.setTextColor(Color.parseColor("#8C02CD"));
        }
    }


    /**
     * 设置播放界面布局显示模式
     */
    @Override
    public void onPlayModeChanged(int playerMode) {
        // Stored first, so a later setTopBottomVisible() shows the bar that belongs to the new
        // mode.
        this.playerMode = playerMode;
        switch (playerMode) {
            case NiceVideoPlayer.MODE_NORMAL:
                if (screenType == 0) {
                    backButton.setVisibility(VISIBLE);
                    titleText.setVisibility(INVISIBLE);
                } else if (screenType == 1) {
                    backButton.setVisibility(GONE);
                    titleText.setVisibility(GONE);
                    shareButton.setVisibility(GONE);
                }
                fullScreenButton.setImageResource(R.mipmap.icon_nice_full_screen);
                fullScreenButton.setVisibility(VISIBLE);
                clarityText.setVisibility(GONE);

                // Bars are swapped only if they were showing. Hidden bars stay hidden, and the
                // next setTopBottomVisible(true) picks the right one from playerMode.
                if (topBottomVisible) {
                    bottomLayout.setVisibility(VISIBLE);
                    bottomLayout2.setVisibility(GONE);
                }
                break;
            case NiceVideoPlayer.MODE_FULL_SCREEN://全屏
                if (screenType == 0) {
                    backButton.setVisibility(VISIBLE);
                    titleText.setVisibility(INVISIBLE);
                } else if (screenType == 1) {
                    backButton.setVisibility(VISIBLE);
                    titleText.setVisibility(VISIBLE);
                    shareButton.setVisibility(VISIBLE);
                }
                // Full screen uses bottomLayout2 in place of bottomLayout; normal and tiny window
                // use bottomLayout.
                fullScreenButton.setVisibility(GONE);
                fullScreenButton.setImageResource(R.mipmap.icon_nice_full_screen);

                // The clarity label appears only in full screen and only when clarity switching is
                // on. The normal branch always hides it.
                if (clarityList != null&&clarityList.size()>1) {
                    clarityText.setVisibility(VISIBLE);
                }
                if (topBottomVisible) {
                    bottomLayout.setVisibility(GONE);
                    // INVISIBLE rather than GONE hides the controls while keeping their space, so
                    // bottomLayout2 keeps its height.
                    if (!fullBottomVisible) {
                        fullSeekBar.setVisibility(INVISIBLE);
                        pauseButton2.setVisibility(INVISIBLE);
                        positionText2.setVisibility(INVISIBLE);
                        durationText2.setVisibility(INVISIBLE);
                        speedText.setVisibility(INVISIBLE);
                    } else {
                        fullSeekBar.setVisibility(VISIBLE);
                        pauseButton2.setVisibility(VISIBLE);
                        positionText2.setVisibility(VISIBLE);
                        durationText2.setVisibility(VISIBLE);
                        speedText.setVisibility(VISIBLE);
                    }
                    bottomLayout2.setVisibility(VISIBLE);
                }
                break;
            // Tiny-window mode changes only back and clarity and leaves both bottom bars as they
            // were.
            case NiceVideoPlayer.MODE_TINY_WINDOW:
                backButton.setVisibility(VISIBLE);
                clarityText.setVisibility(GONE);

                break;
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case NiceVideoPlayer.STATE_ERROR:
                cancelUpdateProgressTimer();
                // Hiding the bars also cancels the hide timer. The top layout is then shown again
                // on its own, so back stays reachable beside the error layout.
                setTopBottomVisible(false);
                topLayout.setVisibility(VISIBLE);
                errorLayout.setVisibility(VISIBLE);
                break;
            case NiceVideoPlayer.STATE_PREPARING:
                // Preparing clears every overlay except the loading view, including the cover, the
                // completed and error layouts and both bottom bars.
                coverImage.setVisibility(GONE);
                loadingLayout.setVisibility(VISIBLE);
                loadText.setText("正在准备...");
                errorLayout.setVisibility(GONE);
                completedLayout.setVisibility(GONE);
                topLayout.setVisibility(GONE);
                bottomLayout.setVisibility(GONE);
                centerStartButton.setVisibility(GONE);
                lengthText.setVisibility(GONE);
                bottomLayout2.setVisibility(GONE);
                break;
            case NiceVideoPlayer.STATE_PREPARED:
                startUpdateProgressTimer();
                break;
            case NiceVideoPlayer.STATE_PLAYING:
                loadingLayout.setVisibility(GONE);
                pauseButton.setImageResource(R.mipmap.icon_nice_play_pause);
                pauseButton2.setImageResource(R.mipmap.icon_chapter_nice_play_pause);
                // Playing starts the three-second hide, while the paused states cancel it, so the
                // bars stay up during a pause.
                startHideTimer();
                break;
            case NiceVideoPlayer.STATE_PAUSED:
                loadingLayout.setVisibility(GONE);
                pauseButton.setImageResource(R.mipmap.icon_nice_play_purple);
                pauseButton2.setImageResource(R.mipmap.icon_chapter_nice_play_purple);
                cancelHideTimer();
                break;
            case NiceVideoPlayer.STATE_BUFFERING_PLAYING:
                loadingLayout.setVisibility(VISIBLE);
                pauseButton.setImageResource(R.mipmap.icon_nice_play_pause);
                pauseButton2.setImageResource(R.mipmap.icon_chapter_nice_play_pause);
                loadText.setText("正在缓冲...");
                startHideTimer();
                break;
            case NiceVideoPlayer.STATE_BUFFERING_PAUSED:
                loadingLayout.setVisibility(VISIBLE);
                pauseButton.setImageResource(R.mipmap.icon_nice_play_purple);
                pauseButton2.setImageResource(R.mipmap.icon_chapter_nice_play_purple);
                loadText.setText("正在缓冲...");
                cancelHideTimer();
                break;
            case NiceVideoPlayer.STATE_COMPLETED:
                cancelUpdateProgressTimer();
                setTopBottomVisible(false);
                coverImage.setVisibility(VISIBLE);
                // The completed layout is shown only when no outside remainingText is attached and
                // screenType is 0 or 1.
                if (remainingText == null) {
                    if (screenType == 0) {
                        completedLayout.setVisibility(VISIBLE);
                    } else if (screenType == 1) {
                        completedLayout.setVisibility(VISIBLE);
                        completeBackButton.setVisibility(GONE);
                    }
                }
                break;
        }
        // Runs after the controller's own handling for every state, including states that have no
        // case above.
        if (playStateListener != null) {
            playStateListener.onPlayStateChanged(playState);
        }
    }

    public void setBackVisible(boolean backVisible) {
        this.backVisible = backVisible;
    }

    /**
     * 设置全屏时底部控制布局是否显示
     */
    public void setFullBottomVisible(boolean fullBottomVisible) {
        this.fullBottomVisible = fullBottomVisible;
    }

    /**
     * Changes only the normal-mode bar's controls; the full-screen bar is left as it is.
     */
    @Override
    public void setBottomVisible(int visibility) {
        pauseButton.setVisibility(visibility);
        positionText.setVisibility(visibility);
        durationText.setVisibility(visibility);
        seekBar.setVisibility(visibility);
    }

    @Override
    public void updateProgress() {
        // The seek bars use a 0 to 100 percentage scale, and the buffer percentage goes straight
        // in as secondary progress on that same scale.
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        int bufferPercentage = player.getBufferPercentage();
        seekBar.setSecondaryProgress(bufferPercentage);
        // For example, position 30000 with duration 120000 gives progress 25 on both bars.
        int progress = (int) (100f * position / duration);
        seekBar.setProgress(progress);
        fullSeekBar.setSecondaryProgress(bufferPercentage);
        fullSeekBar.setProgress(progress);
        positionText.setText(NiceUtil.formatTime(position));
        positionText2.setText(NiceUtil.formatTime(position));
        durationText.setText(NiceUtil.formatTime(duration));
        durationText2.setText(NiceUtil.formatTime(duration));
        if (remainingText != null) {
            // Integer division gives whole seconds left. For example, 125400 ms remaining shows
            // 125.
            remainingText.setText((duration - position) / 1000 + "");
        }
        timerText.setText((duration - position) / 1000 + "");

        // The countdown hides once less than one second remains, because the division then gives
        // 0.
        if ((duration - position) / 1000 <= 0) {
            timerLayout.setVisibility(View.GONE);
        }
        //试看处理
        if (tryTime != 0 && position != 0 && position >= tryTime) {
            player.seekTo(tryTime);
            coverImage.setVisibility(View.VISIBLE);
            player.pause();
            setTryEndVisible(View.VISIBLE);
            setTopBottomVisible(false);
            tryingText.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideChangeBrightness() {
        brightnessLayout.setVisibility(GONE);
    }

    @Override
    public void showChangeVolume(int percent) {
        volumeLayout.setVisibility(VISIBLE);
        volumeProgress.setProgress(percent);
    }

    @Override
    public void showChangeBrightness(int percent) {
        brightnessLayout.setVisibility(VISIBLE);
        brightnessProgress.setProgress(percent);
    }

    @Override
    public void showChangePosition(long duration, int newPercent) {
        changePositionLayout.setVisibility(VISIBLE);
        // For example, duration 200000 at 30 percent gives 60000. Both bars and both position
        // labels get it, so the preview matches whichever bar shows next.
        long newPosition = (long) (duration * newPercent / 100f);
        changePositionCurrentText.setText(NiceUtil.formatTime(newPosition));
        changePositionProgress.setProgress(newPercent);
        seekBar.setProgress(newPercent);
        positionText.setText(NiceUtil.formatTime(newPosition));
        positionText2.setText(NiceUtil.formatTime(newPosition));
        fullSeekBar.setProgress(newPercent);
    }

    @Override
    public void hideChangePosition() {
        changePositionLayout.setVisibility(GONE);
    }


    @Override
    public void hideChangeVolume() {
        volumeLayout.setVisibility(GONE);
    }

    /**
     * 倍速切换
     */
    public void setSpeedPanelVisible(boolean visible, final boolean hideControlLayout) {
        // Requests that arrive while animating is true are dropped rather than queued.
        if (!animating) {
            if (visible) {
                // The panel is shown only from GONE, and the translate moves it in from one full
                // width to the right over 300 ms.
                if (speedLayout.getVisibility() == GONE) {
                    speedLayout.setVisibility(VISIBLE);
                    Animation showAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF,
                            0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
                    showAnim.setDuration(300);
                    showAnim.setInterpolator(new LinearInterpolator());
                    showAnim.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationStart(Animation animation) {
                            animating = true;
                        }

                        public void onAnimationRepeat(Animation animation) {
                        }

                        public void onAnimationEnd(Animation animation) {
                            animating = false;
                        }
                    });
                    speedLayout.startAnimation(showAnim);
                }
            } else {
                if (speedLayout.getVisibility() == VISIBLE) {
                    // The slide out runs first, and only its end sets GONE, so the panel stays
                    // visible during the 300 ms slide.
                    Animation hideAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                            1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
                    hideAnim.setDuration(300);
                    hideAnim.setInterpolator(new LinearInterpolator());
                    hideAnim.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationStart(Animation animation) {
                            animating = true;
                        }

                        public void onAnimationRepeat(Animation animation) {
                        }

                        public void onAnimationEnd(Animation animation) {
                            speedLayout.setVisibility(View.GONE);
                            // This toggles the bars rather than forcing them on. After speedText
                            // hid them, closing the panel brings them back.
                            if (hideControlLayout) {
                                setTopBottomVisible(!topBottomVisible);
                            }
                            animating = false;
                        }
                    });
                    speedLayout.startAnimation(hideAnim);
                }
            }
        }

        // Runs even when the request was dropped, so a new speed is highlighted either way.
        updateSpeedColors();
    }

    @Override
    public void onClick(View v) {
        if (v == centerStartButton) {
            // Starting is allowed only from idle; taps in other states do nothing.
            if (player.isIdle()) {
                player.start();
            }
        } else if (v == backButton) {
            // In normal mode back finishes the Activity, which is why context has to be one.
            if (player.isFullScreen()) {
                player.exitFullScreen();
            } else if (player.isTinyWindow()) {
                player.exitTinyWindow();
            } else if (player.isNormal()) {
                ((Activity) context).finish();
            }
        } else if (v == pauseButton) {
            // Preparing, error and completed states ignore the button. pauseButton2 below uses the
            // same rule for the full-screen bar.
            if (player.isPlaying() ||
                    player.isBufferingPlaying()) {
                player.pause();
            } else if (player.isPaused() ||
                    player.isBufferingPaused()) {
                player.restart();
            }
        } else if (v == pauseButton2) {
            if (player.isPlaying() ||
                    player.isBufferingPlaying()) {
                player.pause();
            } else if (player.isPaused() ||
                    player.isBufferingPaused()) {
                player.restart();
            }
        } else if (v == fullScreenButton) {
            if (player.isNormal() ||
                    player.isTinyWindow()) {
                player.enterFullScreen();
            } else if (player.isFullScreen()) {
                player.exitFullScreen();
            }
        } else if (v == clarityText) {
            //清晰度切换
            setTopBottomVisible(false);
            // clarityDialog exists here because the label is shown only when clarity switching is
            // on. The bars hidden just above come back in onClarityNotChanged().
            clarityDialog.show();
        } else if (v == retryText) {
            // The saved position for the current URL is set to 0 before release() and start().
            NiceUtil.savePlayPosition(context, player.getUrl(), 0L);
            player.release();
            player.start();
        } else if (v == replayText) {
            // Replay shares the retry path by clicking retryText.
            retryText.performClick();
        } else if (v == this) {
            // The bar toggle works only once playback has begun; idle, preparing and error taps
            // fall through.
            if (player.isPlaying() ||
                    player.isPaused() ||
                    player.isBufferingPlaying() ||
                    player.isBufferingPaused() ||
                    player.isCompleted()) {
                if (speedLayout.getVisibility() == View.GONE) {
                    setTopBottomVisible(!topBottomVisible);
                } else {
                    // While the speed panel is open, a tap closes it and toggles the bars once the
                    // slide ends.
                    setSpeedPanelVisible(false, true);
                }
            }
        } else if (v == speedText) {//切换倍速
            setTopBottomVisible(false);
            setSpeedPanelVisible(true, false);
        } else if (v == speed08Text) {
            // speed is set before setSpeedPanelVisible(), whose updateSpeedColors() call then
            // highlights the new choice. The same order holds in the four branches below.
            speed = 0.8f;
            player.setSpeed(speed);
            setSpeedPanelVisible(false, true);
            speedText.setText("0.8 x");
        } else if (v == speed10Text) {
            speed = 1f;
            player.setSpeed(speed);
            setSpeedPanelVisible(false, true);
            speedText.setText("1.0 x");
        } else if (v == speed125Text) {
            speed = 1.25f;
            player.setSpeed(speed);
            setSpeedPanelVisible(false, true);
            speedText.setText("1.25 x");
        } else if (v == speed15Text) {
            speed = 1.5f;
            player.setSpeed(speed);
            setSpeedPanelVisible(false, true);
            speedText.setText("1.5 x");
        } else if (v == speed20Text) {
            speed = 2f;
            player.setSpeed(speed);
            setSpeedPanelVisible(false, true);
            speedText.setText("2.0 x");
        } else if (v == timerLayout) {
            if (playJumpListener != null) {
                playJumpListener.onPlayJump();
            }
        } else if (v == tryReplayText) {
            //交给外面处理
            if (playClickListener != null) {
                playClickListener.onPlayClick(1);
            }
        } else if (v == tryBackButton) {
            // Without a listener this button does nothing, even in full screen.
            if (playClickListener != null) {
                // When isFullScreen() holds, back is handled here and the listener is not called.
                if (player.isFullScreen()) {
                    player.exitFullScreen();
                } else {
                    playClickListener.onPlayClick(2);
                }
            }
        } else if (v == tryShareButton || v == shareButton) {
            if (playClickListener != null) {
                //交给外面处理
                playClickListener.onPlayClick(3);
            }
        } else if (v == trySeeEndLayout) {
            // 拦截点击，不做处理
        } else if (v == completeBackButton) {
            if (player.isFullScreen()) {
                player.exitFullScreen();
            } else if (player.isTinyWindow()) {
                player.exitTinyWindow();
            } else if (player.isNormal()) {
                ((Activity) context).finish();
            }
        } else if (v == exitFullScreenButton) {
            if (player.isFullScreen()) {
                player.exitFullScreen();
            }
        } else if (v == collectButton) {
            if (collectListener != null) {
                collectListener.onCollectClick();
            }
        }
    }


    @Override
    public void onClarityChanged(int clarityIndex) {
        Clarity clarity = clarityList.get(clarityIndex);
        clarityText.setText(clarity.name);
        // The position is read before release() so that start(position) receives the position from
        // before the switch.
        long currentPosition = player.getCurrentPosition();
        player.release();
        player.setUp(clarity.videoUrl, null);
        player.start(currentPosition);
    }


    @Override
    public void onClarityNotChanged() {
        // Brings back the bars that were hidden when the dialog opened.
        setTopBottomVisible(true);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Both seek bars end up here, so the same percentage mapping serves the normal and
        // full-screen bars.
        int progress = seekBar.getProgress();
        if (player.isBufferingPaused() ||
                player.isPaused()) {
            // A paused player is resumed before the seek, so releasing the bar always continues
            // playback.
            player.restart();
        }
        // Progress is a percentage because updateProgress() writes 0 to 100 into both bars, e.g. a
        // duration of 90000 ms at 40 seeks to 36000.
        long position = (long) (player.getDuration() * progress / 100f);
        player.seekTo(position);
        // The bars then hide three seconds after the drag ends.
        startHideTimer();
    }


    @Override
    public void reset() {
        // The flag is cleared first so that a later onPlayModeChanged() call does not bring the
        // bottom bars back after the reset.
        topBottomVisible = false;
        // Returns the controller to its pre-play look: timers cancelled, all four progress values
        // zeroed, the cover and centre start button visible, and the error, loading and completed
        // layouts hidden.
        cancelUpdateProgressTimer();

        cancelHideTimer();
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        fullSeekBar.setProgress(0);
        fullSeekBar.setSecondaryProgress(0);
        centerStartButton.setVisibility(VISIBLE);
        coverImage.setVisibility(VISIBLE);
        bottomLayout.setVisibility(GONE);
        bottomLayout2.setVisibility(GONE);
        fullScreenButton.setImageResource(R.mipmap.icon_nice_full_screen);
        lengthText.setVisibility(GONE);
        topLayout.setVisibility(VISIBLE);
        if (screenType == 0) {
            backButton.setVisibility(VISIBLE);
            titleText.setVisibility(INVISIBLE);
        } else if (screenType == 1) {
            backButton.setVisibility(GONE);
            titleText.setVisibility(GONE);
            shareButton.setVisibility(GONE);
        }
        loadingLayout.setVisibility(GONE);
        errorLayout.setVisibility(GONE);
        completedLayout.setVisibility(GONE);
    }

    /**
     * 设置顶部和底部控制布局是否显示
     */
    public void setTopBottomVisible(boolean visible) {
        // The top bar follows the flag in every mode; only the bottom bar depends on playerMode.
        topLayout.setVisibility(visible ? VISIBLE : GONE);

        //是否有试看时长
        if (tryTime > 0) {
            // The trial hint shows while the bars are hidden. Its minutes use integer division, so
            // 90000 ms reads 1 and anything under 60000 reads 0.
            tryingText.setVisibility(visible ? GONE : VISIBLE);
            tryingText.setText("可试看" + (int) (tryTime / 60000L) + "分钟");
        }

        switch (playerMode) {
            case NiceVideoPlayer.MODE_NORMAL:
                bottomLayout.setVisibility(visible ? VISIBLE : GONE);
                break;
            case NiceVideoPlayer.MODE_FULL_SCREEN:
                // Full screen hides or shows the inner controls as fullBottomVisible says, and
                // then the whole of bottomLayout2 follows visible.
                if (!fullBottomVisible) {
                    fullSeekBar.setVisibility(INVISIBLE);
                    pauseButton2.setVisibility(INVISIBLE);
                    positionText2.setVisibility(INVISIBLE);
                    durationText2.setVisibility(INVISIBLE);
                    speedText.setVisibility(INVISIBLE);
                } else {
                    fullSeekBar.setVisibility(VISIBLE);
                    pauseButton2.setVisibility(VISIBLE);
                    positionText2.setVisibility(VISIBLE);
                    durationText2.setVisibility(VISIBLE);
                    speedText.setVisibility(VISIBLE);
                }
                bottomLayout2.setVisibility(visible ? VISIBLE : GONE);
                break;
            // Tiny window shares bottomLayout with normal mode.
            case NiceVideoPlayer.MODE_TINY_WINDOW:
                bottomLayout.setVisibility(visible ? VISIBLE : GONE);
                break;
        }

        // The flag is stored after the layouts change. onPlayModeChanged() and the tap toggle read
        // it to decide what to show.
        topBottomVisible = visible;
        if (visible) {
            // While isPaused() or isBufferingPaused() holds, the bars stay up with no timer; otherwise
            // they hide 3 s later.
            if (!player.isPaused() && !player.isBufferingPaused()) {
                startHideTimer();
            }
        } else {
            cancelHideTimer();
        }
    }

    public void setCollectionButtonEnableClcik(boolean isEnable) {
        // The click listener set in initView() stays; setting clickable to false only stops the
        // button from taking clicks.
        collectButton.setClickable(isEnable);
    }

    public void setCollectVisible(int visibility) {
        collectButton.setVisibility(visibility);
    }

    public void setCollectChecked() {
        // Only the icon changes; the collect state itself is kept outside this class.
        collectButton.setImageResource(R.mipmap.icon_collect_check);
    }

    public void setCollectUnchecked() {
        collectButton.setImageResource(R.mipmap.icon_collect_translete_show);
    }

    /**
     * 设置播放器锁屏解锁状态
     */
    public void setLockStatus(boolean isLock) {
        // Unlocking hides the button and returns without starting an animation.
        lockButton.setVisibility(isLock ? View.VISIBLE : View.GONE);
        if (!isLock) {
            return;
        }
        if (lockAnimator == null) {
            // The alpha runs from 1 to 0 over 3000 ms, speeding up toward the end.
            lockAnimator = ValueAnimator.ofFloat(1, 0);
        }
        AccelerateInterpolator accelerate = new AccelerateInterpolator();
        lockAnimator.setInterpolator(accelerate);
        lockAnimator.setDuration(3000);
        lockAnimator.setRepeatCount(0);
        // Clearing the old listeners first means repeated calls do not stack update handlers on
        // the shared animator.
        lockAnimator.removeAllListeners();
        lockAnimator.removeAllUpdateListeners();
        lockAnimator.addListener(new AnimatorListenerAdapter() {
        });
        lockAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                lockButton.setAlpha(value);
                lockButton.requestLayout();
                // The last frame gives the end value 0, at which the faded button is also removed
                // from layout.
                if (value == 0) {
                    lockButton.setVisibility(View.GONE);
                }
            }
        });
        lockAnimator.start();
    }


    /**
     * 设置播放状态监听器
     */
    public void setPlayStateChangedListener(OnPlayStateChangedListener playStateListener) {
        this.playStateListener = playStateListener;
    }

    /**
     * 播放状态改变监听器
     */
    public interface OnPlayStateChangedListener {

        void onPlayStateChanged(int playState);
    }

    public void setPlayOnclickListener(OnPlayClickListener buttonClickCallBackListener) {
        this.playClickListener = buttonClickCallBackListener;
    }

    /**
     * 点击事件监听器
     */
    public interface OnPlayClickListener {
        void onPlayClick(int clickType);
    }

    public void setCollectOnclickListener(OnCollectClickListener collectListener) {
        this.collectListener = collectListener;
    }

    /**
     * 收藏事件监听
     */
    public interface OnCollectClickListener {
        void onCollectClick();
    }

    public void setPlayJumpListener(OnPlayJumpListener playJumpListener) {
        this.playJumpListener = playJumpListener;
    }

    /**
     * Fired when timerLayout is tapped.
     */
    public interface OnPlayJumpListener {
        void onPlayJump();
    }

    /**
     * 设置播放器区域跟手滑动是否开启
     */
    public void setSeekBarTouchEnabled(boolean isEnable) {
        // Returning true consumes every touch, so seekBar cannot be dragged. fullSeekBar keeps
        // working.
        if (!isEnable) {
            seekBar.setOnTouchListener(new OnTouchListener() {//播放器区域SeekBar滑动不可用
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    /**
     * 计时结束后自动隐藏控制布局
     */
    public static class HideTimer extends CountDownTimer {
        public WeakReference<PlaybackVideoPlayerController> controllerRef;

        public HideTimer(PlaybackVideoPlayerController controller, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.controllerRef = new WeakReference<>(controller);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            PlaybackVideoPlayerController controller = controllerRef.get();
            if (controller != null) {
                controller.setTopBottomVisible(false);
            }
        }
    }
}
