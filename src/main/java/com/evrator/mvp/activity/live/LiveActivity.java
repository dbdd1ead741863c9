/*
 * Drives a live-broadcast screen: a video player with a controller overlay on top, a fragment area
 * below, and dialogs for comments, sharing, prizes and cellular-data warnings. Setup happens in
 * two stages. inItView sizes the player, installs a placeholder controller and asks the presenter
 * to load live and share data. initPlayer, when given a live record, replaces that controller with
 * a configured one and passes the record to handleLiveStatus, which picks stream or ad URLs from
 * the status code. The fields isPlayingAd and netStateReceiver are shared by handleLiveStatus, the
 * network listener and the cellular dialog. A five-minute countdown runs on a Timer, is mirrored
 * to EventBus, and completes task 1; lifecycle callbacks pause, restart or tear it down along with
 * the player.
 */
package com.evrator.mvp.activity.live;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.dialog.LiveLandCommentDialog;
import com.evrator.dialog.OpenPrizeDialog;
import com.evrator.dialog.ShareDialog;
import com.evrator.domain.ChatMessgeBean;
import com.evrator.domain.LiveBean;
import com.evrator.domain.LiveShareImageDataBean;
import com.evrator.domain.OpenPrizeBean;
import com.evrator.mvp.fragment.Live.LiveAnswerQuestionFragment;
import com.evrator.mvp.fragment.Live.LiveElecFragment;
import com.evrator.mvp.fragment.Live.LiveH5Fragment;
import com.evrator.mvp.fragment.Live.LiveTabFragment;
import com.evrator.utils.NetworkUtil;
import com.evrator.view.DragFloatActionButton;
import com.evrator.view.alivideo.AliVideoPlayer;
import com.evrator.view.alivideo.LivePlayerController;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppManager;
import unnamed.AspectRatios;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.KeyboardUtils;
import unnamed.LivePresenterImpl;
import unnamed.LiveView3;
import com.google.gson.Gson;
import unnamed.Logger;
import unnamed.LoginHelper;
import unnamed.PresenterBinding;
import unnamed.QualityItem;
import unnamed.ScreenUtils;
import unnamed.ShareResultHelper;
import unnamed.ShareUtils;
import unnamed.SpUtil;
import unnamed.StatisticsUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.VideoPlayerManager;

/**
 * View side of the live presenter. The presenter's getters (getLiveData, getElecItemData,
 * getShareImageData) are read on demand rather than cached here. Several handlers dereference
 * their results without null checks, so they rely on the presenter's loads having finished first.
 */
@PresenterBinding
public class LiveActivity extends BaseActivity implements LiveView3 {

    /**
     * Bound by ButterKnife in onCreate; inItView then resizes it to full screen width and a height
     * derived from the video aspect ratio.
     */
    @BindView(R.id.aliVideoPlay)
    public AliVideoPlayer aliVideoPlay;

    @BindView(R.id.content)
    public FrameLayout content;
    /**
     * Opens the task fragment. updateTaskState or event 1129 shows it, and tapping it hides it
     * again.
     */
    @BindView(R.id.igvDragFloat)
    public DragFloatActionButton igvDragFloat;

    @Inject2
    public LivePresenterImpl presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }

    /**
     * Assigned twice: inItView installs a placeholder with an empty username, and initPlayer
     * installs the configured instance and re-attaches it to the player.
     */
    public LivePlayerController playerController;
    public LiveLandCommentDialog landCommentDialog;
    /**
     * Last known orientation. It starts as portrait in inItView, is replaced by
     * onConfigurationChanged, is read to restyle the system bars, and is handed to
     * OpenPrizeDialog.
     */
    public Configuration configuration;
    public LiveTabFragment tabFragment;
    public CommenDialog cellularDialog;
    /**
     * True while an ad clip rather than the live stream is loaded. Every restart path passes it to
     * setCirclePlay, so the player's setting follows the ad state.
     */
    public boolean isPlayingAd = false;
    public LiveAnswerQuestionFragment answerFragment;
    public LiveH5Fragment h5Fragment;
    public LiveElecFragment elecFragment;
    /**
     * Stays null until registerNetReceiver runs. handleLiveStatus and its ad callbacks also read
     * non-null as meaning the network listener is already active.
     */
    public NetworkUtil.NetStateChangeReceiver netStateReceiver;
    public int screenWidth;
    public ShareDialog shareDialog;

    /**
     * Builds a new fragment on every call, with a LiveBean that carries only the live id, and
     * slides it in over the content area.
     */
    public void showAnswerQuestion() {
        answerFragment = new LiveAnswerQuestionFragment();
        LiveBean liveBean = new LiveBean();
        liveBean.setId(getLiveId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("liveBean", liveBean);
        answerFragment.setArguments(bundle);
        switchFragment(null, answerFragment, true, false);
    }


    /**
     * Either replaces whatever sits in R.id.content, or hides preFragment (when one is given) and
     * adds or re-shows nextFragment. Showing an added fragment again keeps its state; a second add
     * of the same instance would throw.
     */
    public void switchFragment(Fragment preFragment, Fragment nextFragment, boolean playAnim, boolean replace) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (playAnim)
            transaction.setCustomAnimations(R.anim.dialog_enter,
                    R.anim.dialog_exit,
                    R.anim.dialog_enter,
                    R.anim.dialog_exit);
        if (replace) {
            transaction.replace(R.id.content, nextFragment);
        } else {
            if (preFragment != null) {
                transaction.hide(preFragment);
            }
            if (!nextFragment.isAdded()) {
                transaction.add(R.id.content, nextFragment);
                Logger.d("newFg", nextFragment.toString() + " isAdd");
            } else {
                transaction.show(nextFragment);
            }
        }
        // Only animated switches go onto the back stack, so a back press pops the overlay fragment
        // instead of reaching onBackPressed's own handling.
        if (playAnim) transaction.addToBackStack(null);
        // Allows the commit even after the activity state has been saved, for example when a
        // presenter callback arrives while paused; the change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Set false in onPause and true in onResume. startCountdown reads it to decide whether to
     * schedule the task now or leave it for onResume.
     */
    public boolean isResumed;

    /**
     * Idempotent: the receiver is created and registered only once, and onDestroy unregisters it.
     */
    public final void registerNetReceiver() {
        if (netStateReceiver == null) {
            // 注册网络变换广播
            netStateReceiver = new NetworkUtil.NetStateChangeReceiver(networkListener);
            netStateReceiver.register(this);
        }
    }

    /**
     * Chooses what to play from the status string. "1" plays the live stream. "2" plays the
     * stream, or a start ad first when a run time is set. "3" plays an end ad or shows the ended
     * state. Any other status changes nothing. All stream URLs go through nullToEmpty, so a
     * missing URL becomes an empty string rather than null.
     */
    public final void handleLiveStatus(LiveBean bean) {
        String adPlayTime;
        switch (bean.getStatus()) {
            case "1":
                playerController.setQualityVisible(View.VISIBLE);
                aliVideoPlay.setUrl(StringUtils.nullToEmpty(bean.getPull_flv_lud()), null);
                isPlayingAd = false;
                updateTaskState();
                registerNetReceiver();
                break;
            case "2":
                // The advert overlay is used only when is_run_time is "1" and live_run_time is
                // positive; a zero or negative run time falls through to plain stream playback
                // below.
                if (TextUtils.equals(bean.getIs_run_time(), "1") && bean.getLive_run_time() > 0) {
                    adPlayTime = null;
                    // With a start ad the quality selector is hidden, because clarity choices
                    // apply only to the stream URLs. adPlayTime stays null when there is no ad.
                    if (TextUtils.equals(bean.getIs_play_live_start_ad(), "1")) {
                        playerController.setQualityVisible(View.GONE);
                        aliVideoPlay.setUrl(StringUtils.nullToEmpty(bean.getLive_star_ad_video_url()), null);
                        adPlayTime = bean.getLive_star_ad_play_time();
                        isPlayingAd = true;
                    } else {
                        playerController.setQualityVisible(View.VISIBLE);
                        aliVideoPlay.setUrl(StringUtils.nullToEmpty(bean.getPull_flv_lud()), null);
                        isPlayingAd = false;
                    }
                    // Advert type 1 is the pre-start overlay. Its listener registers the network
                    // receiver once the ad starts, and when the ad ends it switches to the live
                    // stream and re-runs task state.
                    playerController.showAdvert(1, bean.getLive_run_time(), bean.getApp_banner(), adPlayTime, null, new LivePlayerController.AdvertListener() {
                        @Override
                        public void onAdvertStart() {

                            registerNetReceiver();
                        }

                        @Override
                        public void onAdvertEnd() {
                            // If the receiver already exists, the live stream is loaded and
                            // resumed here. Otherwise only the receiver is registered, and this
                            // callback does not load the stream URL.
                            if (netStateReceiver != null) {
                                playerController.setQualityVisible(View.VISIBLE);
                                aliVideoPlay.setUrl(StringUtils.nullToEmpty(bean.getPull_flv_lud()), null);
                                aliVideoPlay.resume();
                                isPlayingAd = false;
                                aliVideoPlay.setCirclePlay(LiveActivity.this.isPlayingAd);
                            } else {
                                registerNetReceiver();
                            }
                            updateTaskState();
                        }
                    });
                } else {
                    playerController.setQualityVisible(View.VISIBLE);
                    aliVideoPlay.setUrl(StringUtils.nullToEmpty(bean.getPull_flv_lud()), null);
                    isPlayingAd = false;
                    registerNetReceiver();
                    updateTaskState();
                }
                break;
            case "3": //已结束
                // Status "3" means the broadcast is over. It either plays the end ad before the
                // ended screen, or releases the player and shows the ended screen at once.
                if (TextUtils.equals(bean.getIs_play_live_end_ad(), "1")) {
                    playerController.setQualityVisible(View.GONE);
                    aliVideoPlay.setUrl(StringUtils.nullToEmpty(bean.getLive_end_ad_video_url()), null);
                    isPlayingAd = true;
                    // An empty end-ad play time defaults to 1. A non-numeric value makes
                    // Integer.parseInt throw NumberFormatException. For example "15" passes 15 to
                    // the advert overlay.
                    playerController.showAdvert(2,
                            TextUtils.isEmpty(bean.getLive_end_ad_play_time()) ? 1 : Integer.parseInt(bean.getLive_end_ad_play_time()),
                            bean.getApp_banner(), null, bean.getPlayback_day_tip(), new LivePlayerController.AdvertListener() {
                                @Override
                                public void onAdvertStart() {

                                }

                                @Override
                                public void onAdvertEnd() {
                                    // When the end ad finishes, the shared player is released
                                    // before the ended state is drawn, so nothing keeps playing
                                    // behind it.
                                    VideoPlayerManager.getInstance().release();
                                    playerController.showLiveEndState(2, bean.getPlayback_day_tip());
                                }
                            });
                    // With the receiver already active, the end-ad URL is set again and resumed
                    // explicitly. Otherwise registering the receiver is left to start playback
                    // through the network callback.
                    if (netStateReceiver != null) {
                        aliVideoPlay.setUrl(StringUtils.nullToEmpty(bean.getLive_end_ad_video_url()), null);
                        aliVideoPlay.resume();
                        isPlayingAd = true;
                        aliVideoPlay.setCirclePlay(isPlayingAd);
                    } else {
                        registerNetReceiver();
                    }
                    updateTaskState();

                } else {
                    VideoPlayerManager.getInstance().release();
                    playerController.showLiveEndState(2, bean.getPlayback_day_tip());
                }
                break;
        }
    }

    /**
     * Passes the whole live record to the tab fragment as JSON under "liveBean". The fragment
     * instance comes from inItView, so inItView must have run first.
     */
    @Override
    public void showTabFragment(LiveBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("liveBean", new Gson().toJson(bean));
        tabFragment.setArguments(bundle);
        switchFragment(null, tabFragment, false, false);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * 广播接受者，网络监听
     */
    public NetworkUtil.NetworkChangeListener networkListener = new NetworkUtil.NetworkChangeListener() {
        @Override
        public void onNetworkChanged(NetworkUtil.NetState netMobile) {
            Logger.d("eestarnetwork", netMobile.toString());
            // The cellular check applies only until the user has accepted mobile-data playback
            // (the "isLook" flag) and once live data exists. Before that, any network change
            // simply restarts a paused player.
            if (!SpUtil.getBoolean(LiveActivity.this, "isLook", false) && presenter.getLiveData() != null) {
                boolean is4G = netMobile == NetworkUtil.NetState.NETWORK_4G;
                boolean is3G = netMobile == NetworkUtil.NetState.NETWORK_3G;
                // 2G, 3G and 4G all count as mobile data. Any other reported state, such as Wi-Fi,
                // takes the else branch and resumes playback.
                boolean is3G4G = is4G | is3G | netMobile == NetworkUtil.NetState.NETWORK_2G;
                if (is3G4G) {//移动网络时
                    // Pausing during preparation as well as during playback stops data use before
                    // the user answers the dialog.
                    if (aliVideoPlay.isPlaying() || aliVideoPlay.isPreparing()) {
                        aliVideoPlay.pause();
                    }
                    showCellularDialog();
                } else {
                    if (aliVideoPlay.isPaused()) {
                        aliVideoPlay.start();
                        aliVideoPlay.setCirclePlay(isPlayingAd);
                    }
                }
            } else {
                if (aliVideoPlay.isPaused()) {
                    aliVideoPlay.start();
                    aliVideoPlay.setCirclePlay(isPlayingAd);
                }
            }
        }

        @Override
        public void onNoNetwork() {
            Logger.d("eestarnetwork", "no_network");
            // Losing the network also restarts a paused player, so the player itself, not this
            // listener, handles the absence of data.
            if (aliVideoPlay.isPaused()) {
                aliVideoPlay.start();
                aliVideoPlay.setCirclePlay(isPlayingAd);
            }

        }
    };

    @Override
    public void initData() {

    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.reset()
                .statusBarColor(R.color.black_0)
                .navigationBarColor(R.color.colorPrimary)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(false, 0.2f)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .fitsSystemWindows(true)
                .init();
    }


    @Override
    public String getLiveId() {
        // Returns an empty string when the intent has no "live_id" extra, so callers never get
        // null.
        return StringUtils.nullToEmpty(getIntent().getStringExtra("live_id"));
    }

    /**
     * Every outcome (success, error or cancel) calls ShareResultHelper.onShareFinished with the
     * cached screen width. Only success also reports entry, may offer a share prize, and may
     * submit task 3.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ShareResultHelper.onShareFinished(LiveActivity.this, screenWidth);
            presenter.reportLiveEntry(false, false);

            // is_share_prize equal to 1 opens prize dialog type 2 with the share prize list and
            // rule. The live id is passed as the prize-box id, and no token is given.
            if (presenter.getLiveData().getIs_share_prize() == 1) {
                showOpenPrizeDialog(2
                        , presenter.getLiveData().getShare_prize_list()
                        , presenter.getLiveData().getShare_prize_rule()
                        , null
                        , presenter.getLiveData().getId());
            }
            // Task 3 is submitted only when tasks are enabled (task_power not "0") and task3 has
            // no recorded value, so a repeated share does not resubmit it.
            if (presenter.getElecItemData() != null && !TextUtils.equals(presenter.getElecItemData().getTask_power(), "0")) {
                if (TextUtils.isEmpty(presenter.getElecItemData().getTask().getTask3()))
                    presenter.submitTask(false, false, getLiveId(), "3");
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ShareResultHelper.onShareFinished(LiveActivity.this, screenWidth);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ShareResultHelper.onShareFinished(LiveActivity.this, screenWidth);
        }
    };
    /**
     * Countdown state. remainingTime is in milliseconds and counts down by 1000 per tick. The
     * timer and task are recreated by startCountdown and dropped by cancelCountdown.
     */
    public Timer countdownTimer;
    public int remainingTime = 0;
    public TimerTask countdownTask;

    /**
     * Always starts from fresh objects: cancelCountdown nulls both fields first, so the two null
     * checks below always create a new Timer and task. A cancelled Timer cannot be scheduled
     * again, which is why it must be replaced.
     */
    public final void startCountdown() {
        cancelCountdown();

        if (countdownTimer == null) countdownTimer = new Timer();
        if (countdownTask == null) countdownTask = new TimerTask() {
            @Override
            public void run() {
                // Ticks run on the Timer thread but touch views and fields, so each one hops to
                // the UI thread. There, the identity check drops ticks from a task that a later
                // startCountdown or cancelCountdown has already replaced.
                final TimerTask self = this;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (countdownTask != self) return;
                        // From updateTaskState's 300000 ms, the count reaches exactly 0 after 300
                        // ticks, i.e. five minutes. Each tick posts event 1128 with the remaining
                        // milliseconds.
                        remainingTime = remainingTime - 1000;
                        Logger.d("elec_count", "" + remainingTime);
                        EventBus.getDefault().post(new EventMessage<>(1128, remainingTime));
                        if (remainingTime <= 0) {
                            // On reaching zero the timer is cancelled but the fields stay set.
                            // Because remainingTime is then 0, onResume does not restart it, and
                            // task 1 is submitted once.
                            countdownTimer.cancel();
                            presenter.submitTask(false, false, getLiveId(), "1");
                        }
                    }
                });
            }
        };

        // When not resumed, the task is built but not scheduled. onResume sees both fields
        // non-null with time left and calls startCountdown again.
        if (isResumed) countdownTimer.schedule(countdownTask, 0, 1000);
    }

    public LivePlayerController getPlayerController() {
        return playerController;
    }

    /**
     * Marks the presenter's live record as ended in place, then reruns the status handling. The
     * end-ad or ended-state logic therefore runs on the same shared object.
     */
    public void onLiveEndMessage(ChatMessgeBean event) {
        LiveBean liveData = presenter.getLiveData();
        liveData.setStatus("3");
        handleLiveStatus(liveData);
    }

    /**
     * Nulling both fields also makes startCountdown's identity check reject any tick already
     * queued on the UI thread.
     */
    public final void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask = null;
        }
    }

    @Override
    public void setShowLookWatchNum(String watchNum) {
        if (playerController != null)
            playerController.setWatchNum(StringUtils.nullToEmpty(watchNum));
    }

    public void updateBanner(int pop_time, String bannerUrl) {
        playerController.updatePrizeTime(pop_time, bannerUrl);
    }

    public void updateTips(int pop_time, String tips) {
        playerController.updateRedPrize(pop_time, tips);
    }

    /**
     * The dialog is created once and reused, but its text and click handlers are rebound on every
     * call. show is skipped when it is already visible, so repeated network events do not stack
     * dialogs.
     */
    public final void showCellularDialog() {
        if (cellularDialog == null)
            cellularDialog = new CommenDialog(this);
        cellularDialog.withContentText("正在使用非wifi网络，播放将产生流量费用\n");
        cellularDialog.withSureText("继续播放");
        cellularDialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cellularDialog.isShowing())
                    cellularDialog.dismiss();
                // Accepting stores "isLook" as true, so the network listener stops pausing on
                // mobile data for later changes too. It then starts a paused player or resumes one
                // in any other state.
                SpUtil.putBoolean(LiveActivity.this, "isLook", true);
                if (aliVideoPlay.isPaused()) {
                    aliVideoPlay.start();
                    aliVideoPlay.setCirclePlay(isPlayingAd);
                } else {
                    aliVideoPlay.resume();
                    aliVideoPlay.setCirclePlay(isPlayingAd);
                }
            }
        });
        cellularDialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cellularDialog.isShowing())
                    cellularDialog.dismiss();
            }
        });
        if (!cellularDialog.isShowing())
            cellularDialog.show();
    }

    /**
     * The task fragment is created once with the live id and reused, so switchFragment re-shows it
     * instead of adding it again.
     */
    public void showElecFragment() {
        if (elecFragment == null) {
            elecFragment = new LiveElecFragment();
            Bundle bundle = new Bundle();
            bundle.putString("liveId", getLiveId());
            elecFragment.setArguments(bundle);
        }
        switchFragment(null, elecFragment, true, false);
    }

    /**
     * A new H5 fragment is built for each URL and added with animation. Earlier instances stay in
     * the back stack until popped.
     */
    public void showH5Fragment(String h5Url) {
        h5Fragment = new LiveH5Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("url", h5Url);
        h5Fragment.setArguments(bundle);

        switchFragment(null, h5Fragment, true, false);
    }

    public void showVerticalH5(boolean isShow, String bannnerUrl, String h5Url) {
        System.out.println("showLiveControllerH5Vertical == " + isShow);
        playerController.setH5Vertical(isShow, bannnerUrl, h5Url);
    }

    public void setShowLookWatchNum2(Long aLong) {
        getPlayerController().setShowLookWatchNum(aLong.intValue());
    }

    /**
     * The dialog is not cancelable by back or outside touch, so only its own controls close it. On
     * open, a non-empty token takes priority over prizeBoxId; if both are empty, nothing is
     * requested.
     */
    public void showOpenPrizeDialog(int prizeType, List<OpenPrizeBean> prizes, String tips, String share_prize_text, String prizeBoxId) {

        OpenPrizeDialog prizeDialog = new OpenPrizeDialog(prizeType, this,
                prizes, configuration, tips, share_prize_text, prizeBoxId);
        prizeDialog.setOpenListener(new OpenPrizeDialog.OnOpenListener() {
            @Override
            public void onOpen(String token, String prizeBoxId) {
                if (!TextUtils.isEmpty(token))
                    presenter.requestActivityPrize(false, false, prizeDialog, token);
                else if (!TextUtils.isEmpty(prizeBoxId))
                    presenter.requestPrize(false, false, prizeDialog, prizeBoxId);
            }
        });
        prizeDialog.setCancelable(false);
        prizeDialog.setCanceledOnTouchOutside(false);
        prizeDialog.show();
    }

    /**
     * The dialog is created once, with its download option hidden. The click handlers are rebound
     * each time, and each target does the same steps: dismiss, check the app is installed, require
     * share data, log a "third_share" event, and share the web page.
     */
    public final void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
            shareDialog.hideDownLoadView();
        }
        shareDialog.setWeixinClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null)
                    shareDialog.dismiss();
                if (ShareUtils.isPlatformInstalled(LiveActivity.this, SHARE_MEDIA.WEIXIN)) {
                    if (presenter.getShareImageData() != null) {
                        Map<String, String> map = new HashMap<>();
                        map.put("name", "直播间分享");
                        map.put("phone", LoginHelper.getPhone(LiveActivity.this));
                        // The statistics type tells the targets apart: "1" for WEIXIN, "2" for
                        // WEIXIN_CIRCLE and "3" for QQ, each tagged with the live id as type_id.
                        map.put("type", "1");
                        map.put("type_id", getLiveId());
                        StatisticsUtils.onEvent(LiveActivity.this, "third_share", map);
                        // Title, description, link and thumbnail all come from the presenter's
                        // share data. shareListener then receives the result.
                        ShareUtils.shareWebPageWithThumbPath(LiveActivity.this, presenter.getShareImageData().getData().getShare_thum_image_url(), SHARE_MEDIA.WEIXIN, presenter.getShareImageData().getData().getTitle(), presenter.getShareImageData().getData().getDesc(), presenter.getShareImageData().getData().getUrl(), shareListener);
                    }
                } else {
                    ToastUtils.show("未找到微信");
                }
            }
        });
        shareDialog.setCirleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null)
                    shareDialog.dismiss();
                if (ShareUtils.isPlatformInstalled(LiveActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    if (presenter.getShareImageData() != null) {
                        Map<String, String> map = new HashMap<>();
                        map.put("name", "直播间分享");
                        map.put("phone", LoginHelper.getPhone(LiveActivity.this));
                        map.put("type", "2");
                        map.put("type_id", getLiveId());
                        StatisticsUtils.onEvent(LiveActivity.this, "third_share", map);
                        ShareUtils.shareWebPageWithThumbPath(LiveActivity.this, presenter.getShareImageData().getData().getShare_thum_image_url(), SHARE_MEDIA.WEIXIN_CIRCLE, presenter.getShareImageData().getData().getTitle(), presenter.getShareImageData().getData().getDesc(), presenter.getShareImageData().getData().getUrl(), shareListener);
                    }
                } else {
                    ToastUtils.show("未找到微信");
                }
            }
        });
        shareDialog.setQQClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null)
                    shareDialog.dismiss();
                if (ShareUtils.isPlatformInstalled(LiveActivity.this, SHARE_MEDIA.QQ)) {
                    if (presenter.getShareImageData() != null) {
                        Map<String, String> map = new HashMap<>();
                        map.put("name", "直播间分享");
                        map.put("phone", LoginHelper.getPhone(LiveActivity.this));
                        map.put("type", "3");
                        map.put("type_id", getLiveId());
                        StatisticsUtils.onEvent(LiveActivity.this, "third_share", map);
                        ShareUtils.shareWebPageWithThumbPath(LiveActivity.this, presenter.getShareImageData().getData().getShare_thum_image_url(), SHARE_MEDIA.QQ, presenter.getShareImageData().getData().getTitle(), presenter.getShareImageData().getData().getDesc(), presenter.getShareImageData().getData().getUrl(), shareListener);
                    }
                } else {
                    ToastUtils.show("未找到QQ");
                }
            }
        });
        shareDialog.setCancleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog != null)
                    shareDialog.dismiss();
            }
        });

        if (!shareDialog.isShowing())
            shareDialog.show();
    }

    /**
     * Reuses one comment dialog and resets its ask state each time. The dialog text is seeded from
     * the controller's draft, and dismissing copies the dialog text back, so the two inputs share
     * one draft.
     */
    public final void showCommentDialog() {
        if (landCommentDialog == null) {
            landCommentDialog = new LiveLandCommentDialog(this);
        }
        landCommentDialog.resetAskState();
        landCommentDialog.setMultiLineInput();
        landCommentDialog.setContent(playerController.getEidtContent());
        landCommentDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                playerController.setEditContent(landCommentDialog.getContent());
            }
        });
        landCommentDialog.setOnEditorActionListenner(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                String askTag = landCommentDialog.getAskTag();

                // Returning true on empty text keeps the event consumed.
                boolean on = (actionId == EditorInfo.IME_ACTION_UNSPECIFIED | actionId == EditorInfo.IME_ACTION_SEND);
                // Only the unspecified and send IME actions submit. Other actions fall through to
                // return false so the editor handles them normally.
                if (on) {
                    if (TextUtils.isEmpty(landCommentDialog.getContent())) {
                        ToastUtils.show("请勿发送空白内容");
                        return true;
                    }
                    landCommentDialog.dismiss();
                    // An askTag of "1" sends with a null target. Any other value addresses the
                    // message to the live record's huanxin_username. The dialog text is cleared
                    // after dispatch.
                    tabFragment.dispatchChatData(landCommentDialog.getContent(),
                            TextUtils.equals(askTag, "1") ? null : presenter.getLiveData().getHuanxin_username());
                    landCommentDialog.setContent("");
                }
                return false;
            }
        });

        landCommentDialog.setSendClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String askTag = landCommentDialog.getAskTag();
                // Same send path as the keyboard action, for the send button. Empty text only
                // shows a toast and keeps the dialog open.
                if (!TextUtils.isEmpty(landCommentDialog.getContent())) {
                    landCommentDialog.dismiss();
                    tabFragment.dispatchChatData(landCommentDialog.getContent(),
                            TextUtils.equals(askTag, "1") ? null : presenter.getLiveData().getHuanxin_username());
                    landCommentDialog.setContent("");
                } else {
                    ToastUtils.show("请勿发送空白内容");
                }
            }
        });

        if (!landCommentDialog.isShowing())
            landCommentDialog.show();
    }

    @Override
    public void setDragButtonVisibility(int visibility) {
        igvDragFloat.setVisibility(visibility);
    }

    /**
     * Tasks are on when element data exists and task_power is not "0". Then the drag button shows,
     * and if task1 has no value a fresh 300000 ms (five-minute) countdown starts. Otherwise the
     * button is hidden.
     */
    public void updateTaskState() {
        if (presenter.getElecItemData() != null && !TextUtils.equals(presenter.getElecItemData().getTask_power(), "0")) {
            setDragButtonVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(presenter.getElecItemData().getTask().getTask1())) {
                remainingTime = 300000;
                startCountdown();
            }
        } else {
            setDragButtonVisibility(View.GONE);
        }
    }

    @Override
    public void updateShareIcons() {
        playerController.setShareIcons(R.mipmap.icon_live_room_share, R.mipmap.icon_live_room_share_land);
    }

    /**
     * Replaces the placeholder controller from inItView with one bound to the chat username, wires
     * its listeners, attaches it to the player, and finally hands the record to handleLiveStatus
     * to start playback.
     */
    @Override
    public void initPlayer(LiveBean bean) {
        playerController = new LivePlayerController(this, bean.getHuanxin_username());
        playerController.setCanScrollX(false);
        playerController.setShowLookWatchNum(bean.getPopularity_show());
        playerController.setWatchNum(bean.getWatch_num());
        if (bean.getIs_share_prize() == 1) {
            // With a share prize, the prize button is animated once after five seconds on the main
            // thread, and the red share icons replace the default ones. Errors from the timer are
            // ignored.
            rx.Observable.timer(5L, TimeUnit.SECONDS).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.functions.Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            playerController.animatePrizeButton();
                        }
                    }, new rx.functions.Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
            playerController.setShareIcons(R.mipmap.icon_live_room_red_share_portrait, R.mipmap.icon_live_room_red_share_land);
        }

        // The three clarity entries map ids "1", "2" and "3" to the lud, lhd and lld stream URLs,
        // in that order. The "1" URL is also what handleLiveStatus plays by default.
        List<QualityItem> clarityList = new ArrayList<>();
        QualityItem qualityAuto = new QualityItem("1", "", bean.getPull_flv_lud());
        QualityItem qualityHigh = new QualityItem("2", "", bean.getPull_flv_lhd());
        QualityItem qualityLow = new QualityItem("3", "", bean.getPull_flv_lld());
        clarityList.add(qualityAuto);
        clarityList.add(qualityHigh);
        clarityList.add(qualityLow);

        playerController.setClarityList(clarityList);

        playerController.setOnClickListenner(new LivePlayerController.ControlClickListener() {
            @Override
            public void onH5Closed() {
                if (tabFragment != null)
                    tabFragment.refreshChatFragments();
            }

            @Override
            public void onShareClicked() {
                if (presenter.getShareImageData() != null)
                    showShareDialog();
            }

            @Override
            public void onBackClicked() {
                AppManager.getInstance().finishActivity(LiveActivity.this);
            }
        });

        aliVideoPlay.setController(playerController);
        playerController.setPlayStateChangedListener(new LivePlayerController.PlayStateListener() {
            @Override
            public void onPlayStateChanged(int state) {
            }
        });
        playerController.setCommentClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentDialog();
            }
        });
        // Closing chat for the first time shows a one-time notice. The "live_open_chat" flag is
        // set before the dialog appears, so it never shows again even if dismissed some other way.
        playerController.setOpenChatClickListener(new LivePlayerController.OpenChatListener() {
            @Override
            public void onOpenChatChanged(boolean open) {
                if (!open && SpUtil.getInt(LiveActivity.this, "live_open_chat", 0) == 0) {
                    SpUtil.putInt(LiveActivity.this, "live_open_chat", 1);
                    CommenDialog dialog = new CommenDialog(LiveActivity.this);
                    dialog.setWidthRatio(0.375f);
                    dialog.withContentText("关闭聊天框后，你无法看到相关提问的文字回答及你的中奖信息");
                    dialog.withCancelVisibility(View.GONE);
                    dialog.withSureVisibility(View.VISIBLE);
                    dialog.withSureText("了解");
                    dialog.withSureColor(getResources().getColor(R.color.color_purple));
                    dialog.withSureClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
        handleLiveStatus(bean);
    }

    /**
     * Runs before live data exists. It fixes the portrait defaults, starts both presenter loads,
     * sizes the player and the drag button, and installs a controller with an empty username and a
     * watch count of "0" until initPlayer replaces it.
     */
    @Override
    public void inItView(View view) {
        configuration = new Configuration();
        configuration.orientation = Configuration.ORIENTATION_PORTRAIT;
        screenWidth = ScreenUtils.getScreenWidth(this);
        presenter.refreshLiveData(true, true);
        presenter.loadShareImage(true, true);
        int playerWidth = ScreenUtils.getScreenWidth(this);
        ViewGroup.LayoutParams layoutParams = aliVideoPlay.getLayoutParams();
        layoutParams.width = playerWidth;
        // Height is width times the video ratio, truncated by the int cast. For example, a 1080 px
        // width and a ratio of 0.5625 give 607.5, stored as 607.
        layoutParams.height = (int) (playerWidth * AspectRatios.getVideoRatio());
        aliVideoPlay.setLayoutParams(layoutParams);
        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) igvDragFloat.getLayoutParams();
        // Places the drag button 60 dp below the bottom of the player, using the height just
        // computed.
        layoutParams1.topMargin = layoutParams.height + ScreenUtils.dp2px(this, 60);
        igvDragFloat.setLayoutParams(layoutParams1);
        playerController = new LivePlayerController(this, "");
        playerController.setCanScrollX(false);
        playerController.setWatchNum("0");

        playerController.setOnClickListenner(new LivePlayerController.ControlClickListener() {
            @Override
            public void onH5Closed() {

            }

            @Override
            public void onShareClicked() {
                if (presenter.getShareImageData() != null)
                    showShareDialog();
            }

            @Override
            public void onBackClicked() {
                AppManager.getInstance().finishActivity(LiveActivity.this);
            }
        });

        aliVideoPlay.setController(playerController);

        // Created here but only added to the screen later, by showTabFragment, once live data
        // arrives.
        tabFragment = new LiveTabFragment();
        igvDragFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                igvDragFloat.setVisibility(View.GONE);
                showElecFragment();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The share library gets the result before the superclass, so results from the third-party
        // app return to the share flow.
        ShareUtils.handleActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Controller overlays close first, and that press is consumed.
        if (this.playerController.closeOverlays()) {
            return;
        }
        // While the shared player reports playing or prepared, the press is also swallowed. Only
        // otherwise does the default back handling run.
        if (VideoPlayerManager.getInstance().isPlayingOrPrepared()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Stores the new orientation for onResume, onWindowFocusChanged and the prize dialog. Portrait
     * shows both bars on a black status bar. Landscape goes full screen, hiding both bars when a
     * navigation bar exists and only the status bar otherwise.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        configuration = newConfig;
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                immersionBar.reset()
                        .statusBarColor(R.color.black_0)
                        .navigationBarColor(R.color.colorPrimary)
                        .navigationBarDarkIcon(true)
                        .statusBarDarkFont(false, 0.2f)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .fitsSystemWindows(true)
                        .init();
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                if (ImmersionBar.hasNavigationBar(LiveActivity.this)) {
                    immersionBar.reset()
                            .fullScreen(true)
                            .statusBarColor(R.color.black_0)
                            .navigationBarColor(R.color.transparent)
                            .navigationBarDarkIcon(false)
                            .statusBarDarkFont(false, 0.2f)
                            .hideBar(BarHide.FLAG_HIDE_BAR)
                            .fitsSystemWindows(false)
                            .init();
                } else {
                    immersionBar.reset()
                            .fullScreen(true)
                            .statusBarColor(R.color.black_0)
                            .navigationBarColor(R.color.transparent)
                            .navigationBarDarkIcon(false)
                            .statusBarDarkFont(false, 0.2f)
                            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                            .fitsSystemWindows(false)
                            .init();
                }
                break;
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Stops the ad timer, releases the shared player, and unregisters the network receiver if one
     * was registered. The countdown is cancelled after super so no pending tick can submit a task.
     */
    @Override
    public void onDestroy() {
        if (playerController != null) playerController.cancelAdvertTimer();
        VideoPlayerManager.getInstance().release();
        if (netStateReceiver != null)
            netStateReceiver.unregister(this); // 反注册网络变换广播
        super.onDestroy();
        cancelCountdown();
        Logger.i("wx", "onDestory");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (landCommentDialog != null && landCommentDialog.isShowing()) {
            KeyboardUtils.hideKeyboard(landCommentDialog.getContentEditText(), this);
        }
        isResumed = false;
        // The timer is cancelled but the fields stay non-null, which is the signal onResume uses
        // to rebuild and restart the countdown with the remaining time.
        if (countdownTimer != null) countdownTimer.cancel();
    }


    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // Event 1129 re-shows the task button. Event 1130 stops the countdown, zeroes the time,
        // and marks task1 as "2", so updateTaskState will not restart it; this needs element data
        // to be loaded.
        if (eventMessage.getCode() == 1129) {
            igvDragFloat.setVisibility(View.VISIBLE);
        } else if (eventMessage.getCode() == 1130) {
            cancelCountdown();
            remainingTime = 0;
            presenter.getElecItemData().getTask().setTask1("2");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (configuration != null) {
            switch (configuration.orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    immersionBar.reset()
                            .statusBarColor(R.color.black_0)
                            .navigationBarColor(R.color.colorPrimary)
                            .navigationBarDarkIcon(true)
                            .statusBarDarkFont(false, 0.2f)
                            .hideBar(BarHide.FLAG_SHOW_BAR)
                            .fitsSystemWindows(true)
                            .init();
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    if (ImmersionBar.hasNavigationBar(LiveActivity.this)) {
                        immersionBar.reset()
                                .fullScreen(true)
                                .statusBarColor(R.color.black_0)
                                .navigationBarColor(R.color.transparent)
                                .navigationBarDarkIcon(false)
                                .statusBarDarkFont(false, 0.2f)
                                .hideBar(BarHide.FLAG_HIDE_BAR)
                                .fitsSystemWindows(false)
                                .init();
                    } else {
                        immersionBar.reset()
                                .fullScreen(true)
                                .statusBarColor(R.color.black_0)
                                .navigationBarColor(R.color.transparent)
                                .navigationBarDarkIcon(false)
                                .statusBarDarkFont(false, 0.2f)
                                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                                .fitsSystemWindows(false)
                                .init();
                    }
                    break;
            }
        }
        // isResumed must be true before the restart check, because startCountdown schedules only
        // when resumed.
        isResumed = true;

        // Restarts the countdown only if a paused one exists with time left. A countdown that
        // reached exactly 0 or was cancelled stays stopped.
        if (countdownTimer != null && countdownTask != null && remainingTime != 0) {
            startCountdown();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Re-applies the bar style for the stored orientation each time the window regains focus,
     * matching what onResume and onConfigurationChanged set.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (configuration != null) {
                switch (configuration.orientation) {
                    case Configuration.ORIENTATION_PORTRAIT:
                        immersionBar.reset()
                                .statusBarColor(R.color.black_0)
                                .navigationBarColor(R.color.colorPrimary)
                                .navigationBarDarkIcon(true)
                                .statusBarDarkFont(false, 0.2f)
                                .hideBar(BarHide.FLAG_SHOW_BAR)
                                .fitsSystemWindows(true)
                                .init();
                        break;
                    case Configuration.ORIENTATION_LANDSCAPE:
                        if (ImmersionBar.hasNavigationBar(LiveActivity.this)) {
                            immersionBar.reset()
                                    .fullScreen(true)
                                    .statusBarColor(R.color.black_0)
                                    .navigationBarColor(R.color.transparent)
                                    .navigationBarDarkIcon(false)
                                    .statusBarDarkFont(false, 0.2f)
                                    .hideBar(BarHide.FLAG_HIDE_BAR)
                                    .fitsSystemWindows(false)
                                    .init();
                        } else {
                            immersionBar.reset()
                                    .fullScreen(true)
                                    .statusBarColor(R.color.black_0)
                                    .navigationBarColor(R.color.transparent)
                                    .navigationBarDarkIcon(false)
                                    .statusBarDarkFont(false, 0.2f)
                                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                                    .fitsSystemWindows(false)
                                    .init();
                        }
                        break;
                }
            }
        }
    }

    /**
     * Empty: share data is read from the presenter when a share is made, and onShareClicked checks
     * it for null.
     */
    @Override
    public void onShareImageData(LiveShareImageDataBean shareData) {
    }

}
