/*
 * Plays the recording of a live session, with an optional leading ad, a time-limited trial and a
 * pay wall, all driven by PlaybackInfoBean data from the injected presenter. initData asks the
 * presenter for playback info and trial status; its callbacks onTryStatus and onPlaybackInfoLoaded
 * share one lazily created player controller and choose what gets loaded by video_type and the
 * look and try flags. The flags adSkipped and adFinished mark the ad as done; the player state
 * listener, onConfigurationChanged and onDestroy all branch on them. pausedForMobileData and the
 * persisted "isLook" preference decide whether network changes pause playback and whether onResume
 * resumes it. Lifecycle methods suspend, resume and finally release the shared player, with watch
 * and ad records uploaded before the release.
 */
package com.evrator.mvp.activity.live;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.dialog.ShareDialog;
import com.evrator.domain.LiveTabSearializeBean;
import com.evrator.domain.PlaybackInfoBean;
import com.evrator.domain.UploadWatchBean;
import com.evrator.mvp.activity.college.SelectPayMethodActivity;
import com.evrator.mvp.fragment.Live.LiveEndingTabFragment;
import com.evrator.mvp.fragment.Live.LiveH5Fragment;
import com.evrator.utils.NetworkUtil;
import com.evrator.view.playbackvideo.PlaybackVideoPlayerController;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xiao.nicevideoplayer.NiceUtil;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.HashMap;
import java.util.Map;

import unnamed.ToastUtils;
import unnamed.AppManager;
import unnamed.StringUtils;
import unnamed.Logger;
import unnamed.ScreenUtils;
import unnamed.StatisticsUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.ShareUtils;
import unnamed.Inject2;
import unnamed.VideoPlayerManager2;
import unnamed.ImageLoader;
import unnamed.PresenterBinding;
import unnamed.EventMessage;
import unnamed.LoginHelper;
import unnamed.LivePlaybackPresenter2;
import unnamed.LivePlaybackView;
import unnamed.SpUtil;

/**
 * The overridden callbacks such as onPlaybackInfoLoaded, onTryStatus, showEndingTabs,
 * playFullVideo and the collect setters are the LivePlaybackView side of the presenter pairing.
 * The presenter field holds the loaded info that the rest of the class reads back through getters.
 */
@PresenterBinding
public class LivePlaybackActivity extends BaseActivity implements LivePlaybackView {
    @BindView(R.id.content)
    public FrameLayout content;
    /**
     * Holds the loaded PlaybackInfoBean and share info. Listeners, the lifecycle methods and
     * uploadWatchRecord read them through getPlaybackInfo and getShareInfo.
     */
    @Inject2
    public LivePlaybackPresenter2 presenter;

    @BindView(R.id.igvBack)
    public ImageView igvBack;
    @BindView(R.id.igvShare)
    public ImageView igvShare;
    /**
     * Created by whichever of onTryStatus or onPlaybackInfoLoaded runs first and reused after
     * that, so a lock set by onTryStatus is kept. showCollected, showNotCollected and
     * setCollectEnabled dereference it, so they must run after one of those two callbacks.
     */
    public PlaybackVideoPlayerController playerController;
    /**
     * Stays null until the first onConfigurationChanged. Until then onWindowFocusChanged and
     * onResume leave the bar styling set by initImmersionBar alone.
     */
    public Configuration configuration;
    public CommenDialog commenDialog;
    /**
     * Set to true when the network listener pauses for 2G, 3G or 4G. Nothing in this class sets it
     * back to false. onResume reads it to keep playback paused until the user has accepted mobile
     * data.
     */
    public boolean pausedForMobileData;
    /**
     * Cached in inItView and passed to the non-wifi dialog as its width.
     */
    public int screenWidth;
    @BindView(R.id.niceVideoPlayer)
    public NiceVideoPlayer niceVideoPlayer;
    @BindView(R.id.llayoutNotLook)
    public LinearLayout llayoutNotLook;
    @BindView(R.id.llayoutPay)
    public LinearLayout llayoutPay;
    @BindView(R.id.txtPrice)
    public TextView txtPrice;
    @BindView(R.id.txtNotLook)
    public TextView txtNotLook;
    public boolean dataLoaded;
    /**
     * Registered in onPlaybackInfoLoaded when the locked panel is hidden, or in playFullVideo when
     * that panel is removed. It is unregistered in onDestroy only if it was created.
     */
    public NetworkUtil.NetStateChangeReceiver netStateReceiver;
    public NetworkUtil.NetworkChangeListener netStateListener = new NetworkUtil.NetworkChangeListener() {
        @Override
        public void onNetworkChanged(NetworkUtil.NetworkType networkType) {
            Logger.d("eestarnetwork",networkType.toString());
            // Once the user has accepted mobile data (persisted as "isLook"), or before info has
            // loaded, network changes never pause playback; they only call start() when isIdle() is
            // true.
            if (SpUtil.getBoolean(LivePlaybackActivity.this,"isLook",false) ||
                    presenter.getPlaybackInfo()==null){
                if (niceVideoPlayer.isIdle()){
                    niceVideoPlayer.start();
                }
                return;
            }
            // On 2G, 3G or 4G a playing or buffering player is paused before the dialog asks the
            // user. Every other network type only starts a player that is still idle.
            if (networkType == NetworkUtil.NetworkType.NETWORK_4G |
                    networkType == NetworkUtil.NetworkType.NETWORK_3G |
                    networkType == NetworkUtil.NetworkType.NETWORK_2G){
                if (niceVideoPlayer.isPlaying() || niceVideoPlayer.isBufferingPlaying()){
                    niceVideoPlayer.pause();
                }
                pausedForMobileData = true;
                showNonWifiDialog();
            }else if (niceVideoPlayer.isIdle()){
                niceVideoPlayer.start();
            }
        }

        @Override
        public void onNoNetwork() {
            Logger.d("eestarnetwork","no_network");
            // Even with no network an idle player is started. A player in any other state is left
            // as it is.
            if (niceVideoPlayer.isIdle()){
                niceVideoPlayer.start();
            }
        }
    };
    /**
     * Captured in onStop before suspend pauses the player. onResume resumes only when this is true
     * and then clears it.
     */
    public boolean wasPlaying;
    /**
     * Set when the ad video completes by itself. Together with adSkipped it means the ad is over.
     * While both are false, the player is still on the ad.
     */
    public boolean adFinished;
    /**
     * Set only from onPlayJump, which requires is_play "1". Once set, the state listener treats
     * the main video's states as "ad done".
     */
    public boolean adSkipped;
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_playback;
    }

    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        // This is the portrait style: black status bar with light icons, bars shown, and the
        // layout fitted inside the system windows. onWindowFocusChanged, onConfigurationChanged
        // and the ad-completion error path reapply the same chain.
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
    public void inItView(View view) {
        screenWidth = ScreenUtils.getScreenWidth(this);
        ViewGroup.LayoutParams layoutParams = niceVideoPlayer.getLayoutParams();
        int width = ScreenUtils.getScreenWidth(this);
        layoutParams.width = width;
        // The multiplication comes before the integer division, so the 375:211 ratio keeps its
        // precision. For example, a width of 1080 gives 1080*211 = 227880, and 227880/375 = 607.
        layoutParams.height = width*211/375;
        niceVideoPlayer.setLayoutParams(layoutParams);
        // The locked panel gets the player's exact size, so it fully covers the player when it is
        // shown instead of playback.
        ViewGroup.LayoutParams layoutParams2 = llayoutNotLook.getLayoutParams();
        layoutParams2.width = width;
        layoutParams2.height = width*211/375;
        llayoutNotLook.setLayoutParams(layoutParams2);
        // The fragment is created here so that showEndingTabs can attach arguments to it.
        // showEndingTabs therefore depends on inItView having run first.
        endingFragment = new LiveEndingTabFragment();
    }

    public LiveEndingTabFragment endingFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views. Every
        // later method that touches those views needs this to have happened.
        ButterKnife.bind(this);
    }

    @Override
    public void showEndingTabs(PlaybackInfoBean data) {
        //初始化LiveTabSearializeBean
        LiveTabSearializeBean liveTabSearializeBean = new LiveTabSearializeBean();
        // Only the tabs, content URL, id and ad image and link are copied into a serializable
        // bean. The fragment reads them back under the key "liveTabSearializeBean".
        liveTabSearializeBean.setTabs(data.getTabs());
        liveTabSearializeBean.setContent_url(data.getContent_url());
        liveTabSearializeBean.setId(data.getId());
        liveTabSearializeBean.setAd_image(data.getAd_image());
        liveTabSearializeBean.setAd_link(data.getAd_link());
        Bundle bundle = new Bundle();
        bundle.putSerializable("liveTabSearializeBean",liveTabSearializeBean);
        endingFragment.setArguments(bundle);
        // Adds the fragment without animation or back stack entry. If it is already added,
        // showFragment shows it instead of adding it a second time.
        showFragment(null,endingFragment,false,false);
    }

    @Override
    public void showNotCollected() {
        playerController.setCollectUnchecked();
    }

    @Override
    public String getLiveId() {
        // Returns an empty string when the intent carries no "live_id" extra. The share
        // statistics, payment intent and restart intent all send this value on.
        return StringUtils.nullToEmpty(getIntent().getStringExtra("live_id"));
    }

    @Override
    public void playFullVideo() {
        // Does nothing until the playback info has loaded. There are two paths. If the locked
        // panel is showing, it is hidden and the main video is loaded for the first time.
        // Otherwise a trial was running, and its overlay and time limit are cleared before the
        // main video is reloaded.
        if (presenter==null || presenter.getPlaybackInfo()==null)return;
        dataLoaded = true;
        // The locked panel is visible only when playback_look was "2" and video_try was not "1".
        // In that case onPlaybackInfoLoaded skipped the network receiver, so it is registered
        // here.
        if (llayoutNotLook.getVisibility()==View.VISIBLE){
            llayoutNotLook.setVisibility(View.GONE);
            niceVideoPlayer.setUp(presenter.getPlaybackInfo().getVideo(), null);
            playerController.setCanScrollX(true);
            playerController.setProgressEnabled(true);
            niceVideoPlayer.continueFromLastPosition(true);
            niceVideoPlayer.setController(playerController);
            //注册网络监听
            netStateReceiver = new NetworkUtil.NetStateChangeReceiver(netStateListener);
            netStateReceiver.register(this);
        }else {
            // Hides the trial-end overlay and calls setTryTime with 0, so the restarted video is
            // no longer held to the trial seconds.
            playerController.setTryEndVisible(View.GONE);
            niceVideoPlayer.continueFromLastPosition(true);
            playerController.setTryTime(0L);
            niceVideoPlayer.setUp(presenter.getPlaybackInfo().getVideo(), null);
            playerController.setCanScrollX(true);
            playerController.setProgressEnabled(true);
            // release() returns the player to idle, so the start() that follows opens the URL set
            // just above rather than continuing the trial session.
            niceVideoPlayer.release();
            niceVideoPlayer.start();
            niceVideoPlayer.setController(playerController);
        }
    }

    @Override
    public void onPlaybackInfoLoaded(final PlaybackInfoBean data) {
        // A null result leaves the player unconfigured and registers neither the network receiver
        // nor the event bus.
        if (data == null) return;
        if (playerController == null)
            playerController = new PlaybackVideoPlayerController(this);

        // Stores the server's play_time as the saved position for the main video URL. Branches
        // that later call continueFromLastPosition(true) on that URL resume from it. The trial
        // branch overwrites it with 0 so the trial starts at the beginning.
        NiceUtil.savePlayPosition(this, data.getVideo(), data.getPlay_time());
        niceVideoPlayer.continueFromLastPosition(false);
        isCollect = data.getIs_collect();
        // Only "1" counts as collected. Null, empty or any other value shows the unchecked state.
        if (TextUtils.equals(isCollect, "1")) {
            showCollected();
        } else {
            showNotCollected();
        }
        ImageView imageView = playerController.getCoverImageView();
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A null banner becomes an empty string, so ImageLoader receives a non-null path and the
        // default live icon serves as the placeholder.
        ImageLoader.loadImage(this, StringUtils.nullToEmpty( data.getApp_banner())
                , imageView, R.mipmap.icon_live_list_default);
        //添加广告视频
        if (TextUtils.equals(data.getVideo_type(), "1")) {
            // For video_type "1" with no ad URL, the main video loads directly. With an ad URL,
            // the ad loads first, with seeking, progress and the full bottom bar disabled and the
            // collect button hidden, until a skip or completion swaps in the main video.
            if (TextUtils.isEmpty(data.getLive_playback_ad_video_url())){
                niceVideoPlayer.setUp(data.getVideo(), null);
                playerController.setCanScrollX(true);
                playerController.setProgressEnabled(true);
                niceVideoPlayer.continueFromLastPosition(true);
                niceVideoPlayer.setController(playerController);
                playerController.setCollectVisible(View.VISIBLE);
            }else {
                niceVideoPlayer.setUp(data.getLive_playback_ad_video_url(), null);
                playerController.setCanScrollX(false);
                playerController.setFullBottomVisible(false);
                playerController.setProgressEnabled(false);
                niceVideoPlayer.setController(playerController);
                playerController.setCollectVisible(View.GONE);
                playerController.setPlayJumpListener(new PlaybackVideoPlayerController.OnPlayJumpListener() {
                    @Override
                    public void onPlayJump() {
                        //用户选择跳过才可以
                        if (TextUtils.equals(data.getIs_play(), "1")) {
                            adSkipped = true;
                            // The duration is read before setUp() loads the main video. Skip and
                            // natural completion both report status 1. Leaving before either
                            // happens reports status 2 with the current position in onDestroy.
                            presenter.uploadAdRecord(false,false,1,""+niceVideoPlayer.getDuration());
                            niceVideoPlayer.setUp(data.getVideo(), null);
                            playerController.setCanScrollX(true);
                            playerController.setProgressEnabled(true);
                            niceVideoPlayer.continueFromLastPosition(true);
                            niceVideoPlayer.startOrRestart();
                            niceVideoPlayer.setController(playerController);
                            playerController.setCollectVisible(View.VISIBLE);
                            playerController.setFullBottomVisible(true);
                        }
                    }
                });
            }
        } else if (TextUtils.equals(data.getVideo_type(), "2") || TextUtils.equals(data.getVideo_type(), "3")) {
            //playback_look---1：可以看2：需要购买
            if (TextUtils.equals(data.getPlayback_look(), "1")) {
                niceVideoPlayer.setUp(data.getVideo(), null);
                playerController.setCanScrollX(true);
                playerController.setProgressEnabled(true);
                niceVideoPlayer.continueFromLastPosition(true);
                niceVideoPlayer.setController(playerController);
                playerController.setCollectVisible(View.VISIBLE);
            } else if (TextUtils.equals(data.getPlayback_look(), "2")) {
                llayoutPay.setVisibility(View.VISIBLE);
                txtPrice.setText("开通直播  |  "+data.getVideo_money()+"星球币");
                //video_try---1可以试听
                if (TextUtils.equals(data.getVideo_try(), "1")) {
                    // Resets the saved position to 0, overriding the server play_time saved above,
                    // so every trial starts at the beginning.
                    NiceUtil.savePlayPosition(this, data.getVideo(), 0L);
                    niceVideoPlayer.setUp(data.getVideo(), null);
                    playerController.setCanScrollX(true);
                    playerController.setProgressEnabled(true);
                    niceVideoPlayer.continueFromLastPosition(true);
                    // video_try_second is in seconds and the controller takes milliseconds. For
                    // example, 30 seconds becomes 30000.
                    playerController.setTryTime(data.getVideo_try_second()*1000L);
                    niceVideoPlayer.setController(playerController);
                    playerController.setTopBottomVisible(false);
                    playerController.setCollectVisible(View.VISIBLE);
                } else {
                    llayoutNotLook.setVisibility(View.VISIBLE);
                    txtNotLook.setText(data.getPlayback_look_tip());
                    playerController.setTopBottomVisible(false);
                    niceVideoPlayer.setController(playerController);
                    playerController.setTopBottomVisible(false);
                }
            }
        }
        // The trial-end text and live id are set for every video_type, including types that never
        // run a trial.
        playerController.setTxtTryEnd(data.getPlayback_try_tip());
        //直播id
        playerController.setLive_id(data.getId());
        playerController.setPlayOnclickListener(new PlaybackVideoPlayerController.OnPlayClickListener() {
            @Override
            public void onPlayClick(int flag) {
                // flag 1 restarts the main video after the trial, flag 2 leaves the page and flag
                // 3 opens sharing. Any other flag is ignored.
                if (flag == 1) {
                    //试听后的立即播放
                    playerController.setTryEndVisible(View.GONE);
                    niceVideoPlayer.setUp(data.getVideo(), null);
                    playerController.setCanScrollX(true);
                    playerController.setProgressEnabled(true);
                    niceVideoPlayer.continueFromLastPosition(true);
                    niceVideoPlayer.startOrRestart();
                    // The same trial limit is applied again, so "play now" after a trial is still
                    // cut off after the trial seconds until playFullVideo clears it.
                    playerController.setTryTime(data.getVideo_try_second()*1000L);//--这个地方注意一下(秒)
                    niceVideoPlayer.setController(playerController);
                    playerController.setTopBottomVisible(false);
                    playerController.setCollectVisible(View.VISIBLE);
                } else if (flag == 2) {
                    //试听后的退出
                    finish();
                } else if (flag==3){
                    showShareDialog();
                }
            }
        });
        playerController.setCollectOnclickListener(new PlaybackVideoPlayerController.OnCollectClickListener() {
            @Override
            public void onCollectClick() {
                //点击收藏
                presenter.collect(false, false);
            }
        });
        playerController.setPlayStateChangedListener(new PlaybackVideoPlayerController.OnPlayStateChangedListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // Only the preparing, prepared and completed states are handled, and only when an
                // ad URL exists; all other states are ignored.
                switch (playState) {
                    case NiceVideoPlayer.STATE_PREPARING:
                        // During an ad session, preparing the main video after skip or completion
                        // brings the bottom bar back and hides the top timer. Preparing the ad
                        // itself hides the bottom bar but keeps its space.
                        if (TextUtils.equals(data.getVideo_type(), "1") && !TextUtils.isEmpty(data.getLive_playback_ad_video_url())){
                            //点过跳过了或广告已播完
                            if (adSkipped || adFinished){
                                playerController.setBottomVisible(View.VISIBLE);
                                playerController.setTopTimerVisible(View.GONE);
                            }else {
                                playerController.setBottomVisible(View.INVISIBLE);
                            }
                        }
                        break;
                    case NiceVideoPlayer.STATE_PREPARED:
                        // While the ad is running, the skip label and top timer are shown. is_play
                        // "1" gets the skip wording. Any other value gets a shorter label, which
                        // matches onPlayJump ignoring clicks when is_play is not "1".
                        if (TextUtils.equals(data.getVideo_type(), "1")
                                && !TextUtils.isEmpty(data.getLive_playback_ad_video_url())) {
                            //点过跳过了或广告已播完
                            if (adFinished || adSkipped) {
                                //隐藏
                                playerController.setSkipText(View.GONE,"");
                                playerController.setTopTimerVisible(View.GONE);
                            } else {
                                if (TextUtils.equals(data.getIs_play(), "1")) {
                                    playerController.setSkipText(View.VISIBLE,"  |  跳过广告");
                                    playerController.setTopTimerVisible(View.VISIBLE);
                                } else {
                                    playerController.setSkipText(View.VISIBLE,"秒");
                                    playerController.setTopTimerVisible(View.VISIBLE);
                                }
                            }
                        }
                        break;
                    case NiceVideoPlayer.STATE_COMPLETED:
                        try {
                            // Only a natural end of the ad is handled here. It reports status 1
                            // with the ad duration before setUp replaces the URL, then switches to
                            // the main video. Completion of the main video changes nothing.
                            if (TextUtils.equals(data.getVideo_type(), "1")
                                    && !TextUtils.isEmpty(data.getLive_playback_ad_video_url())) {
                                //广告播完后切换到正片
                                if (!adFinished && !adSkipped) {
                                    presenter.uploadAdRecord(false,false,1,""+niceVideoPlayer.getDuration());
                                    niceVideoPlayer.setUp(data.getVideo(), null);
                                    playerController.setCanScrollX(true);
                                    playerController.setProgressEnabled(true);
                                    niceVideoPlayer.continueFromLastPosition(true);
                                    niceVideoPlayer.startOrRestart();
                                    // Setting this before the main video reaches its own preparing
                                    // and prepared states makes those states take the "ad done"
                                    // branches, so the skip label stays hidden.
                                    adFinished = true;
                                    niceVideoPlayer.setController(playerController);
                                    playerController.setCollectVisible(View.VISIBLE);
                                    playerController.setFullBottomVisible(true);
                                }
                            }
                        }catch (IndexOutOfBoundsException e){
                            e.printStackTrace();
                            if (niceVideoPlayer.isFullScreen()){
                                niceVideoPlayer.exitFullScreen();
                            }
                            immersionBar.reset()
                                    .statusBarColor(R.color.black_0)
                                    .navigationBarColor(R.color.colorPrimary)
                                    .navigationBarDarkIcon(true)
                                    .statusBarDarkFont(false, 0.2f)
                                    .hideBar(BarHide.FLAG_SHOW_BAR)
                                    .fitsSystemWindows(true)
                                    .init();
                        }
                        break;
                    default:
                }
            }
        });
        // A locked page plays nothing, so no network receiver is registered until playFullVideo
        // unlocks it.
        if (llayoutNotLook.getVisibility()!= View.VISIBLE){
            //注册网络监听
            netStateReceiver = new NetworkUtil.NetStateChangeReceiver(netStateListener);
            netStateReceiver.register(this);
        }

        // The check keeps a repeated onPlaybackInfoLoaded from registering this activity with the
        // event bus twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    public ShareDialog shareDialog;

    public final void showShareDialog() {
        // The dialog is built once and reused. Its four click handlers are reassigned on every
        // call, so they always refer to the current presenter state.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
            shareDialog.initView();
        }
        shareDialog.setWeixinClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog!=null)shareDialog.dismiss();
                // Each share target works the same way. It dismisses the dialog, checks that the
                // app is installed, returns silently if the share info has not loaded, logs a
                // "third_share" event, then shares the web page with a thumbnail. Only the
                // platform and the type value 1, 2 or 3 differ.
                if (ShareUtils.isPlatformInstalled(LivePlaybackActivity.this, SHARE_MEDIA.WEIXIN)) {
                    if (presenter.getShareInfo()==null || presenter.getShareInfo().getData()==null)return;
                    //统计微信点击  name 名称 type 分享类型: 1微信好友 2微信朋友圈 3QQ好友 type_id 被分享内容id
                    Map<String, String> params = new HashMap<>();
                    // The statistics map carries a fixed name, the logged-in phone, the share type
                    // and the live id as type_id.
                    params.put("name", "直播回放分享");
                    params.put("phone", LoginHelper.getPhone(LivePlaybackActivity.this));
                    params.put("type", "1");
                    params.put("type_id", getLiveId());
                    StatisticsUtils.onEvent(LivePlaybackActivity.this, "third_share", params);
                    ShareUtils.shareWebPageWithThumbPath(LivePlaybackActivity.this, presenter.getShareInfo().getData().getShare_thum_image_url(), SHARE_MEDIA.WEIXIN, presenter.getShareInfo().getData().getTitle()
                            , presenter.getShareInfo().getData().getDesc()
                            , presenter.getShareInfo().getData().getUrl()
                    , shareListener);
                } else {
                    ToastUtils.show("未找到微信");
                }
            }
        });
        shareDialog.setCirleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog!=null)shareDialog.dismiss();
                if (ShareUtils.isPlatformInstalled(LivePlaybackActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    if (presenter.getShareInfo()==null || presenter.getShareInfo().getData()==null)return;
                    //统计微信点击  name 名称 type 分享类型: 1微信好友 2微信朋友圈 3QQ好友 type_id 被分享内容id
                    Map<String, String> params = new HashMap<>();
                    params.put("name", "直播回放分享");
                    params.put("phone", LoginHelper.getPhone(LivePlaybackActivity.this));
                    params.put("type", "2");
                    params.put("type_id", getLiveId());
                    StatisticsUtils.onEvent(LivePlaybackActivity.this, "third_share", params);
                    ShareUtils.shareWebPageWithThumbPath(LivePlaybackActivity.this, presenter.getShareInfo().getData().getShare_thum_image_url(),SHARE_MEDIA.WEIXIN_CIRCLE, presenter.getShareInfo().getData().getTitle()
                            , presenter.getShareInfo().getData().getDesc()
                            , presenter.getShareInfo().getData().getUrl(), shareListener);
                } else {
                    ToastUtils.show("未找到微信");
                }

            }
        });
        shareDialog.setQQClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog!=null)shareDialog.dismiss();
                if (ShareUtils.isPlatformInstalled(LivePlaybackActivity.this, SHARE_MEDIA.QQ)) {
                    if (presenter.getShareInfo()==null || presenter.getShareInfo().getData()==null)return;
                    //统计QQ点击  name 名称 type 分享类型: 1微信好友 2微信朋友圈 3QQ好友 type_id 被分享内容id
                    Map<String, String> params = new HashMap<>();
                    params.put("name", "直播回放分享");
                    params.put("phone", LoginHelper.getPhone(LivePlaybackActivity.this));
                    params.put("type", "3");
                    params.put("type_id", getLiveId());
                    StatisticsUtils.onEvent(LivePlaybackActivity.this, "third_share", params);
                    ShareUtils.shareWebPageWithThumbPath(LivePlaybackActivity.this, presenter.getShareInfo().getData().getShare_thum_image_url(),SHARE_MEDIA.QQ, presenter.getShareInfo().getData().getTitle()
                            , presenter.getShareInfo().getData().getDesc()
                            , presenter.getShareInfo().getData().getUrl(), shareListener);
                } else {
                    ToastUtils.show("未找到QQ");
                }

            }
        });
        shareDialog.setCancleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareDialog!=null)shareDialog.dismiss();
            }
        });
        // The check keeps a second show() off a dialog that is already showing.
        if (!shareDialog.isShowing())shareDialog.show();
    }

    /**
     * Only onResult tells the presenter about a share. Start, error and cancel are only logged.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Logger.d("umShareListener","onStart");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Logger.d("umShareListener","onResult");
            presenter.shareSuccess(false,false);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Logger.d("umShareListener","onError");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Logger.d("umShareListener","onCancel");
        }
    };

    @Override
    public void setCollectEnabled(boolean isCollect) {
        // Requires playerController to exist; it is passed through to the controller's collect
        // button.
        playerController.setCollectionButtonEnableClcik(isCollect);
    }

    @Override
    public void setCollectStatus(String isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * Holds the is_collect value from the loaded info, later replaced through setCollectStatus.
     * "1" means collected.
     */
    public String isCollect;

    @Override
    public String getCollectStatus() {
        return isCollect;
    }

    @Override
    public void initData() {
        // Starts two separate loads. Their callbacks may arrive in either order, which is why both
        // onTryStatus and onPlaybackInfoLoaded create playerController when it is missing.
        presenter.loadPlaybackInfo(true, true);
        presenter.loadTryStatus(true, true);
    }

    /**
     * Creates playerController if it does not exist yet; onPlaybackInfoLoaded reuses it. Locking
     * requires both video_try "1" and a non-empty tip.
     */
    @Override
    public void onTryStatus(String video_try, String live_playback_try_tip) {
        if (TextUtils.equals(video_try, "1")) {
            if (!TextUtils.isEmpty(live_playback_try_tip)) {
                if (playerController == null)
                    playerController = new PlaybackVideoPlayerController(this);
                playerController.setLockStatus(true);
            }
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Event code 1104 finishes this page and starts a fresh one with the same live_id. The new
        // instance reloads everything, so ad flags, trial state and the controller all start over.
        if (event.getCode() == 1104){
            //重新打开当前页面
            finish();
            Intent intent = new Intent(this,LivePlaybackActivity.class);
            intent.putExtra("live_id",getLiveId());
            startActivity(intent);
        }
    }

    public long sessionTime;
    public final void uploadWatchRecord() {
        // Uploads only while the player holds the main video URL, so nothing is sent while the ad
        // is still loaded. It also sends nothing for types "2" or "3" when video_try is "1". Both
        // course_id and object_id carry the live id, together with the current position.
        if (presenter.getPlaybackInfo() != null && TextUtils.equals(niceVideoPlayer.getUrl(), presenter.getPlaybackInfo().getVideo())) {
            //试听状态不需要上传
            if (!((TextUtils.equals(presenter.getPlaybackInfo().getVideo_type(), "2") || TextUtils.equals(presenter.getPlaybackInfo().getVideo_type(), "3")) && TextUtils.equals(presenter.getPlaybackInfo().getVideo_try(), "1"))) {
                UploadWatchBean uploadWatchBean = new UploadWatchBean();
                uploadWatchBean.setCourse_id(presenter.getPlaybackInfo().getId());
                uploadWatchBean.setObject_id(presenter.getPlaybackInfo().getId());
                uploadWatchBean.setType("3");
                uploadWatchBean.setVideo_type("1");
                uploadWatchBean.setVideo_num("1");
                // The position is read before onDestroy releases the player, which is why
                // onDestroy calls this method first.
                long currentTime = niceVideoPlayer.getCurrentPosition();
                uploadWatchBean.setPlay_time("" + currentTime);
                presenter.uploadWatch(false, false, uploadWatchBean);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // When focus returns, the bar style matching the last known orientation is reapplied.
        // Nothing happens until onConfigurationChanged has stored a configuration.
        if (hasFocus && configuration != null) {
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                immersionBar.reset()
                        .statusBarColor(R.color.black_0)
                        .navigationBarColor(R.color.colorPrimary)
                        .navigationBarDarkIcon(true)
                        .statusBarDarkFont(false, 0.2f)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .fitsSystemWindows(true)
                        .init();

            } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape, devices with a navigation bar hide every bar. Devices without one
                // hide only the status bar. Both go full screen without fitting the system
                // windows.
                if (ImmersionBar.hasNavigationBar(this)) {
                    immersionBar.reset().fullScreen(true)
                            .statusBarColor(R.color.black_0)
                            .navigationBarColor(R.color.transparent)
                            .navigationBarDarkIcon(false)
                            .statusBarDarkFont(false, 0.2f)
                            .hideBar(BarHide.FLAG_HIDE_BAR)
                            .fitsSystemWindows(false)
                            .init();
                } else {
                    immersionBar.reset().fullScreen(true)
                            .statusBarColor(R.color.black_0)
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
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Stored so that onWindowFocusChanged and onResume can reapply the style for this
        // orientation later.
        configuration = newConfig;
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            immersionBar.reset()
                    .statusBarColor(R.color.black_0)
                    .navigationBarColor(R.color.colorPrimary)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(false, 0.2f)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .fitsSystemWindows(true)
                    .init();
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (ImmersionBar.hasNavigationBar(this)) {
                immersionBar.reset().fullScreen(true)
                        .statusBarColor(R.color.black_0)
                        .navigationBarColor(R.color.transparent)
                        .navigationBarDarkIcon(false)
                        .statusBarDarkFont(false, 0.2f)
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .fitsSystemWindows(false)
                        .init();
            } else {
                immersionBar.reset().fullScreen(true)
                        .statusBarColor(R.color.black_0)
                        .navigationBarColor(R.color.transparent)
                        .navigationBarDarkIcon(false)
                        .statusBarDarkFont(false, 0.2f)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .fitsSystemWindows(false)
                        .init();
            }
            //广告横屏才显示
            if (presenter.getPlaybackInfo() != null
                    && TextUtils.equals(presenter.getPlaybackInfo().getVideo_type(), "1")
                    && !TextUtils.isEmpty(presenter.getPlaybackInfo().getLive_playback_ad_video_url())){
                //点过跳过了
                if (adSkipped || adFinished) {
                    //隐藏
                    playerController.setSkipText(View.GONE,"");
                }else {
                    if (TextUtils.equals(presenter.getPlaybackInfo().getIs_play(), "1")) {
                        playerController.setSkipText(View.VISIBLE,"  |  跳过广告");
                    }else {
                        playerController.setSkipText(View.VISIBLE,"秒");
                    }
                }
            }
        }
    }

    @Override
    public void onStop() {
        // Read before suspend, because a suspended player would no longer report that it is
        // playing.
        wasPlaying = niceVideoPlayer.isPlaying();
        VideoPlayerManager2.instance().suspend();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning in landscape reapplies full screen with the same navigation-bar rule used in
        // onConfigurationChanged.
        if (configuration!=null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
            if (ImmersionBar.hasNavigationBar(this)) {
                immersionBar.reset().fullScreen(true)
                        .statusBarColor(R.color.black_0)
                        .navigationBarColor(R.color.transparent)
                        .navigationBarDarkIcon(false)
                        .statusBarDarkFont(false, 0.2f)
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .fitsSystemWindows(false)
                        .init();
            } else {
                immersionBar.reset().fullScreen(true)
                        .statusBarColor(R.color.black_0)
                        .navigationBarColor(R.color.transparent)
                        .navigationBarDarkIcon(false)
                        .statusBarDarkFont(false, 0.2f)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .fitsSystemWindows(false)
                        .init();
            }
        }
        //因非wifi网络暂停且用户未选择流量播放时不恢复播放
        if (pausedForMobileData && !SpUtil.getBoolean(this,"isLook",false)){
            return;
        }
        // Resumes only if the player was playing at onStop, and then clears the flag so a later
        // onResume does not resume again.
        if (wasPlaying) {
            VideoPlayerManager2.instance().resume();
            wasPlaying = false;
        }
    }

    @Override
    public void onDestroy() {
        //上传观看记录
        uploadWatchRecord();
        if (!adFinished && !adSkipped)
            presenter.uploadAdRecord(false,false,2,""+niceVideoPlayer.getCurrentPosition());
        if (netStateReceiver != null)
            netStateReceiver.unregister(this);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // Releases the shared player after every read of its position and after the receivers are
        // unregistered.
        VideoPlayerManager2.instance().release();
        super.onDestroy();
    }

    public LiveH5Fragment h5Fragment;

    /**
     * Wraps the url in a fresh LiveH5Fragment and adds it with animation and a back stack entry,
     * so pressing back removes it.
     */
    public void showH5Fragment(String url) {
        h5Fragment = new LiveH5Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("url", url);
        h5Fragment.setArguments(bundle);
        showFragment(null, h5Fragment, true, false);
    }

    /**
     * With isReplace, the container content is replaced. Otherwise the last fragment is hidden and
     * the new one is added once, or just shown if already added. An animated change is also pushed
     * onto the back stack. commitAllowingStateLoss lets this commit run after the state is saved,
     * in which case the change may not survive a restore.
     */
    public void showFragment(Fragment lastfragment, Fragment newFragment, boolean isAinim, boolean isReplace) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (isAinim) {
            ft.setCustomAnimations(R.anim.dialog_enter, R.anim.dialog_exit, R.anim.dialog_enter, R.anim.dialog_exit);
        }
        if (isReplace) {
            ft.replace(R.id.content, newFragment);
        } else {
            if (lastfragment != null) {
                ft.hide(lastfragment);
            }
            //如果newFragment没有被添加过则进行添加并正常显示，如果已经被添加过则直接显示
            if (!newFragment.isAdded()) {
                ft.add(R.id.content, newFragment);
                Logger.d("newFg", newFragment.toString() + " isAdd");
            } else {
                ft.show(newFragment);
            }
        }
        if (isAinim) {
            ft.addToBackStack(null);
        }
        ft.commitAllowingStateLoss();
    }

    @OnClick({2131362255, 2131362377, 2131362642, 2131362652})
    public void onViewClicked(View view) {
        // llayoutPay opens SelectPayMethodActivity with order_type "2" and this live id. A view id
        // that matches no case does nothing.
        switch (view.getId()) {
            case R.id.igvBack:
                finish();
                break;
            case R.id.igvShare:
                showShareDialog();
                break;
            case R.id.llayoutPay:
                    Intent intent = new Intent(this, SelectPayMethodActivity.class);
                    intent.putExtra("order_type", "2");
                    intent.putExtra("live_id", getLiveId());
                    startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The share library's result handling runs before super, so the share flow gets the result
        // that came back.
        ShareUtils.handleActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // When the player manager reports that it handled back, the activity stays open. Otherwise
        // normal back handling finishes it.
        if (VideoPlayerManager2.instance().onBackPressed())
            return;
        super.onBackPressed();
    }

    /**
     * 非wifi网络显示dialog
     */
    public final void showNonWifiDialog() {
        // The dialog is created once and its texts and handlers are set again on every call. It
        // cannot be cancelled, so the user must choose to continue or leave.
        if (commenDialog == null) {
            commenDialog = new CommenDialog(this);
        }
        commenDialog.setNarrowWidth(screenWidth);
        commenDialog.withContentText("正在使用非wifi网络，播放将产生流量费用\n");
        commenDialog.withSureText("继续播放");
        commenDialog.withCancelText("离开");
        commenDialog.setCancelable(false);
        commenDialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commenDialog.isShowing()) {
                    commenDialog.dismiss();
                }
                //存储用户选择了流量播放
                SpUtil.putBoolean(LivePlaybackActivity.this,"isLook",true);
                // An idle player is started fresh. A player paused by the network listener is
                // restarted instead.
                if (niceVideoPlayer.isIdle()){
                    niceVideoPlayer.start();
                }else {
                    niceVideoPlayer.restart();
                }
            }
        });

        commenDialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出
                if (commenDialog.isShowing()) {
                    commenDialog.dismiss();
                }
                // Leaving closes this activity through AppManager, and onDestroy then uploads the
                // records and releases the player.
                AppManager.getInstance().finishActivity(LivePlaybackActivity.this);
            }
        });
        if (!commenDialog.isShowing()) {
            commenDialog.show();
        }
    }

    @Override
    public void showCollected() {
        // Requires playerController to exist, so it can only run after onTryStatus or
        // onPlaybackInfoLoaded has created it.
        playerController.setCollectChecked();
    }
}
