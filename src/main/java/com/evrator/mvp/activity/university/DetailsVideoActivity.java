/*
 * Shows one course chapter as a horizontal strip of numbered video sections, a video player, a web
 * page below it and an optional purchase bar. The presenter loads the chapter detail and calls
 * back into this view. showChapterVideos builds the strip and picks the starting section, then
 * playChapter and showWebContent show it. The 0-based currentIndex is shared by the strip clicks,
 * the completion handler, the replay button and the watch-record upload. A network receiver pauses
 * playback on mobile data until the user agrees to continue, and lifecycle callbacks suspend,
 * resume and release the shared VideoPlayerManager2 player and reapply the status and navigation
 * bar styling for the current orientation.
 */
package com.evrator.mvp.activity.university;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.domain.ChapterDetailItemBean;
import com.evrator.domain.SlideVideoBean;
import com.evrator.domain.UploadWatchBean;
import com.evrator.mvp.activity.college.SelectPayMethodActivity;
import com.evrator.utils.NetworkUtil;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.xiao.nicevideoplayer.ChapterVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppManager;
import unnamed.ChapterDetailPresenter2;
import unnamed.ChapterVideoView;
import unnamed.ScreenUtils;
import unnamed.EventMessage;
import unnamed.ImageLoader;
import unnamed.InjectPresenter;
import unnamed.Logger;
import unnamed.PresenterBinding;
import unnamed.ScreenUtils;
import unnamed.SpUtil;
import unnamed.StringUtils;
import unnamed.VideoPlayerManager2;

/**
 * Implements ChapterVideoView so the injected presenter can push chapter data into the screen and
 * read the chapter id from the launch intent. It also acts as the click listener for the purchase
 * bar.
 */
@PresenterBinding
public class DetailsVideoActivity extends BaseTitleActivity implements ChapterVideoView, View.OnClickListener {

    @BindView(R.id.niceVideoPlayer)
    public NiceVideoPlayer niceVideoPlayer;
    @BindView(R.id.txtClassTiltle)
    public TextView txtClassTiltle;
    @BindView(R.id.flayoutContent)
    public FrameLayout flayoutContent;
    @BindView(R.id.txtDesc)
    public TextView txtDesc;
    @BindView(R.id.nestedScrollView)
    public HorizontalScrollView nestedScrollView;
    @BindView(R.id.llayoutScrollContent)
    public LinearLayout llayoutScrollContent;
    @BindView(R.id.llayoutPurchase)
    public LinearLayout llayoutPurchase;
    @BindView(R.id.txtPrice)
    public TextView txtPrice;

    @InjectPresenter
    public ChapterDetailPresenter2 presenter;

    /**
     * Created once in initWebView and moved into flayoutContent by showWebContent, so there is
     * never more than one web view in that container.
     */
    public WebView webView;
    /**
     * Set in inItView to the full screen width in pixels and used as the web view's width inside
     * flayoutContent.
     */
    public int videoWidth;

    /**
     * Holds only the receiver from the latest playChapter call, so that one can be unregistered on
     * the next call or in onDestroy.
     */
    public NetworkUtil.NetStateChangeReceiver netStateReceiver;
    /**
     * 0-based position of the playing section in the chapter's item list; uploadWatchRecord
     * reports it as currentIndex + 1.
     */
    public int currentIndex = 0;
    /**
     * Overwritten on each pass of the loop in showChapterVideos, so it ends up holding the last
     * section of the list, not the playing one.
     */
    public SlideVideoBean currentItem;
    /**
     * Filled from the screen width in inItView and passed to the network dialog as its narrow
     * width.
     */
    public int screenWidth13;
    //网络弹屏
    public CommenDialog networkDialog;
    /**
     * Created on the first playChapter call and reused after that; each later call sets a new
     * cover, title and listeners on it.
     */
    public ChapterVideoPlayerController playerController;
    /**
     * Recorded in onStop before the player is suspended, and read and cleared in onResume to
     * decide whether to resume.
     */
    public boolean playingBeforeStop;
    /**
     * Set when playback is paused because a mobile network was detected. From then on, onResume
     * resumes playback only if the "isLook" preference has been stored as true.
     */
    public boolean pausedForNetwork;
    /**
     * True only while the completion handler highlights the next section and swaps the web
     * content; a strip click seen while it is set updates currentIndex but does not switch the
     * video.
     */
    public boolean switchingChapter;
    /**
     * Stays null until the first onConfigurationChanged, so before any rotation onResume and
     * onWindowFocusChanged apply no bar styling.
     */
    public Configuration configuration;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the @BindView fields to this activity's inflated views once the base class has
        // finished its own setup.
        ButterKnife.bind(this);
    }

    @Override
    public String getChapterId() {
        // Returns an empty string when there is no intent or no "chapter_id" extra; onNewIntent
        // relies on this to skip reloading.
        Intent mIntent = getIntent();
        if (mIntent != null) {
            return StringUtils.nullToEmpty(mIntent.getStringExtra("chapter_id"));
        } else {
            return "";
        }
    }

    @Override
    public void setChapterTitle(String title) {
        txtClassTiltle.setText(StringUtils.nullToEmpty(title));
    }

    @Override
    public void loadContentUrl(String content) {
        //填充内容
        webView.loadUrl(content);
    }

    @Override
    public String getAdRecordId() {
        // Reads the intent without a null check, unlike getChapterId; a missing extra still
        // becomes an empty string.
        return StringUtils.nullToEmpty(getIntent().getStringExtra("ad_record_id"));
    }

    /**
     * 加载Webview视图
     */
    public final void showWebContent(int position) {
        // Reattaches the single web view only when the chapter has at least one section. The
        // position argument is not read, so every section shows the same page. removeAllViews
        // detaches the web view first so it is never added twice.
        if (presenter.getCurrentChapter().getItems().size() > 0) {
            flayoutContent.removeAllViews();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(videoWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            flayoutContent.addView(webView, layoutParams);
        }
    }

    @Override
    public void showChapterVideos(final List<SlideVideoBean> video_list) {
        // Clears the strip so a reload through onNewIntent does not leave the old chapter's
        // sections next to the new ones.
        llayoutScrollContent.removeAllViews();
        // Course type "1" decides only the purchase bar and type "2" only the collect icon; any
        // other type leaves both as they are.
        if (TextUtils.equals(presenter.getCurrentChapter().getCourse_type(), "1")) {//说明是视频课程
            //是否购买过
            if (TextUtils.equals(presenter.getCurrentChapter().getIs_purchase(), "0")) {//未购买
                llayoutPurchase.setVisibility(View.VISIBLE);
                // The price is appended exactly as the chapter bean returns it, after a fixed
                // "open course" label and a yuan sign.
                txtPrice.setText("开通课程  |  ¥" + presenter.getCurrentChapter().getCourse_price());
            } else {//已购买
                llayoutPurchase.setVisibility(View.GONE);
            }
        }
        if (TextUtils.equals(presenter.getCurrentChapter().getCourse_type(), "2")) {
            if (TextUtils.equals(presenter.getCurrentChapter().getIs_collection(), "1")) {
                showCollected();
            } else {//未收藏
                showUncollected();
            }
        }
        // video_num counts from 1 and currentIndex counts from 0. For example, video_num 3 gives
        // index 2, and any value of 1 or less gives 0. A value larger than the number of items
        // also gives 0.
        if (!(presenter.getCurrentChapter().getVideo_num() > 1) || presenter.getCurrentChapter().getVideo_num() > presenter.getCurrentChapter().getItems().size()) {
            currentIndex = 0;
        } else {
            currentIndex = presenter.getCurrentChapter().getVideo_num() - 1;
        }
        for (int i = 0; i < video_list.size(); i++) {
            currentItem = video_list.get(i);
            LinearLayout itemView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.item_preview_video, llayoutScrollContent, false);
            // The tag holds the section's index and is read back by the click listener, which
            // reads the tag instead of capturing the loop variable.
            itemView.setTag(i);
            TextView pTxtChapterNum = itemView.findViewById(R.id.txtChapterNum);
            TextView pTxtChapterTitle = itemView.findViewById(R.id.txtChapterTitle);
            pTxtChapterNum.setText("第" + (i + 1) + "小节");
            pTxtChapterTitle.setText(currentItem.getTitle());
            if (i == currentIndex) {
                itemView.setBackgroundResource(R.drawable.bg_rect_stroke_purple_sloid_white_raduis_5);
            } else {
                itemView.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
            }
            // Only the last section gets a 15 dp right margin, so the strip ends with the same gap
            // as its left side when scrolled fully right.
            if (i == (video_list.size() - 1)) {
                ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                mp.rightMargin = ScreenUtils.dp2px(this, 15f);
                itemView.setLayoutParams(mp);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicking the section that is already playing does nothing, so playback is
                    // not restarted.
                    final int postion = (Integer) itemView.getTag();
                    if (postion == currentIndex) {
                        return;
                    }
                    currentIndex = postion;
                    if (!switchingChapter) {
                        highlightChapterItem(currentIndex);
                        // autoPlay is false, so the player is released and only prepared with the
                        // new section; the user has to press play.
                        playChapter(currentIndex, false, 0);
                        showWebContent(currentIndex);
                    }
                }
            });
            llayoutScrollContent.addView(itemView);
        }
        //当前章节第一次加载视频不自动播放
        playChapter(currentIndex, false, presenter.getCurrentChapter().getPlay_time());
        showWebContent(currentIndex);
        // The isRegistered guard is needed because this method runs again on every reload, and
        // EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 播放当前的章节
     */
    public final void playChapter(final int position, boolean autoPlay, long seekTime) {
        // The chapter bean and its item list are read once and captured by the listeners below, so
        // the buy and next-chapter buttons act on the chapter that was loaded when this call ran.
        final ChapterDetailItemBean detailBean = presenter.getCurrentChapter();
        final List<SlideVideoBean> item_list = detailBean.getItems();
        // A receiver is created and registered on each call, after the previous one is
        // unregistered. The field keeps only the latest one, and that is the one onDestroy
        // unregisters.
        if (netStateReceiver != null) {
            netStateReceiver.unregister(this);
        }
        netStateReceiver = new NetworkUtil.NetStateChangeReceiver(netStateListener);
        netStateReceiver.register(this);
        // When not auto-playing, the shared player is released first. Auto-play calls come from
        // completion or replay and keep the current player state, then call startOrRestart at the
        // end.
        if (!autoPlay) {
            VideoPlayerManager2.instance().release();
        }
        if (playerController == null) {
            playerController = new ChapterVideoPlayerController(this);
        }
        ImageView pIgvPlayerBg = playerController.getCoverImage();
        pIgvPlayerBg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // position must be within item_list; callers keep currentIndex in range before calling,
        // and the completion handler does this through its bounds check.
        if (item_list.size() > 0) {
            ImageLoader.loadImage(this, item_list.get(position).getImage(), pIgvPlayerBg, R.mipmap.icon_placeholder);
            playerController.setLenght(item_list.get(position).getTotal_time());
            niceVideoPlayer.setUp(item_list.get(position).getVideo(), null);
            playerController.setTitle(detailBean.getCourse_title());
            // The user id comes from the "commen" shared preferences, with an empty string if none
            // is stored.
            playerController.setUser_id(getSharedPreferences("commen", Context.MODE_PRIVATE).getString("user_id", ""));
            // With no next chapter, mode 3 is chosen when the chapter is unpurchased and try_see
            // is "2", otherwise mode 2. Mode 1 passes the next chapter's title. For example, an
            // unpurchased last chapter with try_see "1" gets mode 2.
            if (presenter.getNextChapter() == null) {//说明是最后一节课
                if (TextUtils.equals(detailBean.getIs_purchase(), "0") && TextUtils.equals(detailBean.getTry_see(), "2")) {//未购买
                    playerController.setChapterInfo(3, "");
                } else {
                    playerController.setChapterInfo(2, "");
                }
            } else {
                playerController.setChapterInfo(1, presenter.getNextChapter().getTitle());
            }
            playerController.setPlayCompleteBtnClickListenner(new ChapterVideoPlayerController.PlayCompleteListener() {
                @Override
                public void onBuyClick() {
                    //跳转到确认订单页
                    Intent mIntent = new Intent(DetailsVideoActivity.this, SelectPayMethodActivity.class);
                    // Order type "1" and the course id are the only extras the payment screen
                    // receives; the purchase bar's onClick sends the same pair.
                    mIntent.putExtra("course_id", detailBean.getCourse_id());
                    mIntent.putExtra("order_type", "1");
                    startActivity(mIntent);
                }

                @Override
                public void onReplayClick() {
                    //点击重播按钮，直接重新播放视频
                    currentIndex = 0;
                    highlightChapterItem(currentIndex);
                    playChapter(currentIndex, true, 0);
                    showWebContent(currentIndex);
                }

                @Override
                public void onPlayChapterClick() {//播放下一个章节
                    // The watch record is uploaded before leaving, so the progress of the current
                    // section is sent while the player still holds its position.
                    uploadWatchRecord();
                    Logger.i("DetailsVideoActivity", "下一个章节");
                    ChapterDetailItemBean nextChapter = presenter.getNextChapter();
                    if (nextChapter != null) {
                        int type = nextChapter.getType();
                        // Type 1 opens another video screen for the next chapter and keeps this
                        // one; type 2 opens the audio screen with autoplay and finishes this
                        // activity. Any other type does nothing.
                        switch (type) {
                            case 1:
                                Intent viedoIntent = new Intent(DetailsVideoActivity.this, DetailsVideoActivity.class);
                                viedoIntent.putExtra("chapter_id", nextChapter.getId());
                                startActivity(viedoIntent);
                                break;
                            case 2:
                                Intent mAudioIntent = new Intent(DetailsVideoActivity.this, AudioPlayActivity.class);
                                mAudioIntent.putExtra("chapter_id", nextChapter.getId());
                                mAudioIntent.putExtra("autoplay", true);
                                startActivity(mAudioIntent);
                                AppManager.getInstance().finishActivity(DetailsVideoActivity.this);
                                break;
                        }
                    }

                }
            });
            playerController.setPlayStateChangedListener(new ChapterVideoPlayerController.PlayStateListener() {
                @Override
                public void onStateChanged(int state) {
                    switch (state) {
                        case NiceVideoPlayer.STATE_PREPARED:
                            // seekTime is captured per playChapter call, so only the first load
                            // gets the saved play time; later calls pass 0 and start from the
                            // beginning.
                            if (seekTime > 0) {
                                niceVideoPlayer.seekTo(seekTime);
                            }
                            break;
                        // Completion moves playback on to the next item. The get below is only a
                        // bounds check: it throws IndexOutOfBoundsException once currentIndex
                        // passes the last item, and control then goes to the catch, which steps
                        // currentIndex back to the last item.
                        case NiceVideoPlayer.STATE_COMPLETED:
                            try {
                                currentIndex += 1;
                                // 越过最后一节时抛出 IndexOutOfBoundsException
                                presenter.getCurrentChapter().getItems().get(currentIndex);
                                // switchingChapter is set while the strip and web content change
                                // so that a click listener running in that window does not start a
                                // second switch.
                                switchingChapter = true;
                                highlightChapterItem(currentIndex);
                                showWebContent(currentIndex);
                                switchingChapter = false;
                                playChapter(currentIndex, true, 0);
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                                // Steps back to the last valid index so currentIndex again names
                                // the section that just finished and the upload reports it.
                                currentIndex -= 1;
                                if (niceVideoPlayer.isFullScreen()) {
                                    niceVideoPlayer.exitFullScreen();
                                }
                                // After the last section the player leaves full screen and the
                                // bars go back to portrait styling, matching the portrait branch
                                // of onConfigurationChanged.
                                immersionBar.reset()
                                        .statusBarColor(R.color.colorPrimary)    //状态栏颜色
                                        .navigationBarColor(R.color.colorPrimary)    //导航栏颜色
                                        .navigationBarDarkIcon(true)    //底部导航栏的icon是否为深色
                                        .statusBarDarkFont(true, 0.2f)    //状态栏字体颜色
                                        .hideBar(BarHide.FLAG_SHOW_BAR) //隐藏状态栏或导航栏或两者
                                        .fitsSystemWindows(true)
                                        .init();
                            }

                            break;
                    }
                }
            });
        } else {
            // With no sections, the player is given an empty source and the placeholder cover, so
            // the screen still shows a player frame.
            playerController.setTitle("");
            niceVideoPlayer.setUp("", null);
            pIgvPlayerBg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_placeholder));
        }

        // The controller is attached on every call, including the no-sections case, so the player
        // always has the latest listeners.
        niceVideoPlayer.setController(playerController);
        if (autoPlay) {
            niceVideoPlayer.startOrRestart();
        }
    }

    /**
     * 高亮显示当前选中的视频  滚动到可视的范围
     */
    public final void highlightChapterItem(int currentIndex) {
        // Walks every child of the strip, so the previously highlighted section gets the grey
        // border back in the same pass.
        int childCount = llayoutScrollContent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            LinearLayout itemView = (LinearLayout) llayoutScrollContent.getChildAt(i);
            if (i == currentIndex) {
                itemView.setBackgroundResource(R.drawable.bg_rect_stroke_purple_sloid_white_raduis_5);
                int screenWidth = getWindowManager().getDefaultDisplay().getWidth(); // 屏幕宽度（像素）
                int selectRight = (int) itemView.getX() + itemView.getWidth();//选中项右边缘的位置
                // Scrolls so the selected item's right edge sits near the right of the screen. For
                // example, with a 1080 px screen and an item at x 900 and 300 px wide, the right
                // edge is 1200, 1080 / 1.05 is about 1028.6, and the offset is (int) 171.4 = 171.
                int offset = (int) (selectRight - screenWidth / 1.05);
                nestedScrollView.smoothScrollTo(offset, 0);
            } else {
                itemView.setBackgroundResource(R.drawable.bg_rect_stroke_eee_sloid_white_radius_5);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_video;
    }

    @Override
    public void inItView(View layoutView) {
        showRightButton();
        videoWidth = ScreenUtils.getScreenWidth(this);
        llayoutPurchase.setOnClickListener(this);
        screenWidth13 = ScreenUtils.getScreenWidth(this);
        // The web view must exist before the presenter delivers content, because loadContentUrl
        // and showWebContent use it without a null check.
        initWebView();
        ViewGroup.LayoutParams layoutParams = niceVideoPlayer.getLayoutParams();
        // The player takes the full screen width and a 345:193 height ratio with integer division;
        // for example, a width of 1080 gives 1080 * 193 / 345 = 604 px.
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        layoutParams.height = layoutParams.width * 193 / 345;
        niceVideoPlayer.setLayoutParams(layoutParams);
    }

    public final void initWebView() {
        webView = new WebView(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");//设置默认为utf-8
        webSettings.setJavaScriptEnabled(true);  //设置WebView属性，运行执行js脚本
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false);      //设置是否允许WebView使用缩放

        // Allows the application cache up to 1024 * 1024 * 8 = 8,388,608 bytes, stored in the
        // app's private "cache" directory.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);    //允许缓存
        String appCachePath = this.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);             //设置启用或禁用Dom存储api的缓存应用程序
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode and third-party cookies are set only on API 21 and up, where
            // these WebSettings and CookieManager calls exist.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时停止加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //WebView加载web资源
                if (!isFinishing() && (url.startsWith("http://") || url.startsWith("https://"))) {
                    webView.loadUrl(url);
                }
                return true;
            }
        });
    }

    @Override
    public void setChapterDesc(String audiance_people, String look_people) {
        // Only look_people is passed through nullToEmpty; audiance_people is joined as given, so a
        // null value shows as the text "null".
        txtDesc.setText(audiance_people + "·" + StringUtils.nullToEmpty(look_people));
    }

    /**
     * Called by the receiver registered in playChapter whenever connectivity changes, so it only
     * runs once a section has been set up.
     */
    public NetworkUtil.NetworkChangeListener netStateListener = new NetworkUtil.NetworkChangeListener() {
        @Override
        public void onNetConnected(NetworkUtil.NetworkType networkType) {
            Logger.d("eestarnetwork", networkType.toString());
            // When the user has already agreed to mobile data ("isLook" is true), or the chapter
            // has no item list, any connection starts an idle player. Otherwise only a 2G, 3G or
            // 4G connection pauses playback and asks first.
            if (!SpUtil.getBoolean(DetailsVideoActivity.this, "isLook", false) && presenter.getCurrentChapter().getItems() != null) {
                // The non-short-circuit | gives the same result as || here, because each side is a
                // plain enum comparison with no side effects.
                if (networkType == NetworkUtil.NetworkType.NETWORK_4G | networkType == NetworkUtil.NetworkType.NETWORK_3G | networkType == NetworkUtil.NetworkType.NETWORK_2G) {
                    if (niceVideoPlayer.isPlaying() || niceVideoPlayer.isBufferingPlaying()) {
                        niceVideoPlayer.pause();
                    }
                    pausedForNetwork = true;
                    showNetworkWarningDialog();
                } else {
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
            // Losing the network also starts an idle player, the same as a non-mobile connection.
            if (niceVideoPlayer.isIdle()) {
                niceVideoPlayer.start();
            }
        }
    };

    public final void showNetworkWarningDialog() {
        // The dialog is created once and reused, but its text and both click handlers are set
        // again on every call.
        if (networkDialog == null) {
            networkDialog = new CommenDialog(DetailsVideoActivity.this);
        }
        networkDialog.setNarrowWidth(screenWidth13);
        networkDialog.withContentText("正在使用非wifi网络，播放将产生流量费用" + "\n");
        networkDialog.withSureText("继续播放");
        networkDialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (networkDialog.isShowing()) {
                    networkDialog.dismiss();
                }
                // Confirming stores "isLook" as true, so later mobile-network events no longer
                // pause playback, and onResume may resume after a network pause.
                SpUtil.putBoolean(DetailsVideoActivity.this, "isLook", true);
                // An idle player is started; in any other state it is restarted through
                // startOrRestart.
                if (niceVideoPlayer.isIdle()) {
                    niceVideoPlayer.start();
                } else {
                    niceVideoPlayer.startOrRestart();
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
        // The isShowing check keeps repeated network callbacks from stacking the same dialog.
        if (!networkDialog.isShowing()) {
            networkDialog.show();
        }
    }

    @Override
    public void showUncollected() {
        setRightResource(R.mipmap.icon_collect);
    }

    @Override
    public void showCollected() {
        setRightResource(R.mipmap.icon_collect_check);
    }

    @Override
    public void setCollectClickable(boolean enable) {
        // Enables or disables the title bar's right icon, which is the collect button handled in
        // onRightClick.
        findViewById(R.id.igv_title_right).setClickable(enable);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Only course type "2" toggles collection, matching showChapterVideos, which shows the
        // collect icon only for that type.
        if (TextUtils.equals(presenter.getCurrentChapter().getCourse_type(), "2")) {
            presenter.toggleCollection(false, false);
        }
    }

    @Override
    public void initData() {
        // Loads the chapter named by getChapterId; the presenter answers through the view
        // callbacks such as showChapterVideos.
        presenter.loadChapterDetail(true, true);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // The base class sees every event first; only code 1065 closes this screen.
        if (event.getCode() == 1065) {
            AppManager.getInstance().finishActivity(this);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Resets to the first section before the reload, so the saved video_num in the new chapter
        // decides the starting section again.
        currentIndex = 0;
        //刷新activity绑定的最新intent
        setIntent(intent);
        // 新的intent 加载数据
        if (!TextUtils.isEmpty(getChapterId())) {
            presenter.loadChapterDetail(true, true);
        }
    }

    @Override
    public void onDestroy() {
        // The upload runs first, while the player still reports its current position; releasing
        // the player before it would lose that position.
        uploadWatchRecord();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        VideoPlayerManager2.instance().release();
        if (netStateReceiver != null) {
            netStateReceiver.unregister(this);
        }
        super.onDestroy();
    }

    public final void uploadWatchRecord() {
        //上传观看记录
        if (presenter.getCurrentChapter() == null) {
            return;
        }
        UploadWatchBean uploadWatchBean = new UploadWatchBean();
        uploadWatchBean.setCourse_id(presenter.getCurrentChapter().getCourse_id());
        uploadWatchBean.setObject_id(presenter.getCurrentChapter().getId());
        // Course type "1" is reported as type "2"; every other course type is reported as "1".
        uploadWatchBean.setType(TextUtils.equals(presenter.getCurrentChapter().getCourse_type(), "1") ? "2" : "1");//1视频课程
        uploadWatchBean.setVideo_type("1");
        uploadWatchBean.setPlay_time(niceVideoPlayer.getCurrentPosition() + "");
        // Converts the 0-based index back to the 1-based number that showChapterVideos reads as
        // video_num; for example, index 2 is sent as "3".
        uploadWatchBean.setVideo_num((currentIndex + 1) + "");
        presenter.uploadWatch(false, false, uploadWatchBean);
    }

    @Override
    public void onBackPressed() {
        // When the shared player manager reports that it handled the back press, the activity
        // stays open.
        if (VideoPlayerManager2.instance().handleBackPressed()) return;
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the full-screen landscape bars after returning, using the last orientation
        // recorded by onConfigurationChanged. Whether the navigation bar is also hidden depends on
        // whether the device has one.
        if (configuration != null) {
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (ImmersionBar.hasNavigationBar(this)) {
                    immersionBar.reset()
                            .fullScreen(true)          //全屏
                            .statusBarColor(R.color.colorPrimary)    //状态栏颜色
                            .navigationBarColor(R.color.transparent)    //导航栏颜色
                            .navigationBarDarkIcon(false)    //底部导航栏的icon是否为深色
                            .statusBarDarkFont(false, 0.2f)    //状态栏字体颜色
                            .hideBar(BarHide.FLAG_HIDE_BAR) //隐藏状态栏或导航栏或两者
                            .fitsSystemWindows(false)
                            .init();
                } else {
                    immersionBar.reset()
                            .fullScreen(true)          //全屏
                            .statusBarColor(R.color.colorPrimary)    //状态栏颜色
                            .navigationBarColor(R.color.transparent)    //导航栏颜色
                            .navigationBarDarkIcon(false)    //底部导航栏的icon是否为深色
                            .statusBarDarkFont(false, 0.2f)    //状态栏字体颜色
                            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR) //隐藏状态栏或导航栏或两者
                            .fitsSystemWindows(false)
                            .init();
                }
            }
        }
        // Resumes only if playback was running at onStop, and only if it was not paused for a
        // mobile network unless the user has since agreed.
        if (!pausedForNetwork || SpUtil.getBoolean(DetailsVideoActivity.this, "isLook", false)) {
            if (playingBeforeStop) {
                VideoPlayerManager2.instance().resume();
                playingBeforeStop = false;
            }
        }
        if (playerController != null) {
            // Restarts the controller's countdown that onStop cancelled.
            playerController.sendCountdownMessage();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Must be read before suspend, because after suspending the player no longer reports it as
        // playing.
        playingBeforeStop = niceVideoPlayer.isPlaying();
        if (playerController != null) {
            playerController.cancelCountdown();
        }
        VideoPlayerManager2.instance().suspend();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.llayoutPurchase) {
            //跳转到确认订单页
            Intent mIntent = new Intent(DetailsVideoActivity.this, SelectPayMethodActivity.class);
            mIntent.putExtra("course_id", presenter.getCurrentChapter().getCourse_id());
            mIntent.putExtra("order_type", "1");
            startActivity(mIntent);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Stored so that onResume and onWindowFocusChanged can reapply the same bar styling later.
        configuration = newConfig;
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏
            immersionBar.reset()
                    .statusBarColor(R.color.colorPrimary)    //状态栏颜色
                    .navigationBarColor(R.color.colorPrimary)    //导航栏颜色
                    .navigationBarDarkIcon(true)    //底部导航栏的icon是否为深色
                    .statusBarDarkFont(true, 0.2f)    //状态栏字体颜色
                    .hideBar(BarHide.FLAG_SHOW_BAR) //隐藏状态栏或导航栏或两者
                    .fitsSystemWindows(true)
                    .init();
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            if (ImmersionBar.hasNavigationBar(this)) {
                immersionBar.reset()
                        .fullScreen(true)          //全屏
                        .statusBarColor(R.color.colorPrimary)    //状态栏颜色
                        .navigationBarColor(R.color.transparent)    //导航栏颜色
                        .navigationBarDarkIcon(false)    //底部导航栏的icon是否为深色
                        .statusBarDarkFont(false, 0.2f)    //状态栏字体颜色
                        .hideBar(BarHide.FLAG_HIDE_BAR) //隐藏状态栏或导航栏或两者
                        .fitsSystemWindows(false)
                        .init();
            } else {
                immersionBar.reset()
                        .fullScreen(true)          //全屏
                        .statusBarColor(R.color.colorPrimary)    //状态栏颜色
                        .navigationBarColor(R.color.transparent)    //导航栏颜色
                        .navigationBarDarkIcon(false)    //底部导航栏的icon是否为深色
                        .statusBarDarkFont(false, 0.2f)    //状态栏字体颜色
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR) //隐藏状态栏或导航栏或两者
                        .fitsSystemWindows(false)
                        .init();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the bar styling for the stored orientation each time the window regains focus,
        // using the same settings as onConfigurationChanged.
        if (hasFocus) {
            if (configuration != null) {
                int orientation = configuration.orientation;
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // 竖屏
                    immersionBar.reset()
                            .statusBarColor(R.color.colorPrimary)    //状态栏颜色
                            .navigationBarColor(R.color.colorPrimary)    //导航栏颜色
                            .navigationBarDarkIcon(true)    //底部导航栏的icon是否为深色
                            .statusBarDarkFont(true, 0.2f)    //状态栏字体颜色
                            .hideBar(BarHide.FLAG_SHOW_BAR) //隐藏状态栏或导航栏或两者
                            .fitsSystemWindows(true)
                            .init();
                } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // 横屏
                    if (ImmersionBar.hasNavigationBar(this)) {
                        immersionBar.reset()
                                .fullScreen(true)          //全屏
                                .statusBarColor(R.color.colorPrimary)    //状态栏颜色
                                .navigationBarColor(R.color.transparent)    //导航栏颜色
                                .navigationBarDarkIcon(false)    //底部导航栏的icon是否为深色
                                .statusBarDarkFont(false, 0.2f)    //状态栏字体颜色
                                .hideBar(BarHide.FLAG_HIDE_BAR) //隐藏状态栏或导航栏或两者
                                .fitsSystemWindows(false)
                                .init();
                    } else {
                        immersionBar.reset()
                                .fullScreen(true)          //全屏
                                .statusBarColor(R.color.colorPrimary)    //状态栏颜色
                                .navigationBarColor(R.color.transparent)    //导航栏颜色
                                .navigationBarDarkIcon(false)    //底部导航栏的icon是否为深色
                                .statusBarDarkFont(false, 0.2f)    //状态栏字体颜色
                                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR) //隐藏状态栏或导航栏或两者
                                .fitsSystemWindows(false)
                                .init();
                    }
                }
            }
        }
    }

}
