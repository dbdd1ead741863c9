/*
 * Drives the overlay for a live-stream player. It inflates the control layout, binds the widgets
 * and turns clicks, play-state changes and timer events into visibility changes. Most paths end in
 * updateControlsVisibility, which reads screenMode, topState, bottomState and the prize and H5
 * flags to choose which portrait bars, landscape bar and watch-count or prize overlays show, so
 * callers set those fields first and then call it. An advert CountDownTimer and a three-second
 * HideControlsTimer share that state, and onRelease stops both and restores the defaults. Chat
 * messages live in a RecyclerView inside an end-side drawer, and opening the drawer narrows the
 * video area through updateDrawerWidth.
 */
package com.evrator.view.alivideo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evrator.R;
import com.evrator.domain.ChatBean;
import com.evrator.utils.FoucsLinearLayoutManager;
import com.xiao.nicevideoplayer.ClarityDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ChatMessageAdapter;
import unnamed.QualityItem;
import unnamed.DataCallback;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.MainScheduler;
import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.TimeUtil;
import unnamed.TimeUtil;
import unnamed.IVideoPlayer;

/**
 * The controller implements the click, seek-bar and clarity-dialog callbacks itself, so this one
 * instance is the click listener for every widget wired in initViews, and onClick tells the
 * widgets apart by identity.
 */
public class LivePlayerController extends AliVideoPlayerController implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener,
        ClarityDialog.OnClarityCheckedListener {

    // 聊天相关
    public DrawerLayout drawerLayout;
    /**
     * 面板显示状态，
     * STATE_IDLE       闲置状态
       STATE_DRAGGING   拖动状态
       STATE_SETTLING   处于自动定位的状态
     */
    public int drawerState = 0;

    /**
     * Holds the video area. updateDrawerWidth narrows it and gives it a right margin equal to the
     * part of the drawer that is open, so the chat list sits beside the video instead of over it.
     */
    public FrameLayout contentLayout;

    public RecyclerView chatRecyclerView;

    public ChatMessageAdapter chatAdapter;
    /**
     * Passed to the adapter in initViews. In normal mode, or while the drawer is closed, incoming
     * messages are added to the adapter's data without a notify, and onDrawerOpened calls
     * notifyDataSetChanged so they appear once the list can be seen.
     */
    public List<ChatBean> chatMessages = new ArrayList<ChatBean>();
    public FrameLayout chatSlideLayout;
    public ImageView scrollToBottomView;
    public TextView askText;//评论框
    // 是否滚动到底部
    public boolean reciveMessageScrollBottom = true;

    public ClarityDialog clarityInfo;
    /**
     * Used by setNiceVideoPlayer as a zero-based index into clarityList to pick the default
     * source. This differs from the one-based clarityMode that switchClarity receives.
     */
    public int currentClarityIndex;

    /**
     * Stream sources ordered by quality. switchClarity reads entry clarityMode minus one, so modes
     * 1, 2 and 3 map to list positions 0, 1 and 2.
     */
    public List<QualityItem> clarityList;

    /**
     * Context kept from the constructor and used for inflation, dp conversion, image loading,
     * toasts and the web view's cache directory.
     */
    public Context context3;
    /**
     * Records whether the bars are meant to be visible. Every updateControlsVisibility call sets
     * it, and taps on the video surface, the clarity labels and the chat button flip it.
     */
    public boolean controlsShown;
    /**
     * When prize, red-prize, full-screen or advert-finish logic recomputes bottomState and it is
     * not 3, true gives bottomState 2 and false gives 1.
     */
    public boolean defaultBottomVisible = true;
    public int clarityMode = 1;// 1为超清、2高清、3流畅
    //10为普通模式;11为全屏模式;12为小窗口模式
    public int screenMode = AliVideoPlayer.MODE_NORMAL;
    /**
     * Created on the first restart and reused afterwards. A cancel followed by start begins the
     * full three-second countdown again.
     */
    public HideControlsTimer hideControlsTimer;

    /**
     * Surface over the video. A tap toggles the bars, and the controller is also registered as its
     * touch listener in initViews.
     */
    public RelativeLayout playTouchLayout;
    // 直播结束
    public RelativeLayout liveEndLayout;
    public LinearLayout liveEndContentLayout;
    public TextView liveEndText;
    public TextView liveEndTopText;
    /**
     * Its click only forwards to retryView through performClick, so replay and retry take the same
     * path to niceVideoPlayer.retry.
     */
    public TextView replayView;
    public TextView shareButton;

    // 顶部布局
    public RelativeLayout topLayout;
    /**
     * A back tap first leaves full screen or the tiny window. Only from the normal state does it
     * reach the host's onBackClicked.
     */
    public ImageView backView;
    public ImageView shareImageView;

    /**
     * Its tag, "1" or "2", tells the next tap whether to open or close the chat drawer.
     * onPlayerModeChanged rewrites the tag whenever it opens or closes the drawer itself.
     */
    public TextView chatOpenView;
    // 横屏顶部布局
    public RelativeLayout landscapeTopLayout;
    public ImageView landscapeBackView;
    public ImageView landscapeShareView;
    /**
     * Landscape copy of the clarity label. updateClarityButtons and setQualityVisible always
     * change it together with clarityView.
     */
    public TextView clarityLandView;

    // 底部布局
    public LinearLayout bottomLayout;
    public TextView clarityView;
    public ImageView fullScreenView;
    public ImageView playView;
    /**
     * Shown by showAdvert for image adverts and hidden again by onRelease.
     */
    public RelativeLayout countDownLayout;

    // 广告
    public ImageView advertImageView;
    public TextView countDownText;
    public TextView advertTimeText;
    /**
     * Hidden once the time left in the advert countdown drops below advertTime, so the start text
     * takes its place.
     */
    public LinearLayout countDownContainer;
    public RelativeLayout watchNumLayout;
    /**
     * Shown only when showWatchNum is 1. bottomState 3 hides it regardless, in both portrait and
     * landscape.
     */
    public TextView watchNumText;
    // 红包
    public LinearLayout prizeLayout;
    public TextView prizeTimeText;
    // 浮层红包
    public LinearLayout redPrizeLayout;
    public TextView redPrizeText;
    // H5浮层
    public FrameLayout h5VerticalLayout;
    public ImageView h5VerticalImage;
    public ImageView h5VerticalCloseView;

    /**
     * Shown with a status text while the player is preparing or buffering, and hidden once it
     * plays, pauses or is released.
     */
    public LinearLayout loadingLayout;
    public TextView loadText;
    public LinearLayout changePositionLayout;
    public TextView changePositionText;
    public ProgressBar changePositionProgress;
    public LinearLayout changeBrightnessLayout;
    public ProgressBar changeBrightnessProgress;
    public LinearLayout changeVolumeLayout;
    public ProgressBar changeVolumeProgress;
    public LinearLayout errorLayout;
    public TextView retryView;
    public LinearLayout completedLayout;


    // 清晰度切换弹层
    public TextView  clarityHighText;
    public TextView  claritySuperText;
    public TextView  clarityChangedSpeedView;
    /**
     * Quality picker overlay. The clarity labels open it, and tapping the overlay itself, its
     * close icon or any quality option closes it.
     */
    public RelativeLayout clarityChangedLayout;
    public ImageView clarityChangedCloseView;

    /**
     * Slid in and out horizontally by animatePrizeButton. onPlayerModeChanged moves its top margin
     * to 22dp in normal mode and 35dp in full screen.
     */
    public ImageView sharePrizeView;// 分享红包

    /**
     * Panel for the in-player web page. Its visibility decides whether the H5 image opens it and
     * whether the close control animates it away.
     */
    public FrameLayout h5WebLayout;
    public View h5WebCloseView;
    public WebView h5WebView;

    /**
     * Real display size, system bars included, read once in the constructor and never updated.
     * Full screen uses screenHeight as the landscape width.
     */
    public int screenWidth;
    public int screenHeight;

    // 普通模式下控制栏的显示方式：0为顶部和底部都显示；1为只显示顶部；其他为只显示底部
    public int topState = 0;
    // 3为不显示观看人数
    public int bottomState = 2;

    public ObjectAnimator hidePrizeAnimator;
    public ObjectAnimator showPrizeAnimator;

    /**
     * Set to true when updatePrizeTime receives 0. prizeLayout follows it only outside normal
     * mode.
     */
    public boolean hasPrize ;
    /**
     * Set to true when updateRedPrize receives 0. Like hasPrize, it only affects the overlay
     * outside normal mode.
     */
    public boolean hasRedPrize;
    // 是否有H5浮层
    public boolean h5VerticalVisible;
    // H5浮层图片地址
    public String h5VerticalUrl;
    /**
     * Page loaded into h5WebView when the H5 image opens the panel. It is loaded again only if it
     * differs from the URL the view already holds.
     */
    public String h5WebUrl;
    /**
     * A value of 1 shows the watch count, and any other value hides it.
     */
    public int showWatchNum = 1;

    /**
     * Both animators are built on first use and then reused. The hide animator's listener,
     * attached when it is created, sets h5WebLayout to GONE when it ends.
     */
    public ObjectAnimator h5HideAnimator;
    public ObjectAnimator h5ShowAnimator;

    // 广告定时器
    public CountDownTimer advertTimer;

    /**
     * Passed to the chat adapter when initViews builds it, so it must be set before initViews
     * runs.
     */
    public String roomId;

    /**
     * Measures the display before calling initViews. context3 and roomId are assigned first
     * because initViews inflates the layout with context3 and creates the chat adapter with
     * roomId.
     */
    public LivePlayerController(Context context,String roomId) {
        super(context);

        this.context3 = context;
        this.roomId = roomId;

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getRealMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        initViews();
    }

    /**
     * Appends the message and refreshes the whole adapter. It then optionally jumps to the
     * position equal to the message count, one past the last message's index. A null message skips
     * the append but can still trigger the scroll.
     */
    public void addChatMessage(ChatBean stringMessage, boolean scrollToBottm) {
        Logger.i("chat", "addChatMessage stringMessage == " + stringMessage);
        Logger.i("chat", "addChatMessage scrollBottm == " + scrollToBottm);
        if (stringMessage != null) {
            chatAdapter.addData(stringMessage);
            chatAdapter.notifyDataSetChanged();
        }

        if (scrollToBottm) {
            chatRecyclerView.scrollToPosition(chatAdapter.getData().size());
        }
    }

    // 预先加入摸一条数据
    public void prependChatMessage(ChatBean stringMessage) {
        if (stringMessage != null) {
            if (screenMode == AliVideoPlayer.MODE_NORMAL || !drawerLayout.isDrawerOpen(Gravity.END)) {
                chatAdapter.getData().add(0, stringMessage);
            } else {
                // With the drawer open in a mode other than normal or full screen, the history
                // message is not stored at all.
                if (screenMode == AliVideoPlayer.MODE_FULL_SCREEN) {
                    chatAdapter.addData(0, stringMessage);
                }
            }
        }
    }

    // 收到弹幕
    public void receiveChatMessage(ChatBean stringMessage) {
        if (stringMessage.isHistory()) {
            prependChatMessage(stringMessage);
        } else {
            if (screenMode == AliVideoPlayer.MODE_NORMAL || !drawerLayout.isDrawerOpen(Gravity.END)) {
                chatAdapter.getData().add(stringMessage);
            } else {
                // 判断滚动到哪里
                if (reciveMessageScrollBottom) {
                    hideScrollToBottomButton();
                } else {
                    showScrollToBottomButton();
                }
                addChatMessage(stringMessage, reciveMessageScrollBottom);
            }
        }
    }

    /**
     * Marks the chosen quality option with the purple background and gives the other two the
     * translucent one, then writes the matching label into both clarity views. It always closes
     * the picker first, so a mode other than 1, 2 or 3 only closes the picker and leaves buttons
     * and labels as they were.
     */
    public final void updateClarityButtons(int clarityMode){
        clarityChangedLayout.setVisibility(GONE);
        switch (clarityMode) {
        case 1:
            claritySuperText.setTextColor(getResources().getColor(R.color.white));
            claritySuperText.setBackgroundResource(R.drawable.bg_rect_stroke_purple_sloid_purple_radius_5);

            clarityHighText.setTextColor(getResources().getColor(R.color.white));
            clarityHighText.setBackgroundResource(R.drawable.bg_rect_stroke_white_sloid_translute_radius_5);

            clarityChangedSpeedView.setTextColor(getResources().getColor(R.color.white));
            clarityChangedSpeedView.setBackgroundResource(R.drawable.bg_rect_stroke_white_sloid_translute_radius_5);

            clarityView.setText("超清");
            clarityLandView.setText("超清");
            break;
        case 2:
            claritySuperText.setTextColor(getResources().getColor(R.color.white));
            claritySuperText.setBackgroundResource(R.drawable.bg_rect_stroke_white_sloid_translute_radius_5);

            clarityHighText.setTextColor(getResources().getColor(R.color.white));
            clarityHighText.setBackgroundResource(R.drawable.bg_rect_stroke_purple_sloid_purple_radius_5);

            clarityChangedSpeedView.setTextColor(getResources().getColor(R.color.white));
            clarityChangedSpeedView.setBackgroundResource(R.drawable.bg_rect_stroke_white_sloid_translute_radius_5);

            clarityView.setText("高清");
            clarityLandView.setText("高清");
            break;
        case 3:
            claritySuperText.setTextColor(getResources().getColor(R.color.white));
            claritySuperText.setBackgroundResource(R.drawable.bg_rect_stroke_white_sloid_translute_radius_5);

            clarityHighText.setTextColor(getResources().getColor(R.color.white));
            clarityHighText.setBackgroundResource(R.drawable.bg_rect_stroke_white_sloid_translute_radius_5);

            clarityChangedSpeedView.setTextColor(getResources().getColor(R.color.white));
            clarityChangedSpeedView.setBackgroundResource(R.drawable.bg_rect_stroke_purple_sloid_purple_radius_5);

            clarityView.setText("流畅");
            clarityLandView.setText("流畅");
            break;
        default:
            break;
        }
    }

    /**
     * When the clarity dialog closes without a change, the bars are shown again with the current
     * top and bottom states.
     */
    @Override
    public void onClarityNotChanged() {
        updateControlsVisibility(true, topState, bottomState);
    }


    /**
     * Both handled states call cancelTimer first. State 1 shows only the preview text over the end
     * layout, keeps both bars but hides the watch count through bottomState 3, and hides the
     * quality labels. State 2 shows the end message, removes the full-screen, quality and play
     * buttons, keeps only the top bar and stops any advert countdown. Any other value only runs
     * cancelTimer.
     */
    public void showLiveEndState(int liveEndState, String liveEndText){
        cancelTimer();
        switch (liveEndState) {
            case 1:
                // 显示预告
                this.liveEndLayout.setVisibility(VISIBLE);
                this.liveEndContentLayout.setVisibility(GONE);
                this.liveEndTopText.setVisibility(VISIBLE);
                this.liveEndTopText.setText(StringUtils.nullToEmpty(liveEndText));
                topState = 0;
                bottomState = 3;
                // Passes the current controlsShown so the bars keep their present visibility and
                // only their layout rules change.
                updateControlsVisibility(controlsShown, topState, bottomState);
                setQualityVisible(GONE);
                break;
            case 2:
                liveEndLayout.setVisibility(VISIBLE);
                liveEndContentLayout.setVisibility(VISIBLE);
                liveEndTopText.setVisibility(GONE);
                this.liveEndText.setText(StringUtils.nullToEmpty(liveEndText));
                fullScreenView.setVisibility(GONE);
                setQualityVisible(GONE);
                playView.setVisibility(GONE);
                topState = 1;
                bottomState = 3;
                updateControlsVisibility(controlsShown, topState, bottomState);
                cancelAdvertTimer();
                break;
            default:
                break;
        }
    }

    // 更新红包的显示状态
    public void updatePrizeTime(int showPrize, String time) {

        if (showPrize == 0) {
            hasPrize = true;
        } else {
            hasPrize = false;
        }

        if (bottomState == 3) {
        } else {
            if (defaultBottomVisible) {
                bottomState = 2;
            } else {
                bottomState = 1;
            }
        }
        updateControlsVisibility(controlsShown, topState, bottomState);
        prizeTimeText.setText(time);
    }

    /**
     * Same flow as updatePrizeTime, applied to the floating red prize. Again 0 means visible.
     */
    public void updateRedPrize(int showRedPrize, String forever) {
        if (showRedPrize == 0) {
            hasRedPrize = true;
        } else {
            hasRedPrize = false;
        }

        if (bottomState == 3) {
        } else {
            if (defaultBottomVisible) {
                bottomState = 2;
            } else {
                bottomState = 1;
            }
        }
        updateControlsVisibility(controlsShown, topState, bottomState);

        redPrizeText.setText(forever);
    }


    /**
     * Takes drawable resources for the portrait and the landscape share buttons, so both
     * orientations can be set in one call.
     */
    public void setShareIcons(int rShareIcon, int rLandShareIcon) {
        shareImageView.setImageResource(rShareIcon);
        landscapeShareView.setImageResource(rLandShareIcon);
    }

    @Override
    public void hideBrightness() {
        changeBrightnessLayout.setVisibility(GONE);
    }

    // 界面控件的显示与隐藏
    public void updateControlsVisibility(boolean show, int topState, int bottomState) {
        /**
         * show:是否显示
         * topState：普通模式下 0 显示上下控制栏 1 只显示上方控制栏 其他只显示下方控制栏
         * bottomState：3 不显示观看人数
         */
        if (screenMode == AliVideoPlayer.MODE_NORMAL) {// 竖屏
            // Every portrait branch hides the landscape bar. With show false, every portrait bar
            // ends up hidden whatever topState is.
            if (topState == 0) {
                topLayout.setVisibility(show ? VISIBLE : GONE);
                bottomLayout.setVisibility(show ? VISIBLE : GONE);
                landscapeTopLayout.setVisibility(GONE);
            } else if (topState == 1) {
                topLayout.setVisibility(show ? VISIBLE : GONE);
                bottomLayout.setVisibility(GONE);
                landscapeTopLayout.setVisibility(GONE);
            } else {
                topLayout.setVisibility(GONE);
                bottomLayout.setVisibility(show ? VISIBLE : GONE);
                landscapeTopLayout.setVisibility(GONE);
            }
        } else {
            // Outside normal mode the portrait bars are always hidden. topState 0 and 1 act alike
            // and show only the landscape bar when show is true, while any other value hides that
            // bar too.
            if (topState == 0) {
                topLayout.setVisibility(GONE);
                bottomLayout.setVisibility(GONE);
                landscapeTopLayout.setVisibility(show ? VISIBLE : GONE);
            } else if (topState == 1) {
                topLayout.setVisibility(GONE);
                bottomLayout.setVisibility(GONE);
                landscapeTopLayout.setVisibility(show ? VISIBLE : GONE);
            } else {
                topLayout.setVisibility(GONE);
                bottomLayout.setVisibility(GONE);
                landscapeTopLayout.setVisibility(GONE);
            }
        }

        // 竖屏
        if (screenMode == AliVideoPlayer.MODE_NORMAL) {
            // In portrait the watch count takes the bars' place: it appears only when they hide,
            // and the prize, red prize and H5 image are hidden along with them. When the bars
            // show, those overlays keep whatever visibility they already had.
            if (show) {
                watchNumLayout.setVisibility(GONE);
            } else {
                watchNumLayout.setVisibility(VISIBLE);
                if (bottomState == 3){
                    watchNumText.setVisibility(GONE);
                } else if (showWatchNum == 1) {
                    watchNumText.setVisibility(VISIBLE);
                } else {
                    watchNumText.setVisibility(GONE);
                }

                // 暂时隐藏
                prizeLayout.setVisibility(GONE);
                redPrizeLayout.setVisibility(GONE);
                h5VerticalLayout.setVisibility(GONE);
            }
        } else {
            // In landscape the watch-count layout stays visible and only its text changes. With
            // show false and a bottomState outside 1 to 3, the text is left as it was. Example:
            // show false, bottomState 2 and showWatchNum 1 display the count.
            watchNumLayout.setVisibility(VISIBLE);
            if (show) {
                watchNumText.setVisibility(GONE);
            } else if (bottomState == 1) {
                if (showWatchNum == 1) {
                    watchNumText.setVisibility(VISIBLE);
                } else {
                    watchNumText.setVisibility(GONE);
                }
            } else if (bottomState == 2){
                if (showWatchNum == 1) {
                    watchNumText.setVisibility(VISIBLE);
                } else {
                    watchNumText.setVisibility(GONE);
                }
            } else if (bottomState == 3){
                watchNumText.setVisibility(GONE);
            }

            // In landscape, the prize, red prize and H5 overlays follow their flags whether or not
            // the bars are shown.
            if (hasPrize) {
                prizeLayout.setVisibility(VISIBLE);
            } else {
                prizeLayout.setVisibility(GONE);
            }

            if (hasRedPrize) {
                redPrizeLayout.setVisibility(VISIBLE);
            } else {
                redPrizeLayout.setVisibility(GONE);
            }

            if (h5VerticalVisible) {
                h5VerticalLayout.setVisibility(VISIBLE);
            } else {
                h5VerticalLayout.setVisibility(GONE);
            }

        }

        // Storing show here is what makes the toggles on the video surface work. Showing restarts
        // the three-second auto-hide, and hiding cancels it so a stale countdown cannot fire
        // later.
        controlsShown = show;
        if (show) {
            restartHideControlsTimer();
        } else {
            cancelHideControlsTimer();
        }
    }

    @Override
    public void hideSeekProgress() {
        changePositionLayout.setVisibility(GONE);
    }

    /**
     * 广告显示状态
     * @param advertType 1 为图片广告 2为直播结束（预告）
     */
    public void showAdvert(int advertType, int countDownTime, String advertImage, String advertTime, String advert, AdvertListener listener) {
        // Type 1 shows the advert image and countdown with only the top bar, and bottomState 3
        // hides the watch count. Type 2 reuses live-end state 1 with the advert text. The timer
        // starts after the switch for every type, unknown ones included, and replaces any timer
        // already running.
        switch (advertType) {
            case 1:
                this.countDownLayout.setVisibility(VISIBLE);
                watchNumLayout.setVisibility(GONE);
                topState = 1;// 顶部菜单显示返回和分享
                bottomState = 3;// 下方什么按钮都不显示
                updateControlsVisibility(controlsShown, topState, bottomState);
                ImageLoader.displayImage(getContext(), advertImage, advertImageView, 0);
                // countDownTime is in seconds. For example, 90 is formatted from 90000 ms.
                countDownText.setText(TimeUtil.format(countDownTime * 1000));
                break;
            case 2:
                showLiveEndState(1, advert);
                break;
            default:
                break;
        }

        startAdvertTimer(advertType, countDownTime, advertTime, listener);
    }

    /**
     * Nulling the field means a later cancel, or the cancel inside startAdvertTimer, skips a timer
     * that is already stopped. Calling this again when no timer exists does nothing.
     */
    public void cancelAdvertTimer(){
        if (advertTimer != null) {
            advertTimer.cancel();
            advertTimer = null;
        }
    }

    @Override
    public void hideVolume() {
        changeVolumeLayout.setVisibility(GONE);
    }

    /**
     * Must be set before setNiceVideoPlayer for that method to apply a default source.
     */
    public void setClarityList(List<QualityItem> clarityList) {
        this.clarityList = clarityList;
    }

    // 切换播放源
    public void switchClarity(int clarityIndex){
        // clarityIndex is one-based, so mode 2 plays clarityList.get(1). A null list, an index
        // outside 1 to size, or a null entry leaves playback untouched. Otherwise the player is
        // reset, given the new URL and started.
        if (clarityList!= null && clarityIndex >= 1 && clarityIndex <= clarityList.size()) {
            QualityItem clarityInfo = clarityList.get(clarityIndex - 1);
            if (clarityInfo != null) {
                niceVideoPlayer.reset();
                niceVideoPlayer.setUp(clarityInfo.url, null);
                niceVideoPlayer.start();// 复位，再次开启
            }
        }
    }

    /**
     * Stores the flag first so a later landscape redraw can show the H5 image. The image appears
     * or disappears at once only in full-screen mode. The image is reloaded, and the page URL
     * replaced, only when they differ from the stored values, and turning the feature off keeps
     * both URLs.
     */
    public void setH5Vertical(boolean h5Vertical, String h5VerticalUrl, String url){
        this.h5VerticalVisible = h5Vertical;
        if (h5Vertical) {
            if (screenMode == AliVideoPlayer.MODE_FULL_SCREEN) {
                h5VerticalLayout.setVisibility(VISIBLE);
            }
            if (! TextUtils.equals(this.h5VerticalUrl,h5VerticalUrl)) {
                ImageLoader.displayImage(context3, h5VerticalUrl, h5VerticalImage, 0);
                this.h5VerticalUrl = h5VerticalUrl;
            }

            if (! TextUtils.equals(this.h5WebUrl, url)) {
                this.h5WebUrl = url;
            }

        }else {
            if (screenMode == AliVideoPlayer.MODE_FULL_SCREEN) {
                h5VerticalLayout.setVisibility(GONE);
            }
            h5VerticalVisible = false;
        }
    }

    /**
     * Returns the current text of the comment box, which setEditContent can replace.
     */
    public String getEidtContent(){
        return this.askText.getText().toString();
    }

    public ImageView getIgvPlay(){
        return this.playView;
    }

    /**
     * Cancels first so a pending countdown cannot fire early. It then starts the shared instance
     * for three seconds with one-second ticks, which are ignored.
     */
    public final void restartHideControlsTimer() {
        cancelHideControlsTimer();
        if (hideControlsTimer == null) {
            hideControlsTimer = new HideControlsTimer(this, 3000L, 1000L);
        }
        hideControlsTimer.start();
    }

    /**
     * screenMode is stored before anything is redrawn, because updateControlsVisibility and the
     * chat methods branch on it.
     */
    @Override
    public void onPlayerModeChanged(int playerMode) {
        screenMode = playerMode;
        switch (playerMode) {
            case AliVideoPlayer.MODE_NORMAL:
                // Returning to normal mode sets bottomState to 1, replacing a 3 left by an end or
                // advert state. It hides the prize overlays, moves the share prize to 22dp and
                // closes the chat drawer without animation. It then gives the video the full
                // screen width with no right margin, since the drawer fraction is 0.
                bottomState = 1;
                updateControlsVisibility(controlsShown, topState, 1);
                prizeLayout.setVisibility(GONE);
                redPrizeLayout.setVisibility(GONE);
                // 设置分享红包位置
                MarginLayoutParams sharePrizeLP = (MarginLayoutParams) sharePrizeView.getLayoutParams();
                sharePrizeLP.setMargins(0, ScreenUtils.dp2px(context3, 22), 0, 0);
                sharePrizeView.setLayoutParams(sharePrizeLP);

                chatOpenView.setTag("1");
                chatOpenView.setBackgroundResource(R.mipmap.icon_live_room_show_chat_lan);
                drawerLayout.closeDrawer(Gravity.END, false);
                updateDrawerWidth(screenWidth, ScreenUtils.dp2px(context3, 180), 0);
                break;
            // Entering full screen keeps bottomState 3 if it is set, then opens the chat drawer at
            // once. The width comes from screenHeight because the landscape width is the portrait
            // height. Example: on a 1080 by 2340 display at density 3, the content is 2340 minus
            // 540 = 1800 px wide with a 540 px right margin.
            case AliVideoPlayer.MODE_FULL_SCREEN:
                if (bottomState == 3) {
                } else {
                    if (defaultBottomVisible) {
                        bottomState = 2;
                    } else {
                        bottomState = 1;
                    }
                }
                updateControlsVisibility(controlsShown, topState, bottomState);
                // 设置分享红包位置
                MarginLayoutParams sharePrizeLP2 = (MarginLayoutParams) sharePrizeView.getLayoutParams();
                sharePrizeLP2.setMargins(0, ScreenUtils.dp2px(context3, 35), 0, 0);
                sharePrizeView.setLayoutParams(sharePrizeLP2);

                updateDrawerWidth(screenHeight, ScreenUtils.dp2px(context3, 180), 1);
                chatOpenView.setTag("2");
                chatOpenView.setBackgroundResource(R.mipmap.icon_live_room_close_chat_lan);
                drawerLayout.openDrawer(Gravity.END, false);
                break;
            // The tiny window only makes the back button visible, and the bar states are left
            // untouched.
            case AliVideoPlayer.MODE_TINY_WINDOW:
                backView.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * screenMode1 is the open fraction of the drawer from 0 to 1, not a mode. The player view and
     * the content area give up paddingTop times that fraction to the drawer. Mode changes call
     * this with 0 or 1, and drawer slides pass the live offset.
     */
    public final void updateDrawerWidth(int mWidth, float paddingTop, float screenMode1) {
        niceVideoPlayer.setViewSize(mWidth, paddingTop * screenMode1);

        MarginLayoutParams layoutParams = (MarginLayoutParams) contentLayout.getLayoutParams();
        layoutParams.width = (int) (mWidth - paddingTop * screenMode1);
        layoutParams.rightMargin = (int) (paddingTop * screenMode1);
        contentLayout.setLayoutParams(layoutParams);
    }

    /**
     * Cancels any running advert timer and builds a new one. A fresh one-element array per timer
     * records whether onAdvertStart has been sent, so each advert reports its start at most once.
     */
    public void startAdvertTimer(int advertType, int countDownTime, String advertTime, AdvertListener listener) {

        if (advertTimer != null) {
            advertTimer.cancel();
        }

        // [0]: 是否已通知广告开始
        boolean[] advertFinished = {false};
        // Converts countDownTime from seconds to milliseconds and ticks once a second.
        advertTimer = new AdvertCountDownTimer(this, advertTime, advertType, advertFinished, listener, countDownTime * 1000, 1000);
        advertTimer.start();
    }

    /**
     * An inner class, so it writes the enclosing controller's fields directly as well as through
     * the controller reference. When startAdvertTimer builds it, both point at the same instance.
     */
    public class AdvertCountDownTimer extends CountDownTimer {
        public LivePlayerController controller;
        public String advertTime;
        public AdvertListener advertListener;
        public boolean[] advertFinished;
        public int advertType;

        public AdvertCountDownTimer(LivePlayerController controller, String advertTime, int advertType, boolean[] advertFinished, AdvertListener listener, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.controller = controller;
            this.advertTime = advertTime;
            this.advertType = advertType;
            this.advertFinished = advertFinished;
            this.advertListener = listener;
        }

        /**
         * Only image adverts update the screen. advertTime, in seconds, marks how long before the
         * end the start text takes over. With advertTime 10, once fewer than 10000 ms remain, the
         * image and countdown hide and the start text shows. advertTime must parse as a long,
         * since parseLong runs on every tick.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            Logger.i("live_time", "tick_time = " + TimeUtil.format(millisUntilFinished));
            Logger.i("live_time", "tick_time millisUntilFinished = " + millisUntilFinished / 1000);
            Logger.i("live_time", "tick_time advertTime = " + advertTime);

            if (advertType == 1){
                // 显示倒计时
                countDownText.setText(TimeUtil.format(millisUntilFinished));
                advertTimeText.setText("即将开始 " + TimeUtil.format(millisUntilFinished));
                if (advertTime != null) {
                    long advertTimelong = Long.parseLong(advertTime);
                    // 剩余时间小于广告时间时隐藏倒计时
                    if ((advertTimelong * 1000) > millisUntilFinished) {
                        countDownContainer.setVisibility(GONE);
                        advertImageView.setVisibility(GONE);
                        countDownText.setVisibility(GONE);
                        advertTimeText.setVisibility(VISIBLE);
                        // The first tick past the threshold switches to both bars without the
                        // watch count and calls onAdvertStart exactly once. Later ticks only
                        // refresh the countdown text, and the listener must be non-null here.
                        if (!advertFinished[0]) {
                            topState = 0;
                            bottomState = 3;
                            updateControlsVisibility(controlsShown, topState, bottomState);
                            advertListener.onAdvertStart();
                            advertFinished[0] = true;
                        }
                    }
                }
            }
        }

        /**
         * For image adverts, onRelease first resets the states, bars and timers, then the listener
         * gets onAdvertEnd, and the bars are redrawn with the recomputed bottomState. Other types
         * only release and notify. onRelease also cancels this already finished timer and clears
         * the field.
         */
        @Override
        public void onFinish() {
            if (advertType == 1) {
                countDownText.setText(TimeUtil.format(0L));
                controller.onRelease();
                advertListener.onAdvertEnd();
                topState = 0;
                if (bottomState == 3) {
                } else {
                    if (defaultBottomVisible) {
                        bottomState = 2;
                    } else {
                        bottomState = 1;
                    }
                }
                controller.updateControlsVisibility(controller.controlsShown, controller.topState, controller.bottomState);
            } else {
                controller.onRelease();
                advertListener.onAdvertEnd();
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Preparing, playing and buffering while playing show the pause icon and report 1. Paused
        // and buffering while paused show the play icon and report 2. Error shows the error
        // layout, and completed hides the controls.
        switch (playState) {
            // Preparing also clears any leftover error or completed panel and redraws the bars
            // with the current states.
            case AliVideoPlayer.STATE_PREPARING:
                loadingLayout.setVisibility(VISIBLE);
                loadText.setText("正在准备...");
                errorLayout.setVisibility(GONE);
                completedLayout.setVisibility(GONE);
                updateControlsVisibility(controlsShown, topState, bottomState);
                playView.setImageResource(R.mipmap.icon_live_room_pause);
                if (this.playPauseListener != null) {
                    playPauseListener.onPlayPauseChanged(1);
                }
                break;
            // The progress timer starts only once the source is prepared.
            case AliVideoPlayer.STATE_PREPARED:
                startProgressTimer();
                break;
            case AliVideoPlayer.STATE_PLAYING:
                loadingLayout.setVisibility(GONE);
                playView.setImageResource(R.mipmap.icon_live_room_pause);
                if (this.playPauseListener != null) {
                    playPauseListener.onPlayPauseChanged(1);
                }
                // Playing restarts auto-hide so the controls fade out. Pausing, and buffering
                // while paused, cancel it so the controls stay up.
                restartHideControlsTimer();
                break;
            case AliVideoPlayer.STATE_PAUSED:
                loadingLayout.setVisibility(GONE);
                playView.setImageResource(R.mipmap.icon_live_room_play);
                if (this.playPauseListener != null) {
                    playPauseListener.onPlayPauseChanged(2);
                }
                cancelHideControlsTimer();
                break;
            case AliVideoPlayer.STATE_BUFFERING_PLAYING:
                loadingLayout.setVisibility(VISIBLE);
                loadText.setText("正在缓冲...");
                playView.setImageResource(R.mipmap.icon_live_room_pause);
                if (this.playPauseListener != null) {
                    playPauseListener.onPlayPauseChanged(1);
                }
                restartHideControlsTimer();
                break;
            case AliVideoPlayer.STATE_BUFFERING_PAUSED:
                loadingLayout.setVisibility(VISIBLE);
                loadText.setText("正在缓冲...");
                playView.setImageResource(R.mipmap.icon_live_room_play);
                if (this.playPauseListener != null) {
                    playPauseListener.onPlayPauseChanged(2);
                }
                cancelHideControlsTimer();
                break;
            // On error, cancelTimer runs before the bars are redrawn and the error panel is shown.
            // On completion the bars are simply hidden.
            case AliVideoPlayer.STATE_ERROR:
                cancelTimer();
                updateControlsVisibility(controlsShown, topState, bottomState);
                this.errorLayout.setVisibility(VISIBLE);
                break;
            case AliVideoPlayer.STATE_COMPLETED:
                cancelTimer();
                updateControlsVisibility(false, topState, bottomState);
                break;
            default:
                break;
        }

        // The host listener receives every state, including those without a case above, after this
        // controller has updated its own views.
        if (this.playStateListener != null) {
            playStateListener.onPlayStateChanged(playState);
        }
    }

    /**
     * Builds both animators again on each call and starts the slide-in. The view becomes visible,
     * slides from 137dp right of its place back to 0 over one second, waits ten seconds on the
     * main scheduler, then slides out and is hidden by the hide animator's end listener.
     */
    public void animatePrizeButton(){
        hidePrizeAnimator = ObjectAnimator.ofFloat(sharePrizeView, "translationX", 0, ScreenUtils.dp2px(context3, 137.0));
        // 设置动画时间
        hidePrizeAnimator.setDuration(1000);
        hidePrizeAnimator.setInterpolator(new DecelerateInterpolator());
        hidePrizeAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                sharePrizeView.setVisibility(GONE);
            }
        });

        showPrizeAnimator = ObjectAnimator.ofFloat(sharePrizeView, "translationX", ScreenUtils.dp2px(context3, 137.0), 0);
        // 设置动画时间
        showPrizeAnimator.setDuration(1000);
        showPrizeAnimator.setInterpolator(new DecelerateInterpolator());
        showPrizeAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                sharePrizeView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // 延迟10秒后执行隐藏动画
                rx.Observable.timer(10L, TimeUnit.SECONDS)
                        .observeOn(MainScheduler.getScheduler())
                        .subscribe(new rx.functions.Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                hidePrizeAnimator.start();
                            }
                        }, new rx.functions.Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });
            }
        });
        showPrizeAnimator.start();
    }

    /**
     * Returns the controller to its defaults. It stops the progress, auto-hide and advert timers
     * and restores topState 0 and bottomState 2. It then redraws with the bars shown, which sets
     * controlsShown back to true and restarts the auto-hide just cancelled. Finally it hides every
     * overlay and reapplies the clarity highlight from clarityMode.
     */
    @Override
    public void onRelease() {
        controlsShown = false;
        cancelTimer();
        cancelHideControlsTimer();
        cancelAdvertTimer();
        topState = 0;
        bottomState = 2;
        updateControlsVisibility(true, 0, 2);
        this.watchNumLayout.setVisibility(VISIBLE);
        if (showWatchNum == 1) {
            this.watchNumText.setVisibility(VISIBLE);
        }else {
            this.watchNumText.setVisibility(GONE);
        }
        this.prizeLayout.setVisibility(GONE);
        this.redPrizeLayout.setVisibility(GONE);
        this.h5VerticalLayout.setVisibility(GONE);
        this.countDownLayout.setVisibility(GONE);
        this.loadingLayout.setVisibility(GONE);
        this.errorLayout.setVisibility(GONE);
        this.completedLayout.setVisibility(GONE);
        updateClarityButtons(clarityMode);

        // end() moves a running animator to its final value and runs its end listener. Ending the
        // hide animator leaves the view gone, and ending the show animator still schedules the
        // ten-second hide.
        if (showPrizeAnimator != null && hidePrizeAnimator != null) {
            // 如果动画正在执行，停止动画，还原view的位置
            if (showPrizeAnimator.isRunning()) {
                showPrizeAnimator.end();
                showPrizeAnimator = null;
            }
            if (hidePrizeAnimator.isRunning()) {
                hidePrizeAnimator.end();
                hidePrizeAnimator = null;
            }
        }
    }

    @Override
    public void showBrightness(int newBrightness) {
        changeBrightnessLayout.setVisibility(VISIBLE);
        changeBrightnessProgress.setProgress(newBrightness);
    }

    /**
     * progress is a percentage of duration. With a duration of 600000 ms and progress 25, the
     * label shows the time for 150000 ms.
     */
    @Override
    public void showSeekProgress(long duration, int progress) {
        changePositionLayout.setVisibility(VISIBLE);
        changePositionText.setText(TimeUtil.formatTime((long) (duration * progress / 100.0F)));
        changePositionProgress.setProgress(progress);
    }

    @Override
    public void showVolume(int newVolume) {
        changeVolumeLayout.setVisibility(VISIBLE);
        changeVolumeProgress.setProgress(newVolume);
    }

    /**
     * Handles every bound widget and identifies the source by comparing it with the fields. Back,
     * share and the clarity label each accept either the portrait or the landscape copy.
     */
    @Override
    public void onClick(View v) {
        if (v == backView | v ==  landscapeBackView){
            if (niceVideoPlayer.isFullScreen()) {
                niceVideoPlayer.exitFullScreen();
            } else if (niceVideoPlayer.isTinyWindow()) {
                niceVideoPlayer.exitTinyWindow();
            } else {
                if (controlClickListener != null) {
                    controlClickListener.onBackClicked();
                }
            }
        } else if (v == shareImageView |v ==  landscapeShareView ){
            if (controlClickListener != null) {
                controlClickListener.onShareClicked();
            }
        } else if (v == playView){
            if (niceVideoPlayer.isPlaying() || niceVideoPlayer.isPreparing()) {
                niceVideoPlayer.pause();
            } else if (niceVideoPlayer.isCompleted() || niceVideoPlayer.isError()) {
                niceVideoPlayer.retry();
            } else {
                niceVideoPlayer.start();
            }
        } else if (v == fullScreenView){
            // The full-screen button does nothing in states other than normal, tiny window or full
            // screen.
            if (niceVideoPlayer.isNormalState() || niceVideoPlayer.isTinyWindow()) {
                niceVideoPlayer.enterFullScreen();
            } else if (niceVideoPlayer.isFullScreen()) {
                niceVideoPlayer.exitFullScreen();
            }
        } else if (v == playTouchLayout){
            // A tap on the video toggles the bars, and updateControlsVisibility records the new
            // state.
            updateControlsVisibility(!controlsShown, topState, bottomState);

        } else if (v == retryView){
            niceVideoPlayer.retry();
        } else if (v == replayView){
            retryView.performClick();
        } else if (v == shareButton){
            Toast.makeText(context3, "分享", Toast.LENGTH_SHORT).show();
        } else if (v == clarityView | v == clarityLandView){// 切换清晰度
            // Opening the picker also toggles the bars, so bars that were visible hide while the
            // picker is up.
            clarityChangedLayout.setVisibility(VISIBLE);
            updateControlsVisibility(!controlsShown, topState, bottomState);

        } else if (v == clarityChangedLayout){
            clarityChangedLayout.setVisibility(GONE);
        } else if (v == clarityChangedCloseView){
            clarityChangedLayout.setVisibility(GONE);
        } else if (v == claritySuperText){// 1 为超清、2高清、3流畅
            // Tapping the current quality again does nothing. Otherwise clarityMode changes before
            // switchClarity reads it, then the buttons and labels are refreshed and the picker
            // closes.
            if (clarityMode != 1) {
                clarityMode = 1;
                switchClarity(clarityMode);
                updateClarityButtons(clarityMode);
                clarityChangedLayout.setVisibility(GONE);
            }
        } else if (v == clarityHighText){
            if (clarityMode != 2) {
                clarityMode = 2;
                switchClarity(clarityMode);
                updateClarityButtons(clarityMode);
                clarityChangedLayout.setVisibility(GONE);
            }
        } else if (v == clarityChangedSpeedView){
            if (clarityMode != 3) {
                clarityMode = 3;
                switchClarity(clarityMode);
                updateClarityButtons(clarityMode);
                clarityChangedLayout.setVisibility(GONE);
            }
        } else if (v == h5WebCloseView) {
            // Only a visible panel is slid away, by half the screen width over 300 ms. The
            // animator is built once, and an animation already running is not restarted, so
            // repeated taps are absorbed.
            if (h5WebLayout.getVisibility() == VISIBLE) {
                if (h5HideAnimator == null) {
                    h5HideAnimator = ObjectAnimator.ofFloat(h5WebView, "translationX", 0, ScreenUtils.getScreenWidth(context3)/2 * 1.0f); //隐藏动画
                h5HideAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        h5WebLayout.setVisibility(GONE);
                    }
                });
                }
                h5HideAnimator.setInterpolator(new LinearInterpolator());
                h5HideAnimator.setDuration(300);
                if (!h5HideAnimator.isRunning()) {
                    h5HideAnimator.start();
                }
            }
        } else if (v == h5VerticalImage) {
            // The panel opens only from GONE, sliding back from half the screen width. When the
            // animation starts, the bars hide, the panel shows, and the page is loaded only if the
            // view's URL differs from h5WebUrl, so reopening keeps the page already loaded.
            if (h5WebLayout.getVisibility() == GONE) {
                if (h5ShowAnimator == null) {
                    h5ShowAnimator = ObjectAnimator.ofFloat(h5WebView,
                            "translationX", ScreenUtils.getScreenWidth(context3)/2 * 1.0f, 0);//显示
                h5ShowAnimator.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        updateControlsVisibility(false, topState, bottomState);
                        h5WebLayout.setVisibility(VISIBLE);
                        if (!TextUtils.equals(h5WebView.getUrl(), h5WebUrl)) {
                            h5WebView.loadUrl(h5WebUrl);
                        }
                    }
                });
                }
                h5ShowAnimator.setInterpolator(new LinearInterpolator());
                h5ShowAnimator.setDuration(300);
                if (!h5ShowAnimator.isRunning()) {
                    h5ShowAnimator.start();
                }
            }
        } else if (v == h5VerticalCloseView){
            // The host is told first. The H5 image is then turned off while the stored image and
            // page URLs are kept.
            if (controlClickListener != null) {
                controlClickListener.onH5Closed();
            }
            setH5Vertical(false, h5VerticalUrl, h5WebUrl);
        } else if (v == sharePrizeView){
            if (controlClickListener != null) {
                controlClickListener.onShareClicked();
            }
        } else if (v == chatOpenView){
            // Taps are ignored while the drawer is being dragged or is settling, because
            // drawerState comes from the drawer listener. The tag decides the direction, the
            // drawer animates, the host hears the new state, and the bars toggle.
            if (drawerState == DrawerLayout.STATE_IDLE) {
                // 1显示聊天2不显示
                if (TextUtils.equals((String) chatOpenView.getTag(), "1")) {
                    chatOpenView.setTag("2");
                    chatOpenView.setBackgroundResource(R.mipmap.icon_live_room_close_chat_lan);
                    drawerLayout.openDrawer(Gravity.END, true);
                    if (openChatListener != null) {
                        openChatListener.onOpenChatChanged(true);
                    }
                } else {
                    chatOpenView.setTag("1");
                    chatOpenView.setBackgroundResource(R.mipmap.icon_live_room_show_chat_lan);
                    drawerLayout.closeDrawer(Gravity.END, true);
                    if (openChatListener != null) {
                        openChatListener.onOpenChatChanged(false);
                    }
                }
                updateControlsVisibility(!controlsShown, topState, bottomState);
            }

        } else if (v == scrollToBottomView){
            // Jumps to the position equal to the message count, as addChatMessage does. The scroll
            // listener then hides this button once the end of the list is in view.
            chatRecyclerView.scrollToPosition(chatAdapter.getData().size());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    /**
     * Retries first after an error or completion, then seeks to a percentage of the duration. For
     * example, progress 40 on a 500000 ms duration seeks to 200000 ms. The auto-hide countdown
     * then restarts.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (niceVideoPlayer.isError() || niceVideoPlayer.isCompleted()) {
            niceVideoPlayer.retry();
        }
        long position = (long) (niceVideoPlayer.getDuration() * seekBar.getProgress() / 100f);
        niceVideoPlayer.seekTo(position);
        restartHideControlsTimer();
    }

    @Override
    public void onClarityChanged(int position) {
    }

    @Override
    public void updateProgress() {

    }

    @Override
    public void setTitle(String title) {

    }

    @Override
    public void setLenght(long length) {

    }

    @Override
    public void setImage(@DrawableRes int resId) {

    }

    /**
     * This controller has no cover image, so callers always get null.
     */
    @Override
    public ImageView getCoverImage() {
        return null;
    }

    /**
     * Keeps the instance so restartHideControlsTimer can reuse it, and does nothing before the
     * first restart.
     */
    public final void cancelHideControlsTimer() {
        if (hideControlsTimer != null) {
            hideControlsTimer.cancel();
        }
    }

    // 开关 评论控制键
    public void setOpenChatClickListener(OpenChatListener listener) {
        // The host hears true when the chat button opens the drawer and false when it closes it.
        // Drawer changes made by onPlayerModeChanged are not reported.
        this.openChatListener = listener;
    }

    public OpenChatListener openChatListener;

    public interface OpenChatListener {
        void onOpenChatChanged(boolean open);
    }

    /**
     * Both callbacks are invoked without a null check, so startAdvertTimer needs a listener.
     * onAdvertStart fires only for image adverts that have an advertTime.
     */
    public interface AdvertListener {
        void onAdvertStart();
        void onAdvertEnd();
    }

    // 评论监听器
    public void setCommentClickListener(OnClickListener onClickListener) {
        // The comment box is not wired to this controller's onClick, so this handler alone decides
        // what a tap on it does.
        this.askText.setOnClickListener(onClickListener);
    }

    public void hideScrollToBottomButton(){
        scrollToBottomView.setVisibility(GONE);
    }

    public void showScrollToBottomButton(){
        scrollToBottomView.setVisibility(VISIBLE);
    }

    // 设置清晰度显示
    public void setQualityVisible(int visible){
        // Takes a View visibility constant and applies it to the portrait and landscape labels
        // together.
        clarityView.setVisibility(visible);
        clarityLandView.setVisibility(visible);
    }


    public void setEditContent(String content){
        this.askText.setText(content);
    }

    /**
     * Sets a default source only when more than one quality exists, using currentClarityIndex as a
     * zero-based index. setClarityList must therefore be called first.
     */
    @Override
    public void setNiceVideoPlayer(IVideoPlayer videoPlayer) {
        super.setNiceVideoPlayer(videoPlayer);
        if (clarityList != null && clarityList.size() > 1) {
            // 设置默认的播放源
            niceVideoPlayer.setUp(clarityList.get(currentClarityIndex).url, null);
        }
    }

    /**
     * Closes the quality picker and the web panel by simulating taps on their close controls, and
     * reports whether either was open. The web panel becomes GONE only after its 300 ms animation,
     * but this returns right away.
     */
    public boolean closeOverlays() {
        boolean closed = false;
        if (clarityChangedLayout.getVisibility() == VISIBLE) {
            clarityChangedCloseView.performClick();
            closed = true;
        }

        if (h5WebLayout.getVisibility() == VISIBLE) {
            h5WebCloseView.performClick();
            closed = true;
        }

        return closed;
    }

    // 播放状态监听器
    public PlayStateListener playStateListener;

    /**
     * Receives every play state after the controller's own handling in onPlayStateChanged.
     */
    public void setPlayStateChangedListener(PlayStateListener listener) {
        this.playStateListener = listener;
    }

    // 播放状态监听器
    public interface PlayStateListener {
        /**
         * 播放状态改变回调
         */
        void onPlayStateChanged(int status);
    }

    // 视频暂停播放监听器
    public PlayPauseListener playPauseListener;

    public void setOnPlayOrPauseListenner(PlayPauseListener playPauseListener) {
        this.playPauseListener = playPauseListener;
    }

    // 播放暂停状态监听器
    public interface PlayPauseListener {
        /**
         * 暂停状态状态改变回调
         */
        void onPlayPauseChanged(int status);
    }

    // 事件点击监听器
    public ControlClickListener controlClickListener;

    /**
     * Every call site checks this listener for null, so setting one is optional.
     */
    public void setOnClickListenner(ControlClickListener clickListener) {
        this.controlClickListener = clickListener;
    }

    // 点击监听
    public interface ControlClickListener {
        void onBackClicked();
        void onShareClicked();
        void onH5Closed();
    }

    /**
     * Configures the H5 panel's web view once, from initViews. It turns on JavaScript and DOM
     * storage, turns off zoom and sets an 8 MB app cache in the app's private cache directory. It
     * also uses a wide viewport with a single-column layout, and on Lollipop and later it allows
     * mixed content in compatibility mode and third-party cookies.
     */
    public final void initWebView() {
        final WebSettings webSettings = h5WebView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true); // 支持js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webSettings.setSupportZoom(false); // 限制网页放大
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024); // 缓存最多可以有8M
        // getDir creates the directory if it does not exist yet, so the cache path is usable at
        // once.
        String appCachePath = context3.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);// 可以读取文件缓存
        webSettings.setAppCacheEnabled(true);// 开启AppCache缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);  // 根据cache-control的进行缓存
        webSettings.setDomStorageEnabled(true); // Web Storage
        // 是否使用overview mode 加载页面
        webSettings.setLoadWithOverviewMode(true);

        // 设置使用的是 SINGLE_COLUMN_LAYOUT
        webSettings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setUseWideViewPort(true);// 设置是否允许webview使用其视口的HTML元标记

        // 让该WebView支持http和https
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(h5WebView, true);
        }

        // The client cancels loading on any certificate error and keeps every navigation inside
        // this view. http and https links load in h5WebView, and any other scheme is consumed
        // because true is returned.
        h5WebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时停止加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) { //自己处理http或https的跳转请求
                    h5WebView.loadUrl(url);//让 webview自己处理
                    return true;
                }
                return true;//false:让系统处理，比如拨打电话。true:自己处理
            }
        });
    }

    /**
     * Runs once from the constructor. It inflates the layout into this view, looks up the widgets,
     * configures the web view, wires the listeners, sets up the drawer and finally builds the chat
     * adapter. The chat and drawer methods therefore depend on it having run.
     */
    public final void initViews() {
        LayoutInflater.from(context3).inflate(R.layout.item_ali_player_control, this, true);
        drawerLayout = findViewById(R.id.drawlayout);
        contentLayout = findViewById(R.id.flayoutContent);
        chatRecyclerView = findViewById(R.id.slideRclView);
        chatSlideLayout = findViewById(R.id.flayoutSlide);
        scrollToBottomView = findViewById(R.id.igvScrollTobottom);
        askText  = findViewById(R.id.txtAsk);
        // 调节聊天占用布局宽度
        ViewGroup.LayoutParams paramsSlide = chatSlideLayout.getLayoutParams();
        // 180dp matches the amount updateDrawerWidth reserves for a fully open drawer, so the chat
        // panel exactly fills the margin it leaves.
        paramsSlide.width = (ScreenUtils.dp2px(context3, 180));
        chatSlideLayout.setLayoutParams(paramsSlide);

        playTouchLayout = findViewById(R.id.rllayoutPlay);
        playTouchLayout.setOnTouchListener(this);
        topLayout = findViewById(R.id.top);
        backView = findViewById(R.id.igvBack);
        shareImageView = findViewById(R.id.igvShare);
        chatOpenView = findViewById(R.id.txtChatOpen);
        // 横屏顶部布局
        landscapeTopLayout = findViewById(R.id.topLandspace);
        landscapeBackView = findViewById(R.id.igvBackLand);
        landscapeShareView = findViewById(R.id.igvShareLand);
        clarityLandView = findViewById(R.id.txtClarityLand);

        bottomLayout = findViewById(R.id.bottom);
        fullScreenView = findViewById(R.id.full_screen);
        playView = findViewById(R.id.igvPlay);
        clarityView = findViewById(R.id.txtClarity);

        loadingLayout = findViewById(R.id.loading);
        loadText = findViewById(R.id.load_text);
        countDownLayout = findViewById(R.id.rlayoutCountDown);
        advertImageView = findViewById(R.id.igvPic);
        countDownText = findViewById(R.id.txtCountDown);
        advertTimeText = findViewById(R.id.txtTimeAdvert);
        countDownContainer = findViewById(R.id.llayoutCountDown);
        watchNumLayout = findViewById(R.id.rlayoutWatchNum);
        h5VerticalLayout = findViewById(R.id.flayoutH5Vertical);
        h5VerticalImage = findViewById(R.id.igvH5Vertical);
        h5VerticalCloseView = findViewById(R.id.igvH5VerticalClose);

        watchNumText = findViewById(R.id.txtWatchNum);
        // 红包
        prizeLayout = findViewById(R.id.llayoutPrize);
        prizeTimeText = findViewById(R.id.txtPrizeTime);
        redPrizeLayout = findViewById(R.id.llayoutRedPrize);
        redPrizeText = findViewById(R.id.txtRedPrize);

        changePositionLayout = findViewById(R.id.change_position);
        changePositionText = findViewById(R.id.change_position_current);
        changePositionProgress = findViewById(R.id.change_position_progress);
        changeBrightnessLayout = findViewById(R.id.change_brightness);
        changeBrightnessProgress = findViewById(R.id.change_brightness_progress);
        changeVolumeLayout = findViewById(R.id.change_volume);
        changeVolumeProgress = findViewById(R.id.change_volume_progress);
        errorLayout = findViewById(R.id.error);
        liveEndLayout = findViewById(R.id.rlayoutLiveEnd);
        liveEndContentLayout = findViewById(R.id.llayoutLiveEnd);
        liveEndText = findViewById(R.id.txtLiveEnd);
        liveEndTopText = findViewById(R.id.txtLiveEndTop);
        retryView = findViewById(R.id.retry);
        completedLayout = findViewById(R.id.completed);
        replayView = findViewById(R.id.replay);
        shareButton = findViewById(R.id.share);

        // 分享红包
        sharePrizeView = findViewById(R.id.igvSharePrize);

        // 清晰度省布局初始化
        clarityChangedLayout = findViewById(R.id.rlayoutClarityChanged);
        clarityChangedCloseView = findViewById(R.id.igvClarityChangedClose);
        claritySuperText = findViewById(R.id.txtClarityChangedSuper);
        clarityHighText = findViewById(R.id.txtClarityChangedHight);
        clarityChangedSpeedView = findViewById(R.id.txtClarityChangedSpeed);

        // H5视图
        h5WebLayout = findViewById(R.id.flayoutH5Web);
        h5WebView = findViewById(R.id.webView);
        h5WebCloseView = findViewById(R.id.viewH5Close);

        // 初始化H5视图
        initWebView();

        backView.setOnClickListener(this);
        landscapeBackView.setOnClickListener(this);
        fullScreenView.setOnClickListener(this);
        retryView.setOnClickListener(this);
        replayView.setOnClickListener(this);
        shareImageView.setOnClickListener(this);
        landscapeShareView.setOnClickListener(this);
        chatOpenView.setOnClickListener(this);
        playView.setOnClickListener(this);
        clarityView.setOnClickListener(this);
        clarityLandView.setOnClickListener(this);

        playTouchLayout.setOnClickListener(this);
        h5VerticalImage.setOnClickListener(this);
        h5VerticalCloseView.setOnClickListener(this);
        clarityChangedLayout.setOnClickListener(this);
        clarityChangedCloseView.setOnClickListener(this);
        claritySuperText.setOnClickListener(this);// 1 为超清、2高清、3流畅
        clarityHighText.setOnClickListener(this);
        clarityChangedSpeedView.setOnClickListener(this);
        sharePrizeView.setOnClickListener(this);
        h5WebCloseView.setOnClickListener(this);
        scrollToBottomView.setOnClickListener(this);

        // 默认禁用滑动开关
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setScrimColor(Color.TRANSPARENT);//去除黑色蒙板

        // 监听划出和 划入
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

            // Messages added silently while the list was hidden appear only after this refresh.
            // The list then jumps to the end if the user was last at the bottom.
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                chatAdapter.notifyDataSetChanged();
                // 判断滚动到哪里
                if (reciveMessageScrollBottom) {
                    chatRecyclerView.scrollToPosition(chatAdapter.getData().size());
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                // Feeds drawerState, which decides whether the chat button reacts.
                drawerState = newState;
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // The width is always based on screenHeight, the full-screen width, and shrinks in
                // step with the slide offset.
                super.onDrawerSlide(drawerView, slideOffset);
                updateDrawerWidth(screenHeight, ScreenUtils.dp2px(context3, 180), slideOffset);
            }
        });


        // The adapter wraps chatMessages, has load-more turned off and gets a footer view after
        // the messages.
        chatAdapter = new ChatMessageAdapter(chatMessages, roomId);
        chatAdapter.setEnableLoadMore(false);
        FoucsLinearLayoutManager linearLayoutManager = new FoucsLinearLayoutManager(context3);
        chatRecyclerView.setLayoutManager(linearLayoutManager);
        chatRecyclerView.setAdapter(chatAdapter);
        View view = LayoutInflater.from(context3).inflate(R.layout.item_foot_chat, chatRecyclerView, false);
        chatAdapter.addFooterView(view);
        chatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int totalItemCount = 0;

                int visibleItemCount = linearLayoutManager.getChildCount();// 显示的条数
                totalItemCount = linearLayoutManager.getItemCount();//总条数
                Logger.d("chat", "visibleItemCount = " + visibleItemCount);
                Logger.d("chat", "totalItemCount = " + totalItemCount);
                Logger.d("chat", "linearLayoutManager.findLastCompletelyVisibleItemPosition() = " + linearLayoutManager.findLastCompletelyVisibleItemPosition());

                // The button hides and auto-follow turns on only when the last fully visible
                // position is at or past the message count, which means past the last message. Any
                // other scroll turns auto-follow off, but this listener never shows the button
                // itself. Example: with 20 messages, position 20 turns auto-follow on and 19 turns
                // it off.
                if (visibleItemCount > 0 &&
                        linearLayoutManager.findLastCompletelyVisibleItemPosition() >= chatAdapter.getData().size()) {
                    // 隐藏回到底部
                    hideScrollToBottomButton();
                    setReciveMessageScrollBottom(true);
                    Logger.d("chat", "ReciveMessageScrollBottom = true");
                }else {
                    setReciveMessageScrollBottom(false);
                    Logger.d("chat", "ReciveMessageScrollBottom = false");
                }
            }
        });
    }

    public void setReciveMessageScrollBottom(boolean reciveMessageScrollBottom) {
        this.reciveMessageScrollBottom = reciveMessageScrollBottom;
    }

    // 设置观看人数的显示
    public void setShowLookWatchNum(int showLookWatchNum) {
        // Stored so later redraws keep following it, and applied to the text straight away.
        this.showWatchNum = showLookWatchNum;
        if (showLookWatchNum == 1) {
            watchNumText.setVisibility(VISIBLE);
        } else {
            watchNumText.setVisibility(GONE);
        }
    }

    public void setWatchNum(String watchNum) {
        // The given string is placed between the fixed label words without any formatting.
        this.watchNumText.setText("当前" + watchNum + "人气");
    }

    /**
     * Static and holding the controller through a weak reference, so a pending countdown does not
     * keep the controller reachable. Ticks do nothing, and only the finish hides the bars using
     * the controller's current states.
     */
    public static class HideControlsTimer extends CountDownTimer {

        public WeakReference<LivePlayerController> controllerRef;

        public HideControlsTimer(LivePlayerController controller,long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            controllerRef = new WeakReference<>(controller);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // If the controller has already been collected, the finish does nothing.
            LivePlayerController controller = controllerRef.get();
            if (controller != null) {
                controller.updateControlsVisibility(false, controller.topState, controller.bottomState);
            }
        }
    }
}
