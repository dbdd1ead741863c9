/*
 * Shows a live-day theme screen: a header image, four lists (companies, speeches, guest speakers
 * and partners), a sign-up button and a share menu. The injected ThemePresenter fills the lists
 * through the LiveThemeView getters and turns sections on through the visibility setters. Login
 * and personal-info checks go through LoginHelper. inItView hides the content area and sizes the
 * header, initData then asks the presenter for the theme info and content, and onResume refreshes
 * the sign-up state. The scroll view's touch listeners, advertState, autoHideHandler and the two
 * animators work together to slide a floating advert off the right edge while the user scrolls and
 * back again two seconds after the finger lifts.
 */
package com.evrator.mvp.activity.liveday;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.GuestSpeakerDialog;
import com.evrator.dialog.ImportPersonalInfomationDialog;
import com.evrator.dialog.ShareDialog;
import com.evrator.domain.LiveDetailGuestSpeakerItemBean;
import com.evrator.domain.SpeechLiveItemBean;
import com.evrator.domain.ThemeCompanyItemBean;
import com.evrator.mvp.activity.person.PersonMessageActivity;
import com.evrator.view.CustomNestedScrollView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import unnamed.Inject;
import unnamed.LiveThemeView;
import unnamed.LoginHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PermissionCallback;
import unnamed.PermissionDialog;
import unnamed.PermissionRationaleListener;
import unnamed.PermissionRequest;
import unnamed.PermissionUtils;
import unnamed.ScreenUtils;
import unnamed.ShareUtils;
import unnamed.SpeechPresenter;
import unnamed.ThemePresenter;
import unnamed.ToastUtils;
import unnamed.ImageLoader;

public class LiveThemeActivity extends BaseTitleActivity implements LiveThemeView {

    @BindView(R.id.rlayoutContent)
    public RelativeLayout rlayoutContent;
    @BindView(R.id.igvPic)
    public ImageView igvPic;
    @BindView(R.id.llayoutCompany)
    public LinearLayout llayoutCompany;
    @BindView(R.id.rclcompany)
    public RecyclerView rclcompany;
    @BindView(R.id.llayoutSpeech)
    public LinearLayout llayoutSpeech;
    @BindView(R.id.rclLiveThemeSpeech)
    public RecyclerView rclLiveThemeSpeech;
    @BindView(R.id.llayoutGuestSpeaker)
    public LinearLayout llayoutGuestSpeaker;
    @BindView(R.id.rclguestspeaker)
    public RecyclerView rclguestspeaker;
    @BindView(R.id.llayoutGuestSpeakerAll)
    public LinearLayout llayoutGuestSpeakerAll;
    @BindView(R.id.llayoutPartner)
    public LinearLayout llayoutPartner;
    @BindView(R.id.rclpartner)
    public RecyclerView rclpartner;
    @BindView(R.id.nestedScrollView)
    public CustomNestedScrollView nestedScrollView;
    @Inject
    public ThemePresenter themePresenter;
    public GuestSpeakerDialog guestSpeakerDialog;
    public ShareDialog shareDialog;

    public ImportPersonalInfomationDialog importInfoDialog;
    public SpeechPresenter speechPresenter;

    @BindView(R.id.txtSubscribe)
    public TextView txtSubscribe;
    @BindView(R.id.fflayoutSubscribe)
    public LinearLayout fflayoutSubscribe;

    /**
     * Only onResult does anything: after a successful share it tells the presenter through
     * shareSuccess. Start, error and cancel are ignored, so a failed or cancelled share gives no
     * feedback here.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            themePresenter.shareSuccess(false, false);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_theme;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the @BindView fields and the @OnClick handler. All view access below depends on
        // this binding.
        ButterKnife.bind(this);
    }

    /**
     * 初始化视图
     */
    @Override
    public void inItView(View view) {
        // Enables the title bar's right button with a share icon. onRightClick turns a tap on it
        // into showShareDialog.
        showRightButton();
        setRightResource(R.mipmap.icon_share_black);

        // The speech presenter is created by hand rather than injected. It is attached here and
        // detached in onDestroy, and onSpeechLiveClick forwards to it.
        speechPresenter = new SpeechPresenter();
        speechPresenter.attachView(this);

        // 8 is View.GONE, so the whole content area stays hidden until the presenter calls
        // setContentVisibility with another value.
        setContentVisibility(8);

        // The header image fills the screen width at a 375:500 ratio. For example, a 1080 px wide
        // screen gives 1080 * 500 / 375 = 1440 px of height. The product is taken in float before
        // the int cast, so the result is truncated once.
        ViewGroup.LayoutParams layoutParams = igvPic.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(this);
        layoutParams.width = screenWidth;
        layoutParams.height = (int) ((float) screenWidth * 500f / 375f);
        igvPic.setLayoutParams(layoutParams);

        nestedScrollView.setOnScrollListener(new CustomNestedScrollView.ScrollListener() {
            @Override
            public void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Adds each reported scrollY to a running total. touchScrollOffset takes a
                // snapshot of this total on finger down or cancel.
                scrollOffset += scrollY;
            }
        });
        nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false in every case, so the scroll view still handles the event itself.
                // This listener only drives the advert.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // The first move while the advert is shown sets advertState to 1 and
                        // starts the slide-out. Later moves in the same gesture skip this because
                        // the state is already 1.
                        if (advertState == 0) {
                            advertState = 1;
                            hideAdvert(igvAdvert);
                        }
                        break;
                    case MotionEvent.ACTION_UP:

                        // On finger up after a hide, posts message 1 with a 2000 ms delay.
                        // autoHideHandler then slides the advert back, unless a new touch removes
                        // the message first.
                        if (advertState == 1) {
                            Message message = new Message();
                            message.what = 1;
                            autoHideHandler.sendMessageDelayed(message, 2000);
                        }
                        break;
                }
                return false;
            }
        });

        nestedScrollView.setTouchListener(new CustomNestedScrollView.TouchListener() {
            @Override
            public void onTouchEvent(MotionEvent motionEvent) {
                // A new touch (down) or an aborted one (cancel) removes any pending show message.
                // This keeps the advert hidden while the user keeps scrolling.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_CANCEL:
                        autoHideHandler.removeMessages(1);
                        touchScrollOffset = scrollOffset;
                        break;
                }
            }
        });
    }

    /**
     * Running sum of the scrollY values passed to the scroll listener.
     */
    public int scrollOffset;
    public int touchScrollOffset;
    /**
     * Both animators are built lazily on first use and reused afterwards. onDestroy cancels
     * whichever one is running.
     */
    public ValueAnimator hideAnimator;
    public ValueAnimator showAnimator;

    /**
     * 0/未隐藏,1:隐藏中/隐藏后
     */
    public int advertState = 0;
    /**
     * Message 1 is the only one handled. It resets advertState to 0 and calls showAdvert. It
     * arrives either delayed from a finger up or at once from a tap on the half-hidden advert.
     */
    public Handler autoHideHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    advertState = 0;
                    showAdvert(igvAdvert);
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the sign-up state each time the screen comes to the foreground, but only when
        // checkLogin passes. The button therefore reflects any change made on another screen.
        if (LoginHelper.checkLogin(this, false)) {
            themePresenter.loadSubscribeState(false, false);
        }
    }

    @Override
    public void onDestroy() {
        // Teardown runs before super.onDestroy. Removing message 1 stops showAdvert from running
        // after destruction, the running animators are cancelled, and the info dialog is dismissed
        // and dropped.
        speechPresenter.detachView(this);
        if (autoHideHandler != null) {
            autoHideHandler.removeMessages(1);
        }
        if (showAnimator != null && showAnimator.isRunning()) {
            showAnimator.cancel();
        }
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }
        if (importInfoDialog != null && importInfoDialog.isShowing()) {
            importInfoDialog.dismiss();
        }
        importInfoDialog = null;
        super.onDestroy();
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        showShareDialog();
    }

    @Override
    public RecyclerView getSpeechRecyclerView() {
        return rclLiveThemeSpeech;
    }

    @Override
    public RecyclerView getCompanyRecyclerView() {
        return rclcompany;
    }

    @Override
    public RecyclerView getGuestSpeakerRecyclerView() {
        return rclguestspeaker;
    }

    @Override
    public RecyclerView getPartnerRecyclerView() {
        return rclpartner;
    }

    @Override
    public void loadHeadPic(String picUrl) {
        ImageLoader.load(this, picUrl, igvPic, 0);
    }

    @Override
    public void showTitle(String title) {
        setTitleText(title);
    }

    @Override
    public String getThemeId() {
        // The theme id comes from the launching intent's "id" extra and is null when that extra is
        // absent. The guest-speaker list screen is started with the same value.
        return getIntent().getStringExtra("id");
    }

    @Override
    public void setContentVisibility(int visible) {
        // Each of these setters takes a View visibility constant (VISIBLE, INVISIBLE or GONE)
        // chosen by the presenter.
        rlayoutContent.setVisibility(visible);
    }

    @Override
    public void setCompanyVisibility(int visible) {
        llayoutCompany.setVisibility(visible);
    }

    @Override
    public void setSpeechVisibility(int visible) {
        llayoutSpeech.setVisibility(visible);
    }

    @Override
    public void setGuestSpeakerVisibility(int visible) {
        llayoutGuestSpeaker.setVisibility(visible);
    }

    @Override
    public void setPartnerVisibility(int visible) {
        llayoutPartner.setVisibility(visible);
    }

    @Override
    public void initData() {
        // Two separate requests: the theme info and the theme content. The share and sign-up
        // handlers read getThemeDetail, so they do nothing useful until the detail has arrived.
        themePresenter.loadThemeInfo(true, false);
        themePresenter.loadThemeContent(true, false);
    }

    @Override
    public void showGuestSpeaker(LiveDetailGuestSpeakerItemBean itemBean) {
        // One guest-speaker dialog is created and reused. Each call rebinds it with the new item
        // and shows it only if it isn't already on screen.
        if (guestSpeakerDialog == null) {
            guestSpeakerDialog = new GuestSpeakerDialog(this);
        }
        guestSpeakerDialog.bindData(itemBean);
        if (!guestSpeakerDialog.isShowing()) {
            guestSpeakerDialog.show();
        }
    }

    @Override
    public void setAdvertVisible(boolean isSpecialLive) {
        // The floating advert is shown only for a special live. Otherwise it is GONE, and the
        // scroll-driven slide animations still change its margin without being visible.
        igvAdvert.setVisibility(isSpecialLive ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSubscribeState(String isEnded, String isSignedUp) {
        // Order of checks: ended wins over signed up, which wins over open. With isEnded "1" and
        // isSignedUp "1" the button reads as ended. A null or any value other than "1" counts as
        // false, so two nulls give the clickable sign-up state.
        fflayoutSubscribe.setVisibility(View.VISIBLE);
        if (TextUtils.equals(isEnded, "1")) {//报名已结束
            txtSubscribe.setText("报名活动已结束");
            txtSubscribe.setBackgroundResource(R.drawable.bg_rect_999_radius_5);
            fflayoutSubscribe.setClickable(false);
        } else if (TextUtils.equals(isSignedUp, "1")) {//已报名
            txtSubscribe.setText("报名成功");
            txtSubscribe.setBackgroundResource(R.drawable.bg_rect_999_radius_5);
            fflayoutSubscribe.setClickable(false);
        } else {//未报名
            txtSubscribe.setText("一键报名");
            txtSubscribe.setBackgroundResource(R.drawable.bg_rect_purple_radius_10);
            fflayoutSubscribe.setClickable(true);
        }
    }

    @Override
    public void onCompanyItemClick(ThemeCompanyItemBean itemBean) {
        // Needs a login (checkLogin with true) and stored personal info. Without the info, the
        // import prompt is shown instead of the company booth screen.
        if (LoginHelper.checkLogin(this, true)) {
            if (LoginHelper.hasPersonalInfo()) {
                Intent intent = new Intent(this, CompaniesBoothActivity.class);
                intent.putExtra("id", itemBean.getId());
                startActivity(intent);
            } else {
                showImportInfoDialog();
            }
        }
    }

    @OnClick({R.id.igvAdvert, R.id.llayoutGuestSpeakerAll, R.id.fflayoutSubscribe})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.fflayoutSubscribe://一键订阅
                if (LoginHelper.checkLogin(this, true)) {
                    // The subscribe request is sent only when is_vip is "1". Once the theme detail
                    // has loaded, everyone else gets the personal-information prompt.
                    if (themePresenter.getThemeDetail() == null) {
                        break;
                    }
                    if (TextUtils.equals(themePresenter.getThemeDetail().getIs_vip(), "1")) {
                        themePresenter.subscribe(true, false);
                    } else {
                        showImportInfoDialog();
                    }
                }
                break;
            case R.id.llayoutGuestSpeakerAll:
                // Opens the full guest-speaker list for this theme, passing net_type "2" along
                // with the theme id.
                Intent intent = new Intent(this, LiveDayGuestSpeakerActivity.class);
                intent.putExtra("net_type", "2");
                intent.putExtra("id", getThemeId());
                startActivity(intent);
                break;
            case R.id.igvAdvert://点击平铺
                // A right margin of 0 means the advert is fully on screen. A tap then opens
                // ElecNewActivity after a login check. At any other margin the tap drops a pending
                // show and sends message 1 at once, so the advert slides back without the
                // two-second wait.
                if (((ViewGroup.MarginLayoutParams) igvAdvert.getLayoutParams()).rightMargin == 0) {//平铺状态
                    if (LoginHelper.checkLogin(this, true)) {
                        startActivity(new Intent(this, ElecNewActivity.class));
                    }
                } else {
                    autoHideHandler.removeMessages(1);
                    autoHideHandler.sendEmptyMessage(1);
                }
                break;
        }
    }

    @Override
    public void onSpeechLiveClick(SpeechLiveItemBean speechLiveItemBean) {
        // Only the live id of the tapped item is passed on. The speech presenter decides how to
        // enter it.
        speechPresenter.enterLive(speechLiveItemBean.getLive_id());
    }

    public final void hideAdvert(ImageView imageView) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        // The hidden position is a right margin of minus 118 dp. distance is what remains to
        // travel from the current margin. For example, at 3x density 118 dp is 354 px, so starting
        // from a margin of 0 gives a distance of 354.
        int layoutWidth = ScreenUtils.dp2px(this, 118);
        int startOffset = marginLayoutParams.rightMargin;
        final int distance = layoutWidth - Math.abs(startOffset);
        // The animator and its update listener are built only on the first call. The listener
        // keeps the distance and ImageView captured then, and later calls reuse them unchanged.
        if (hideAnimator == null) {
            hideAnimator = ValueAnimator.ofFloat(0, 1);
            hideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
            hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The margin goes from 0 to -distance as the fraction rises from 0 to 1. With
                    // distance 354 and a fraction of 0.5, the margin is -177.
                    float percent = (float) animation.getAnimatedValue();
                    int offset = -(int) (distance * percent);
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                    params.rightMargin = offset;
                    imageView.setLayoutParams(params);
                }
            });
            hideAnimator.setDuration(300);
        }
        hideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A hide that is already in progress is left to finish instead of being restarted.
        if (!hideAnimator.isRunning()) {
            hideAnimator.start();
        }

    }

    public final void showAdvert(ImageView imageView) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        int layoutWidth = ScreenUtils.dp2px(this, 118);
        int startOffset = marginLayoutParams.rightMargin;
        // Runs only when the advert is exactly at the fully hidden margin. A hide still in
        // progress, or an advert already shown, makes this call a no-op, and advertState stays 0
        // from the handler.
        if (startOffset != -layoutWidth) {
            return;
        }
        if (showAnimator == null) {
            showAnimator = ValueAnimator.ofFloat(0, 1);
            showAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
            showAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                // The full 118 dp is used here. The slide back always starts from the fully hidden
                // position, which the check above guarantees.
                public int distance = ScreenUtils.dp2px(LiveThemeActivity.this, 118);

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float percent = (float) animation.getAnimatedValue();
                    // The margin goes from -distance to 0. At a fraction of 0.25 with 354 px, it
                    // is -(int)(354 * 0.75) = -265.
                    int offset = -(int) (distance * (1 - percent));
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                    params.rightMargin = offset;
                    imageView.setLayoutParams(params);
                }
            });
            showAnimator.setDuration(300);
        }
        showAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        if (!showAnimator.isRunning()) {
            showAnimator.start();
        }
    }

    @BindView(R.id.igvAdvert)
    public ImageView igvAdvert;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Passes the result to the share helper first, so the share SDK sees results from the apps
        // it launched. It then goes on to the base class.
        ShareUtils.handleActivityResult(LiveThemeActivity.this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void showImportInfoDialog() {
        // Created once, with its listeners set once. Cancel only closes it. Confirm closes it and
        // opens PersonMessageActivity, where the personal info can be entered.
        if (importInfoDialog == null) {
            importInfoDialog = new ImportPersonalInfomationDialog(this);
            importInfoDialog.onCancelDilogClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (importInfoDialog.isShowing()) {
                        importInfoDialog.dismiss();
                    }
                }
            });
            importInfoDialog.onSureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (importInfoDialog.isShowing()) {
                        importInfoDialog.dismiss();
                    }
                    Intent intent = new Intent(LiveThemeActivity.this, PersonMessageActivity.class);
                    LiveThemeActivity.this.startActivity(intent);
                }
            });
        }
        if (!importInfoDialog.isShowing()) {
            importInfoDialog.show();
        }
    }

    /**
     * 展示分享对话框
     */
    public final void showShareDialog() {
        // The dialog is reused, but all click listeners are set again on every call. Each handler
        // reads the presenter's current theme detail at click time.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
        }
        //微信好友点击
        shareDialog.setWeixinClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭对话框
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                //检查是否安装微信
                if (ShareUtils.isPlatformInstalled(LiveThemeActivity.this, SHARE_MEDIA.WEIXIN)) {
                    // Shares only when the detail exists and its image, title, description and
                    // link are all non-empty. If any is missing, the dialog simply closes with no
                    // message.
                    if (themePresenter.getThemeDetail() != null && !TextUtils.isEmpty(themePresenter.getThemeDetail().getShare_image()) && !TextUtils.isEmpty(themePresenter.getThemeDetail().getShare_title()) && !TextUtils.isEmpty(themePresenter.getThemeDetail().getShare_describe()) && !TextUtils.isEmpty(themePresenter.getThemeDetail().getShare_new_link())) {
                        ShareUtils.shareWebPageWithThumbPath(LiveThemeActivity.this, themePresenter.getThemeDetail().getShare_image(), SHARE_MEDIA.WEIXIN, themePresenter.getThemeDetail().getShare_title(), themePresenter.getThemeDetail().getShare_describe(), themePresenter.getThemeDetail().getShare_new_link(), shareListener);
                    }

                } else {
                    ToastUtils.show("未找到微信");
                }
            }
        });
        //微信朋友圈点击
        shareDialog.setCirleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭对话框
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                //检查是否安装微信
                if (ShareUtils.isPlatformInstalled(LiveThemeActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    if (themePresenter.getThemeDetail() != null && !TextUtils.isEmpty(themePresenter.getThemeDetail().getShare_image()) && !TextUtils.isEmpty(themePresenter.getThemeDetail().getShare_title()) && !TextUtils.isEmpty(themePresenter.getThemeDetail().getShare_describe()) && !TextUtils.isEmpty(themePresenter.getThemeDetail().getShare_new_link())) {
                        ShareUtils.shareWebPageWithThumbPath(LiveThemeActivity.this, themePresenter.getThemeDetail().getShare_image(), SHARE_MEDIA.WEIXIN_CIRCLE, themePresenter.getThemeDetail().getShare_title(), themePresenter.getThemeDetail().getShare_describe(), themePresenter.getThemeDetail().getShare_new_link(), shareListener);
                    }
                } else {
                    ToastUtils.show("未找到微信");
                }
            }
        });
        //QQ好友点击
        shareDialog.setQQClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭对话框
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                //检查是否安装QQ
                if (ShareUtils.isPlatformInstalled(LiveThemeActivity.this, SHARE_MEDIA.QQ)) {
                    //动态权限申请
                    if (PermissionUtils.hasPermission(LiveThemeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//已经获得
                        if (themePresenter.getThemeDetail() != null && !TextUtils.isEmpty(themePresenter.getThemeDetail().getShare_image()) && !TextUtils.isEmpty(themePresenter.getThemeDetail().getShare_title()) && !TextUtils.isEmpty(themePresenter.getThemeDetail().getShare_describe()) && !TextUtils.isEmpty(themePresenter.getThemeDetail().getShare_new_link())) {
                            ShareUtils.shareWebPageWithThumbPath(LiveThemeActivity.this, themePresenter.getThemeDetail().getShare_image(), SHARE_MEDIA.QQ, themePresenter.getThemeDetail().getShare_title(), themePresenter.getThemeDetail().getShare_describe(), themePresenter.getThemeDetail().getShare_new_link(), shareListener);
                        }
                    } else {
                        // QQ also needs write access to external storage. When it isn't granted
                        // yet, the share is retried in onGranted with the same four-field check.
                        PermissionUtils.with(LiveThemeActivity.this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionCallback() {
                            @Override
                            public void onDenied(int requestCode, @NonNull List<String> deniedPermissions) {
                                // A system-settings hint appears only when a denial is permanent.
                                // A plain denial ends silently.
                                if (PermissionUtils.hasAlwaysDeniedPermission(LiveThemeActivity.this, deniedPermissions)) {
                                    PermissionDialog.showSettingDialog(LiveThemeActivity.this, "在设置-应用-示例应用-权限中开启存储空间权限，以正常使用示例应用功能。");
                                }
                            }

                            @Override
                            public void onGranted(int requestCode, @NonNull List<String> grantPermissions) {
                                if (themePresenter.getThemeDetail() != null && !TextUtils.isEmpty(themePresenter.getThemeDetail().getShare_image()) && !TextUtils.isEmpty(themePresenter.getThemeDetail().getShare_title()) && !TextUtils.isEmpty(themePresenter.getThemeDetail().getShare_describe()) && !TextUtils.isEmpty(themePresenter.getThemeDetail().getShare_new_link()))
                                    ShareUtils.shareWebPageWithThumbPath(LiveThemeActivity.this, themePresenter.getThemeDetail().getShare_image(), SHARE_MEDIA.QQ, themePresenter.getThemeDetail().getShare_title(), themePresenter.getThemeDetail().getShare_describe(), themePresenter.getThemeDetail().getShare_new_link(), shareListener);
                            }
                        }).rationale(new PermissionRationaleListener() {
                            @Override
                            public void showRationale(int requestCode, PermissionRequest request) {
                                // Called when the permission library asks for an explanation. The
                                // dialog gets the pending request so the user can continue or stop
                                // it.
                                PermissionDialog.showRationaleDialog(LiveThemeActivity.this, request, "示例应用需要使用存储空间权限，您是否允许？");
                            }
                        }).start();
                    }
                } else {
                    //提示未安装
                    ToastUtils.show("未找到QQ");
                }
            }
        });
        //隐藏下载点击
        shareDialog.hideDownLoadView();
        //取消点击
        shareDialog.setCancleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭对话框
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
            }
        });
        // The show guard stops a second tap on the share button from reopening an already visible
        // dialog.
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }
}
