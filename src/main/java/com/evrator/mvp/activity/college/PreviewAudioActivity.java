/*
 * Shows a preview of an audio chapter built from several items, each with an image, an audio URL
 * and a duration, and plays the chapter through a bound PlayService. The presenter delivers a
 * ChapterPreviewBean to onChapterPreviewLoaded, which calls applyLayout to build timed banner
 * pages and wire the controls for the current orientation. Play, pause, seek and page swipes
 * either bind the service, passing seek instructions in a PlayMusicBean, or call the already
 * connected service directly. The service reports back through the PlayListener callbacks, which
 * update the controls of whichever layout the configuration field names and turn the banner page
 * as playback moves into a new item. Rotating swaps between a portrait and a landscape layout and
 * rebinds every view. A network listener pauses playback on mobile data until the user agrees to
 * continue.
 */
package com.evrator.mvp.activity.college;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.domain.ChapterPreviewBean;
import com.evrator.domain.EditChapterDetailItemBean;
import com.evrator.domain.HomeBanner;
import com.evrator.domain.PlayMusicBean;
import com.evrator.service.PlayService;
import com.evrator.utils.NetworkUtil;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToastUtils;
import unnamed.ChapterPreviewPresenter;
import unnamed.AspectRatios;
import unnamed.TimeUtil;
import unnamed.AppManager;
import unnamed.ChapterPreviewView;
import unnamed.BannerHolder;
import unnamed.StringUtils;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import unnamed.Logger;
import unnamed.ScreenUtils;
import unnamed.Inject2;
import unnamed.AudioPlayer;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import unnamed.EventMessage;
import unnamed.AudioBannerHolder;
import unnamed.ScreenUtils;
import unnamed.SpUtil;

/**
 * Acts as the presenter's view, as the click handler for the playback buttons, and as the listener
 * that PlayService notifies about playback state.
 */
public class PreviewAudioActivity extends BaseActivity implements ChapterPreviewView, View.OnClickListener, PlayService.PlayListener {
    /**
     * Copy of detailItems, refilled on each data load; its size is what the page-count labels
     * show.
     */
    public List<EditChapterDetailItemBean> playlist = new ArrayList<>();
    /**
     * Read from the "id" extra in inItView and passed as "chapterId" when the edit screen is
     * opened.
     */
    private String courseId;
    /**
     * Read from the "course_status" extra with a default of 0; together with publishStatus it
     * decides whether the portrait edit button is live.
     */
    private int courseStatus;
    private int publishStatus;
    /**
     * Stays null until the presenter calls onChapterPreviewLoaded; the layout code and the edit
     * button read its title, type and resource path.
     */
    private ChapterPreviewBean chapterBean;
    @BindView(R.id.btn_title_left)
    TextView btnTitleLeft;
    @BindView(R.id.btn_title_rightleft)
    TextView btnTitleRightleft;
    @BindView(R.id.btn_title_right)
    TextView btnTitleRight;
    /**
     * Supplies the intro URL through getPreview() and reloads the chapter when event 1048 arrives.
     */
    @Inject2
    ChapterPreviewPresenter chapterPreviewPresenter;
    /**
     * Looked up again each time the portrait layout is built, because setContentView creates a new
     * WebView.
     */
    private WebView introWebView;
    /**
     * Opened in inItView and closed as the last step of onDestroy, so it lives exactly as long as
     * the activity.
     */
    private Realm realmInstance;
    /**
     * Holds the "course_or_speech" extra; only the value "2" shows the intro web view and the
     * course title in portrait.
     */
    private String courseOrSpeech;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.times)
    RelativeLayout times;
    @BindView(R.id.tvCorner)
    TextView tvCorner;
    @BindView(R.id.CornerMaker)
    RelativeLayout CornerMaker;
    @BindView(R.id.tvtimer)
    TextView tvtimer;
    @BindView(R.id.tvSum)
    TextView tvSum;
    @BindView(R.id.rlishow)
    RelativeLayout rlishow;
    @BindView(R.id.tvLastOne)
    TextView tvLastOne;
    @BindView(R.id.tvNextOne)
    TextView tvNextOne;
    @BindView(R.id.NextOrLast)
    RelativeLayout NextOrLast;
    @BindView(R.id.tvnum)
    TextView tvnum;
    @BindView(R.id.tvposin)
    TextView tvposin;
    @BindView(R.id.Vtical)
    LinearLayout Vtical;
    /**
     * Returning true lets the base class route bus events to onReceiveEvent, which is where reload
     * event 1048 is caught.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @BindView(R.id.seekBar1)
    SeekBar seekBar1;
    @BindView(R.id.full)
    RelativeLayout full;
    @BindView(R.id.igvFullScreens)
    ImageView igvFullScreens;
    /**
     * One entry per item, in the same order as banners, with a null audio address turned into an
     * empty string.
     */
    private List<String> audioUrls = new ArrayList<>();
    /**
     * One entry per item holding its image and its cumulative start and end times, in the same
     * units as the seek bars; both banner widgets, indexAtPosition and onProgress read these
     * ranges.
     */
    private List<HomeBanner> banners = new ArrayList<>();
    List<LocalMedia> localMedia = new ArrayList<>();
    RelativeLayout currentPicLayout;
    /**
     * Index of the banner page that matches playback; seek-bar drags, swipes, onProgress and
     * completion all write it.
     */
    private int currentIndex = 0;
    /**
     * Set from System.currentTimeMillis() when a drag ends and reset to 0 when playback completes.
     */
    private long seekTime = 0;//拖动结束时的时间
    /**
     * Restored into both seek bars whenever applyLayout rebuilds the controls, so a rotation keeps
     * the thumb where the user left it.
     */
    private long lastSeekPosition = 0;//上次拖动到的位置
    /**
     * Chapter length parsed from chapterBean.getTotal_time(); it is the max of both seek bars
     * until onProgress replaces it with the duration the service reports.
     */
    private long totalTime = 0;
    /**
     * Last position reported by onProgress; used to refill the time label and the seek bar after a
     * rebuild or a focus change.
     */
    private long currentPosition;
    @BindView(R.id.txtRecorderTime)
    TextView txtRecorderTime;
    @BindView(R.id.txtRecorderTime1)
    TextView txtRecorderTime1;
    @BindView(R.id.txtPlayStartTime)
    TextView txtPlayStartTime;
    @BindView(R.id.txtSlideTitle)
    TextView txtSlideTitle;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.igvPlay)
    ImageView igvPlay;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.convenientBanner1)
    ConvenientBanner convenientBanner1;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.igvPlayer)
    ImageView igvPlayer;
    @BindView(R.id.rllayoutFirst)
    RelativeLayout rllayoutFirst;
    @BindView(R.id.igv_title_right)
    ImageView igvTitleRight;
    /**
     * Created on first use and reused, so repeated mobile-network events never stack several
     * dialogs.
     */
    private CommenDialog networkDialog;
    /**
     * Screen width in pixels, captured in inItView and given to the mobile-data dialog as its
     * narrow width.
     */
    private int screenWidth4;
    /**
     * Longest gap, in milliseconds, between two taps on the portrait banner that still counts as a
     * double tap.
     */
    private final int timeoutMillis = 1000;
    /**
     * Tap state for double-tap detection; tapCount only ever holds 0, 1 or 2 before it is reset.
     */
    private int tapCount = 0;
    private long firstTapTime = 0;
    private long secondTapTime = 0;
    // 网络状态监听
    private NetworkUtil.NetworkChangeListener netStateListener;
    private NetworkUtil.NetStateChangeReceiver netStateReceiver;
    /**
     * Set by onPlayStart and cleared by the pause, complete and error callbacks; applyLayout reads
     * it to choose the play or pause icon after a rotation.
     */
    private boolean isPlaying = false;
    // 双击暂停
    private ImageView centerPlayImage;
    /**
     * Raised by a horizontal swipe of more than 100 px or by the previous/next buttons, and
     * consumed once the banner pager goes idle, when playback seeks or resumes.
     */
    private boolean pendingSwitch;
    //播放器
    private AudioPlayer audioPlayer;
    private List<EditChapterDetailItemBean> detailItems = new ArrayList<>();
    /**
     * Cleared in onResume; onPause picks which message to post from it.
     */
    private boolean isPaused;
    private long durationMs;
    private float bufferedProgress;
    /**
     * Tracks the orientation this activity is laid out for; it starts as portrait and is updated
     * in onConfigurationChanged, and every callback uses it to decide which set of widgets to
     * touch.
     */
    private Configuration configuration;
    /**
     * Null until the service connects; every play, pause and seek path checks it to choose between
     * binding the service and calling it directly.
     */
    private PlayService.PlayBinder playBinder;
    /**
     * Created in applyLayout on each data load with the chapter's resource path; its seek flag and
     * seek time are set just before it is sent as the "playMusicBean" extra of a bind intent.
     */
    private PlayMusicBean playMusicBean;
    /**
     * On connection, keeps the binder and registers this activity as the service listener, which
     * is what makes the onPlay... and onProgress callbacks arrive.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            playBinder = (PlayService.PlayBinder) iBinder;
            playBinder.getService().setListener(PreviewAudioActivity.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };
    private OrientationEventListener orientationListener;

    /**
     * Prepares the local player, the Realm instance and the intent extras and starts the
     * orientation listener; the chapter data and the layout wiring arrive later through
     * onChapterPreviewLoaded.
     */
    @Override
    public void inItView(View view) {
        audioPlayer = new AudioPlayer();
        audioPlayer.init(this);

        realmInstance = Realm.getDefaultInstance(); // 获取默认的Realm实例
        courseId = getIntent().getStringExtra("id");
        // Assumes the activity opens in portrait; only onConfigurationChanged updates this
        // afterwards.
        configuration = new Configuration();
        configuration.orientation = Configuration.ORIENTATION_PORTRAIT;
        ButterKnife.bind(this);
        initOrientationListener();
        courseStatus = getIntent().getIntExtra("course_status", 0);
        // A default of -1 matches none of the publish states checked in applyLayout, so the edit
        // button stays live when the extra is absent.
        publishStatus = getIntent().getIntExtra("publish_status", -1);
        courseOrSpeech = getIntent().getStringExtra("course_or_speech");
        screenWidth4 = ScreenUtils.getScreenWidth(this);
    }

    /**
     * Left empty because the data comes through the presenter callback instead of being loaded
     * here.
     */
    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_audio;
    }

    /**
     * Finishes through AppManager rather than finish() alone.
     */
    @Override
    public void closePage() {
        AppManager.getInstance().finishActivity(this);
    }


    /**
     * In landscape, back first returns the screen to portrait; only a back press in portrait
     * leaves the activity.
     */
    @Override
    public void onBackPressed() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reapplies the system bar style whenever the window regains focus, because dialogs and other
     * windows can change it while they are shown.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus needs no work; the style is applied again when focus returns.
        if (!hasFocus) return;

        if (configuration != null) {
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                immersionBar.reset()
                        .statusBarColor(R.color.colorPrimary) // 状态栏颜色，不写默认透明色
                        .navigationBarColor(R.color.colorPrimary) // 导航栏颜色，不写默认黑色
                        .navigationBarDarkIcon(true)
                        .statusBarDarkFont(true, 0.2f)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .fitsSystemWindows(true)
                        .init();
            } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {

                // Landscape also pushes the last reported position back into seekBar before
                // styling the bars.
                seekBar.setProgress((int) currentPosition);
                // With a navigation bar present both bars are hidden; without one only the status
                // bar has to be hidden.
                if (ImmersionBar.hasNavigationBar(PreviewAudioActivity.this)) {

                    immersionBar.reset()
                            .fullScreen(true)
                            .statusBarColor(R.color.colorPrimary) // 状态栏颜色，不写默认透明色
                            .navigationBarColor(R.color.transparent) // 导航栏颜色，不写默认黑色
                            .navigationBarDarkIcon(false) //导航栏图标是深色，不写默认为亮色
                            .statusBarDarkFont(false, 0.2f)
                            .hideBar(BarHide.FLAG_HIDE_BAR)
                            .fitsSystemWindows(false)
                            .init();
                } else {
                    immersionBar.reset()
                            .fullScreen(true)
                            .statusBarColor(R.color.colorPrimary) // 状态栏颜色，不写默认透明色
                            .navigationBarColor(R.color.transparent) // 导航栏颜色，不写默认黑色
                            .navigationBarDarkIcon(false) //导航栏图标是深色，不写默认为亮色
                            .statusBarDarkFont(false, 0.2f)
                            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                            .fitsSystemWindows(false)
                            .init();
                }
            }
        }
    }


    /**
     * Runs when the activity handles the rotation itself instead of being recreated: it restyles
     * the system bars, records the new orientation and rebuilds the layout for it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            immersionBar.reset()
                    .statusBarColor(R.color.colorPrimary) // 状态栏颜色，不写默认透明色
                    .navigationBarColor(R.color.colorPrimary) // 导航栏颜色，不写默认黑色
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true, 0.2f)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .fitsSystemWindows(true)
                    .init();
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (ImmersionBar.hasNavigationBar(PreviewAudioActivity.this)) {
                immersionBar.reset()
                        .fullScreen(true)
                        .statusBarColor(R.color.colorPrimary) // 状态栏颜色，不写默认透明色
                        .navigationBarColor(R.color.transparent) // 导航栏颜色，不写默认黑色
                        .navigationBarDarkIcon(false) //导航栏图标是深色，不写默认为亮色
                        .statusBarDarkFont(false, 0.2f)
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .fitsSystemWindows(false)
                        .init();
            } else {
                immersionBar.reset()
                        .fullScreen(true)
                        .statusBarColor(R.color.colorPrimary) // 状态栏颜色，不写默认透明色
                        .navigationBarColor(R.color.transparent) // 导航栏颜色，不写默认黑色
                        .navigationBarDarkIcon(false) //导航栏图标是深色，不写默认为亮色
                        .statusBarDarkFont(false, 0.2f)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .fitsSystemWindows(false)
                        .init();
            }
        }
        // Recorded before applyLayout so that callbacks arriving from then on update the widgets
        // of the new layout.
        configuration.orientation = newConfig.orientation;
        // Passing false keeps the existing banner lists, totals and PlayMusicBean and only
        // rebuilds views and listeners.
        applyLayout(newConfig, false);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Shared by the first data load (isInited true) and every rotation (false): it sets the layout
     * for the orientation, rebinds the views, on data load builds the playlist and timed banners,
     * and then wires the controls and restores their state from the fields.
     */
    private void applyLayout(Configuration newConfig, boolean isInited) {
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) { //竖屏
            setContentView(R.layout.activity_preview_audio);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
            setContentView(R.layout.activity_preview_audio_lan);
        }
        // Must follow setContentView so that every bound field points at the new views instead of
        // the discarded ones.
        ButterKnife.bind(this);
        if (isInited) {
            // A new bean on each data load, so seek flags set for the previous data do not carry
            // over.
            playMusicBean = new PlayMusicBean();
            if (chapterBean != null) {
                playMusicBean.setPlayPath(chapterBean.getResourse());
            }
            // The lists are cleared first so a reload after event 1048 replaces items instead of
            // appending duplicates.
            playlist.clear();
            banners.clear();
            audioUrls.clear();
            playlist.addAll(detailItems);
            // Long.valueOf throws NumberFormatException if the total time is not a plain integer
            // string.
            totalTime = Long.valueOf(chapterBean.getTotal_time());
            int start = 0;
            int end = 0;
            // Builds back-to-back time ranges from each item's duration; with durations 3000, 5000
            // and 2000 the banners get [0,3000), [3000,8000) and [8000,10000).
            for (int i = 0; i < detailItems.size(); i++) {
                EditChapterDetailItemBean editChapterDetailItemBean = detailItems.get(i);
                HomeBanner banner = new HomeBanner();
                banner.setImageurl(StringUtils.nullToEmpty(editChapterDetailItemBean.getImage()));
                if (i == 0) {
                    start = start + 0;
                } else {
                    // start advances by the previous item's duration, so each banner starts where
                    // the one before ended.
                    start = (int) (start + detailItems.get(i - 1).getTotal_time());
                }
                banner.setStart_time(start);
                // end adds the current item's duration, so the last end equals the sum of all
                // durations.
                end = (int) (end + detailItems.get(i).getTotal_time());
                banner.setEnd_time(end);
                banners.add(banner);
                audioUrls.add(StringUtils.nullToEmpty(editChapterDetailItemBean.getAudio()));
            }
            // The intro hint shows until the first onPlayStart writes false under the same key.
            boolean isFirst = SpUtil.getBoolean(this, "audio_play_isfirst", true);
            if (isFirst) {
                rllayoutFirst.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams linearParams1 = (RelativeLayout.LayoutParams) rllayoutFirst.getLayoutParams(); //取控件当前的布局参数
                // Width is the screen width minus 30 dp; on a 1080 px screen at density 3 that is
                // 1080 - 90 = 990 px, and the height is 990 times the banner ratio.
                int width = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 30);
                linearParams1.width = width;// 宽度为屏幕宽减去30dp
                linearParams1.height = (int) (width * AspectRatios.bannerRatio());// 高度按比例计算
                rllayoutFirst.setLayoutParams(linearParams1); //使设置好的布局参数应用到控件
            }
        }
        // The receiver is registered once and reused across rotations; onDestroy unregisters it.
        if (netStateReceiver == null) {
            netStateReceiver = new NetworkUtil.NetStateChangeReceiver(netStateListener);
            netStateReceiver.register(this);
        }
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) { //竖屏
            centerPlayImage = findViewById(R.id.igvPlayerCenter);
            introWebView = findViewById(R.id.webView);
            currentPicLayout = findViewById(R.id.rlcurrentpic);
            // Settings and the client are applied again because the portrait layout brings a fresh
            // WebView.
            initWebView();
            igvPlay.setOnClickListener(this);
            igvFullScreens.setOnClickListener(this);
            btnTitleLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            //判断课程状态的编辑和提交
            if (courseStatus == 3 || courseStatus == 6 || courseStatus == 5) {
                if (publishStatus == 2 || publishStatus == 3 || publishStatus == 0) {
                    btnTitleRight.setText("");
                } else {
                    btnTitleRight.setText("编辑");
                    btnTitleRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the chapter editor in mode 1, reading the chapter type when
                            // the button is clicked rather than when the listener is created.
                            Intent intent = new Intent(PreviewAudioActivity.this, CreateChapterActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("chapterId", courseId);
                            intent.putExtra("chapterType", chapterBean.getType());
                            intent.putExtra("content_type", courseOrSpeech);
                            startActivity(intent);
                        }
                    });
                }
            } else {
                btnTitleRight.setText("编辑");
                btnTitleRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(PreviewAudioActivity.this, CreateChapterActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("chapterId", courseId);
                        intent.putExtra("chapterType", chapterBean.getType());
                        intent.putExtra("content_type", courseOrSpeech);
                        startActivity(intent);
                    }
                });
            }

            // The centre image is clicked through onClick with id igvPlayerCenter, where its tag
            // picks play or pause.
            centerPlayImage.setOnClickListener(this);
            int width = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 30);
            ViewGroup.LayoutParams param = convenientBanner.getLayoutParams();
            param.width = width;// 宽度为屏幕宽减去30dp
            param.height = (int) (width * AspectRatios.bannerRatio());// 高度按比例计算
            convenientBanner.setLayoutParams(param); //使设置好的布局参数应用到控件
            // Restores the play controls after a rotation; in the paused branch the centre image
            // is shown but its tag is left as it is.
            if (isPlaying) {
                igvPlay.setTag("2");
                igvPlay.setImageResource(R.mipmap.icon_audio_nice_play_pause);
                centerPlayImage.setVisibility(View.GONE);
                centerPlayImage.setTag("2");
            } else {
                igvPlay.setTag("1");
                igvPlay.setImageResource(R.mipmap.icon_audio_nice_play_purple);
                centerPlayImage.setVisibility(View.VISIBLE);
            }

            // Only "2" shows the intro section, loading the intro URL from the presenter's preview
            // and titling the page with the course title.
            if ("2".equals(courseOrSpeech)) {
                txtSlideTitle.setVisibility(View.VISIBLE);
                introWebView.setVisibility(View.VISIBLE);
                txtSlideTitle.setText("微课简介");
                txtTitle.setText(chapterBean.getCourse_title());
                introWebView.loadUrl(chapterPreviewPresenter.getPreview().getIntro_url());
            } else {
                txtTitle.setText(chapterBean.getTitle());
                txtSlideTitle.setVisibility(View.GONE);
                introWebView.setVisibility(View.GONE);
            }
            // Both bars use totalTime as max and lastSeekPosition as progress, so the two layouts
            // agree when rotation swaps them.
            seekBar.setMax((int) totalTime);
            seekBar.setProgress((int) lastSeekPosition);

            seekBar1.setMax((int) totalTime);
            seekBar1.setProgress((int) lastSeekPosition);

            // Page labels are 1-based, so index 0 shows as 1.
            tvposin.setText("" + (currentIndex + 1));
            txtRecorderTime1.setText(TimeUtil.formatTime(totalTime));
            txtPlayStartTime.setText(TimeUtil.formatTime(currentPosition));
            tvSum.setText("" + playlist.size());
            currentPicLayout.setBackground(getResources().getDrawable(R.drawable.bg_recorder_num));
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    seekHandler.removeMessages(2);
                    seekHandler.sendEmptyMessage(3);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                    // Maps the released position to the banner containing it, shows that page and
                    // remembers the position for the next rebuild.
                    currentIndex = indexAtPosition(seekBar.getProgress());
                    convenientBanner.setcurrentitem(currentIndex);
                    seekTime = System.currentTimeMillis();
                    lastSeekPosition = seekBar.getProgress();
                    int size = detailItems.size();
                    // Before the service is bound, the seek target travels in the bean so the
                    // service can start there; once bound, the seek goes straight to the service.
                    if (playBinder == null) {
                        Intent intent = new Intent(PreviewAudioActivity.this, PlayService.class);
                        playMusicBean.setNeedSeekTo(true);
                        playMusicBean.setSeekTime(seekBar.getProgress());
                        intent.putExtra("playMusicBean", playMusicBean);
                        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
                    } else {
                        playBinder.getService().seekTo(seekBar.getProgress());
                    }
                }
            });
            convenientBanner.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                }
            });
            // Looping is turned off so that page positions map one-to-one onto indexes in banners.
            convenientBanner.setPages(new CBViewHolderCreator<AudioBannerHolder>() {
                @Override
                public AudioBannerHolder createHolder() {
                    return new AudioBannerHolder();
                }
            }, banners).setCanLoop(false);
            convenientBanner.setcurrentitem(currentIndex); //设置当前的item
            // Pads the page indicator, found as the second child of the ViewPager's parent; this
            // depends on that child being a LinearLayout.
            if (playlist.size() > 0) {
                LinearLayout indicatorLayout = (LinearLayout) ((ViewGroup) convenientBanner.getViewPager().getParent()).getChildAt(1); // 获取指示器容器布局
                indicatorLayout.setPadding(ScreenUtils.dp2px(this, 3), ScreenUtils.dp2px(this, 6), ScreenUtils.dp2px(this, 3), ScreenUtils.dp2px(this, 6));// 设置指示器容器布局的内边距

                // 遍历指示器容器布局下的子view，设置内边距
                int childCount = indicatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {

                    View view = indicatorLayout.getChildAt(i);
                    view.setPadding(ScreenUtils.dp2px(this, 4), 0, ScreenUtils.dp2px(this, 4), 0);
                }
            }


            // Counts taps for the double-tap pause and flags a switch when the finger moves more
            // than 100 px sideways; returning false leaves the events to the pager so swiping
            // still works.
            convenientBanner.getViewPager().setOnTouchListener(new View.OnTouchListener() {
                public int downX = 0;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = (int) event.getX();
                            tapCount++;
                            // Taps at 0 ms and 600 ms count as a double tap; taps at 0 ms and 1500
                            // ms do not, and the second tap becomes the new first tap.
                            if (1 == tapCount) {
                                //如果第一次点击那么记录此时手指按下屏幕的时间
                                firstTapTime = System.currentTimeMillis();
                            } else if (2 == tapCount) {
                                //手指按下屏幕的时间（即双击屏幕的第二下时间）
                                secondTapTime = System.currentTimeMillis();
                                //判断两次按下的间隔
                                if (secondTapTime - firstTapTime < timeoutMillis) {
                                    //双击事件：播放中则暂停
                                    if ("2".equals(centerPlayImage.getTag())) {
                                        // Pauses only while the centre tag is "2"; that tag is set
                                        // from onPlayStart or from isPlaying, both of which follow
                                        // a service callback after the binder was stored.
                                        playBinder.getService().pause();
                                        // Drops any scheduled fade-out of the landscape controls.
                                        hideHandler.removeMessages(1);
                                        centerPlayImage.setVisibility(View.VISIBLE);
                                    }
                                    tapCount = 0;
                                    firstTapTime = 0;
                                } else {
                                    //不是双击屏幕事件，将第二次手指按下的时间赋值给第一次按下的时间，并将点击次数赋为1
                                    firstTapTime = secondTapTime;
                                    tapCount = 1;
                                }
                                secondTapTime = 0;
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Measured from the ACTION_DOWN x; movement of 100 px or less is
                            // treated as a tap, not a swipe.
                            if (Math.abs(downX - event.getX()) > 100) {
                                seekHandler.removeMessages(2);
                                seekHandler.sendEmptyMessage(3);
                                pendingSwitch = true;
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            break;
                    }
                    return false;
                }
            });
            // currentPage tracks the last selected page so the idle handler can compare it with
            // currentIndex.
            convenientBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                public int currentPage = 0;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    System.out.println(" onPageSelected " + position);
                    // Updates the label on selection, before scrolling has settled.
                    tvposin.setText("" + (position + 1));
                    currentPage = position;

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    System.out.println(" i =======  " + state);
                    // A pending switch is acted on once, after scrolling settles. If the page
                    // changed, playback seeks to that banner's start. If the user swiped back to
                    // the same page, playback simply resumes.
                    if (state == ViewPager.SCROLL_STATE_IDLE && pendingSwitch) {
                        if (currentIndex != currentPage) {
                            currentIndex = currentPage;
                            // This local seekTime shadows the field; with the banners above,
                            // settling on page 2 seeks to 8000.
                            long seekTime = banners.get(currentIndex).getStart_time();
                            if (playBinder == null) {
                                Intent intent = new Intent(PreviewAudioActivity.this, PlayService.class);
                                playMusicBean.setNeedSeekTo(true);
                                playMusicBean.setSeekTime(seekTime);
                                intent.putExtra("playMusicBean", playMusicBean);
                                bindService(intent, serviceConnection, BIND_AUTO_CREATE);
                            } else {
                                playBinder.getService().seekTo(seekTime);
                            }
                            System.out.println("jus _ seek play ");
                        } else {
                            if (playBinder == null) {
                                Intent intent = new Intent(PreviewAudioActivity.this, PlayService.class);
                                playMusicBean.setNeedSeekTo(false);
                                playMusicBean.setSeekTime(0L);
                                intent.putExtra("playMusicBean", playMusicBean);
                                bindService(intent, serviceConnection, BIND_AUTO_CREATE);
                            } else {
                                playBinder.getService().resumePlayback();
                            }
                            System.out.println("jus _play ");
                        }
                        // Cleared so later idle states that were not started by a swipe or a
                        // button do not seek or resume again.
                        pendingSwitch = false;
                    }
                }
            });
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
            // Landscape controls: a play button, a back-to-portrait button, previous/next buttons
            // and the control bar, which all go through onClick.
            ImageView igvback = findViewById(R.id.igvback);
            igvPlayer.setOnClickListener(this);
            igvback.setOnClickListener(this);
            tvLastOne.setOnClickListener(this);
            tvNextOne.setOnClickListener(this);
            rlishow.setOnClickListener(this);
            // Pressing the cover view fades in the hidden control bar over 300 ms; returning true
            // consumes the whole gesture so views beneath do not react.
            findViewById(R.id.viewHide).setOnTouchListener(new View.OnTouchListener() {
                private boolean isTouching = false;

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: // 当手指按下时
                            isTouching = true;
                            if (rlishow.getVisibility() == View.GONE && isTouching) {
                                rlishow.setVisibility(View.VISIBLE);
                                ObjectAnimator animator = ObjectAnimator.ofFloat(rlishow, "alpha", 0f, 1f);
                                animator.setDuration(300);
                                animator.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        rlishow.setVisibility(View.VISIBLE);
                                    }
                                });
                                animator.start();
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            isTouching = false;
                            break;
                        case MotionEvent.ACTION_MOVE://当手滑过时
                            isTouching = false;
                            break;
                    }
                    return true;
                }
            });
            // An empty title falls back to the label "无标题章节" (untitled chapter).
            tvTitle.setText(TextUtils.isEmpty(chapterBean.getTitle()) ? "无标题章节" : chapterBean.getTitle());
            // While playing, the control bar is scheduled to fade out after 3 seconds; any earlier
            // schedule is dropped first so only one remains.
            if (isPlaying) {
                hideHandler.removeMessages(1);
                hideHandler.sendEmptyMessageDelayed(1, 3000L);
                igvPlayer.setTag("2");
                igvPlayer.setImageResource(R.mipmap.icon_white_pause);

            } else {
                igvPlayer.setTag("1");
                igvPlayer.setImageResource(R.mipmap.icon__white_play);

            }

            // Landscape shows clock-style times, where portrait uses formatTime.
            txtRecorderTime.setText(TimeUtil.formatClockTime(totalTime));
            tvtimer.setText(TimeUtil.formatClockTime(lastSeekPosition));
            seekBar.setMax((int) totalTime);
            seekBar.setProgress((int) lastSeekPosition);

            seekBar1.setMax((int) totalTime);
            seekBar1.setProgress((int) lastSeekPosition);

            tvCorner.setText("" + playlist.size());
            tvnum.setText("" + (currentIndex + 1));
            new StringBuilder().append("resetView: 2======").append((int) lastSeekPosition);
            seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Mirrors every landscape progress change into the portrait bar so it is
                    // current after rotating back.
                    PreviewAudioActivity.this.seekBar.setProgress(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    seekHandler.removeMessages(2);
                    seekHandler.sendEmptyMessage(3);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                    // Same steps as the portrait drag, but the page is shown on the landscape
                    // banner.
                    currentIndex = indexAtPosition(seekBar.getProgress());
                    convenientBanner1.setcurrentitem(currentIndex);
                    seekTime = System.currentTimeMillis();
                    lastSeekPosition = seekBar.getProgress();
                    new StringBuilder().append("横屏: ").append(seekBar.getProgress());
                    int size = detailItems.size();
                    // As in portrait, the seek position goes in the bind intent until the binder
                    // exists.
                    if (playBinder == null) {
                        Intent intent = new Intent(PreviewAudioActivity.this, PlayService.class);
                        playMusicBean.setNeedSeekTo(true);
                        playMusicBean.setSeekTime(seekBar.getProgress());
                        intent.putExtra("playMusicBean", playMusicBean);
                        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
                    } else {
                        playBinder.getService().seekTo(seekBar.getProgress());
                    }
                }
            });
            convenientBanner1.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                }
            });
            // The landscape banner uses BannerHolder for its pages, the portrait one
            // AudioBannerHolder, both over the same banners list.
            convenientBanner1.setPages(new CBViewHolderCreator<BannerHolder>() {
                @Override
                public BannerHolder createHolder() {
                    return new BannerHolder();
                }
            }, banners).setCanLoop(false);
            convenientBanner1.setcurrentitem(currentIndex); //设置当前的item
            if (playlist.size() > 0) {

                LinearLayout indicatorLayout = (LinearLayout) ((ViewGroup) convenientBanner1.getViewPager().getParent()).getChildAt(1); // 获取指示器容器布局
                indicatorLayout.setPadding(ScreenUtils.dp2px(this, 3), ScreenUtils.dp2px(this, 6), ScreenUtils.dp2px(this, 3), ScreenUtils.dp2px(this, 6));// 设置指示器容器布局的内边距

                // 遍历指示器容器布局下的子view，设置内边距
                int childCount = indicatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {

                    View view = indicatorLayout.getChildAt(i);
                    view.setPadding(ScreenUtils.dp2px(this, 4), 0, ScreenUtils.dp2px(this, 4), 0);
                }
            }
            // Landscape swipes only flag a pending switch; the double-tap pause exists only in
            // portrait.
            convenientBanner1.getViewPager().setOnTouchListener(new View.OnTouchListener() {
                public int downX = 0;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = (int) event.getX();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (Math.abs(downX - event.getX()) > 100) {
                                seekHandler.removeMessages(2);
                                seekHandler.sendEmptyMessage(3);
                                pendingSwitch = true;
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            break;
                    }

                    return false;
                }
            });
            convenientBanner1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                public int currentPage = 0;

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    System.out.println(" onPageSelected " + position);
                    // Updates the landscape page label, which is 1-based.
                    tvnum.setText("" + (position + 1));
                    currentPage = position;

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    System.out.println(" i =======  " + state);
                    // Same settle logic as portrait: a changed page seeks to the banner's start,
                    // the same page resumes playback.
                    if (state == ViewPager.SCROLL_STATE_IDLE && pendingSwitch) {
                        if (currentIndex != currentPage) {
                            currentIndex = currentPage;
                            long seekTime = banners.get(currentIndex).getStart_time();
                            if (playBinder == null) {
                                Intent intent = new Intent(PreviewAudioActivity.this, PlayService.class);
                                playMusicBean.setNeedSeekTo(true);
                                playMusicBean.setSeekTime(seekTime);
                                intent.putExtra("playMusicBean", playMusicBean);
                                bindService(intent, serviceConnection, BIND_AUTO_CREATE);
                            } else {
                                playBinder.getService().seekTo(seekTime);
                            }
                            System.out.println("jus _ seek play ");
                        } else {
                            if (playBinder == null) {
                                Intent intent = new Intent(PreviewAudioActivity.this, PlayService.class);
                                playMusicBean.setNeedSeekTo(false);
                                playMusicBean.setSeekTime(0);
                                intent.putExtra("playMusicBean", playMusicBean);
                                bindService(intent, serviceConnection, BIND_AUTO_CREATE);
                            } else {
                                playBinder.getService().resumePlayback();
                            }
                            System.out.println("jus _play ");
                        }
                        pendingSwitch = false;
                    }
                }
            });

        }
    }


    /**
     * Finds the banner whose range [previous end, own end) contains the position; with ends 3000,
     * 8000 and 10000, 8500 gives 2, while 10000 or more, or an empty list, falls back to 0.
     */
    private int indexAtPosition(int position) {
        // 遍历Banner项找出时间戳落在哪个区间
        for (int i = 0; i < banners.size(); i++) {
            long startTime = (i == 0) ? 0 : banners.get(i - 1).getEnd_time();
            long endTime = banners.get(i).getEnd_time();
            if (position >= startTime && position < endTime) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Returns how far into its banner a position lies, using the same ranges as indexAtPosition;
     * 4200 with the ranges above gives 4200 - 3000 = 1200, and no match gives 0.
     */
    private long offsetInBanner(int position) {
        for (int i = 0; i < banners.size(); i++) {
            long startTime = (i == 0) ? 0 : banners.get(i - 1).getEnd_time();
            long endTime = banners.get(i).getEnd_time();
            if (position >= startTime && position < endTime) {
                return position - startTime;
            }
        }
        return 0;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bound after super.onCreate so the fields resolve against the content view the base class
        // sets up.
        ButterKnife.bind(this);
    }

    /**
     * Message 1 fades the landscape control bar from opaque to clear over 300 ms and sets it GONE
     * when the animation ends; it is scheduled with a 3 second delay while playing and cancelled
     * by pause and touch paths.
     */
    public Handler hideHandler = new Handler() {

        @Override

        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            if (msg.what == 1) {
                // 渐隐横屏控制栏
                if (rlishow.getVisibility() == View.VISIBLE) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(rlishow, "alpha", 1f, 0f);
                    animator.setDuration(300);
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            rlishow.setVisibility(View.GONE);
                        }
                    });
                    animator.start();
                }

            }

        }

    };

    @SuppressLint("HandlerLeak")
    public Handler seekHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public void onStop() {
        super.onStop();
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // Play buttons read their tag: "1" means paused, so start or resume, and "2" means
        // playing, so pause.
        switch (v.getId()) {
            case R.id.igvPlay:
                if ("1".equals(igvPlay.getTag())) {
                    // With no binder yet, binding starts the service with no seek request in the
                    // bean; with a binder, playback resumes where it stopped.
                    if (playBinder == null) {
                        Intent intent = new Intent(PreviewAudioActivity.this, PlayService.class);
                        playMusicBean.setNeedSeekTo(false);
                        playMusicBean.setSeekTime(0);
                        intent.putExtra("playMusicBean", playMusicBean);
                        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
                    } else {
                        playBinder.getService().resumePlayback();
                    }
                } else if ("2".equals(igvPlay.getTag())) {
                    playBinder.getService().pause();
                }
                break;
            case R.id.igvFullScreens:
                // Sensor landscape allows either landscape direction; the rotation then arrives in
                // onConfigurationChanged, which loads the landscape layout.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
            case R.id.igvPlayer:
                if ("1".equals(igvPlayer.getTag())) {
                    if (playBinder == null) {
                        Intent intent = new Intent(PreviewAudioActivity.this, PlayService.class);
                        playMusicBean.setNeedSeekTo(false);
                        playMusicBean.setSeekTime(0);
                        intent.putExtra("playMusicBean", playMusicBean);
                        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
                    } else {
                        playBinder.getService().resumePlayback();
                    }
                } else if ("2".equals(igvPlayer.getTag())) {
                    playBinder.getService().pause();
                }
                break;
            case R.id.igvPlayerCenter:
                if ("1".equals(centerPlayImage.getTag())) {
                    if (playBinder == null) {
                        Intent intent = new Intent(PreviewAudioActivity.this, PlayService.class);
                        playMusicBean.setNeedSeekTo(false);
                        playMusicBean.setSeekTime(0);
                        intent.putExtra("playMusicBean", playMusicBean);
                        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
                    } else {
                        playBinder.getService().resumePlayback();
                    }
                } else if ("2".equals(centerPlayImage.getTag())) {
                    playBinder.getService().pause();
                    // Pausing also drops any scheduled fade-out of the landscape controls.
                    hideHandler.removeMessages(1);
                }

                break;
            case R.id.igvback:
                // Forces portrait, which swaps back to the portrait layout through
                // onConfigurationChanged.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                break;
            case R.id.rlishow:
                // Tapping the bar hides it at once, so the pending timed fade-out is cancelled
                // first.
                hideHandler.removeMessages(1);
                ObjectAnimator animator = ObjectAnimator.ofFloat(rlishow, "alpha", 1f, 0f);
                animator.setDuration(300);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        rlishow.setVisibility(View.GONE);
                    }
                });
                animator.start();
                break;
            case R.id.tvLastOne: //上一个
                // Steps one page back; on page 0 the result is -1 and nothing happens.
                int lastPosition = convenientBanner1.getCurrentItem() - 1;
                if (lastPosition >= 0) {
                    // Pauses now and raises pendingSwitch so that when the pager settles, the idle
                    // callback seeks to the new banner's start.
                    if (playBinder != null) {
                        playBinder.getService().pause();
                    }
                    pendingSwitch = true;
                    convenientBanner1.setcurrentitem(lastPosition);
                }
                break;
            case R.id.tvNextOne: //下一个
                int nextPosition = convenientBanner1.getCurrentItem() + 1;
                // Moves on only while a later page exists; on the last page the button does
                // nothing.
                if (nextPosition < banners.size()) {
                    if (playBinder != null) {
                        playBinder.getService().pause();
                    }
                    pendingSwitch = true;
                    convenientBanner1.setcurrentitem(nextPosition);
                }
                break;
        }
    }

    /**
     * Configures the intro WebView: JavaScript and DOM storage on, zoom off, an app cache in the
     * private "cache" directory, and navigation kept inside the view.
     */
    private void initWebView() {
        WebSettings webSettings = introWebView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        //允许网页执行javaScript脚本
        webSettings.setJavaScriptEnabled(true);
        //允许js打开新的窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //不支持缩放
        webSettings.setSupportZoom(false);
        // 1024 * 1024 * 8 = 8,388,608 bytes, that is 8 MB of app cache.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCacheDir = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCacheDir);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // Mixed-content mode and the cookie call both need API 21 or newer, so each sits behind a
        // Lollipop check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置混合内容的模式
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            // Third-party cookies are accepted for this WebView only.
            cookieManager.setAcceptThirdPartyCookies(introWebView, true);
        }

        introWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Loads http and https links inside this view while the activity is alive; other
                // schemes are dropped, since the method always returns true.
                if (!isFinishing() && (url.startsWith("http://") || url.startsWith("https://"))) {
                    introWebView.loadUrl(url);
                }
                return true;
            }
        });


    }

    /**
     * Pause happens only if a binder was received. The connection is released whenever a bind was
     * requested, even if the binder has not arrived yet.
     */
    @Override
    public void onDestroy() {
        if (playBinder != null) {
            playBinder.getService().pause();
        }
        try {
            unbindService(serviceConnection);
        } catch (IllegalArgumentException e) {
            // 未绑定服务
        }
        if (hideHandler != null)
            hideHandler.removeMessages(1);

        // Stops the sensor callbacks that initOrientationListener enabled.
        orientationListener.disable();

        super.onDestroy();
        // Undoes the registration made in applyLayout; a receiver that was never created is
        // skipped.
        if (netStateReceiver != null) {
            netStateReceiver.unregister(this);
        }
        // The local player is stopped before it is released.
        audioPlayer.stop();
        audioPlayer.release();
        // 释放资源
        realmInstance.close();
    }

    @Override
    public void onPause() {
        super.onPause();
        // When not flagged as paused, a playing local player posts message 3; when flagged, a
        // player that is not playing posts message 1.
        if (!isPaused) {
            if (audioPlayer.getStatus() == AudioPlayer.Status.STATUS_PLAY) { //播放时
                Logger.i("preview audio _on_pause", "onpause1");
                seekHandler.removeMessages(2);
                seekHandler.sendEmptyMessage(3);
            }
        } else {
            Logger.i("preview audio _on_pause", "onpause2");
            if ((audioPlayer.getStatus() != AudioPlayer.Status.STATUS_PLAY)) { //未播放时
                seekHandler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * Asks whether to keep playing on mobile data; the sure button stores isLook as true so later
     * mobile connections play without asking, then starts or resumes playback, while cancel only
     * closes the dialog and leaves playback paused.
     */
    private void showMobileDataDialog() {
        if (networkDialog == null) {
            networkDialog = new CommenDialog(PreviewAudioActivity.this);
        }
        // Texts and handlers are set again on every call because the dialog object is reused.
        networkDialog.setNarrowWidth(screenWidth4);
        networkDialog.withContentText("正在使用非wifi网络，播放将产生流量费用\n");
        networkDialog.withSureText("继续播放");
        networkDialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (networkDialog.isShowing()) {
                    networkDialog.dismiss();

                }
                SpUtil.putBoolean(PreviewAudioActivity.this, "isLook", true);
                if (playBinder == null) {
                    Intent intent = new Intent(PreviewAudioActivity.this, PlayService.class);
                    playMusicBean.setNeedSeekTo(false);
                    playMusicBean.setSeekTime(0);
                    intent.putExtra("playMusicBean", playMusicBean);
                    bindService(intent, serviceConnection, BIND_AUTO_CREATE);
                } else {
                    playBinder.getService().resumePlayback();
                }
            }
        });
        networkDialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (networkDialog.isShowing()) {
                    networkDialog.dismiss();
                }
            }
        });
        // Showing only when not already visible keeps repeated network events from re-showing it.
        if (!networkDialog.isShowing()) {
            networkDialog.show();
        }
    }

    /**
     * Watches the device angle; when it reports between 30 and 50 degrees (exclusive), a forced
     * orientation from the full-screen or back buttons is released to SCREEN_ORIENTATION_USER so
     * normal rotation applies again.
     */
    private void initOrientationListener() {
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                // ORIENTATION_UNKNOWN is -1, so a device lying flat never matches this range.
                if (30 < orientation && orientation < 50) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                    return;
                }

            }
        };

        // Disabled again in onDestroy.
        orientationListener.enable();
    }

    // 网络状态监听
    {
        // Instance initializer: it runs during construction, before inItView and applyLayout, so
        // the listener is ready when the receiver is built.
        netStateListener = new NetworkUtil.NetworkChangeListener() {
            @Override
            public void onNetConnected(NetworkUtil.NetworkType networkType) {
                Logger.d("eestarnetwork", networkType.toString());
                boolean isLook = SpUtil.getBoolean(PreviewAudioActivity.this, "isLook", false);
                // Once the user has allowed mobile data, or before any chapter has loaded, a
                // connection simply resumes a bound service.
                if (isLook || chapterBean == null)  //已允许使用流量播放
                {
                    if (playBinder != null)
                        playBinder.getService().resumePlayback();
                } else {
                    // True only for 2G, 3G and 4G; other network types fall through to resuming
                    // playback.
                    boolean connected = networkType == NetworkUtil.NetworkType.NETWORK_4G | networkType == NetworkUtil.NetworkType.NETWORK_3G | networkType == NetworkUtil.NetworkType.NETWORK_2G;
                    if (connected) { //使用移动网络
                        // Pauses first so no mobile data is used while the dialog waits for an
                        // answer.
                        if (playBinder != null)
                            playBinder.getService().pause();
                        showMobileDataDialog();
                    } else {
                        if (playBinder != null)
                            playBinder.getService().resumePlayback();
                    }
                }
            }

            @Override
            public void onNetDisconnected() {
                Logger.d("eestarnetwork", "no_network");
                {
                    // Losing the connection also resumes a bound service rather than pausing it.
                    if (playBinder != null)
                        playBinder.getService().resumePlayback();
                }
            }
        };

    }

    @Override
    public ConvenientBanner getBanner() {
        // Always the portrait banner, even while the landscape layout is showing.
        return convenientBanner;
    }

    @Override
    public boolean isImmersionEnabled() {
        return true;
    }

    @Override
    public String getChapterId() {
        // The presenter asks for it when it attaches, before inItView has set courseId.
        return getIntent().getStringExtra("id");
    }

    /**
     * Called on the first load and on every reload; it rebuilds with the orientation this activity
     * is laid out for.
     */
    @Override
    public void onChapterPreviewLoaded(ChapterPreviewBean bean) {
        detailItems = bean.getItems();
        chapterBean = bean;
        applyLayout(configuration, true);

    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        if (event.getCode() == 1048) {
            // Reloads the preview; the result comes back through onChapterPreviewLoaded, which
            // clears and rebuilds the lists.
            chapterPreviewPresenter.loadChapterPreview(true, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared here so the next onPause takes its not-paused branch.
        isPaused = false;


        // Applies the same bar styles as onWindowFocusChanged, so the bars are correct on return
        // from another screen.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            immersionBar.reset()
                    .statusBarColor(R.color.colorPrimary) // 状态栏颜色，不写默认透明色
                    .navigationBarColor(R.color.colorPrimary) // 导航栏颜色，不写默认黑色
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true, 0.2f)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .fitsSystemWindows(true)
                    .init();
        } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (ImmersionBar.hasNavigationBar(PreviewAudioActivity.this)) {

                immersionBar.reset()
                        .fullScreen(true)
                        .statusBarColor(R.color.colorPrimary) // 状态栏颜色，不写默认透明色
                        .navigationBarColor(R.color.transparent) // 导航栏颜色，不写默认黑色
                        .navigationBarDarkIcon(false) //导航栏图标是深色，不写默认为亮色
                        .statusBarDarkFont(false, 0.2f)
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .fitsSystemWindows(false)
                        .init();
            } else {
                immersionBar.reset()
                        .fullScreen(true)
                        .statusBarColor(R.color.colorPrimary) // 状态栏颜色，不写默认透明色
                        .navigationBarColor(R.color.transparent) // 导航栏颜色，不写默认黑色
                        .navigationBarDarkIcon(false) //导航栏图标是深色，不写默认为亮色
                        .statusBarDarkFont(false, 0.2f)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .fitsSystemWindows(false)
                        .init();
            }
        }
    }

    @Override
    public void onPlayPause() {
        // Service callback: it shows the play icon on the controls of the current layout; the
        // centre image exists only in portrait.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) { //竖屏
            igvPlay.setImageResource(R.mipmap.icon_audio_nice_play_purple);
            igvPlay.setTag("1");
            centerPlayImage.setVisibility(View.VISIBLE);
            centerPlayImage.setTag("1");
        } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            igvPlayer.setImageResource(R.mipmap.icon__white_play);
            igvPlayer.setTag("1");
        }

        System.out.println("音乐 暂停播放 -------------------------");
        isPlaying = false;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onPlayStart() {
        // The first playback hides the intro hint and stores false so it never appears again.
        boolean isFirst = SpUtil.getBoolean(this, "audio_play_isfirst", true);
        if (isFirst) {
            rllayoutFirst.setVisibility(View.GONE);
            SpUtil.putBoolean(this, "audio_play_isfirst", false);
        }
        // The fade-out is rescheduled twice in landscape, but each time the old message is removed
        // first, so only one stays pending.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideHandler.removeMessages(1);
            hideHandler.sendEmptyMessageDelayed(1, 3000L);
        }
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) { //竖屏
            igvPlay.setImageResource(R.mipmap.icon_audio_nice_play_pause);
            igvPlay.setTag("2");
            centerPlayImage.setVisibility(View.GONE);
            centerPlayImage.setTag("2");
        } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            igvPlayer.setImageResource(R.mipmap.icon_white_pause);
            igvPlayer.setTag("2");
            hideHandler.removeMessages(1);
            hideHandler.sendEmptyMessageDelayed(1, 3000L);
        }

        // Recorded so that a rotation rebuilds the controls in their playing state.
        isPlaying = true;
    }

    @Override
    public void onPlayComplete() {
        // Resets position, drag state, seek bars and both banners to the start, so a new play
        // starts from item 0.
        currentPosition = 0;
        lastSeekPosition = 0;//上次拖动到的位置
        seekTime = 0;
        seekBar.setProgress((int) currentPosition);
        seekBar1.setProgress((int) currentPosition);
        currentIndex = 0;
        convenientBanner.setcurrentitem(0);
        convenientBanner1.setcurrentitem(currentIndex);
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) { //竖屏
            txtPlayStartTime.setText(TimeUtil.formatTime(currentPosition));
            igvPlay.setImageResource(R.mipmap.icon_audio_nice_play_purple);
            igvPlay.setTag("1");
            centerPlayImage.setTag("1");
            centerPlayImage.setVisibility(View.VISIBLE);
        } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tvtimer.setText(TimeUtil.formatClockTime(currentPosition));
            igvPlayer.setImageResource(R.mipmap.icon__white_play);
            igvPlayer.setTag("1");
            // Completion in landscape also returns the screen to portrait.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        isPlaying = false;
    }

    /**
     * Service callback for each progress report: it moves the seek bar and time labels of the
     * current layout and turns the banner page when playback has just entered a new item.
     */
    @Override
    public void onProgress(long position, long duration, float buffered) {
        currentPosition = position;
        durationMs = duration;
        bufferedProgress = buffered;

        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) { //竖屏
            seekBar.setProgress((int) position);
            // The bar's max follows the duration the service reports, replacing totalTime.
            seekBar.setMax((int) duration);
            seekBar.setSecondaryProgress((int) buffered);
            txtPlayStartTime.setText(TimeUtil.formatTime(currentPosition));
            txtRecorderTime1.setText(TimeUtil.formatTime(duration));

            int switchToPosition = -1;
            // Finds the banner whose open range (start, end) holds the position, then switches
            // only if the position is within 100 of that start; with a banner at [3000,8000), 3050
            // switches to it but 3500 does not, so a page the user swiped to is not overridden
            // mid-item.
            for (int i = 0; i < banners.size(); i++) {
                if (position > banners.get(i).getStart_time() && position < banners.get(i).getEnd_time()) {
                    if (Math.abs(position - banners.get(i).getStart_time()) < 100) {
                        System.out.println("误差 == " + Math.abs(position - banners.get(i).getStart_time()));
                        switchToPosition = i;
                        System.out.println("switchToPosition == " + switchToPosition);
                        System.out.println("currentPosition == " + currentIndex);
                    }
                    // Stops at the first range that contains the position whether or not it
                    // switched, since the ranges do not overlap.
                    break;
                }
            }

            // -1 means no switch; a page already shown is not set again.
            if (currentIndex != switchToPosition && switchToPosition != -1) {
                currentIndex = switchToPosition;
                convenientBanner.setcurrentitem(switchToPosition);
            }


        } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            seekBar1.setProgress((int) position);
            seekBar1.setMax((int) duration);
            seekBar1.setSecondaryProgress((int) buffered);
            tvtimer.setText(TimeUtil.formatClockTime(position));
            txtRecorderTime.setText(TimeUtil.formatClockTime(duration));

            // Same page-follow rule as portrait, applied to the landscape banner.
            int switchToPosition = -1;
            for (int i = 0; i < banners.size(); i++) {
                if (position > banners.get(i).getStart_time() && position < banners.get(i).getEnd_time()) {
                    if (Math.abs(position - banners.get(i).getStart_time()) < 100) {
                        System.out.println("误差 == " + Math.abs(position - banners.get(i).getStart_time()));
                        switchToPosition = i;

                        System.out.println("switchToPosition == " + switchToPosition);
                        System.out.println("currentPosition == " + currentIndex);
                    }
                    break;
                }
            }

            if (currentIndex != switchToPosition && switchToPosition != -1) {
                currentIndex = switchToPosition;
                convenientBanner1.setcurrentitem(switchToPosition);
            }
        }
    }

    @Override
    public void onPlayError(int what, int extra) {
        // Shows the "播放错误" (playback error) toast and clears isPlaying; the play icons are left as
        // they were.
        ToastUtils.show("播放错误");
        isPlaying = false;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
