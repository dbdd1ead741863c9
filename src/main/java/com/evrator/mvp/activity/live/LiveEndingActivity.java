/*
 * Shows the page for a live stream that has ended: a banner header, a playback-days tip, the
 * live's tab list, optional H5 pages and a share dialog. inItView sizes the header and creates the
 * tab fragment, and initData asks the presenter for the live details and the share info. The
 * presenter's results come back through the LiveEndingView methods showBanner and showLiveDetails;
 * the second packs the details into fragment arguments and adds the tab fragment to R.id.content.
 * Tapping the share icon opens a reused ShareDialog whose platform buttons check the app is
 * installed and the share info has loaded, record a statistics event, and share through ShareUtils
 * with shareListener. onActivityResult hands results to ShareUtils.
 */
package com.evrator.mvp.activity.live;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.dialog.ShareDialog;
import com.evrator.domain.LiveDetailsBean;
import com.evrator.domain.LiveTabSearializeBean;
import com.evrator.mvp.fragment.Live.LiveEndingTabFragment;
import com.evrator.mvp.fragment.Live.LiveH5Fragment;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import unnamed.AspectRatios;
import unnamed.Logger;
import unnamed.InjectPresenter;
import unnamed.LiveDetailPresenter;
import unnamed.LiveEndingView;
import unnamed.LoginHelper;
import unnamed.MaybeNull;
import androidx.annotation.NonNull;
import unnamed.PresenterBinding;
import unnamed.ScreenUtils;
import unnamed.ShareUtils;
import unnamed.SizedTarget;
import unnamed.StatisticsUtils;
import unnamed.ToastUtils;
import com.bumptech.glide.request.transition.Transition;

// 直播结束页面类：展示直播结束后的头图、回放提示和直播 tab 列表，并承载 H5 页面与直播分享能力。
@PresenterBinding
public class LiveEndingActivity extends BaseActivity implements LiveEndingView {
    // 页面返回按钮视图；点击后结束当前直播结束页。
    @BindView(R.id.igvBack)
    public ImageView igvBack;

    // 页面分享按钮视图；点击后展示微信、朋友圈和 QQ 分享入口。
    @BindView(R.id.igvShare)
    public ImageView igvShare;

    // 沉浸式状态栏的占位视图。
    @BindView(R.id.topView)
    public View topView;

    // 直播结束页背景图容器；按宽高比设置高度，并在加载完成后设置背景。
    @BindView(R.id.rlayoutBackground)
    public RelativeLayout rlayoutBackground;

    // 回放提示文本视图；展示接口返回的回放天数提示。
    @BindView(R.id.txtLiveTime)
    public TextView txtLiveTime;

    // H5 页面 Fragment；由 showH5Page 创建并以动画方式加入返回栈。
    public LiveH5Fragment h5Fragment;

    // 直播列表 tab 容器 Fragment；拿到直播详情后展示。
    public LiveEndingTabFragment tabFragment;

    // 直播结束页 MVP Presenter；负责拉取直播详情和分享信息。
    @InjectPresenter
    public LiveDetailPresenter presenter;

    // 分享入口弹框；包含微信、朋友圈、QQ 和取消操作。
    public ShareDialog shareDialog;

    // 友盟分享结果监听器；分享成功后通知 Presenter。
    public UMShareListener shareListener;

    /**
     * The listener is built at construction time, so it already exists when any share button runs.
     * Only onResult reaches the presenter; cancel, error and start are only logged.
     */
    public LiveEndingActivity() {
        // 初始化 shareListener，监听友盟分享取消、错误、成功和开始状态。
        this.shareListener = new UMShareListener() {
            @Override // com.umeng.socialize.UMShareListener
            public void onCancel(SHARE_MEDIA share_media) {
                Logger.d("tag-------", "onCancel");
            }

            @Override // com.umeng.socialize.UMShareListener
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Logger.d("tag-------", "onError");
            }

            @Override // com.umeng.socialize.UMShareListener
            public void onResult(SHARE_MEDIA share_media) {
                Logger.d("tag-------", "onResult");
                // A completed share is the only outcome the presenter is told about.
                presenter.onShareResult(false, false);
            }

            @Override // com.umeng.socialize.UMShareListener
            public void onStart(SHARE_MEDIA share_media) {
                Logger.d("tag-------", "onStart");
            }
        };
    }

    @Override
    public String getLiveId() {
        // Returns null when the launching Intent has no "live_id" extra. The same value goes out
        // as type_id in the share statistics events.
        return getIntent().getStringExtra("live_id");
    }

    @Override
    public void showBanner(LiveDetailsBean liveDetailsBean) {
        // A null bean leaves both the header background and the playback tip unchanged.
        if (liveDetailsBean != null) {
            // Glide loads asynchronously, and the drawable becomes the container's background only
            // when onResourceReady fires, so the header stays bare until then or if loading never
            // succeeds.
            com.bumptech.glide.Glide.with(this).load(liveDetailsBean.getApp_banner()).into(new SizedTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable drawable, @MaybeNull Transition<? super Drawable> transition) {
                    rlayoutBackground.setBackground(drawable);
                }
            });
            this.txtLiveTime.setText(liveDetailsBean.getPlayback_day_tip());
        }
    }

    @Override
    public void showLiveDetails(LiveDetailsBean liveDetailsBean) {
        // Only tabs, content URL, id, ad image and ad link are copied into a serializable bean,
        // because fragment arguments must be storable in a Bundle. The fragment gets it under the
        // key "liveTabSearializeBean".
        LiveTabSearializeBean liveTabSearializeBean = new LiveTabSearializeBean();
        liveTabSearializeBean.setTabs(liveDetailsBean.getTabs());
        liveTabSearializeBean.setContent_url(liveDetailsBean.getContent_url());
        liveTabSearializeBean.setId(liveDetailsBean.getId());
        liveTabSearializeBean.setAd_image(liveDetailsBean.getAd_image());
        liveTabSearializeBean.setAd_link(liveDetailsBean.getAd_link());
        Bundle bundle = new Bundle();
        bundle.putSerializable("liveTabSearializeBean", liveTabSearializeBean);
        // tabFragment is created in inItView, so this callback depends on inItView having run
        // first.
        tabFragment.setArguments(bundle);
        // With no animation and no back stack, the tab list is added to R.id.content (or shown, if
        // already added) without adding a back-press step.
        switchFragment(null, tabFragment, false, false);
    }

    @Override
    public void initData() {
        // 进入结束页后拉取直播详情，并预取分享信息供分享弹框使用。
        presenter.fetchLiveDetails(true, true);
        presenter.fetchShareInfo(false, false);
    }

    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        // statusBarView lets ImmersionBar give topView the status bar's height, so the layout
        // below starts under the bar even with a black status bar and light text.
        immersionBar.reset().statusBarColor(R.color.black_0).statusBarView(this.topView).navigationBarColor(R.color.colorPrimary).navigationBarDarkIcon(true).statusBarDarkFont(false).init();
    }

    @Override
    public void inItView(View view) {
        // 按全局宽高比设置结束页顶部背景高度，然后创建直播列表 tab Fragment。
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.rlayoutBackground.getLayoutParams();
        // The header's height follows the screen width and the banner ratio, for example a width
        // of 1080 px and a ratio of 0.5 give 540 px, with any fraction truncated by the int cast.
        // The cast of the layout params requires the container's parent to be a LinearLayout.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth(this) * AspectRatios.getBannerRatio());
        rlayoutBackground.setLayoutParams(layoutParams);
        tabFragment = new LiveEndingTabFragment();
    }

    /**
     * In replace mode, whatever is in R.id.content is swapped for target. Otherwise current is
     * hidden if given, and target is added or, if already added, shown. animate both sets the
     * animations and puts the transaction on the back stack, so back press undoes it.
     * commitAllowingStateLoss lets the change run after state is saved, but such a change can be
     * lost when the activity is restored.
     */
    public void switchFragment(Fragment current, Fragment target, boolean animate, boolean replace) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animate) {
            // The four arguments are enter, exit, pop-enter and pop-exit, so pushing and popping
            // use the same pair of animations.
            transaction.setCustomAnimations(R.anim.dialog_enter, R.anim.dialog_exit, R.anim.dialog_enter, R.anim.dialog_exit);
        }
        if (replace) {
            transaction.replace(R.id.content, target);
        } else {
            if (current != null) {
                transaction.hide(current);
            }
            // isAdded prevents adding the same fragment instance twice, which the fragment manager
            // rejects with an exception.
            if (!target.isAdded()) {
                transaction.add(R.id.content, target);
                Logger.d("newFg", target.toString() + " isAdd");
            } else {
                transaction.show(target);
            }
        }
        if (animate) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_ending;
    }

    public void showH5Page(String url) {
        // Each call makes a new fragment. Because it is added with animate=true and no current
        // fragment, it is layered over the existing content without hiding it, and back press pops
        // it.
        h5Fragment = new LiveH5Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("url", url);
        h5Fragment.setArguments(bundle);
        switchFragment(null, h5Fragment, true, false);
    }

    public final void showShareDialog() {
        // The dialog is made once and reused, with its download option hidden. The click listeners
        // are set again on every call, replacing the earlier ones.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
            shareDialog.hideDownLoadView();
        }
        shareDialog.setWeixinClick(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Dismissing first closes the dialog even when the platform is missing or the
                // share info has not arrived.
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                if (ShareUtils.isPlatformInstalled(LiveEndingActivity.this, SHARE_MEDIA.WEIXIN)) {
                    // If fetchShareInfo has not delivered yet, the tap only closes the dialog: no
                    // toast, no event and no share.
                    if (presenter.getShareInfo() != null) {
                        Map<String, String> hashMap = new HashMap<>();
                        hashMap.put("name", "直播结束分享");
                        hashMap.put("phone", LoginHelper.getPhone(LiveEndingActivity.this));
                        // The third_share event tells the platforms apart by type: "1" here for
                        // WeChat, "2" for moments and "3" for QQ.
                        hashMap.put("type", "1");
                        hashMap.put("type_id", getLiveId());
                        StatisticsUtils.recordEvent(LiveEndingActivity.this, "third_share", hashMap);
                        ShareUtils.shareWebPageWithThumbPath(LiveEndingActivity.this, presenter.getShareInfo().getShare_thum_image_url(), SHARE_MEDIA.WEIXIN, presenter.getShareInfo().getTitle(), presenter.getShareInfo().getDesc(), presenter.getShareInfo().getUrl(), shareListener);
                        return;
                    }
                    return;
                }
                ToastUtils.show("未找到微信");
            }
        });
        shareDialog.setCirleClick(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                // Sharing to moments checks the WEIXIN_CIRCLE platform, but a missing app gives
                // the same WeChat toast.
                if (ShareUtils.isPlatformInstalled(LiveEndingActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    if (presenter.getShareInfo() != null) {
                        Map<String, String> hashMap = new HashMap<>();
                        hashMap.put("name", "直播结束分享");
                        hashMap.put("phone", LoginHelper.getPhone(LiveEndingActivity.this));
                        hashMap.put("type", "2");
                        hashMap.put("type_id", getLiveId());
                        StatisticsUtils.recordEvent(LiveEndingActivity.this, "third_share", hashMap);
                        ShareUtils.shareWebPageWithThumbPath(LiveEndingActivity.this, presenter.getShareInfo().getShare_thum_image_url(), SHARE_MEDIA.WEIXIN_CIRCLE, presenter.getShareInfo().getTitle(), presenter.getShareInfo().getDesc(), presenter.getShareInfo().getUrl(), shareListener);
                        return;
                    }
                    return;
                }
                ToastUtils.show("未找到微信");
            }
        });
        shareDialog.setQQClick(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
                if (ShareUtils.isPlatformInstalled(LiveEndingActivity.this, SHARE_MEDIA.QQ)) {
                    if (presenter.getShareInfo() != null) {
                        Map<String, String> hashMap = new HashMap<>();
                        hashMap.put("name", "直播结束分享");
                        hashMap.put("phone", LoginHelper.getPhone(LiveEndingActivity.this));
                        hashMap.put("type", "3");
                        hashMap.put("type_id", getLiveId());
                        StatisticsUtils.recordEvent(LiveEndingActivity.this, "third_share", hashMap);
                        ShareUtils.shareWebPageWithThumbPath(LiveEndingActivity.this, presenter.getShareInfo().getShare_thum_image_url(), SHARE_MEDIA.QQ, presenter.getShareInfo().getTitle(), presenter.getShareInfo().getDesc(), presenter.getShareInfo().getUrl(), shareListener);
                        return;
                    }
                    return;
                }
                ToastUtils.show("未找到QQ");
            }
        });
        shareDialog.setCancleClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
            }
        });
        // This guard keeps a second tap on the share icon from calling show on a dialog that is
        // already visible.
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @MaybeNull Intent intent) {
        // Results of activities started during sharing go to ShareUtils before the superclass
        // handles them as usual.
        ShareUtils.handleActivityResult(this, requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binding fills the @BindView fields and connects igvBack and igvShare to onViewClicked.
        // Lookups search the window, so the layout must already be in place here.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.igvBack, R.id.igvShare})
    public void onViewClicked(View view) {
        // Clicks are dispatched by view id, and ids other than back and share are ignored.
        int id = view.getId();
        if (id == R.id.igvBack) {
            finish();
        } else if (id == R.id.igvShare) {
            showShareDialog();
        }
    }
}
