/*
 * Previews the sections of a course in a video player, with a horizontal strip of selectable
 * section items below it and, when course_or_speech is "2", an intro web page. inItView reads the
 * intent extras, sizes the player and configures the WebView. showChapters, called through the
 * PreviewVideoView interface, then builds the strip, sets up the player for currentIndex and
 * registers a network receiver. Section clicks and playback completion both go through
 * highlightChapter and setupPlayer, and they share currentIndex and chapters. The network
 * listener, the lifecycle callbacks and the confirmation dialog share pausedByNetwork, wasPlaying
 * and the persisted "isLook" flag, which decide when playback may resume on mobile data.
 */
package com.evrator.mvp.activity.college;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.http.SslError;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.domain.Chapter;
import com.evrator.domain.ChapterPreviewBean;
import com.evrator.domain.EditChapterDetailItemBean;
import com.evrator.utils.NetworkUtil;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import io.realm.Realm;

import java.util.List;

import unnamed.AppManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;
import unnamed.ImageLoader;
import unnamed.Inject2;
import unnamed.Logger;
import unnamed.ScreenUtils;
import unnamed.ScreenUtils;
import unnamed.SpUtil;
import unnamed.VideoPlayerManager2;
import unnamed.PreviewVideoPresenter;
import unnamed.PreviewVideoView;

/**
 * Description : 音视频预览
 */
public class PreviewVideoActivity extends BaseTitleActivity implements PreviewVideoView {
    @Inject2
    public PreviewVideoPresenter presenter;
    @BindView(R.id.niceVideoPlayer)
    public NiceVideoPlayer niceVideoPlayer;//视频播放器
    @BindView(R.id.txtVideoTitle)
    public TextView txtVideoTitle;
    @BindView(R.id.llayoutScrollContent)
    public LinearLayout llayoutScrollContent;
    @BindView(R.id.nestedScrollView)
    public HorizontalScrollView nestedScrollView;
    @BindView(R.id.webView)
    public WebView webView;
    /**
     * Read from the "id" extra in inItView and passed on as the chapterId extra when the edit
     * screen opens.
     */
    public String chapterId;//小节id
    /**
     * Defaults to -1 when the intent has no "selectPosition" extra.
     */
    public int selectPosition;//课程选集
    /**
     * Index into chapters of the highlighted section. Section clicks and playback completion
     * update it, and showChapters uses it for the initial highlight and title.
     */
    public int currentIndex = 0;//当前选中的小节
    public Realm realm;//数据库
    /**
     * Null until showChapters receives a non-empty list. The network listener treats null as
     * "nothing loaded yet" and skips the mobile-data prompt.
     */
    public List<EditChapterDetailItemBean> chapters;
    public EditChapterDetailItemBean currentChapter;
    public Chapter chapter;
    public ChapterPreviewBean previewBean;
    public int publishStatus;
    /**
     * Compared only against "2", which switches on the title text and intro WebView and selects
     * the course title in showChapterPreview.
     */
    public String courseOrSpeech;
    //网络变化相关
    public NetworkUtil.NetStateChangeReceiver networkReceiver;
    /**
     * Reacts to connectivity changes by pausing on mobile data until the user accepts, and
     * restarting an idle player otherwise.
     */
    public NetworkUtil.NetworkChangeListener networkListener = new NetworkUtil.NetworkChangeListener() {
        @Override
        public void onNetworkChanged(NetworkUtil.NetworkType networkType) {
            Logger.d("eestarnetwork", networkType.toString());
            // Once the user has accepted mobile data (persisted "isLook"), or before any sections
            // exist, no prompt is shown and an idle player is simply started.
            if (SpUtil.getBoolean(PreviewVideoActivity.this, "isLook", false) || chapters == null) {
                if (niceVideoPlayer.isIdle()) {
                    niceVideoPlayer.start();//续播
                }
                return;
            }
            // Only 2G, 3G and 4G count as mobile data here; any other network type takes the
            // resume branch below.
            boolean isMobileNetwork = networkType == NetworkUtil.NetworkType.NETWORK_4G |
                    networkType == NetworkUtil.NetworkType.NETWORK_3G |
                    networkType == NetworkUtil.NetworkType.NETWORK_2G;
            if (isMobileNetwork) {//正在使用移动流量
                if (niceVideoPlayer.isPlaying() || niceVideoPlayer.isBufferingPlaying()) {
                    niceVideoPlayer.pause();//暂停
                }
                // The flag is set even if the player was not playing, so onResume will wait for
                // the "isLook" acceptance before resuming.
                pausedByNetwork = true;
                showNetworkDialog();
            } else {
                pausedByNetwork = false;
                if (niceVideoPlayer.isIdle()) {
                    niceVideoPlayer.start();//续播
                }
            }
        }

        @Override
        public void onNoNetwork() {
            Logger.d("eestarnetwork", "no_network");
            if (niceVideoPlayer.isIdle()) {
                niceVideoPlayer.start();//续播
            }
        }
    };
    /**
     * True while playback is held back because the device moved to mobile data without the user's
     * acceptance. onResume reads it.
     */
    public boolean pausedByNetwork;
    /**
     * Captured in onStop before pausing so that onResume restarts only a video that was actually
     * playing, then reset to false.
     */
    public boolean wasPlaying;
    /**
     * Created lazily and reused, so repeated network changes do not stack dialogs.
     */
    public CommenDialog dialog;
    public int screenWidth;
    /**
     * Last configuration seen by onConfigurationChanged. onResume and onWindowFocusChanged use it
     * to reapply the bar mode after rotation.
     */
    public Configuration lastConfiguration;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_video;
    }

    @Override
    public void initData() {

    }

    /**
     * 获取小节id
     */
    @Override
    public String getChapterId() {
        // The presenter asks for it when it attaches, before inItView has set chapterId.
        return getIntent().getStringExtra("id");
    }

    /**
     * 获取课程选集
     */
    @Override
    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * 展示章节
     */
    @Override
    public void showChapters(List<EditChapterDetailItemBean> chapterList, int position) {
        // A null or empty list returns before any state changes, so chapters stays as it was and
        // no network receiver is registered.
        if (chapterList == null || chapterList.size() <= 0) return;
        chapters = chapterList;
        llayoutScrollContent.removeAllViews();
        for (int i = 0; i < chapterList.size(); i++) {
            // Reassigned for every item while the strip is built and reset to the first section
            // after the loop.
            currentChapter = chapterList.get(i);
            LinearLayout chapterItem = (LinearLayout) LayoutInflater.from(this)
                    .inflate(R.layout.item_preview_video, llayoutScrollContent, false);
            // The position is stored on the view so that the click listener reads the index of the
            // tapped item.
            chapterItem.setTag(i);
            TextView txtChapterNum = chapterItem.findViewById(R.id.txtChapterNum);
            TextView txtChapterTitle = chapterItem.findViewById(R.id.txtChapterTitle);
            txtChapterNum.setText("第" + (i + 1) + "小节");
            txtChapterTitle.setText(currentChapter.getTitle());
            if (i == currentIndex) {
                chapterItem.setBackgroundResource(R.drawable.bg_rect_stroke_purple_sloid_white_raduis_5);
            } else {
                chapterItem.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
            }
            // Only the last item gets an extra 15dp right margin, so the strip ends with the same
            // gap as its left padding.
            if (i == chapters.size() - 1) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) chapterItem.getLayoutParams();
                layoutParams.rightMargin = ScreenUtils.dp2px(this, 15.0F);
                chapterItem.setLayoutParams(layoutParams);
            }
            chapterItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) chapterItem.getTag();
                    // Tapping the section already selected is ignored, so the player is not torn
                    // down and rebuilt.
                    if (position == currentIndex) return;
                    currentIndex = position;
                    currentChapter = chapterList.get(currentIndex);
                    highlightChapter(currentIndex);
                    setupPlayer(currentIndex);
                    prepareChapter(currentIndex);
                }
            });
            llayoutScrollContent.addView(chapterItem);
        }

        currentChapter = chapterList.get(0);
        // The intro page is loaded even when the WebView is hidden for other content types.
        webView.loadUrl(presenter.getChapterDetail().getIntro_url());
        txtVideoTitle.setText("2".equals(courseOrSpeech) ? "微课简介" : chapters.get(currentIndex).getTitle());
        // The player is set up for currentIndex and not for index 0, so a refreshed list keeps the
        // section the user had selected.
        setupPlayer(currentIndex);
        prepareChapter(currentIndex);

        networkReceiver = new NetworkUtil.NetStateChangeReceiver(networkListener);
        networkReceiver.register(this);
    }

    /**
     * 准备小节
     */
    public final void prepareChapter(int index) {
        // Throws IndexOutOfBoundsException if index is outside chapters.
        final EditChapterDetailItemBean chapterBean = chapters.get(index);

    }

    /**
     * 高亮选中的小节
     */
    public final void highlightChapter(int index) {
        // Restyles every item, then scrolls so the selected one comes into view.
        int count = llayoutScrollContent.getChildCount();
        for (int i = 0; i < count; i++) {
            LinearLayout chapterItem = (LinearLayout) llayoutScrollContent.getChildAt(i);
            if (i == index) {
                chapterItem.setBackgroundResource(R.drawable.bg_rect_stroke_purple_sloid_white_raduis_5);
                int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
                int scrollToX = (int) chapterItem.getX() + chapterItem.getWidth();
                // For example, with a 1080px screen, an item at x=1500 and 300px wide gives
                // scrollToX=1800, and 1800 - 1080/1.05 ≈ 771.4 truncates to destX=771. That puts
                // the item's right edge just inside the right side of the strip.
                int destX = (int) (scrollToX - screenWidth / 1.05);
                nestedScrollView.smoothScrollTo(destX, 0);
            } else {
                chapterItem.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
            }
        }
    }

    /**
     * 初始化播放器
     */
    public final void setupPlayer(final int index) {
        // Every player the manager tracks is released before the new source is set, so only one
        // video plays at a time.
        VideoPlayerManager2.getInstance().release();//退出所有播放器
        EditChapterDetailItemBean chapterBean = chapters.get(index);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        ImageView imageView = controller.getCoverImage();
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (chapterBean != null) {
            controller.setLenght(chapterBean.getTotal_time());//设置总时长
            niceVideoPlayer.setUp(chapterBean.getVideo(), null);
            ImageLoader.load(this, chapterBean.getImage(), imageView, R.mipmap.icon_placeholder);
            controller.setPlayStateChangedListener(new TxVideoPlayerController.OnPlayStateChangedListener() {
                @Override
                public void onPlayStateChanged(int i) {
                    // On completion playback moves to the next chapter and starts it. After the
                    // last chapter it wraps to index 0 without starting.
                    if (i == NiceVideoPlayer.STATE_COMPLETED) {
                        // Chaining works because setupPlayer(index + 1) installs a new listener
                        // that captures index + 1, so each completion advances by one.
                        if (index < chapters.size() - 1) {
                            prepareChapter(index + 1);
                            setupPlayer(index + 1);
                            highlightChapter(index + 1);
                            // currentIndex is updated only after setupPlayer and highlightChapter.
                            // A click during that window still compares against the old index.
                            currentIndex = index + 1;
                            niceVideoPlayer.start();
                        } else {
                            currentIndex = 0;
                            prepareChapter(currentIndex);
                            setupPlayer(currentIndex);
                            highlightChapter(currentIndex);
                        }
                    }
                }
            });
            controller.setTitle("");
            niceVideoPlayer.setController(controller);
        } else {
            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_placeholder));
            controller.setTitle("");
        }
    }

    /**
     * webview配置
     */
    public final void setupWebView() {
        // Called once from inItView, before showChapters loads the intro URL into the same
        // WebView.
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        //允许使用js
        webSettings.setJavaScriptEnabled(true);
        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //不允许缩放
        webSettings.setSupportZoom(false);
        // 1024 * 1024 * 8 = 8,388,608 bytes of application cache.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = this.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        //此方法可以让webview能够支持DOM storage
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置可以被显示的屏幕控制
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        // 大视图模式
        webSettings.setLoadWithOverviewMode(true);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 混合内容，https的html访问到http的资源,比如图片视频链接,就需要这个设置true才能加载
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书错误时不加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //在当前WEBVIEW中加载的界面
                if (!isFinishing() && (url.startsWith("http://") || url.startsWith("https://"))) {
                    webView.loadUrl(url);
                }
                return true;
            }
        });
    }

    /**
     * 显示网络状态
     */
    public final void showNetworkDialog() {
        // Listeners and text are set again on every call, so they act on the current player even
        // when the dialog is reused.
        if (dialog == null) {
            dialog = new CommenDialog(this);
        }
        dialog.setNarrowWidth(screenWidth);
        dialog.withContentText("正在使用非wifi网络，播放将产生流量费用\n");
        dialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Acceptance is saved in SharedPreferences through SpUtil, so later network
                // changes and onResume skip the prompt.
                SpUtil.putBoolean(PreviewVideoActivity.this, "isLook", true);
                if (niceVideoPlayer.isIdle()) {
                    niceVideoPlayer.start();//续播
                } else {
                    // A player that is not idle, for example paused by the network listener, is
                    // restarted instead of started.
                    niceVideoPlayer.restart();
                }
            }
        });
        dialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void inItView(View view) {
        // Registration is guarded so that a second inItView call does not register this activity
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        showRightButton();
        realm = Realm.getDefaultInstance();
        chapterId = getIntent().getStringExtra("id");
        selectPosition = getIntent().getIntExtra("selectPosition", -1);
        int courseStatus = getIntent().getIntExtra("course_status", 0);
        publishStatus = getIntent().getIntExtra("publish_status", -1);
        courseOrSpeech = getIntent().getStringExtra("course_or_speech");
        if ("2".equals(courseOrSpeech)) {
            txtVideoTitle.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
        } else {
            txtVideoTitle.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
        }
        // For example, course_status 5 with publish_status 2 hides the edit text, while
        // course_status 5 with publish_status 1, or course_status 1 with any publish_status, shows
        // "编辑".
        if (courseStatus == 3 || courseStatus == 6 || courseStatus == 5) {
            if (publishStatus == 2 || publishStatus == 3 || publishStatus == 0) {
                setRightText("");
            } else {
                setRightText("编辑");
            }
        } else {
            setRightText("编辑");
        }
        // Kept for sizing the network dialog.
        screenWidth = ScreenUtils.getScreenWidth(PreviewVideoActivity.this);
        ViewGroup.LayoutParams params = niceVideoPlayer.getLayoutParams();
        // The player keeps a 345:193 aspect ratio at screen width minus 30dp. For example, a
        // 1080px screen at density 3 gives width 1080 - 90 = 990 and height 990*193/345 = 553
        // after integer division.
        params.width = ScreenUtils.getScreenWidth(PreviewVideoActivity.this) - ScreenUtils.dp2px(PreviewVideoActivity.this, 30.0F);
        params.height = params.width * 193 / 345;
        niceVideoPlayer.setLayoutParams(params);
        //初始化WEBVIEW
        setupWebView();
    }

    @Override
    public void removeFromStack() {
        AppManager.getInstance().removeActivity(PreviewVideoActivity.class);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        Intent intent = new Intent(this, CreateChapterActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("chapterType", "1");
        intent.putExtra("content_type", courseOrSpeech);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // When the player manager reports the back press as handled, the activity is not closed.
        if (VideoPlayerManager2.getInstance().onBackPressHandled()) return;
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Stored before the bars are changed so that later focus and resume callbacks reapply the
        // same mode.
        lastConfiguration = newConfig;
        int orientation = newConfig.orientation;
        // Portrait shows both bars with the primary colour. Landscape goes full screen, hiding
        // both bars when a navigation bar exists and only the status bar otherwise.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏时显示状态栏和底部栏
            immersionBar.reset().statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.colorPrimary)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true, 0.2f)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .fitsSystemWindows(true).init();
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //这句代码的意思是当视频全屏播放时, 隐藏activity的状态栏和底部栏, 并且把activity的布局背景顶到顶部.
            if (ImmersionBar.hasNavigationBar(PreviewVideoActivity.this)) {
                immersionBar.reset().fullScreen(true).statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.transparent)
                        .navigationBarDarkIcon(false)
                        .statusBarDarkFont(false, 0.2f)
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .fitsSystemWindows(false).init();
            } else {
                immersionBar.reset().fullScreen(true).statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.transparent)
                        .navigationBarDarkIcon(false)
                        .statusBarDarkFont(false, 0.2f)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .fitsSystemWindows(false).init();
            }
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        // The players are released and the receiver is removed before super.onDestroy. The Realm
        // opened in inItView is closed last.
        VideoPlayerManager2.getInstance().release();
        if (networkReceiver != null) {
            networkReceiver.unregister(this);
        }
        super.onDestroy();
        realm.close();
    }

    @Override
    public void onReceiveEvent(EventMessage message) {
        super.onReceiveEvent(message);
        // Only event code 1048 triggers a reload of the preview data; other codes go only to the
        // base class.
        if (message.getEventCode() == 1048) {
            presenter.loadChapterPreview(true, false);//刷新预览课程
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a rotation to landscape, the full-screen bar mode is reapplied on return, since
        // resuming can restore the bars. Portrait needs nothing here.
        if (lastConfiguration != null) {//设备转向处理
            int orientation = lastConfiguration.orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //这句代码的意思是当视频全屏播放时, 隐藏activity的状态栏和底部栏, 并且把activity的布局背景顶到顶部.
                if (ImmersionBar.hasNavigationBar(PreviewVideoActivity.this)) {
                    immersionBar.reset().fullScreen(true).statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.transparent)
                            .navigationBarDarkIcon(false)
                            .statusBarDarkFont(false, 0.2f)
                            .hideBar(BarHide.FLAG_HIDE_BAR)
                            .fitsSystemWindows(false).init();
                } else {
                    immersionBar.reset().fullScreen(true).statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.transparent)
                            .navigationBarDarkIcon(false)
                            .statusBarDarkFont(false, 0.2f)
                            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                            .fitsSystemWindows(false).init();
                }
            }
        }
        // Playback interrupted by mobile data resumes only after the user has accepted "isLook".
        // Otherwise it resumes whenever it was playing at onStop.
        if (pausedByNetwork) {
            if (SpUtil.getBoolean(this, "isLook", false)) {
                if (wasPlaying) {
                    VideoPlayerManager2.getInstance().resume();
                    wasPlaying = false;
                }
            }
        } else {
            if (wasPlaying) {
                VideoPlayerManager2.getInstance().resume();
                wasPlaying = false;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // isPlaying must be read before pause, because after pausing it would always report false.
        wasPlaying = niceVideoPlayer.isPlaying();
        VideoPlayerManager2.getInstance().pause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the bar mode for the last known orientation each time the window regains
        // focus, for example after a dialog closes.
        if (hasFocus && lastConfiguration != null) {
            int orientation = lastConfiguration.orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //竖屏时显示状态栏和底部栏
                immersionBar.reset().statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.colorPrimary)
                        .navigationBarDarkIcon(true)
                        .statusBarDarkFont(true, 0.2f)
                        .hideBar(BarHide.FLAG_SHOW_BAR)
                        .fitsSystemWindows(true).init();
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //这句代码的意思是当视频全屏播放时, 隐藏activity的状态栏和底部栏, 并且把activity的布局背景顶到顶部.
                if (ImmersionBar.hasNavigationBar(PreviewVideoActivity.this)) {
                    immersionBar.reset().fullScreen(true).statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.transparent)
                            .navigationBarDarkIcon(false)
                            .statusBarDarkFont(false, 0.2f)
                            .hideBar(BarHide.FLAG_HIDE_BAR)
                            .fitsSystemWindows(false).init();
                } else {
                    immersionBar.reset().fullScreen(true).statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.transparent)
                            .navigationBarDarkIcon(false)
                            .statusBarDarkFont(false, 0.2f)
                            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                            .fitsSystemWindows(false).init();
                }
            }
        }
    }

    /**
     * 展示课程或专题预览基本信息
     */
    @Override
    public void showChapterPreview(ChapterPreviewBean bean) {
        // Stored and used to set the title: the course title for content type "2", the plain title
        // otherwise.
        previewBean = bean;
        if ("2".equals(courseOrSpeech)) {
            setTitleText(bean.getCourse_title());
        } else {
            setTitleText(bean.getTitle());
        }
    }
}
