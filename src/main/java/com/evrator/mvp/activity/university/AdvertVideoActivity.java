/*
 * Plays an advert video for the advert id given in the launching intent, then reports watching,
 * clicks and collection back to an AdvertPresenter that this activity serves as view. inItView
 * sizes the player and title-bar collect icon, and initData asks the presenter to load details.
 * showAdvertDetails then fills the bottom bars, builds the player controller and registers a
 * network-change receiver and EventBus, which onDestroy unregisters along with releasing the
 * shared VideoPlayerManager2. Several boolean flags coordinate the lifecycle: onStop/onResume
 * suspend and resume playback, web-page clicks and mobile-network pauses change that, and skip or
 * completion stop onDestroy from saving a partial position. System-bar styling is reapplied for
 * the current orientation on resume, configuration change and focus gain.
 */
package com.evrator.mvp.activity.university;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.evrator.domain.AdvertDetailsDataBean;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.utils.NetworkUtil;
import com.evrator.view.RoundImageView;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import unnamed.AdvertPresenter;
import unnamed.IAdvertView;
import unnamed.AppManager;
import unnamed.Inject2;
import unnamed.ImageLoader;
import org.greenrobot.eventbus.EventBus;
import unnamed.Logger;
import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.VideoPlayerManager2;
import unnamed.SpUtil;

public class AdvertVideoActivity extends BaseTitleActivity implements IAdvertView {

    @BindView(R.id.RlayoutKnow)
    public RelativeLayout RlayoutKnow;
    @BindView(R.id.niceVideoPlayer)
    public NiceVideoPlayer niceVideoPlayer;
    @BindView(R.id.igvLogo)
    public RoundImageView igvLogo;
    @BindView(R.id.txtSampleName)
    public TextView txtSampleName;
    @BindView(R.id.txtTimer)
    public TextView txtTimer;
    @BindView(R.id.txtJump)
    public TextView txtJump;
    @BindView(R.id.llayoutBottom1)
    public LinearLayout llayoutBottom1;
    @BindView(R.id.llayoutBottom2)
    public LinearLayout llayoutBottom2;
    @BindView(R.id.llayoutBottom3)
    public LinearLayout llayoutBottom3;
    @BindView(R.id.llayoutJump)
    public LinearLayout llayoutJump;
    @BindView(R.id.llayoutTimer)
    public LinearLayout llayoutTimer;
    @BindView(R.id.llayoutConnect)
    public LinearLayout llayoutConnect;
    @Inject2
    public AdvertPresenter presenter;
    /**
     * Title-bar image at igv_title_right, found in inItView rather than bound. It acts as the
     * collect toggle, and the collect methods swap its icon or enabled state.
     */
    public ImageView collectImage;
    /**
     * Set to "1" (details link) or "2" (company info link) just before recordClick, and read back
     * through getClickType. It stays null until the first such click.
     */
    public String clickType;
    public NetworkUtil.NetStateChangeReceiver netStateReceiver;
    /**
     * Remembers whether the video was playing when it was suspended, so onResume resumes only
     * videos that were actually playing. It is cleared after one resume.
     */
    public boolean wasPlayingOnStop;
    /**
     * True while playback is held back because the device switched to 2G, 3G or 4G and the user
     * has not yet agreed to mobile playback. onResume will not resume while this is set, unless
     * "isLook" is already true.
     */
    public boolean pausedByNetwork;
    public CommenDialog wifiDialog;
    public int screenWidth;
    /**
     * Set by the skip control. Together with playCompleted, it keeps onDestroy from recording a
     * partial watch position after a full-length record was already sent.
     */
    public boolean jumpClicked;
    public boolean playCompleted;
    /**
     * Set when a click opens the web page, after the click handler has already captured the
     * playing state and suspended. It tells the next onStop not to capture the state again, since
     * by then the player is suspended and would read as not playing.
     */
    public boolean launchingWebView;
    /**
     * 网络状态监听器
     */
    public NetworkUtil.NetworkChangeListener netStateListener = new NetworkUtil.NetworkChangeListener() {
        @Override
        public void onNetConnected(NetworkUtil.NetworkType networkType) {
            Logger.d("eestarnetwork", networkType.toString());
            // Mobile-network gating applies only while the user has not accepted mobile playback
            // ("isLook" preference false) and advert details have loaded. Otherwise any connection
            // simply starts an idle player.
            if (!SpUtil.getBoolean(AdvertVideoActivity.this, "isLook", false) && presenter.currentAdvertDetails() != null) {
                // On 2G, 3G or 4G the player is paused if playing or buffering, and the flag and
                // dialog are raised even if it was not playing. WIFI or any other reported type
                // clears the flag and starts playback only from the idle state.
                if (networkType == NetworkUtil.NetworkType.NETWORK_2G | networkType == NetworkUtil.NetworkType.NETWORK_3G | networkType == NetworkUtil.NetworkType.NETWORK_4G) {
                    if (niceVideoPlayer.isPlaying() || niceVideoPlayer.isBufferingPlaying()) {
                        niceVideoPlayer.pause();
                    }
                    pausedByNetwork = true;
                    showNonWifiDialog();
                } else {
                    pausedByNetwork = false;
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
            // Losing the network does not pause anything. It only starts a player that is still
            // idle, as the connected path does.
            if (niceVideoPlayer.isIdle()) {
                niceVideoPlayer.start();
            }
        }
    };
    public Configuration configuration;

    @Override
    public int getLayoutId() {
        return R.layout.activity_advert_video;
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        collectImage = findViewById(R.id.igv_title_right);
        collectImage.setVisibility(View.VISIBLE);
        collectImage.setOnClickListener(this);
        // Stored for the non-WIFI dialog's width.
        screenWidth = ScreenUtils.getScreenWidth(this);
        ViewGroup.LayoutParams para = niceVideoPlayer.getLayoutParams();
        para.width = ScreenUtils.getScreenWidth(this);
        // Height is kept at a 375:211 ratio of the screen width using integer division. For
        // example, 1080 px wide gives 1080*211/375 = 607 px.
        para.height = para.width * 211 / 375;
        niceVideoPlayer.setLayoutParams(para);
        // The returned type is not used here. The type is read again wherever it matters.
        getAdvertType();
    }

    @Override
    public void initData() {
        presenter.loadAdvertDetails(true, true);
    }

    @Override
    public String getAdId() {
        return getIntent().getStringExtra("ad_id");
    }

    @Override
    public void openChapter(String ad_record_id) {
        if (presenter.currentAdvertDetails() != null) {
            // speech_type "1" opens the video chapter screen. Any other value, including null,
            // opens the audio player with autoplay off. Both get the chapter id from this intent
            // and the record id passed in.
            if (TextUtils.equals(presenter.currentAdvertDetails().getSpeech_type(), "1")) {
//                视频
                Intent intent = new Intent(AdvertVideoActivity.this, DetailsVideoActivity.class);
                intent.putExtra("chapter_id", getChapterId());
                intent.putExtra("ad_record_id", ad_record_id);
                startActivity(intent);
            } else {
                Intent intent = new Intent(AdvertVideoActivity.this, AudioPlayActivity.class);
                intent.putExtra("chapter_id", getChapterId());
                intent.putExtra("ad_record_id", ad_record_id);
                intent.putExtra("autoplay", false);
                startActivity(intent);
            }
            // This advert screen closes once the chapter screen is started. When details are not
            // loaded, nothing is opened and the screen stays.
            AppManager.getInstance().finishActivity(this);
        }
    }

    @Override
    public String getChapterId() {
        return StringUtils.nullToEmpty(getIntent().getStringExtra("speech_chapter_id"));
    }

    @Override
    public String getClickType() {
        return clickType;
    }

    @Override
    public int getAdvertType() {
        // A missing "type" extra reads as 0. So an intent without it gets type-0 behaviour: the
        // timer-aware controller, the skip/countdown controls and watch-progress recording.
        return getIntent().getIntExtra("type", 0);
    }

    @Override
    public void setCollectEnabled(boolean enabled) {
        collectImage.setEnabled(enabled);
    }

    @Override
    public void showUncollected() {
        collectImage.setImageResource(R.mipmap.icon_collect);
    }

    @Override
    public void showCollected() {
        collectImage.setImageResource(R.mipmap.icon_collect_check);
    }


    @Override
    public void showAdvertDetails(AdvertDetailsDataBean advertDetailsDataBean) {
        ImageLoader.loadImage(this, advertDetailsDataBean.getData().getLogo(), igvLogo, R.mipmap.icon_placeholder);
        txtSampleName.setText(advertDetailsDataBean.getData().getSimple_name());
        // is_show picks which bottom bar becomes visible: "1" shows bar 1, "2" shows none, "3"
        // shows bar 2, and any other value, null included, shows bar 3. Visibility is only ever
        // turned on here, never reset.
        if (TextUtils.equals(advertDetailsDataBean.getData().getIs_show(), "1")) {
            llayoutBottom1.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(advertDetailsDataBean.getData().getIs_show(), "2")) {
            // "2" shows none of the bottom bars
        } else if (TextUtils.equals(advertDetailsDataBean.getData().getIs_show(), "3")) {
            llayoutBottom2.setVisibility(View.VISIBLE);
        } else {
            llayoutBottom3.setVisibility(View.VISIBLE);
        }
        TxVideoPlayerController controller = null;
        // Only types 0 and 1 build a controller. Type 0 also hands txtTimer to the controller's
        // constructor.
        switch (getAdvertType()) {
            case 0:
                controller = new TxVideoPlayerController(this, txtTimer);
                break;
            case 1:
                controller = new TxVideoPlayerController(this);
                break;
        }
        ImageView imageView = controller.getCoverImage();
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.loadImage(this, advertDetailsDataBean.getData().getVideo_image(), imageView, R.mipmap.icon_placeholder);
        // total_time must be a decimal integer string, because Long.parseLong throws
        // NumberFormatException on anything else, including null or "".
        controller.setLenght(Long.parseLong(advertDetailsDataBean.getData().getTotal_time()));
        niceVideoPlayer.setUp(advertDetailsDataBean.getData().getVideo(), null);
        niceVideoPlayer.continueFromLastPosition(false);
        controller.setTitle(advertDetailsDataBean.getData().getCompany_name());
        controller.setCanScrollX(false);
        controller.setBottomEnabled(false);
        setTitleText(advertDetailsDataBean.getData().getCompany_name());
        controller.setPlayStateChangedListener(new TxVideoPlayerController.OnPlayStateChangedListener() {
            @Override
            public void onPlayStateChanged(int i) {
                // Once playing, for type 0, is_watch "1" shows the skip control, and any other
                // value shows the countdown instead.
                switch (i) {
                    case NiceVideoPlayer.STATE_PLAYING:
                        // playing
                        if (getAdvertType() == 0) {
//                            是否可跳过
                            if (TextUtils.equals("1", presenter.currentAdvertDetails().getIs_watch())) {
                                llayoutJump.setVisibility(View.VISIBLE);
                            } else {
                                llayoutTimer.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case NiceVideoPlayer.STATE_COMPLETED:
                        //                                播放完成
                        System.out.println("播放完成 ");
                        // Marks a full play so onDestroy does not overwrite the record with a
                        // partial position. For type 0, the full total_time is sent as progress
                        // with the third flag true, the same call the skip path makes except that
                        // skip also sets the fourth flag.
                        playCompleted = true;
                        if (getAdvertType() == 0) {
                            presenter.recordWatchProgress(false, false, true, false, presenter.currentAdvertDetails().getTotal_time());
                        }
                        if (niceVideoPlayer.isFullScreen()) {
                            niceVideoPlayer.exitFullScreen();
                        }
                        break;
                }
            }
        });
        niceVideoPlayer.setController(controller);
//            监听网络变化
        netStateReceiver = new NetworkUtil.NetStateChangeReceiver(netStateListener);
        netStateReceiver.register(this);
        // The isRegistered check guards against a second showAdvertDetails call registering this
        // activity with EventBus twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @OnClick({R.id.RlayoutKnow, R.id.igv_title_right, R.id.llayoutBottom2, R.id.txtJump, R.id.llayoutBottom3, R.id.llayoutConnect})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.RlayoutKnow:
            case R.id.llayoutBottom2:
//                了解详情
                if (presenter.currentAdvertDetails() != null) {
                    // Playing state is captured and the player suspended before the web page
                    // opens, and launchingWebView stops the following onStop from repeating this
                    // with the already-suspended player. Nothing happens until details are loaded.
                    launchingWebView = true;
                    wasPlayingOnStop = niceVideoPlayer.isPlaying();
                    VideoPlayerManager2.instance().suspend();
                    clickType = "1";
                    presenter.recordClick(false, false);
                    Intent web = new Intent(AdvertVideoActivity.this, WebViewCommenActivity.class);
                    web.putExtra("url", presenter.currentAdvertDetails().getLink());
                    startActivity(web);
                }
                break;
            case R.id.igv_title_right:
                presenter.toggleCollection(false, false);
                break;
            case R.id.txtJump:
//                跳过
                jumpClicked = true;
                if (presenter.currentAdvertDetails() != null) {
                    presenter.recordWatchProgress(false, false, true, true, presenter.currentAdvertDetails().getTotal_time());
                }
                break;
            case R.id.llayoutConnect:
            case R.id.llayoutBottom3:
                if (presenter.currentAdvertDetails() != null) {
                    launchingWebView = true;
                    wasPlayingOnStop = niceVideoPlayer.isPlaying();
                    VideoPlayerManager2.instance().suspend();
                    // Same flow as the details link, but with click type "2" and the company info
                    // URL.
                    clickType = "2";
                    presenter.recordClick(false, false);
                    Intent web = new Intent(AdvertVideoActivity.this, WebViewCommenActivity.class);
                    web.putExtra("url", presenter.currentAdvertDetails().getCompany_info());
                    startActivity(web);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A landscape configuration stored by onConfigurationChanged has its full-screen bar style
        // reapplied on return. If the device reports a navigation bar, the whole bar is hidden;
        // otherwise only the status bar.
        if (configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (ImmersionBar.hasNavigationBar(this)) {
                immersionBar.reset().fullScreen(true).statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.transparent).navigationBarDarkIcon(false).statusBarDarkFont(false, 0.2f).hideBar(BarHide.FLAG_HIDE_BAR).fitsSystemWindows(false).init();
            } else {
                // 隐藏导航栏不支持
                immersionBar.reset().fullScreen(true).statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.transparent).navigationBarDarkIcon(false).statusBarDarkFont(false, 0.2f).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false).init();
            }
        }
        // Resumes only when playback was not held for mobile data, or the user has already
        // accepted mobile playback. Example: onStop while playing sets wasPlayingOnStop true, and
        // if pausedByNetwork is false the video resumes and the flag is cleared.
        if ((!pausedByNetwork || SpUtil.getBoolean(AdvertVideoActivity.this, "isLook", false))) {
            if (wasPlayingOnStop) {
                VideoPlayerManager2.instance().resume();
                wasPlayingOnStop = false;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Captures and suspends only for ordinary stops, such as home or screen off.
        // launchingWebView is cleared in every case, so it affects just one onStop.
        if (!launchingWebView) {
            wasPlayingOnStop = niceVideoPlayer.isPlaying();
            VideoPlayerManager2.instance().suspend();
        }
        launchingWebView = false;
    }

    @Override
    public void onDestroy() {
        // For type 0, closing before completion or skip saves the current player position,
        // converted to a string, with the third and fourth flags false.
        if (getAdvertType() == 0 && !jumpClicked && !playCompleted) {
            presenter.recordWatchProgress(false, false, false, false, niceVideoPlayer.getCurrentPosition() + "");
        }
        if (netStateReceiver != null) {
            netStateReceiver.unregister(this);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The shared player manager is released last, after progress has been read from the player
        // above.
        VideoPlayerManager2.instance().release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When the player manager reports the back press as handled, the activity stays open.
        if (VideoPlayerManager2.instance().onBackPressed()) return;
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Kept for onResume and onWindowFocusChanged, which reapply the bar style for this
        // orientation. It stays null until the first configuration change.
        configuration = newConfig;
        //监听横竖屏切换
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            immersionBar.reset().statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.colorPrimary).navigationBarDarkIcon(true).statusBarDarkFont(true, 0.2f).hideBar(BarHide.FLAG_SHOW_BAR).fitsSystemWindows(true).init();
        } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (ImmersionBar.hasNavigationBar(this)) {
                immersionBar.reset().fullScreen(true).statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.transparent).navigationBarDarkIcon(false).statusBarDarkFont(false, 0.2f).hideBar(BarHide.FLAG_HIDE_BAR).fitsSystemWindows(false).init();
            } else {
                // 隐藏导航栏不支持
                immersionBar.reset().fullScreen(true).statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.transparent).navigationBarDarkIcon(false).statusBarDarkFont(false, 0.2f).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false).init();
            }
        }
    }

    /**
     * One dialog instance is reused, and its texts and listeners are set again on every call. The
     * show guard stops repeated network events from stacking it.
     */
    public final void showNonWifiDialog() {
        if (wifiDialog == null) {
            wifiDialog = new CommenDialog(AdvertVideoActivity.this);
        }
        wifiDialog.setNarrowWidth(screenWidth);
        wifiDialog.withContentText("正在使用非wifi网络，播放将产生流量费用\n");
        wifiDialog.withSureText("继续播放");
        wifiDialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wifiDialog.isShowing()) {
                    wifiDialog.dismiss();
                }
                // Accepting stores "isLook" = true in preferences. After that, network changes no
                // longer pause playback and onResume ignores pausedByNetwork.
                SpUtil.putBoolean(AdvertVideoActivity.this, "isLook", true);
                // An idle player is started fresh, and any other state goes through
                // startOrRestart.
                if (niceVideoPlayer.isIdle()) {
                    niceVideoPlayer.start();
                } else {
                    niceVideoPlayer.startOrRestart();
                }
            }
        });
        wifiDialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wifiDialog.isShowing()) {
                    wifiDialog.dismiss();
                }
            }
        });
        if (!wifiDialog.isShowing()) {
            wifiDialog.show();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // On every focus gain, the style for the stored orientation is applied again. Before any
        // configuration change has been seen, nothing is applied here.
        if (hasFocus) {
            if (configuration != null) {
                if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {

                    if (ImmersionBar.hasNavigationBar(this)) {
                        immersionBar.reset().fullScreen(true).statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.transparent).navigationBarDarkIcon(false).statusBarDarkFont(false, 0.2f).hideBar(BarHide.FLAG_HIDE_BAR).fitsSystemWindows(false).init();
                    } else {
                        // 隐藏导航栏不支持
                        immersionBar.reset().fullScreen(true).statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.transparent).navigationBarDarkIcon(false).statusBarDarkFont(false, 0.2f).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).fitsSystemWindows(false).init();
                    }
                } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    immersionBar.reset().statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.colorPrimary).navigationBarDarkIcon(true).statusBarDarkFont(true, 0.2f).hideBar(BarHide.FLAG_SHOW_BAR).fitsSystemWindows(true).init();
                }
            }
        }
    }
}
