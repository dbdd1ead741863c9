/*
 * Plays one audio chapter through a bound PlayService while a slide banner follows the playback
 * position, and rebuilds its screen on every rotation. Playback starts by binding PlayService with
 * a PlayMusicBean extra, and the service reports back through onPlayStart, onPlayPause, onProgress
 * and onPlayComplete. Those callbacks update the views of whichever orientation
 * currentConfiguration records. onConfigChanged inflates the portrait or landscape layout and
 * rewires its listeners, and fields such as playPosition, speed, isPlaying and playCompleted carry
 * state across those rebuilds. A Handler hides the landscape controls and counts down to the next
 * chapter, while a network listener pauses playback on mobile data until the user confirms.
 */
package com.evrator.mvp.activity.university;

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
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.dialog.CommenDialog;
import com.evrator.domain.ChapterDetailItemBean;
import com.evrator.domain.HomeBanner;
import com.evrator.domain.PlayMusicBean;
import com.evrator.domain.SlideVideoBean;
import com.evrator.domain.UploadWatchBean;
import com.evrator.domain.UserChapterListBean;
import com.evrator.mvp.activity.college.SelectPayMethodActivity;
import com.evrator.service.PlayService;
import com.evrator.utils.NetworkUtil;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppManager;
import unnamed.AspectRatios;
import unnamed.AudioBannerHolder;
import unnamed.BannerHolder;
import unnamed.ChapterDetailPresenter;
import unnamed.ScreenUtils;
import unnamed.EventMessage;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import unnamed.Inject2;
import unnamed.LiveHomeView;
import unnamed.Logger;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import unnamed.StringUtils;
import unnamed.PresenterBinding;
import unnamed.SpUtil;
import unnamed.TimeUtil;
import unnamed.ToastUtils;

/**
 * Three roles meet here: PlayService.PlayListener receives the playback callbacks,
 * View.OnClickListener routes clicks from both layouts through one switch, and LiveHomeView
 * supplies setRefreshing, onResume2 and onPageDestroy, which only touch the collect icon.
 */
@PresenterBinding
public class AudioPlayActivity extends BaseActivity implements PlayService.PlayListener, View.OnClickListener, LiveHomeView {

    /**
     * Null until onServiceConnected runs. Most calls into the service check it first and otherwise
     * bind PlayService, so a null binder means "start" and a non-null one means "resume".
     * onNewIntent sets it back to null so the next play goes through bindService again.
     */
    public PlayService.PlayBinder playBinder;
    /**
     * Screen width in pixels, read once in inItView; showNetworkDialog passes it to the dialog as
     * its width.
     */
    public int screenWidth;
    /**
     * Chapter data taken from the presenter on the first onConfigChanged pass. Its resource,
     * titles, purchase flags, course type and saved play time drive both the player and both
     * layouts, and most of those reads have no null check.
     */
    public ChapterDetailItemBean chapter;
    // 手机的横竖切换
    public Configuration currentConfiguration;
    //音乐播放位置
    public long playPosition;
    //音乐播放总时间
    public long duration;
    /**
     * Last buffered value reported by onProgress; it is reapplied to the seek bars when the screen
     * switches to landscape.
     */
    public float secondaryProgress;
    /**
     * Landscape control overlay. It is looked up only in the landscape branch of onConfigChanged,
     * so it stays null until the first landscape layout is shown, which is why the speed-panel
     * clicks check it for null. Handler message 1 fades it out.
     */
    public RelativeLayout showLayout;
    /**
     * Background progress bar of the landscape layout; dragging is turned off on it and it follows
     * seekBar1 through seekBar1's change listener.
     */
    public SeekBar seekBarLand;
    /**
     * Portrait slide counter badge over the banner; it is hidden while the speed panel or an
     * end-of-play panel covers the banner.
     */
    public LinearLayout currentPicLayout;
    /**
     * Speed labels of the two layouts. Each rebuild copies the other label's text into the new
     * one, so the chosen speed stays visible across rotation.
     */
    public TextView speedText;
    public TextView speedTextLand;
    /**
     * Large play button over the portrait banner. Its tag follows igvPlay: "1" means paused and
     * ready to play, "2" means playing. The banner's double-tap handler reads this tag to decide
     * whether to pause.
     */
    public ImageView igvPlayerCenter;
    /**
     * Portrait end panel holding the replay2 button. It is shown at completion when
     * presenter.getChapterDetail() is null and the try-listen condition does not apply.
     */
    public RelativeLayout completed2Layout;
    /**
     * Portrait end panel shown instead when the chapter has is_purchase "0" and try_see "2";
     * tapping play or moving the seek bar hides it.
     */
    public LinearLayout trySeeLayout;
    public TextView replay2Text;
    @BindView(R.id.Vtical)
    public LinearLayout Vtical;
    /**
     * Portrait end panel with the countdown text and the txtPlay button. It is shown at completion
     * only when presenter.getChapterDetail() is non-null.
     */
    public LinearLayout completedLayout;
    public TextView replayText;
    public TextView chapterTitleText;
    /**
     * Countdown text. Handler message 2 parses its current text back into the countdown, so it
     * must always hold a plain integer such as "5", or Integer.valueOf throws.
     */
    public TextView secondText;
    public TextView playText;
    @BindView(R.id.btn_title_left)
    public TextView btnTitleLeft;
    @BindView(R.id.btn_title_right)
    public TextView btnTitleRight;
    @BindView(R.id.btn_title_rightleft)
    public TextView btnTitleRightleft;
    /**
     * Injected presenter. getChapterDetailItem supplies the chapter played here, and
     * getChapterDetail, when non-null, chooses the end panel and the chapter opened after the
     * countdown.
     */
    @Inject2
    public ChapterDetailPresenter presenter;
    @BindView(R.id.convenientBanner)
    public ConvenientBanner convenientBanner;
    @BindView(R.id.convenientBanner1)
    public ConvenientBanner convenientBanner1;
    /**
     * Portrait intro page. setContentView inflates a new one on each portrait rebuild, so
     * initWebView and the URL load run again each time.
     */
    public WebView webView;
    /**
     * Countdown value after the current tick's decrement; message 2 rereads it from secondText on
     * every tick instead of keeping it here.
     */
    public int nextCountdown;
    @BindView(R.id.full)
    public RelativeLayout full;
    /**
     * Seconds left as read by the last tick of message 2. Any value above zero makes onResume
     * restart the countdown; replay, moving the seek bar and the final tick set it back to 0.
     */
    public int countdownSeconds;
    /**
     * From the "autoplay" extra, default true. It makes the portrait rebuild bind or resume the
     * service, and onServiceConnected applies the speed, resumes and clears it, so it acts once
     * per bind.
     */
    public boolean autoPlay;
    public ImageView collectImage;
    // 非wifi网络提示窗口
    public CommenDialog networkDialog;
    @BindView(R.id.igvFullScreens)
    public ImageView igvFullScreens;
    // 控制栏图标
    @BindView(R.id.igvPlay)
    public ImageView igvPlay;
    @BindView(R.id.igvPlayer)
    public ImageView igvPlayer;
    @BindView(R.id.igv_title_right)
    public ImageView igvTitleRight;
    public TextView buyText;
    /**
     * Created and registered once in onConfigChanged and kept across rotations; onDestroy
     * unregisters it.
     */
    public NetworkUtil.NetStateChangeReceiver netStateReceiver;
    public LinearLayout purchaseLayout;
    public TextView priceText;
    /**
     * Speed panel. hideSpeedPanel and several listeners use it without a null check, so
     * R.id.llspeed must be present in whichever layout is showing when they run.
     */
    @BindView(R.id.llspeed)
    @Nullable
    public RelativeLayout llspeed;
    public TextView classTitleText;
    public TextView descText;
    /**
     * Playback description sent to PlayService in every bind intent. Seek fields are set before
     * any bind that should start away from the saved position, and the current speed is copied in
     * before each bind.
     */
    public PlayMusicBean playMusic;
    /**
     * First-run guide over the banner; shown on the first onConfigChanged pass while
     * "audio_play_first" is still true, and hidden by onPlayStart.
     */
    @BindView(R.id.rllayoutFirst)
    public RelativeLayout rllayoutFirst;
    @BindView(R.id.seekBar)
    public SeekBar seekBar;
    @BindView(R.id.seekBar1)
    public SeekBar seekBar1;
    @BindView(R.id.tvCorner)
    public TextView tvCorner;
    @BindView(R.id.tvLastOne)
    public TextView tvLastOne;
    @BindView(R.id.tvNextOne)
    public TextView tvNextOne;
    @BindView(R.id.tvSum)
    public TextView tvSum;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvnum)
    public TextView tvnum;
    @BindView(R.id.tvposin)
    public TextView tvposin;
    @BindView(R.id.tvtimer)
    public TextView tvtimer;
    @BindView(R.id.txtPlayStartTime)
    public TextView txtPlayStartTime;
    @BindView(R.id.txtRecorderTime)
    public TextView txtRecorderTime;
    @BindView(R.id.txtRecorderTime1)
    public TextView txtRecorderTime1;
    @BindView(R.id.txtShuiyinId)
    public TextView txtShuiyinId;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txtdianba)
    public TextView txtdianba;
    @BindView(R.id.txter)
    public TextView txter;
    @BindView(R.id.txtyi)
    public TextView txtyi;
    @BindView(R.id.txtyidianerwu)
    public TextView txtyidianerwu;
    @BindView(R.id.txtyidianwu)
    public TextView txtyidianwu;
    /**
     * Set when the user swipes a banner more than 100 px or uses the landscape previous and next
     * buttons. The page-change listeners act on an idle scroll state only while it is true, and
     * then clear it.
     */
    public boolean isDragging;
    /**
     * Slide list of the chapter; banners is built from it, and its size is shown as the slide
     * total in both layouts, so the layouts assume it is non-null.
     */
    public List<SlideVideoBean> slideVideos;
    /**
     * Sensor listener created and enabled in inItView and disabled in onDestroy.
     */
    public OrientationEventListener orientationListener;
    //连续点击
    public int clickCount = 0;
    /**
     * Double-tap state for the portrait banner: clickCount counts ACTION_DOWN events and these
     * hold the System.currentTimeMillis values of the first and second tap.
     */
    public long firstClickTime = 0L;
    public long secondClickTime = 0L;
    public final int doubleClickInterval = 1000;
    /**
     * Index into banners of the slide currently shown. onProgress, seeking, swiping and
     * onPlayComplete all update it, and each rebuild restores the banner and the counter from it.
     */
    public int currentPosition = 0;
    /**
     * Receives the chapter resource, empty if null, on the first onConfigChanged pass.
     */
    public List<String> playUrls = new ArrayList<>();
    /**
     * One entry per slide with cumulative start and end times in the same units as the seek bar.
     * It is built once on the first onConfigChanged pass and cleared only in onNewIntent, and both
     * banners page over this same list.
     */
    public List<HomeBanner> banners = new ArrayList<>();
    /**
     * Sum of the slides' total_time values. It is the seek bar maximum before the service reports
     * a real duration, and the progress shown on completion.
     */
    public long totalDuration = 0L;

    /**
     * One connection object shared by every bindService call here and by the unbinds in onDestroy
     * and in the countdown handler.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            playBinder = (PlayService.PlayBinder) service;
            // Registers this activity as the service's PlayListener, which is how onPlayStart,
            // onProgress and the other callbacks reach it.
            playBinder.getService().setListener(AudioPlayActivity.this);
            // Only the bind made for autoplay resumes here; clearing the flag keeps later binds
            // and rebuilds from resuming by themselves.
            if (autoPlay) {
                playBinder.getService().setSpeed(speed);
                playBinder.getService().resumePlayback();
                autoPlay = false;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    //是否是播放状态
    public boolean isPlaying = false;

    /**
     * Main-thread handler with two message codes: 1 fades out the landscape overlay and 2 is one
     * tick of the end-of-play countdown. Message 1 is always removed before it is posted again.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Fades only a visible overlay. GONE is set when the 300 ms alpha fade ends, so
                // the overlay is left hidden at alpha 0, and the landscape touch handler fades it
                // back to 1 when it shows it again.
                if (showLayout.getVisibility() == View.VISIBLE) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(showLayout, "alpha", 1f, 0f);
                    animator.setDuration(300);
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            showLayout.setVisibility(View.GONE);
                        }
                    });

                    animator.start();
                }
            } else if (msg.what == 2) {
                // 播放结束后的倒计时，归零时进入下一章节
                nextCountdown = Integer.valueOf(secondText.getText().toString());
                // countdownSeconds keeps the value from before the decrement. Starting from "5",
                // the ticks read 5, 4, 3, 2 and show 4, 3, 2, 1; the fifth tick reads 1, computes
                // 0 and opens the next chapter, about five seconds after onPlayComplete queued the
                // first tick.
                countdownSeconds = nextCountdown;
                nextCountdown = nextCountdown - 1;

                if (nextCountdown > 0) {
                    handler.sendEmptyMessageDelayed(2, 1000);
                    secondText.setText("" + nextCountdown);
                } else {
                    countdownSeconds = 0;
                    handler.removeMessages(2);

                    // Type 1 finishes this activity through AppManager and opens
                    // DetailsVideoActivity. Type 2 starts another AudioPlayActivity with autoplay
                    // and unbinds the service without finishing this one. Any other type does
                    // nothing when the countdown ends.
                    if (presenter.getChapterDetail() != null) {
                        if (presenter.getChapterDetail().getType() == 1) {
                            //视频
                            AppManager.getInstance().finishActivity(AudioPlayActivity.this);
                            Intent intent = new Intent(AudioPlayActivity.this, DetailsVideoActivity.class);
                            intent.putExtra("chapter_id", presenter.getChapterDetail().getId());
                            startActivity(intent);
                        } else if (presenter.getChapterDetail().getType() == 2) {
                            //音频
                            Intent intent = new Intent(AudioPlayActivity.this, AudioPlayActivity.class);
                            intent.putExtra("chapter_id", presenter.getChapterDetail().getId());
                            intent.putExtra("autoplay", true);
                            startActivity(intent);

                            if (playBinder != null) {
                                unbindService(serviceConnection);//释放音乐播放器
                            }
                        }
                    }
                }
            }
        }
    };

    // 倍数
    public float speed = 1.0F;
    /**
     * True from onPlayComplete until the next onProgress; the portrait rebuild reads it to show
     * the end panel again after a rotation.
     */
    public boolean playCompleted = false;
    /**
     * Set by onResume and cleared by onPause; onPlayComplete starts the countdown and uploads the
     * record only while it is true.
     */
    public boolean isResumed = true;

    /**
     * Called by netStateReceiver. On 2G, 3G or 4G it pauses and asks through showNetworkDialog,
     * but only while the "isLook" preference is still false and chapter data is loaded. Every
     * other network type, the confirmed case and the no-network case resume playback if a service
     * is bound.
     */
    public NetworkUtil.NetworkChangeListener networkChangeListener = new NetworkUtil.NetworkChangeListener() {
        @Override
        public void onNetworkChanged(NetworkUtil.NetworkType state) {
            Logger.d("eestarnetwork", state.toString());
            if (!SpUtil.getBoolean(AudioPlayActivity.this, "isLook", false) && presenter.getChapterDetailItem() != null) {
                //只有没看过的时候才显示网络判断
                if (state == NetworkUtil.NetworkType.NETWORK_4G | state == NetworkUtil.NetworkType.NETWORK_3G | state == NetworkUtil.NetworkType.NETWORK_2G) {
                    if (playBinder != null) {
                        playBinder.getService().pause();
                    }

                    showNetworkDialog();
                } else if (playBinder != null) {
                    playBinder.getService().resumePlayback();
                }
            } else if (playBinder != null) {
                playBinder.getService().resumePlayback();
            }
        }

        @Override
        public void onNoNetwork() {
            Logger.d("eestarnetwork", "no_network");
            if (playBinder != null) {
                playBinder.getService().resumePlayback();
            }
        }
    };

    /**
     * Returns the "ad_record_id" extra, or an empty string when it is absent; uploadWatchRecord
     * sends nothing whenever this is non-empty.
     */
    @Override
    public String getPageTitle() {
        return StringUtils.nullToEmpty(getIntent().getStringExtra("ad_record_id"));
    }

    /**
     * Reads the "bean" extra; the cast throws ClassCastException if that extra holds some other
     * Serializable.
     */
    public UserChapterListBean getUserChapterBean() {
        return (UserChapterListBean) getIntent().getSerializableExtra("bean");
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onPlayStart() {
        // The first real start hides the first-run guide and stores the flag, so later launches
        // never show it.
        if (SpUtil.getBoolean(this, "audio_play_first", true)) {
            rllayoutFirst.setVisibility(View.GONE);
            SpUtil.putBoolean(this, "audio_play_first", false);
        }

        // Puts the current orientation's controls into their playing state with tag "2", which is
        // the state onClick reads to choose pausing.
        if (currentConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            igvPlay.setImageResource(R.mipmap.icon_audio_nice_play_pause);
            igvPlay.setTag("2");
            igvPlayerCenter.setVisibility(View.GONE);
            igvPlayerCenter.setTag("2");
        } else if (currentConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            igvPlayer.setImageResource(R.mipmap.icon_white_pause);
            igvPlayer.setTag("2");
            // In landscape, playback start restarts the 3-second timer that fades out the control
            // overlay.
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 3000);
        }

        isPlaying = true;
    }

    // 根据播放进度找到对应的图片位置
    public final int findBannerIndex(int progress) {
        // Banner i covers [end of i-1, end of i), and banner 0 starts at 0. With total times 10,
        // 20 and 30 the ends are 10, 30 and 60, so progress 25 gives 1 and progress 30 gives 2.
        // Progress at or beyond the last end, and an empty list, both fall through to 0.
        for (int i = 0; i < banners.size(); i++) {
            long start = i == 0 ? 0L : banners.get(i - 1).getEnd_time();
            Long end = banners.get(i).getEnd_time();
            long position = progress;
            if (position >= start && position < end) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Sets up the intro WebView: JavaScript, DOM storage, an application cache, single-column
     * wide-viewport layout and no zoom.
     */
    public final void initWebView() {
        WebSettings settings = webView.getSettings();

        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(false);
        // Limits the application cache to 1024 * 1024 * 8 = 8,388,608 bytes, stored in the
        // app-private "cache" directory created by getDir.
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        settings.setAppCachePath(appCachePath); // 设置  Application Caches 缓存目录
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Mixed-content mode and the third-party cookie switch exist only from API 21, hence the
        // two version checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //单独处理WebView的Cookie
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load instead of continuing it.
                handler.cancel();
            }

            // 在本webview中加载网页链接
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Link taps stay inside this WebView: http and https URLs load here unless the
                // activity is finishing. Because true is returned for every URL, links with any
                // other scheme are not opened at all.
                if (!isFinishing() && (url.startsWith("http://") || url.startsWith("https://"))) {
                    webView.loadUrl(url);
                }
                return true;
            }
        });
    }

    // 收起倍速面板
    public final void hideSpeedPanel() {
        // Plays the slide-out animation and hides the panel. The counter badge comes back only in
        // portrait, because currentPicLayout is looked up from the portrait layout.
        Animation ra2 = AnimationUtils.loadAnimation(this, R.anim.anim_trs_right_out);
        llspeed.startAnimation(ra2);
        llspeed.setVisibility(View.GONE);
        if (currentConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            currentPicLayout.setVisibility(View.VISIBLE);
        }
    }

    // 高亮当前选中的倍速
    public final void highlightCurrentSpeed(TextView view) {
        // Picks the option whose text equals the label's text exactly. Labels get their text from
        // the option views through updateSpeedText, so the option texts must match these literals;
        // any other text highlights 1.0 x.
        if ("0.8 x".equals(view.getText().toString())) {
            setSpeedColors(txtdianba, txtyi, txtyidianerwu, txtyidianwu, txter);
        } else if ("1.0 x".equals(view.getText().toString())) {
            setSpeedColors(txtyi, txtdianba, txtyidianerwu, txtyidianwu, txter);
        } else if ("1.25 x".equals(view.getText().toString())) {
            setSpeedColors(txtyidianerwu, txtdianba, txtyi, txtyidianwu, txter);
        } else if ("1.5 x".equals(view.getText().toString())) {
            setSpeedColors(txtyidianwu, txtdianba, txtyi, txtyidianerwu, txter);
        } else if ("2.0 x".equals(view.getText().toString())) {
            setSpeedColors(txter, txtdianba, txtyi, txtyidianerwu, txtyidianwu);
        } else {
            setSpeedColors(txtyi, txtdianba, txtyidianerwu, txtyidianwu, txter);
        }
    }

    @Override
    public void onPlayPause() {
        // Service callback on pause: sets the current orientation's play button back to tag "1"
        // and shows the portrait center button again.
        if (currentConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            igvPlay.setImageResource(R.mipmap.icon_audio_nice_play_purple);
            igvPlay.setTag("1");
            igvPlayerCenter.setVisibility(View.VISIBLE);
            igvPlayerCenter.setTag("1");
        } else if (currentConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            igvPlayer.setImageResource(R.mipmap.icon__white_play);
            igvPlayer.setTag("1");
        }
        System.out.println("音乐 暂停播放 -------------------------");
        isPlaying = false;
    }

    public final void updateSpeedText(TextView btnTv) {
        // Copies the chosen option's text to the label of the current orientation only; the other
        // label catches up on the next rotation, when each branch of onConfigChanged copies it
        // across.
        if (currentConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (speedText != null) {
                speedText.setText(btnTv.getText().toString());
            }
        } else if (currentConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (speedTextLand != null) {
                speedTextLand.setText(btnTv.getText().toString());
            }
        }
    }

    // 第一个为选中的倍速，其余为未选中
    public final void setSpeedColors(TextView selected, TextView other1, TextView other2, TextView other3, TextView other4) {
        // Colours the first argument purple and the other four white; callers pass all five option
        // views with the chosen one first.
        selected.setTextColor(getResources().getColor(R.color.color_purple));
        other1.setTextColor(getResources().getColor(R.color.white));
        other2.setTextColor(getResources().getColor(R.color.white));
        other3.setTextColor(getResources().getColor(R.color.white));
        other4.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onPlayComplete() {
        System.out.println("音乐 结束播放 -------------------------");
        if (currentConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Setting seekBar's progress fires its change listener when the value changes, and
            // that listener hides every end panel and cancels the countdown. The panels and the
            // "5" below are therefore set after this line.
            currentPosition = banners.size() - 1;
            convenientBanner.setcurrentitem(currentPosition);
            seekBar.setProgress((int) totalDuration);
            txtPlayStartTime.setText(TimeUtil.formatPortrait(playPosition));
            igvPlay.setImageResource(R.mipmap.icon_audio_nice_play_purple);
            igvPlay.setTag("1");
            igvPlayerCenter.setTag("1");
            currentPicLayout.setVisibility(View.GONE);
            igvPlayerCenter.setVisibility(View.GONE);
            if (presenter.getChapterDetail() != null) {
                chapterTitleText.setText(presenter.getChapterDetail().getTitle());
            }
            secondText.setText("5");
            // With a null getChapterDetail(), an unpurchased chapter whose try_see is "2" gets the
            // try-listen panel and anything else the replay2 panel. A non-null getChapterDetail()
            // gets the countdown panel, with full screen disabled.
            if (presenter.getChapterDetail() == null) {
                if (TextUtils.equals(chapter.getIs_purchase(), "0") && TextUtils.equals(chapter.getTry_see(), "2")) {
                    //没有购买,可以试看,展示试看
                    trySeeLayout.setVisibility(View.VISIBLE);
                    igvFullScreens.setEnabled(true);
                } else {
                    completed2Layout.setVisibility(View.VISIBLE);
                    igvFullScreens.setEnabled(true);
                }
            } else {
                //播放结束
                completed2Layout.setVisibility(View.GONE);
                completedLayout.setVisibility(View.VISIBLE);
                igvFullScreens.setEnabled(false);
            }
        } else if (currentConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape it updates the landscape bars and times and then requests portrait; the
            // portrait rebuild reads playCompleted to show the end panels there.
            currentPosition = banners.size() - 1;
            convenientBanner1.setcurrentitem(currentPosition);
            seekBar1.setProgress((int) totalDuration);
            seekBarLand.setProgress((int) totalDuration);
            tvtimer.setText(TimeUtil.formatLandscape(playPosition));
            igvPlayer.setImageResource(R.mipmap.icon__white_play);
            igvPlayer.setTag("1");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Five matches the "5" put in secondText. If the activity is paused at this point, this
        // value lets onResume start the countdown later.
        countdownSeconds = 5;

        // The countdown runs only when getChapterDetail() is non-null; the watch record is
        // uploaded either way, but only while resumed.
        if (isResumed) {
            if (presenter.getChapterDetail() != null) {
                handler.sendEmptyMessageDelayed(2, 1000);
            }
            uploadWatchRecord();
        }

        // Set again after both branches so the last slide stays selected for the next rebuild,
        // together with playCompleted.
        currentPosition = banners.size() - 1;
        playCompleted = true;

        isPlaying = false;
    }

    /**
     * Reuses one CommenDialog and reattaches its texts and click handlers on every call.
     * Confirming stores "isLook" = true, so later mobile-network changes resume instead of asking,
     * and then binds the service if none is bound or resumes it. Cancelling only dismisses,
     * leaving playback paused.
     */
    public final void showNetworkDialog() {
        if (networkDialog == null) {
            networkDialog = new CommenDialog(this);
        }
        networkDialog.setNarrowWidth(screenWidth);
        networkDialog.withContentText("正在使用非wifi网络，播放将产生流量费用\n");
        networkDialog.withSureText("继续播放");
        networkDialog.withSureClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (networkDialog.isShowing()) {
                    networkDialog.dismiss();
                }
                SpUtil.putBoolean(AudioPlayActivity.this, "isLook", true);
                if (playBinder == null) {
                    Intent intents = new Intent(AudioPlayActivity.this, PlayService.class);
                    intents.putExtra("playMusicBean", playMusic);
                    bindService(intents, serviceConnection, Context.BIND_AUTO_CREATE);
                } else {
                    playBinder.getService().resumePlayback();
                }
            }
        });
        networkDialog.withCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (networkDialog.isShowing()) {
                    networkDialog.dismiss();
                }
            }
        });
        if (!networkDialog.isShowing()) {
            networkDialog.show();
        }
    }

    public final void initOrientationListener() {
        // Sensor angles strictly between 30 and 50 degrees, such as 40 but not 30 or 90, request
        // SCREEN_ORIENTATION_USER, which lets the device rotate again after the code has fixed
        // portrait or landscape.
        orientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                if ((orientation > 30) && (orientation < 50)) {
                    AudioPlayActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                }
            }
        };
        orientationListener.enable();
    }

    public final void uploadWatchRecord() {
        // Sends the current play position to the presenter when a chapter is loaded and no
        // "ad_record_id" extra is present. Course type "1" is sent as type "2" and any other
        // course type as "1", with video_type "2". It runs from onPlayComplete and onDestroy.
        if (chapter != null && TextUtils.isEmpty(getPageTitle())) {
            UploadWatchBean bean = new UploadWatchBean();
            bean.setCourse_id(chapter.getCourse_id());
            bean.setObject_id(chapter.getId());
            bean.setType(TextUtils.equals(chapter.getCourse_type(), "1") ? "2" : "1");
            bean.setVideo_type("2");
            bean.setPlay_time(playPosition + "");
            bean.setVideo_num("1 ");
            presenter.showUploadWatch(false, false, bean);
        }
    }

    @Override
    public void onProgress(long progress, long max, float min) {
        // Service progress callback. It stores position, duration and buffered amount for later
        // rebuilds, clears playCompleted, and updates only the bars and times of the current
        // orientation.
        playPosition = progress;
        duration = max;
        secondaryProgress = min;
        playCompleted = false;
        if (currentConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            seekBar.setProgress((int) progress);
            seekBar.setMax((int) max);
            seekBar.setSecondaryProgress((int) min);
            txtPlayStartTime.setText(TimeUtil.formatPortrait(playPosition));
            txtRecorderTime1.setText(TimeUtil.formatPortrait(max));

            //根据当前进度找到播放哪张图片
            int switchToPosition = -1;//将要播放的图片
            // A slide is chosen only when progress lies strictly inside its range and less than
            // speed * 100 past its start. At speed 1.0 with a slide starting at 1000, progress
            // 1050 selects it and progress 1200 does not, so away from a slide's start the banner
            // keeps whatever slide is shown, including one the user swiped to.
            for (int i = 0; i < banners.size(); i++) {
                if (progress > banners.get(i).getStart_time() && progress < banners.get(i).getEnd_time()) {
                    //落到当前区间
                    if (Math.abs(progress - banners.get(i).getStart_time()) < speed * 100) {
                        switchToPosition = i;
                        System.out.println("误差 == " + (Math.abs(progress - banners.get(i).getStart_time())));
                        System.out.println("switchToPosition == " + switchToPosition);
                        System.out.println("currentPosition == " + currentPosition);
                        break;
                    }
                }
            }

            // -1 means no slide start was near, so the banner keeps its current page.
            if (currentPosition != switchToPosition && switchToPosition != -1) {
                //不相等,切换到新的位置
                currentPosition = switchToPosition;
                convenientBanner.setcurrentitem(currentPosition);
            }

        } else if (currentConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            // Both landscape bars receive the same values: seekBar1 is the one the user drags, and
            // seekBarLand is the background bar with dragging turned off.
            seekBarLand.setProgress((int) progress);
            seekBarLand.setMax((int) max);
            seekBarLand.setSecondaryProgress((int) min);
            seekBar1.setProgress((int) progress);
            seekBar1.setMax((int) max);
            seekBar1.setSecondaryProgress((int) min);
            tvtimer.setText(TimeUtil.formatLandscape(progress));
            txtRecorderTime.setText(TimeUtil.formatLandscape(max));

            //横屏根据当前进度找到播放哪张图片
            int switchToPosition = -1;//将要播放的图片
            // Same rule as the portrait search above, applied to the landscape banner.
            for (int i = 0; i < banners.size(); i++) {
                if (progress > banners.get(i).getStart_time() && progress < banners.get(i).getEnd_time()) {
                    //落到当前区间
                    if (Math.abs(progress - banners.get(i).getStart_time()) < speed * 100) {
                        switchToPosition = i;
                        System.out.println("误差 == " + (Math.abs(progress - banners.get(i).getStart_time())));
                        System.out.println("switchToPosition == " + switchToPosition);
                        System.out.println("currentPosition == " + currentPosition);
                        break;
                    }
                }
            }

            if (currentPosition != switchToPosition && switchToPosition != -1) {
                //不相等,切换到新的位置
                currentPosition = switchToPosition;
                convenientBanner1.setcurrentitem(currentPosition);
            }
        }
    }

    @Override
    public void inItView(View view) {
        // Starts from portrait in a Configuration object of its own, which is also passed to the
        // presenter; onConfigurationChanged later changes this object's orientation instead of
        // replacing it.
        currentConfiguration = new Configuration();
        currentConfiguration.orientation = Configuration.ORIENTATION_PORTRAIT;
        String chapterId = getIntent().getStringExtra("chapter_id");
        // A missing "autoplay" extra reads as true, so plain launches and onNewIntent also bind or
        // resume on the portrait rebuild.
        autoPlay = getIntent().getBooleanExtra("autoplay", true);

        presenter.setConfiguration(chapterId, currentConfiguration);

        initOrientationListener();

        isResumed = true;
        screenWidth = ScreenUtils.getScreenWidth(this);
    }

    @Override
    public void setRefreshing(boolean isCheck) {
        // Turns the collect icon's click handling on or off; collectImage is looked up only in the
        // portrait branch of onConfigChanged.
        collectImage.setClickable(isCheck);
    }

    @Override
    public void onBackPressed() {
        //返回时横屏先切换为竖屏
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Handles clicks from both layouts. The play buttons read their tag: "1" starts or resumes
        // playback, "2" pauses it.
        switch (v.getId()) {
            case R.id.igvFullScreens:
                //全屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
            case R.id.igvPlay:
                if ("1".equals(igvPlay.getTag())) {
                    // Starting again from the play button closes the try-listen panel, if it is
                    // showing.
                    if (trySeeLayout.getVisibility() == View.VISIBLE) {
                        trySeeLayout.setVisibility(View.GONE);
                    }
                    // Without a binder the service is bound with the current speed in the bean;
                    // with one, the speed is applied again before resuming.
                    if (playBinder == null) {
                        Intent intents = new Intent(this, PlayService.class);
                        playMusic.setSpeed(speed);
                        intents.putExtra("playMusicBean", playMusic);
                        bindService(intents, serviceConnection, Context.BIND_AUTO_CREATE);
                    } else {
                        playBinder.getService().setSpeed(speed);
                        playBinder.getService().resumePlayback();
                    }
                    completedLayout.setVisibility(View.GONE);
                    // Leaves the counter hidden while the speed panel is open; otherwise shows it.
                    if (llspeed.getVisibility() == View.VISIBLE) {
                        currentPicLayout.setVisibility(View.GONE);
                        break;
                    }
                    currentPicLayout.setVisibility(View.VISIBLE);
                    break;
                }
                if ("2".equals(igvPlay.getTag())) {
                    // Pausing calls playBinder without a null check, so it relies on the service
                    // having been bound by the time this tag reads "2".
                    playBinder.getService().pause();
                    handler.removeMessages(1);
                }
                break;
            case R.id.igvPlayer:
                // Landscape play button: same start, resume and pause logic as igvPlay, but it
                // does not touch the panels or message 1.
                if ("1".equals(igvPlayer.getTag())) {
                    if (playBinder == null) {
                        Intent intents = new Intent(this, PlayService.class);
                        playMusic.setSpeed(speed);
                        intents.putExtra("playMusicBean", playMusic);
                        bindService(intents, serviceConnection, Context.BIND_AUTO_CREATE);
                        break;
                    }
                    playBinder.getService().setSpeed(speed);
                    playBinder.getService().resumePlayback();
                    break;
                }
                if ("2".equals(igvPlayer.getTag())) {
                    playBinder.getService().pause();
                }
                break;
            case R.id.igvPlayerCenter:
                // Portrait center button; its tag follows igvPlay, so it starts, resumes or pauses
                // the same way.
                if ("1".equals(igvPlayerCenter.getTag())) {
                    if (playBinder == null) {
                        Intent intents = new Intent(this, PlayService.class);
                        playMusic.setSpeed(speed);
                        intents.putExtra("playMusicBean", playMusic);
                        bindService(intents, serviceConnection, Context.BIND_AUTO_CREATE);
                        break;
                    }
                    playBinder.getService().setSpeed(speed);
                    playBinder.getService().resumePlayback();
                    break;
                }
                if ("2".equals(igvPlayerCenter.getTag())) {
                    playBinder.getService().pause();
                    handler.removeMessages(1);
                }
                break;
            case R.id.igv_title_right:
                // Only course type "2" calls presenter.showLoading, which matches the portrait
                // rebuild making the icon visible only for that type.
                if (TextUtils.equals(presenter.getChapterDetailItem().getCourse_type(), "2")) {
                    presenter.showLoading(false, false);
                }
                break;
            case R.id.igvback:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                break;
            case R.id.llayoutPurchase: {
                // A bound service is paused with pauseTransient before the payment screen opens;
                // the txtBuy case below opens the same screen without pausing.
                if (playBinder != null) {
                    playBinder.getService().pauseTransient();
                }
                Intent intent = new Intent(this, SelectPayMethodActivity.class);
                intent.putExtra("course_id", chapter.getCourse_id());
                intent.putExtra("order_type", "1");
                startActivity(intent);
                break;
            }
            case R.id.replay:
                //重新播放
                handler.removeMessages(2);
                countdownSeconds = 0;
                completedLayout.setVisibility(View.GONE);
                currentPicLayout.setVisibility(View.VISIBLE);
                if (playBinder != null) {
                    playBinder.getService().setSpeed(speed);
                    playBinder.getService().resumePlayback();
                }
                break;
            case R.id.replay2:
                // The replay2 panel is shown only when getChapterDetail() is null, and then no
                // countdown was queued, so there is nothing to cancel here.
                completed2Layout.setVisibility(View.GONE);
                currentPicLayout.setVisibility(View.VISIBLE);
                if (playBinder != null) {
                    playBinder.getService().setSpeed(speed);
                    playBinder.getService().resumePlayback();
                }
                break;
            case R.id.rlayoutShow: {
                // Tapping the landscape overlay fades it out at once and cancels the pending
                // automatic fade.
                handler.removeMessages(1);
                ObjectAnimator animator = ObjectAnimator.ofFloat(showLayout, "alpha", 1f, 0f);
                animator.setDuration(300);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        showLayout.setVisibility(View.GONE);
                    }
                });

                animator.start();
                break;
            }
            case R.id.tvLastOne: {
                // Moves the landscape banner back one slide after pausing. isDragging makes the
                // page-change listener seek to that slide's start once the pager is idle. At slide
                // 0 nothing happens.
                int pos = convenientBanner1.getCurrentItem() - 1;
                if (pos >= 0) {
                    if (playBinder != null) {
                        playBinder.getService().pause();
                    }

                    isDragging = true;
                    convenientBanner1.setcurrentitem(pos);
                }
                break;
            }
            case R.id.tvNextOne: {
                // Moves forward one slide in the same way; on the last slide nothing happens.
                int pos1 = convenientBanner1.getCurrentItem() + 1;
                if (pos1 < banners.size()) {
                    if (playBinder != null) {
                        playBinder.getService().pause();
                    }

                    isDragging = true;
                    convenientBanner1.setcurrentitem(pos1);
                }
                break;
            }
            case R.id.txtBuy: {
                //选择支付方式
                Intent intent = new Intent(this, SelectPayMethodActivity.class);
                intent.putExtra("course_id", chapter.getCourse_id());
                intent.putExtra("order_type", "1");
                startActivity(intent);
                break;
            }
            case R.id.txtPlay:
                // Skips the countdown and opens the next chapter now. Unlike the countdown's audio
                // branch, this finishes the current activity and sends no "autoplay" extra, which
                // inItView then reads as true.
                handler.removeMessages(2);
                if (presenter.getChapterDetail() != null) {
                    if (presenter.getChapterDetail().getType() == 1) {
                        //视频
                        AppManager.getInstance().finishActivity(this);
                        Intent intent = new Intent(this, DetailsVideoActivity.class);
                        intent.putExtra("chapter_id", presenter.getChapterDetail().getId());
                        startActivity(intent);
                        break;
                    }
                    if (presenter.getChapterDetail().getType() == 2) {
                        //音频
                        AppManager.getInstance().finishActivity(this);
                        Intent intent = new Intent(this, AudioPlayActivity.class);
                        intent.putExtra("chapter_id", presenter.getChapterDetail().getId());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.txtRecorderSpeed:
                // Opens the speed panel only when it is hidden. It hides the overlay (null before
                // the first landscape layout) and the counter badge, slides in, and highlights the
                // option that matches the label.
                if (llspeed.getVisibility() == View.GONE) {
                    llspeed.setVisibility(View.VISIBLE);
                    if (showLayout != null) {
                        showLayout.setVisibility(View.GONE);
                    }
                    currentPicLayout.setVisibility(View.GONE);
                    Animation ra = AnimationUtils.loadAnimation(this, R.anim.anim_trs_right);
                    llspeed.startAnimation(ra);
                    highlightCurrentSpeed(speedText);
                }
                break;
            case R.id.txtRecorderSpeedLand:
                // Landscape version: the same as above, without the counter badge, which belongs
                // to the portrait layout.
                if (llspeed.getVisibility() == View.GONE) {
                    llspeed.setVisibility(View.VISIBLE);
                    if (showLayout != null) {
                        showLayout.setVisibility(View.GONE);
                    }
                    Animation ra = AnimationUtils.loadAnimation(this, R.anim.anim_trs_right);
                    llspeed.startAnimation(ra);
                    highlightCurrentSpeed(speedTextLand);
                }
                break;
            case R.id.txtdianba:
                // Each speed option hides the panel, copies its text to the label, highlights
                // itself, stores the speed and pushes it to a bound service. When no service is
                // bound yet, the value reaches it later through PlayMusicBean.setSpeed or
                // onServiceConnected.
                hideSpeedPanel();
                updateSpeedText(txtdianba);
                setSpeedColors(txtdianba, txtyi, txtyidianerwu, txtyidianwu, txter);
                speed = 0.8f;
                if (playBinder != null) {
                    playBinder.getService().setSpeed(speed);
                }
                break;
            case R.id.txter:
                hideSpeedPanel();
                updateSpeedText(txter);
                setSpeedColors(txter, txtdianba, txtyi, txtyidianerwu, txtyidianwu);
                speed = 2.0f;
                if (playBinder != null) {
                    playBinder.getService().setSpeed(speed);
                }
                break;
            case R.id.txtyi:
                hideSpeedPanel();
                updateSpeedText(txtyi);
                setSpeedColors(txtyi, txtdianba, txtyidianerwu, txtyidianwu, txter);
                speed = 1.0f;
                if (playBinder != null) {
                    playBinder.getService().setSpeed(speed);
                }
                break;
            case R.id.txtyidianerwu:
                hideSpeedPanel();
                updateSpeedText(txtyidianerwu);
                setSpeedColors(txtyidianerwu, txtdianba, txtyi, txtyidianwu, txter);
                speed = 1.25f;
                if (playBinder != null) {
                    playBinder.getService().setSpeed(speed);
                }
                break;
            case R.id.txtyidianwu:
                hideSpeedPanel();
                updateSpeedText(txtyidianwu);
                setSpeedColors(txtyidianwu, txtdianba, txtyi, txtyidianerwu, txter);
                speed = 1.5f;
                if (playBinder != null) {
                    playBinder.getService().setSpeed(speed);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Portrait shows both system bars with dark icons and fits the content inside them.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            immersionBar.reset()
                    .statusBarColor(R.color.colorPrimary)
                    .navigationBarColor(R.color.colorPrimary)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true, 0.2f)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .fitsSystemWindows(true).init();
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            seekBar.setSecondaryProgress((int) secondaryProgress);
            // Landscape goes full screen: with a navigation bar both bars are hidden, otherwise
            // only the status bar.
            if (ImmersionBar.hasNavigationBar(this)) {
                immersionBar.reset()
                        .fullScreen(true)
                        .statusBarColor(R.color.colorPrimary)
                        .navigationBarColor(R.color.transparent)
                        .navigationBarDarkIcon(false)
                        .statusBarDarkFont(false, 0.2f)
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .fitsSystemWindows(false).init();
            } else {
                immersionBar.reset()
                        .fullScreen(true)
                        .statusBarColor(R.color.colorPrimary)
                        .navigationBarColor(R.color.transparent)
                        .navigationBarDarkIcon(false)
                        .statusBarDarkFont(false, 0.2f)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .fitsSystemWindows(false).init();
            }
        }

        // The orientation is recorded before onConfigChanged rebuilds the layout, because the
        // rebuild and every later callback branch on currentConfiguration.
        currentConfiguration.orientation = newConfig.orientation;
        onConfigChanged(newConfig, false);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        // The watch record is sent first, while playPosition still holds the last reported value.
        // Then the service is paused and unbound, the sensor listener disabled, the countdown
        // cancelled and the network receiver unregistered.
        uploadWatchRecord();
        if (playBinder != null) {
            playBinder.getService().pauseTransient();
            unbindService(serviceConnection);
        }

        orientationListener.disable();
        handler.removeMessages(2);
        if (netStateReceiver != null) {
            netStateReceiver.unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent with a non-empty "chapter_id" switches chapters: banners, speed, totals,
        // position and completion are reset, and playBinder is set to null so the next play goes
        // through bindService. inItView then reads the new extras.
        if (!TextUtils.isEmpty(intent.getStringExtra("chapter_id"))) {
            setIntent(intent);
            banners.clear();
            speed = 1.0f;
            totalDuration = 0;
            playPosition = 0;
            playCompleted = false;
            playBinder = null;
            inItView(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the activity as not resumed and stops the countdown; countdownSeconds keeps its
        // value so onResume can continue it.
        isResumed = false;
        handler.removeMessages(2);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // An event with code 1065 finishes this activity through AppManager; every other code only
        // goes to the base class.
        if (event.getCode() == 1065) {
            AppManager.getInstance().finishActivity(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // Restarts a countdown that onPause stopped, or one that onPlayComplete set up while
        // paused, as long as getChapterDetail() is non-null.
        if (countdownSeconds > 0 && presenter.getChapterDetail() != null) {
            handler.sendEmptyMessageDelayed(2, 1000);
        }

        // Applies the same system-bar styles as onConfigurationChanged, chosen by the stored
        // orientation.
        if (currentConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            immersionBar.reset()
                    .statusBarColor(R.color.colorPrimary)
                    .navigationBarColor(R.color.colorPrimary)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true, 0.2f)
                    .hideBar(BarHide.FLAG_SHOW_BAR)
                    .fitsSystemWindows(true).init();
        } else if (currentConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (ImmersionBar.hasNavigationBar(this)) {
                immersionBar.reset()
                        .fullScreen(true)
                        .statusBarColor(R.color.colorPrimary)
                        .navigationBarColor(R.color.transparent)
                        .navigationBarDarkIcon(false)
                        .statusBarDarkFont(false, 0.2f)
                        .hideBar(BarHide.FLAG_HIDE_BAR)
                        .fitsSystemWindows(false).init();
            } else {
                immersionBar.reset()
                        .fullScreen(true)
                        .statusBarColor(R.color.colorPrimary)
                        .navigationBarColor(R.color.transparent)
                        .navigationBarDarkIcon(false)
                        .statusBarDarkFont(false, 0.2f)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .fitsSystemWindows(false).init();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each time the window regains focus, the bar style for the stored orientation is applied
        // again. The null check covers focus changes that arrive before inItView has created the
        // configuration.
        if (hasFocus) {
            if (currentConfiguration != null) {
                if (currentConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    immersionBar.reset()
                            .statusBarColor(R.color.colorPrimary)
                            .navigationBarColor(R.color.colorPrimary)
                            .navigationBarDarkIcon(true)
                            .statusBarDarkFont(true, 0.2f)
                            .hideBar(BarHide.FLAG_SHOW_BAR)
                            .fitsSystemWindows(true).init();
                } else if (currentConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    seekBar.setSecondaryProgress((int) secondaryProgress);
                    if (ImmersionBar.hasNavigationBar(this)) {
                        immersionBar.reset()
                                .fullScreen(true)
                                .statusBarColor(R.color.colorPrimary)
                                .navigationBarColor(R.color.transparent)
                                .navigationBarDarkIcon(false)
                                .statusBarDarkFont(false, 0.2f)
                                .hideBar(BarHide.FLAG_HIDE_BAR)
                                .fitsSystemWindows(false).init();
                    } else {
                        immersionBar.reset()
                                .fullScreen(true)
                                .statusBarColor(R.color.colorPrimary)
                                .navigationBarColor(R.color.transparent)
                                .navigationBarDarkIcon(false)
                                .statusBarDarkFont(false, 0.2f)
                                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                                .fitsSystemWindows(false).init();
                    }
                }
            }
        }
    }

    @Override
    public void onConfigChanged(Configuration newConfig, boolean first) {
        // Rebuilds the screen for the given orientation: it inflates the layout and rebinds the
        // @BindView fields. Views looked up with findViewById are refreshed only in the branch for
        // that orientation, so the fields of the other layout keep pointing at views from its last
        // inflation.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setContentView(R.layout.lay);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            setContentView(R.layout.lay_lan);
        }
        ButterKnife.bind(this);

        //水印
        txtShuiyinId.setText(SpUtil.getString(this, "user_id", ""));

        // Only the first call reads the chapter, fills playMusic and builds banners; rotations
        // pass false and reuse them.
        if (first) {
            chapter = presenter.getChapterDetailItem();
            playMusic = new PlayMusicBean();
            if (chapter != null) {
                playMusic.setPlayPath(chapter.getResourse());
                playMusic.setShowNotification(true);
                playMusic.setTitle(chapter.getTitle());
                playMusic.setNickName(chapter.getLecturer_nickname());
                playMusic.setImageUrl(chapter.getCourse_image());
                playMusic.setNeedSeekTo(false);
                playMusic.setSeekTime(0);

                playUrls.add(StringUtils.nullToEmpty(chapter.getResourse()));

                slideVideos = chapter.getItems();
            }
            if (slideVideos != null && slideVideos.size() > 0) {
                // 计算每张图片对应的播放区间
                int start = 0;
                int end = 0;
                for (int i = 0; i < slideVideos.size(); i++) {
                    SlideVideoBean video = slideVideos.get(i);

                    HomeBanner bean = new HomeBanner();
                    bean.setImageurl(StringUtils.nullToEmpty(video.getImage()));
                    if (i == 0) {
                        start += 0;
                    } else {
                        start += Double.parseDouble(slideVideos.get(i - 1).getTotal_time() + "");
                    }
                    bean.setStart_time(start);

                    end += Double.parseDouble(slideVideos.get(i).getTotal_time() + "");
                    bean.setEnd_time(end);
                    banners.add(bean);

                    totalDuration += Double.parseDouble(video.getTotal_time() + "");
                }
            }

            //设置当前播放位置
            if (chapter.getPlay_time() > 0) {
                // A saved position above zero makes the service seek there on start and selects
                // the slide that contains it; with ends 10, 30 and 60, a saved time of 45 selects
                // slide 2.
                playMusic.setNeedSeekTo(true);
                playMusic.setSeekTime(chapter.getPlay_time());
                playPosition = chapter.getPlay_time();

                currentPosition = findBannerIndex((int) playPosition);
            }

            // 第一次显示的时候，展示引导
            if (SpUtil.getBoolean(this, "audio_play_first", true)) {
                // Sizes the guide to the full screen width, with a height of that width times the
                // banner ratio, the same shape as the banner below.
                rllayoutFirst.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rllayoutFirst.getLayoutParams();
                params.width = ScreenUtils.getScreenWidth(this);
                params.height = (int) ((params.width) * AspectRatios.getBannerRatio());
                rllayoutFirst.setLayoutParams(params);
            }
        }

        // The receiver is created only once, so rotations do not register it again.
        if (netStateReceiver == null) {
            netStateReceiver = new NetworkUtil.NetStateChangeReceiver(networkChangeListener);
            netStateReceiver.register(this);
        }

        // Portrait branch: looks up the portrait-only views, wires every click to onClick, sizes
        // the panels, restores the player state from the fields, and connects the seek bar, banner
        // touch and page listeners.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            speedText = findViewById(R.id.txtRecorderSpeed);
            collectImage = findViewById(R.id.igv_title_right);
            igvPlay.setOnClickListener(this);
            igvFullScreens.setOnClickListener(this);
            speedText.setOnClickListener(this);
            currentPicLayout = findViewById(R.id.llcurrentpic);
            igvPlayerCenter = findViewById(R.id.igvPlayerCenter);
            buyText = findViewById(R.id.txtBuy);
            completed2Layout = findViewById(R.id.completed2);
            trySeeLayout = findViewById(R.id.llayoutTrySee);
            replay2Text = findViewById(R.id.replay2);
            completedLayout = findViewById(R.id.completed);
            replayText = findViewById(R.id.replay);
            chapterTitleText = findViewById(R.id.txtChapterTitle);
            secondText = findViewById(R.id.txtSecond);
            playText = findViewById(R.id.txtPlay);
            webView = findViewById(R.id.webView);
            purchaseLayout = findViewById(R.id.llayoutPurchase);
            priceText = findViewById(R.id.txtPrice);
            classTitleText = findViewById(R.id.txtClassTiltle);
            descText = findViewById(R.id.txtDesc);

            collectImage.setOnClickListener(this);
            txtdianba.setOnClickListener(this);
            txtyi.setOnClickListener(this);
            txtyidianerwu.setOnClickListener(this);
            txtyidianwu.setOnClickListener(this);
            txter.setOnClickListener(this);
            igvPlayerCenter.setOnClickListener(this);
            replay2Text.setOnClickListener(this);
            replayText.setOnClickListener(this);
            playText.setOnClickListener(this);
            buyText.setOnClickListener(this);

            btnTitleLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            purchaseLayout.setOnClickListener(this);

            // The collect icon appears only for course type "2"; is_collection "1" gets the
            // checked icon through onPageDestroy, any other value the plain icon through
            // onResume2.
            if (TextUtils.equals(presenter.getChapterDetailItem().getCourse_type(), "2")) {
                collectImage.setVisibility(View.VISIBLE);
                if (TextUtils.equals(presenter.getChapterDetailItem().getIs_collection(), "1")) {
                    onPageDestroy();
                } else {
                    onResume2();
                }
            }

            // Carries the landscape speed label into the portrait one; before the first landscape
            // layout speedTextLand is null and the layout's own text stays.
            if (speedTextLand != null) {
                speedText.setText(speedTextLand.getText().toString());
            }

            // The banner, speed panel and three end panels all get the full screen width and a
            // height of width times the banner ratio, so they cover exactly the same area.
            int width = ScreenUtils.getScreenWidth(this);
            double widthValue = width;

            ViewGroup.LayoutParams params = convenientBanner.getLayoutParams();
            params.width = width;
            params.height = (int) (AspectRatios.getBannerRatio() * widthValue);
            convenientBanner.setLayoutParams(params);

            ViewGroup.LayoutParams paramsSpeed = llspeed.getLayoutParams();
            paramsSpeed.width = width;
            paramsSpeed.height = (int) (AspectRatios.getBannerRatio() * widthValue);
            llspeed.setLayoutParams(paramsSpeed);

            ViewGroup.LayoutParams paramsCompleted2 = completed2Layout.getLayoutParams();
            paramsCompleted2.width = width;
            paramsCompleted2.height = (int) (AspectRatios.getBannerRatio() * widthValue);
            completed2Layout.setLayoutParams(paramsCompleted2);

            ViewGroup.LayoutParams paramsCompleted = completedLayout.getLayoutParams();
            paramsCompleted.width = width;
            paramsCompleted.height = (int) (AspectRatios.getBannerRatio() * widthValue);
            completedLayout.setLayoutParams(paramsCompleted);

            ViewGroup.LayoutParams paramsTrySee = trySeeLayout.getLayoutParams();
            paramsTrySee.width = width;
            paramsTrySee.height = (int) (widthValue * AspectRatios.getBannerRatio());
            trySeeLayout.setLayoutParams(paramsTrySee);

            classTitleText.setText(StringUtils.nullToEmpty(chapter.getTitle()));
            descText.setText(chapter.getLecturer_nickname() + "·" + chapter.getAbout_lecturer());
            // The counter is 1-based: currentPosition 0 shows "1".
            tvposin.setText((currentPosition + 1) + "");
            tvSum.setText(slideVideos.size() + "");

            currentPicLayout.setBackground(getResources().getDrawable(R.drawable.bg_recorder_num));

            //控制按键
            txtRecorderTime1.setText(TimeUtil.formatPortrait(totalDuration));//设置总时长
            // Times come from the fields rather than the service, so the first build shows the
            // slide total and the saved position before any onProgress arrives.
            txtPlayStartTime.setText(TimeUtil.formatPortrait(playPosition));
            //webview
            initWebView();

            // The first build has no service duration yet and uses the slide total as maximum;
            // later builds use the last duration from onProgress.
            if (first) {
                seekBar.setMax((int) totalDuration);
                seekBar.setProgress((int) playPosition);
            } else {
                seekBar.setMax((int) duration);
                seekBar.setProgress((int) playPosition);
                seekBar.setSecondaryProgress((int) playPosition);
            }
            // Restores the play or pause icon and the tag that onClick reads from isPlaying, which
            // the service callbacks keep current.
            if (isPlaying) {
                igvPlay.setTag("2");
                igvPlay.setImageResource(R.mipmap.icon_audio_nice_play_pause);
                igvPlayerCenter.setVisibility(View.GONE);
                igvPlayerCenter.setTag("2");
            } else {
                igvPlay.setTag("1");
                igvPlay.setImageResource(R.mipmap.icon_audio_nice_play_purple);
                igvPlayerCenter.setVisibility(View.VISIBLE);
                igvPlayerCenter.setTag("1");
            }

            // Course type "1" shows a purchase bar with the course price while is_purchase is "0";
            // any other course type gets the other title and no purchase bar.
            if (TextUtils.equals(chapter.getCourse_type(), "1")) {
                if (TextUtils.equals(chapter.getIs_purchase(), "0")) {
                    //购买需要提示
                    purchaseLayout.setVisibility(View.VISIBLE);
                    priceText.setText("开通课程  |  ¥" + chapter.getCourse_price());
                } else {
                    purchaseLayout.setVisibility(View.GONE);
                }
                txtTitle.setText("课程");
            } else {
                txtTitle.setText("微课");
            }

            // A freshly inflated WebView has no URL yet, so the intro page loads on each portrait
            // rebuild.
            if (webView.getUrl() == null) {
                webView.loadUrl(chapter.getIntro_url());
            }

            // Looping is off, so page indexes equal indexes into banners.
            convenientBanner.setPages(new CBViewHolderCreator<AudioBannerHolder>() {
                @Override
                public AudioBannerHolder createHolder() {
                    return new AudioBannerHolder();
                }
            }, banners).setCanLoop(false);

            convenientBanner.setcurrentitem(currentPosition);

            // Restores the end-of-play panels after rotation with the same choice as
            // onPlayComplete.
            if (playCompleted) {
                if (presenter.getChapterDetail() != null) {
                    currentPicLayout.setVisibility(View.GONE);
                    igvPlayerCenter.setVisibility(View.GONE);
                    completedLayout.setVisibility(View.VISIBLE);
                    igvFullScreens.setEnabled(false);
                } else if (TextUtils.equals(chapter.getIs_purchase(), "0") && TextUtils.equals(chapter.getTry_see(), "2")) {
                    //没有购买,可以试看,展示试看
                    trySeeLayout.setVisibility(View.VISIBLE);
                    igvFullScreens.setEnabled(true);
                    currentPicLayout.setVisibility(View.GONE);
                    igvPlayerCenter.setVisibility(View.GONE);
                } else {
                    currentPicLayout.setVisibility(View.GONE);
                    igvPlayerCenter.setVisibility(View.GONE);
                    completed2Layout.setVisibility(View.VISIBLE);
                    igvFullScreens.setEnabled(true);
                }
            }
            if (presenter.getChapterDetail() != null) {
                chapterTitleText.setText(presenter.getChapterDetail().getTitle());
            }
            // fromUser is not checked, so every progress change, including the ones from
            // onProgress and onPlayComplete, hides the end panels, resets the countdown text to
            // "5" and cancels the countdown.
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (llspeed.getVisibility() == View.VISIBLE) {
                        currentPicLayout.setVisibility(View.GONE);
                    } else {
                        currentPicLayout.setVisibility(View.VISIBLE);
                    }
                    completed2Layout.setVisibility(View.GONE);
                    completedLayout.setVisibility(View.GONE);
                    trySeeLayout.setVisibility(View.GONE);
                    igvFullScreens.setEnabled(true);
                    secondText.setText("5");
                    handler.removeMessages(2);
                    countdownSeconds = 0;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Dragging pauses a bound service so playback does not move while the thumb
                    // does.
                    if (playBinder != null) {
                        playBinder.getService().pause();
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // On release, the slide containing the new position is selected, and the
                    // service seeks there, or is bound with that seek position when it is not
                    // bound yet.
                    currentPosition = findBannerIndex(seekBar.getProgress());
                    convenientBanner.setcurrentitem(currentPosition);
                    slideVideos.size();

                    if (playBinder == null) {
                        Intent intents = new Intent(AudioPlayActivity.this, PlayService.class);
                        playMusic.setNeedSeekTo(true);
                        playMusic.setSeekTime(seekBar.getProgress());
                        playMusic.setSpeed(speed);
                        intents.putExtra("playMusicBean", playMusic);
                        bindService(intents, serviceConnection, Context.BIND_AUTO_CREATE);
                    } else {
                        playBinder.getService().seekTo(seekBar.getProgress());//跳转到对应位置
                    }
                }
            });

            // Watches the pager's touches without consuming them: returning false leaves swiping
            // to the ViewPager.
            convenientBanner.getViewPager().setOnTouchListener(new View.OnTouchListener() {

                int startX = 0;

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    if (action != MotionEvent.ACTION_DOWN) {
                        // A horizontal move of more than 100 px from the touch-down point counts
                        // as a swipe: playback pauses and isDragging is set.
                        if (action == MotionEvent.ACTION_MOVE && Math.abs(startX - motionEvent.getX()) > 100) {
                            //滑动了
                            if (playBinder != null) {
                                playBinder.getService().pause();
                            }
                            isDragging = true;
                        }
                    } else {
                        startX = (int) motionEvent.getX();

                        //连续点击
                        clickCount = clickCount + 1;
                        // Downs at 0 ms and 600 ms form a double tap, which pauses if the center
                        // button says playing; downs at 0 ms and 1500 ms do not, and the second
                        // becomes the new first. The pause calls playBinder without a null check,
                        // relying on the "2" tag.
                        if (1 == clickCount) {
                            firstClickTime = System.currentTimeMillis();
                        } else if (2 == clickCount) {
                            secondClickTime = System.currentTimeMillis();
                            // 两次点击间隔小于1秒视为双击
                            if (secondClickTime - firstClickTime < 1000L) {
                                if ("2".equals(igvPlayerCenter.getTag())) {
                                    playBinder.getService().pause();
                                    handler.removeMessages(1);
                                    igvPlayerCenter.setVisibility(View.VISIBLE);
                                }
                                clickCount = 0;
                                firstClickTime = 0L;
                            } else {
                                firstClickTime = secondClickTime;
                                clickCount = 1;
                            }
                            secondClickTime = 0L;
                        }

                        // Any touch-down on the banner also closes an open speed panel.
                        if (llspeed.getVisibility() == View.VISIBLE) {
                            hideSpeedPanel();
                        }
                    }
                    return false;
                }
            });

            // selectedPosition starts at 0 in each new listener and follows onPageSelected.
            convenientBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                int selectedPosition = 0;

                @Override
                public void onPageScrollStateChanged(int i) {
                    System.out.println(" i =======  " + i);
                    // State 0 is the pager's idle state. After a user move to another slide,
                    // playback seeks to that slide's start, for example 30 for a slide covering
                    // [30, 60); if the pager came back to the same slide, playback only resumes.
                    if (i == 0 && isDragging) {
                        //表明滑动到指定位置
                        if (currentPosition != selectedPosition) {
                            //跳转到此位置播放
                            currentPosition = selectedPosition;
                            long pos = banners.get(currentPosition).getStart_time();

                            if (playBinder == null) {
                                Intent intents = new Intent(AudioPlayActivity.this, PlayService.class);
                                playMusic.setNeedSeekTo(true);
                                playMusic.setSeekTime(pos);
                                playMusic.setSpeed(speed);
                                intents.putExtra("playMusicBean", playMusic);
                                bindService(intents, serviceConnection, Context.BIND_AUTO_CREATE);
                            } else {
                                playBinder.getService().seekTo(pos);
                            }
                            System.out.println("jus _ seek play ");
                        } else {
                            if (playBinder == null) {
                                Intent intents = new Intent(AudioPlayActivity.this, PlayService.class);
                                playMusic.setSpeed(speed);
                                intents.putExtra("playMusicBean", playMusic);
                                bindService(intents, serviceConnection, Context.BIND_AUTO_CREATE);
                            } else {
                                playBinder.getService().resumePlayback();
                            }
                            System.out.println("jus _play ");
                        }
                        isDragging = false;
                    }
                }

                @Override
                public void onPageSelected(int i) {
                    tvposin.setText((i + 1) + "");
                    tvSum.setText(slideVideos.size() + "");
                    System.out.println(" onPageSelected " + i);
                    selectedPosition = i;
                }

                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }
            });

            // Autoplay binds the service, and onServiceConnected then resumes it; with a binder
            // already present it resumes here.
            if (autoPlay) {
                if (playBinder == null) {
                    Intent intents = new Intent(this, PlayService.class);
                    playMusic.setSpeed(speed);
                    intents.putExtra("playMusicBean", playMusic);
                    bindService(intents, serviceConnection, Context.BIND_AUTO_CREATE);
                } else {
                    playBinder.getService().setSpeed(speed);
                    playBinder.getService().resumePlayback();
                }
            }

        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            // Landscape branch: looks up the overlay and landscape-only views, wires the speed
            // options and navigation, copies the speed label across, and sets up the landscape
            // bars and banner.
            showLayout = findViewById(R.id.rlayoutShow);
            speedTextLand = findViewById(R.id.txtRecorderSpeedLand);
            ImageView igvback = findViewById(R.id.igvback);
            showLayout.setOnClickListener(this);
            speedTextLand.setOnClickListener(this);
            txtdianba.setOnClickListener(this);
            txtyi.setOnClickListener(this);
            txtyidianerwu.setOnClickListener(this);
            txtyidianwu.setOnClickListener(this);
            txter.setOnClickListener(this);
            if (speedText != null) {
                speedTextLand.setText(speedText.getText().toString());
            }

            // A touch-down anywhere on this view fades in a hidden overlay over 300 ms and hides
            // the speed panel. isDown is set just before the check, so only the overlay's
            // visibility decides. Returning true consumes every event. No fade-out is queued here;
            // message 1 comes from onPlayStart or the rebuild below.
            findViewById(R.id.viewHide).setOnTouchListener(new View.OnTouchListener() {
                boolean isDown = false;

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isDown = true;
                            //单指触屏,显示工具
                            if (showLayout.getVisibility() == View.GONE && isDown) {
                                showLayout.setVisibility(View.VISIBLE);
                                llspeed.setVisibility(View.GONE);
                                ObjectAnimator animator = ObjectAnimator.ofFloat(showLayout, "alpha", 0f, 1f);
                                animator.setDuration(300);
                                animator.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        showLayout.setVisibility(View.VISIBLE);
                                        llspeed.setVisibility(View.GONE);
                                    }
                                });

                                animator.start();
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            isDown = false;
                            break;
                        case MotionEvent.ACTION_UP:
                            isDown = false;
                            break;
                        default:
                            break;
                    }
                    return true;
                }
            });

            // The background bar is read-only; all seeking in landscape goes through seekBar1.
            seekBarLand = findViewById(R.id.seekBarBg);

            igvPlayer.setOnClickListener(this);
            igvback.setOnClickListener(this);
            tvLastOne.setOnClickListener(this);
            tvNextOne.setOnClickListener(this);

            tvTitle.setText(StringUtils.nullToEmpty(chapter.getTitle()));
            tvnum.setText((currentPosition + 1) + "");
            tvCorner.setText(slideVideos.size() + "");
            tvtimer.setText(TimeUtil.formatLandscape(playPosition));
            txtRecorderTime.setText(TimeUtil.formatLandscape(totalDuration));

            seekBarLand.setEnabled(false);//关闭拖动

            seekBarLand.setProgress((int) playPosition);
            seekBarLand.setMax((int) totalDuration);
            seekBarLand.setSecondaryProgress((int) secondaryProgress);

            seekBar1.setMax((int) totalDuration);
            seekBar1.setProgress((int) playPosition);
            seekBar1.setSecondaryProgress((int) secondaryProgress);

            // While playing, the overlay is scheduled to fade out 3 seconds after the rebuild.
            if (isPlaying) {
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 3000);

                igvPlayer.setTag("2");
                igvPlayer.setImageResource(R.mipmap.icon_white_pause);
            } else {
                igvPlayer.setTag("1");
                igvPlayer.setImageResource(R.mipmap.icon__white_play);
            }

            // Same banners list as the portrait banner, shown with BannerHolder and no looping.
            convenientBanner1.setPages(new CBViewHolderCreator<BannerHolder>() {
                @Override
                public BannerHolder createHolder() {
                    return new BannerHolder();
                }
            }, banners).setCanLoop(false);

            convenientBanner1.setcurrentitem(currentPosition);

            convenientBanner1.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                }
            });

            // Each seekBar1 change is copied to the background bar; release selects the slide
            // containing the new position and seeks or binds there, as the portrait seek bar does.
            seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    //同步横屏背景进度条
                    seekBarLand.setProgress(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    if (playBinder != null) {
                        playBinder.getService().pause();
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    currentPosition = findBannerIndex(seekBar.getProgress());

                    convenientBanner1.setcurrentitem(currentPosition);
                    slideVideos.size();

                    if (playBinder == null) {
                        Intent intents = new Intent(AudioPlayActivity.this, PlayService.class);
                        playMusic.setNeedSeekTo(true);
                        playMusic.setSeekTime(seekBar1.getProgress());
                        playMusic.setSpeed(speed);
                        intents.putExtra("playMusicBean", playMusic);
                        bindService(intents, serviceConnection, Context.BIND_AUTO_CREATE);
                    } else {
                        playBinder.getService().seekTo(seekBar1.getProgress());
                    }
                }
            });

            // Same swipe detection as the portrait banner, without double-tap handling or closing
            // the speed panel.
            convenientBanner1.getViewPager().setOnTouchListener(new View.OnTouchListener() {

                int startX = 0;

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int action = motionEvent.getAction();
                    if (action != MotionEvent.ACTION_DOWN) {
                        if (action == MotionEvent.ACTION_MOVE && Math.abs(startX - motionEvent.getX()) > 100) {
                            //滑动了
                            if (playBinder != null) {
                                playBinder.getService().pause();
                            }
                            isDragging = true;
                        }
                    } else {
                        startX = (int) motionEvent.getX();
                    }
                    return false;
                }
            });

            // Same idle-state seek or resume logic as the portrait page listener, driving the
            // landscape counter instead.
            convenientBanner1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                int selectedPosition = 0;

                @Override
                public void onPageScrollStateChanged(int i) {
                    System.out.println(" i =======  " + i);
                    if (i == 0 && isDragging) {
                        //表明滑动到指定位置
                        if (currentPosition != selectedPosition) {
                            //跳转到此位置播放
                            currentPosition = selectedPosition;
                            long pos = banners.get(currentPosition).getStart_time();

                            if (playBinder == null) {
                                Intent intents = new Intent(AudioPlayActivity.this, PlayService.class);
                                playMusic.setNeedSeekTo(true);
                                playMusic.setSeekTime(pos);
                                playMusic.setSpeed(speed);
                                intents.putExtra("playMusicBean", playMusic);
                                bindService(intents, serviceConnection, Context.BIND_AUTO_CREATE);
                            } else {
                                playBinder.getService().seekTo(pos);
                            }
                            System.out.println("jus _ seek play ");
                        } else {
                            if (playBinder == null) {
                                Intent intents = new Intent(AudioPlayActivity.this, PlayService.class);
                                playMusic.setSpeed(speed);
                                intents.putExtra("playMusicBean", playMusic);
                                bindService(intents, serviceConnection, Context.BIND_AUTO_CREATE);
                            } else {
                                playBinder.getService().resumePlayback();
                            }
                            System.out.println("jus _play ");
                        }
                        isDragging = false;
                    }
                }

                @Override
                public void onPageSelected(int i) {
                    tvnum.setText((i + 1) + "");
                    tvCorner.setText(slideVideos.size() + "");
                    System.out.println(" onPageSelected " + i);
                    selectedPosition = i;
                }

                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }
            });
        }
    }

    @Override
    public void onPlayError(int what, int extra) {
        ToastUtils.show("播放错误");
        isPlaying = false;
    }

    @Override
    public void onResume2() {
        // Plain collect icon; onPageDestroy below sets the checked one.
        collectImage.setImageResource(R.mipmap.icon_collect);
    }

    @Override
    public void onPageDestroy() {
        collectImage.setImageResource(R.mipmap.icon_collect_check);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isImmersionEnabled() {
        return true;
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        // The portrait layout; onConfigChanged later calls setContentView with the layout for the
        // current orientation.
        return R.layout.lay;
    }
}
