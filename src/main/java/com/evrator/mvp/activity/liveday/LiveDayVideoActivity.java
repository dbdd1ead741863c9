/*
 * Plays one live event's video and gives the viewer one power point after 30 seconds on the
 * screen. Through the view interface, the presenter loads data from the intent's id and type, then
 * calls back into showTitle, setupPlayer, startPowerCountdown and onPowerGained. A network
 * listener pauses playback on cellular data and asks once for consent, which is stored in the
 * "isLook" preference. The lifecycle methods suspend the shared player manager on stop, resume it
 * only if allowed, and reapply system-bar styling for the last orientation seen.
 */
package com.evrator.mvp.activity.liveday;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.utils.NetworkUtil;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import unnamed.AspectRatios;
import org.greenrobot.eventbus.EventBus;
import unnamed.Inject;
import unnamed.Logger;
import unnamed.ScreenUtils;
import unnamed.SpUtil;
import unnamed.StringUtils;
import unnamed.VideoPlayerManager2;
import unnamed.VideoPresenter;
import unnamed.VideoView;

/**
 * 直播详情-直播视频
 */
public class LiveDayVideoActivity extends BaseTitleActivity implements VideoView {

    @Inject
    public VideoPresenter presenter;

    @BindView(R.id.niceVideoPlayer)
    public NiceVideoPlayer niceVideoPlayer;

    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @BindView(R.id.flayoutAddPower)
    public FrameLayout flayoutAddPower;

    @BindView(R.id.txtAddPowerTip)
    public TextView txtAddPowerTip;

    @BindView(R.id.txtTitle)
    public TextView txtTitle;


    /**
     * A new controller is created on each setupPlayer call and attached to the player there.
     */
    public TxVideoPlayerController controller;
    /**
     * Null until the first onConfigurationChanged, so onResume and onWindowFocusChanged apply no
     * bar styling before a configuration change has been seen.
     */
    public Configuration configuration;
    public CommenDialog mobileDataDialog;
    /**
     * Cached in inItView and used as the mobile-data dialog's width.
     */
    public int screenWidth;
    /**
     * Set in onStop and cleared in onResume once the manager resumes, so each stop leads to at
     * most one automatic resume.
     */
    public boolean resumePlaying;       // whether playback was running when the activity was stopped
    /**
     * Set when the cellular warning is shown and never cleared here; after that, onResume resumes
     * playback only once "isLook" is true.
     */
    public boolean mobileDataWarned;    // flag for whether we've already warned the user about mobile-data playback


    /**
     * Cancelled and nulled in onDestroy, so onFinish cannot call the presenter after the activity
     * is gone.
     */
    public CountDownTimer powerTimer;

    /**
     * Created in setupPlayer, so it stays null if the player was never set up; onDestroy checks
     * for that.
     */
    public NetworkUtil.NetStateChangeReceiver netStateReceiver;


    @Override
    public int getLayoutId() {
        return R.layout.activity_live_day_video;
    }

    @Override
    public String getLiveId() {
        return getIntent().getStringExtra("id");
    }

    @Override
    public int getVideoType() {
        // Defaults to 0 when the intent has no "type" extra.
        return getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initData() {
        presenter.loadData( true,false);
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitleText("视频详情");

        screenWidth = ScreenUtils.getScreenWidth(this);
    }

    @Override
    public void showTitle(String title) {
        txtTitle.setText(StringUtils.nullToEmpty(title));
    }

    //region lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // Guarded so destroy works whether or not this activity is subscribed to EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Releases the shared player manager before super.onDestroy, together with the receiver
        // and timer, so none of them outlive the activity.
        VideoPlayerManager2.getInstance().release();
        if (netStateReceiver != null) {
            netStateReceiver.unregister(this);
        }
        if (powerTimer != null) {
            powerTimer.cancel();
            powerTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning in landscape restores full screen; with a navigation bar both bars are hidden,
        // otherwise only the status bar.
        if (configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (ImmersionBar.hasNavigationBar(this)) {
                immersionBar.reset()
                        .fullScreen(true)
                        .statusBarColor(R.color.colorPrimary)
                        .navigationBarColor(R.color.transparent)
                        .navigationBarDarkIcon(false)
                        .statusBarDarkFont(false, 0.2f)
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .fitsSystemWindows(false)
                        .init();
            } else {
                immersionBar.reset()
                        .fullScreen(true)
                        .statusBarColor(R.color.colorPrimary)
                        .navigationBarColor(R.color.transparent)
                        .navigationBarDarkIcon(false)
                        .statusBarDarkFont(false, 0.2f)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .fitsSystemWindows(false)
                        .init();
            }
        }
        // Resumes only if the user was never warned about cellular data or has since accepted it.
        // Example: on 4G the dialog appears and the user cancels, so the flag is true and "isLook"
        // is false; coming back to the app leaves the video paused.
        if (!mobileDataWarned || SpUtil.getBoolean(this, "isLook", false)) {
            if (resumePlaying) {
                VideoPlayerManager2.getInstance().resume();
                resumePlaying = false;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Playing state is read before suspend, which would otherwise report not playing.
        resumePlaying = niceVideoPlayer.isPlaying();
        VideoPlayerManager2.getInstance().suspend();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Stored for onResume and onWindowFocusChanged, which reapply the same styling later.
        configuration = newConfig;
        int orientation = newConfig.orientation;
        // Portrait brings back colored bars with dark icons and lets the layout fit the system
        // windows again.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            immersionBar.reset()
                    .statusBarColor(R.color.colorPrimary)
                    .navigationBarColor(R.color.colorPrimary)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true, 0.2f)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .fitsSystemWindows(true)
                    .init();
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (ImmersionBar.hasNavigationBar(this)) {
                immersionBar.reset()
                        .fullScreen(true)
                        .statusBarColor(R.color.colorPrimary)
                        .navigationBarColor(R.color.transparent)
                        .navigationBarDarkIcon(false)
                        .statusBarDarkFont(false, 0.2f)
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .fitsSystemWindows(false)
                        .init();
            } else {
                immersionBar.reset()
                        .fullScreen(true)
                        .statusBarColor(R.color.colorPrimary)
                        .navigationBarColor(R.color.transparent)
                        .navigationBarDarkIcon(false)
                        .statusBarDarkFont(false, 0.2f)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .fitsSystemWindows(false)
                        .init();
            }
        }
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the style for the last recorded orientation whenever the window regains focus.
        if (hasFocus && configuration != null) {
            int orientation = configuration.orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                immersionBar.reset()
                        .statusBarColor(R.color.colorPrimary)
                        .navigationBarColor(R.color.colorPrimary)
                        .navigationBarDarkIcon(true)
                        .statusBarDarkFont(true, 0.2f)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .fitsSystemWindows(true)
                        .init();
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (ImmersionBar.hasNavigationBar(this)) {
                    immersionBar.reset()
                            .fullScreen(true)
                            .statusBarColor(R.color.colorPrimary)
                            .navigationBarColor(R.color.transparent)
                            .navigationBarDarkIcon(false)
                            .statusBarDarkFont(false, 0.2f)
                            .hideBar(BarHide.FLAG_HIDE_BAR)
                            .fitsSystemWindows(false)
                            .init();
                } else {
                    immersionBar.reset()
                            .fullScreen(true)
                            .statusBarColor(R.color.colorPrimary)
                            .navigationBarColor(R.color.transparent)
                            .navigationBarDarkIcon(false)
                            .statusBarDarkFont(false, 0.2f)
                            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                            .fitsSystemWindows(false)
                            .init();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // If the player manager reports it handled back, the activity stays open.
        if (VideoPlayerManager2.getInstance().handleBackPressed()) return;
        super.onBackPressed();
    }

    //endregion

    @Override
    public void setupPlayer(String videoUrl) {
        // 处理播放器
        controller = new TxVideoPlayerController(this);
        // Sizes the player to the full screen width with height = width × ratio; for example, a
        // ratio of 0.5625 and a width of 1080 give 607.5, cut to 607 by the int cast.
        controller.setBackVisible(false);
        controller.setTitle("");
        ViewGroup.LayoutParams layoutParams = niceVideoPlayer.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        layoutParams.height = (int) (ScreenUtils.getScreenWidth(this) * AspectRatios.getVideoRatio());
        niceVideoPlayer.setLayoutParams(layoutParams);
        niceVideoPlayer.setController(controller);
        // Nothing here starts playback; the network listener registered next starts an idle player
        // once it decides the connection allows it.
        niceVideoPlayer.setUp(videoUrl, null);

        netStateReceiver = new NetworkUtil.NetStateChangeReceiver(networkListener);
        netStateReceiver.register(this);
    }

    @Override
    public void startPowerCountdown() {
        flayoutAddPower.setVisibility(View.VISIBLE);
        // Runs for 30 000 ms and ticks every 1 000 ms.
        powerTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed share as a percentage: with 21 000 ms left, (30000 - 21000) / 30000 ×
                // 100 = 30.
                progressBar.setProgress((int) ((30000 - millisUntilFinished) / 30000f * 100));
            }

            @Override
            public void onFinish() {
                // CountDownTimer gives no tick at zero, so the bar is set to 100 explicitly before
                // asking the presenter for the point.
                progressBar.setProgress(100);
                presenter.addPower(false, false);
            }
        };
        powerTimer.start();
    }

    @Override
    public void onPowerGained() {
        txtAddPowerTip.setText("已获得1电力值");
    }
    //region 移动网络信号监听

    public NetworkUtil.NetworkChangeListener networkListener = new NetworkUtil.NetworkChangeListener() {
        @Override
        public void onNetConnected(NetworkUtil.NetworkType netWorkState) {
            Logger.d("eestarnetwork", netWorkState.toString());
            // A stored "isLook" of true means the user has already accepted cellular playback, so
            // any connected type may start an idle player.
            if (!SpUtil.getBoolean(LiveDayVideoActivity.this, "isLook", false)) {
                // Any 2G, 3G or 4G state counts as cellular data.
                if (netWorkState == NetworkUtil.NetworkType.NETWORK_2G
                        | netWorkState == NetworkUtil.NetworkType.NETWORK_3G
                        | netWorkState == NetworkUtil.NetworkType.NETWORK_4G) {
                    // Playback is paused, including while buffering, before the dialog asks for
                    // consent.
                    if (niceVideoPlayer.isPlaying() || niceVideoPlayer.isBufferingPlaying()) {
                        niceVideoPlayer.pause();
                    }
                    mobileDataWarned = true;
                    showMobileDataDialog();
                } else {
                    // Other connection types start the player only from idle, so a paused or
                    // playing video is left alone.
                    if (niceVideoPlayer.isIdle()) {
                        niceVideoPlayer.start();
                    }
                }
            } else {
                if (niceVideoPlayer.isIdle()) {
                    niceVideoPlayer.start();
                }
            }
        }

        @Override
        public void onNetDisconnected() {
            Logger.d("eestarnetwork", "no_network");
            if (niceVideoPlayer.isIdle()) {
                niceVideoPlayer.start();
            }
        }
    };

    /**
     * The dialog is reused, but its texts and listeners are set again on every call.
     */
    public final void showMobileDataDialog() {
        if (mobileDataDialog == null) {
            mobileDataDialog = new CommenDialog(LiveDayVideoActivity.this);
        }
        mobileDataDialog.setNarrowWidth(screenWidth);
        mobileDataDialog.withContentText("正在使用非wifi网络，播放将产生流量费用\n");
        mobileDataDialog.withSureText("继续播放");
        mobileDataDialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mobileDataDialog.isShowing()) mobileDataDialog.dismiss();
                // Consent is saved so later network changes and onResume no longer block playback;
                // an idle player starts, anything else goes through startOrRestart.
                SpUtil.putBoolean(LiveDayVideoActivity.this, "isLook", true);
                if (niceVideoPlayer.isIdle()) {
                    niceVideoPlayer.start();
                } else {
                    niceVideoPlayer.startOrRestart();
                }
            }
        });
        mobileDataDialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling only closes the dialog; the player stays paused and the warned flag
                // stays set.
                if (mobileDataDialog.isShowing()) mobileDataDialog.dismiss();
            }
        });
        if (!mobileDataDialog.isShowing()) {
            mobileDataDialog.show();
        }
    }

    //endregion

}
