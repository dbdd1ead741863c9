package com.evrator.mvp.activity.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.CompleteInformationDialog;
import com.evrator.dialog.ShareDialog;
import com.evrator.domain.LiveBean;
import com.evrator.domain.LiveDetailsBean;
import com.evrator.domain.LiveTab;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.fragment.Live.LiveDescFragment;
import com.evrator.mvp.fragment.Live.LiveProductFragment;
import com.google.android.material.appbar.AppBarLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.greenrobot.eventbus.EventBus;

import unnamed.AspectRatios;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;
import unnamed.LiveChatFragment;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import unnamed.StringUtils;
import unnamed.Logger;
import unnamed.ScreenUtils;
import com.bumptech.glide.request.transition.Transition;
import unnamed.StatisticsUtils;
import unnamed.LiveTopicFragment;
import unnamed.ShareUtils;
import unnamed.SizedTarget;
import unnamed.Inject;
import unnamed.UserSession;
import unnamed.ImageLoader;
import unnamed.FragmentListAdapter;
import unnamed.PresenterBinding;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import unnamed.LivePresenter;
import unnamed.LiveDetailView2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import unnamed.EventMessage;
import unnamed.LoadingDialog;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import unnamed.LoginHelper;
import androidx.annotation.NonNull;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import androidx.annotation.Nullable;
import unnamed.ToastUtils;

/**
 * Live reservation page showing banner, advert, subscribe button and tabs. Data comes from the
 * injected presenter through the LiveDetailView callbacks.
 */
@PresenterBinding
public class LiveDetailsActivity extends BaseTitleActivity implements LiveDetailView2 {

    @BindView(R.id.appBarHead)
    public AppBarLayout appBarHead;

    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.igvLivePic)
    public ImageView igvLivePic;

    @BindView(R.id.magicInicator)
    public MagicIndicator magicInicator;

    @BindView(R.id.txtSubscribeLive)
    public TextView txtSubscribeLive;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @BindView(R.id.llayoutSubscribeLive)
    public LinearLayout llayoutSubscribeLive;

    @BindView(R.id.llayoutThirdLink)
    public LinearLayout llayoutThirdLink;

    @BindView(R.id.igvAdvert)
    public ImageView igvAdvert;
    @BindView(R.id.llayoutThirdClose)
    public LinearLayout llayoutThirdClose;
    @BindView(R.id.txtThirdTip)
    public TextView txtThirdTip;

    @Inject
    public LivePresenter presenter;

    public ShareDialog shareDialog;

    public List<String> tabTitles;
    public List<Fragment> tabFragments;
    public boolean adImageLoaded; //广告图是否加载完成
    public CompleteInformationDialog completeInformationDialog;

    public Properties p;
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // Runs on every return to the foreground, e.g. back from the web page, a share or the
            // information dialog, so the subscribe state is fetched again each time.
            presenter.getLiveDetails(false, false);
        }
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        createShareDialog();
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        showRightLeftButton();
        setTitleText("预约直播");
        setRightResource(R.mipmap.icon_black_share);
        p = new Properties();
        p.setProperty("name", "liveorder_staytime");

        ViewGroup.LayoutParams layoutParams = igvLivePic.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        // Banner keeps a 375:211 shape at full screen width, e.g. 1080 px wide gives 1080 * 211 /
        // 375 = 607.68, truncated to 607 px high.
        layoutParams.height = (int) ((double) ScreenUtils.getScreenWidth(this) * 211d / 375d);
        igvLivePic.setLayoutParams(layoutParams);
    }

    @Override
    public String getLiveId() {
        // Returns null when the activity was started without a "live_id" extra.
        return getIntent().getStringExtra("live_id");
    }

    @Override
    public void refreshSubscribeState(LiveDetailsBean liveBean) {
        refreshLiveDetailsBean(liveBean);
    }

    @Override
    public void showAdvert(LiveDetailsBean liveBean) {
        if (!TextUtils.isEmpty(liveBean.getAd_image())) {
            // The advert spans the screen minus 26dp, and its height follows the advert ratio from
            // that width. Without an ad image the view keeps its layout visibility.
            int width = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 26);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) igvAdvert.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = (int) (width * AspectRatios.getAdvertRatio());
            igvAdvert.setLayoutParams(layoutParams);
            // The first load runs quietly with no loading dialog.
            loadAdvertImage(this, liveBean.getAd_image(), false);
            igvAdvert.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void openWebPage(String url) {
        // Empty or null URLs are ignored, so no blank web page opens.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(this, WebViewCommenActivity.class);
            intent.putExtra("url", url);
            startActivity(intent);
        }
    }

    @Override
    public void showLiveDetails(LiveDetailsBean liveBean) {
        // A null bean leaves the banner, tip and subscribe bar untouched.
        if (liveBean != null) {
            ImageLoader.loadImage(this,
                    liveBean.getApp_banner(), igvLivePic, 0);
            txtThirdTip.setText(liveBean.getApply_description());
            refreshLiveDetailsBean(liveBean);

        }
    }


    /**
     * Expects a non-null bean; the subscribe bar is made visible on the first call and stays
     * visible.
     */
    public final void refreshLiveDetailsBean(LiveDetailsBean live) {
        llayoutSubscribeLive.setVisibility(View.VISIBLE);
        // A null or missing is_reserve is not "0", so it falls into the reserved branch. Only
        // reserved with apply_type 1 gets the grey prize-details button; any other reserved type
        // looks the same as not reserved.
        if (TextUtils.equals(live.getIs_reserve(), "0")) {
            txtSubscribeLive.setText("预约直播/提问");
            txtSubscribeLive.setTextColor(getResources().getColor(R.color.white));
            txtSubscribeLive.setBackgroundResource(R.drawable.bg_6743ca_radius_5);
        } else {
            if (live.getApply_type() == 1) {
                txtSubscribeLive.setText("您已预约，点此查看抽奖详情");
                txtSubscribeLive.setTextColor(getResources().getColor(R.color.edit_hint));
                txtSubscribeLive.setBackgroundResource(R.drawable.bg_ddd_radius_5);
            } else {
                txtSubscribeLive.setText("预约直播/提问");
                txtSubscribeLive.setTextColor(getResources().getColor(R.color.white));
                txtSubscribeLive.setBackgroundResource(R.drawable.bg_6743ca_radius_5);
            }
        }

        // The third-party link bar is hidden for apply_type 1 and shown again on every refresh
        // otherwise, even after the user closed it.
        if (live.getApply_type() == 1) {
            llayoutThirdLink.setVisibility(View.GONE);
        } else {
            llayoutThirdLink.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initTabs(LiveDetailsBean liveDetailsBean) {
        tabTitles = new ArrayList<>();
        tabFragments = new ArrayList<>();

        List<LiveTab> tabs = liveDetailsBean.getTabs();
        List<LiveTab> shownTabs = new ArrayList<>();
        // Tabs whose type is not 2, 3, 4 or 5 get neither a title nor a page.
        for (LiveTab liveTab : tabs) {
            switch (liveTab.getType()) {
                // Description, topic and chat tabs each get their own LiveBean copy of id, content
                // URL and ad fields with is_live_desc set to 1. The product tab only receives the
                // id under "live_id".
                case "2":
                    tabTitles.add(liveTab.getName());
                    Fragment fragment = new LiveDescFragment();
                    Bundle bundle = new Bundle();
                    LiveBean liveBean = new LiveBean();
                    liveBean.setId(liveDetailsBean.getId());
                    liveBean.setContent_url(liveDetailsBean.getContent_url());
                    liveBean.setAd_image(liveDetailsBean.getAd_image());
                    liveBean.setAd_link(liveDetailsBean.getAd_link());
                    bundle.putSerializable("liveBean", liveBean);
                    bundle.putInt("is_live_desc", 1);
                    fragment.setArguments(bundle);
                    tabFragments.add(fragment);
                    break;
                case "5":
                    tabTitles.add(liveTab.getName());
                    fragment = new LiveProductFragment();
                    bundle = new Bundle();
                    bundle.putSerializable("live_id", liveDetailsBean.getId());
                    fragment.setArguments(bundle);
                    tabFragments.add(fragment);
                    break;
                case "3":
                    tabTitles.add(liveTab.getName());
                    fragment = new LiveTopicFragment();
                    bundle = new Bundle();
                    liveBean = new LiveBean();
                    liveBean.setId(liveDetailsBean.getId());
                    liveBean.setContent_url(liveDetailsBean.getContent_url());
                    liveBean.setAd_image(liveDetailsBean.getAd_image());
                    liveBean.setAd_link(liveDetailsBean.getAd_link());
                    bundle.putSerializable("liveBean", liveBean);
                    bundle.putInt("is_live_desc", 1);
                    fragment.setArguments(bundle);
                    tabFragments.add(fragment);
                    break;
                case "4":
                    tabTitles.add(liveTab.getName());
                    fragment = new LiveChatFragment();
                    bundle = new Bundle();
                    liveBean = new LiveBean();
                    liveBean.setId(liveDetailsBean.getId());
                    liveBean.setContent_url(liveDetailsBean.getContent_url());
                    liveBean.setAd_image(liveDetailsBean.getAd_image());
                    liveBean.setAd_link(liveDetailsBean.getAd_link());
                    bundle.putSerializable("liveBean", liveBean);
                    bundle.putInt("is_live_desc", 1);
                    fragment.setArguments(bundle);
                    tabFragments.add(fragment);
                    break;
            }
            if (tabTitles.size() > shownTabs.size()) {
                shownTabs.add(liveTab);
            }
        }

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly over the indicator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against the navigator asking for a count before initTabs has filled the
                // lists.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int position) {

                BadgePagerTitleView iPagerTitleView = new BadgePagerTitleView(context);

                ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.setText(tabTitles.get(position));
                pagerTitleView.setTextSize(14);
                pagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                pagerTitleView.setSelectedColor(getResources().getColor(R.color.color_purple));
                // Tapping a title switches the page; ViewPagerHelper below keeps the indicator in
                // step with swipes.
                pagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(position));

                iPagerTitleView.setInnerPagerTitleView(pagerTitleView);

                // position indexes both tabTitles and shownTabs, which hold only the handled tabs
                // in the same order, so the badge matches its title.
                if (TextUtils.equals(shownTabs.get(position).getIs_recom(), "1")) {
                    ImageView imageView = new ImageView(LiveDetailsActivity.this);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    imageView.setImageResource(R.mipmap.icon_live_recommend);

                    iPagerTitleView.setBadgeView(imageView);
                    // The recommend icon is anchored to the top-right corner of the title text,
                    // offset by -6dp on both axes.
                    iPagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -ScreenUtils.dp2px(LiveDetailsActivity.this, 6)));
                    iPagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -ScreenUtils.dp2px(LiveDetailsActivity.this, 6)));
                    iPagerTitleView.setAutoCancelBadge(false);
                }
                return iPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY makes the underline use the fixed 14dp width set below rather than
                // the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(ScreenUtils.dp2px(context, 3));
                indicator.setColors(getResources().getColor(R.color.color_purple));
                indicator.setLineWidth(ScreenUtils.dp2px(LiveDetailsActivity.this, 14));
                return indicator;
            }
        });
        magicInicator.setNavigator(commonNavigator);

        FragmentListAdapter fragmentAdapter = new FragmentListAdapter(getSupportFragmentManager(), tabFragments);
        viewPager.setAdapter(fragmentAdapter);
        ViewPagerHelper.bind(magicInicator, viewPager);
        // Keeps up to five pages on each side alive, so with one tab per handled type every
        // fragment stays created while the user swipes.
        viewPager.setOffscreenPageLimit(5);
    }

    public final void loadAdvertImage(Context context, String adImage, boolean showLoading) {
        if (showLoading) {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(context);
            }
        }
        SizedTarget target = new SizedTarget<Bitmap>() {
            @Override
            public void onStart() {
                super.onStart();
                // showLoading is tested first, so loadingDialog is touched only on calls that
                // created it; the initial load passes false and never shows a dialog.
                if (showLoading && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                igvAdvert.setImageBitmap(bitmap);
                // This flag decides what an advert tap does: once the bitmap is shown the tap
                // opens the link, and after a failure it retries the load.
                adImageLoaded = true;
                if (showLoading && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                igvAdvert.setImageResource(R.mipmap.icon_advert_failed);
                adImageLoaded = false;
                if (showLoading && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        };
        ImageLoader.loadBitmap(context, adImage, target);
    }

    @OnClick({R.id.igvAdvert, R.id.llayoutThirdClose, R.id.txtSubscribeLive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtSubscribeLive:
                if (presenter.getLiveDetailsBean() != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("type_id", presenter.getLiveDetailsBean().getId() + "");
                    map.put("phone", LoginHelper.getPhone(this));
                    StatisticsUtils.onEvent(this, "live_subscribe", map);
                    // Not reserved: VIP users subscribe at once, everyone else first sees the
                    // information dialog, whose confirm button subscribes as well. Reserved users
                    // only get an action when apply_type is 1.
                    if (TextUtils.equals(presenter.getLiveDetailsBean().getIs_reserve(), "0")) {
                        if (TextUtils.equals(presenter.getLiveDetailsBean().getIs_vip(), "1")) {
                            presenter.subscribeLive(true, false);
                        } else {
                            showCompleteInformationDialog();
                        }
                    } else {
                        if (presenter.getLiveDetailsBean().getApply_type() == 1) {
                            Intent intent = new Intent(this, WebViewCommenActivity.class);
                            intent.putExtra("url", presenter.getLiveDetailsBean().getPrize_url());
                            startActivity(intent);
                        }
                    }
                }
                break;
            case R.id.igvAdvert:
                //点击进入广告页
                LiveDetailsBean liveDetailsBean = presenter.getLiveDetailsBean();
                // A loaded image opens the formatted ad link; otherwise the tap reloads the image,
                // this time with the loading dialog.
                if (adImageLoaded) {
                    if (!TextUtils.isEmpty(liveDetailsBean.getAd_link())) {
                        String adLink = StringUtils.nullToEmpty(liveDetailsBean.getAd_link());
                        openWebPage(adLink);
                    }
                } else {
                    if (liveDetailsBean != null) {
                        loadAdvertImage(this, liveDetailsBean.getAd_image(), true);
                    }
                }
                break;
            case R.id.llayoutThirdClose:
                llayoutThirdLink.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showCompleteInformationDialog() {
        if (completeInformationDialog == null) {
            completeInformationDialog = new CompleteInformationDialog(this);
        }
        completeInformationDialog.setTitleText("Hi，" + UserSession.getInstance().getUsername() + "，您的VIP会员有信息有需要完善。");
        completeInformationDialog.setCompleteInformationClickListener(view -> {
            if (completeInformationDialog.isShowing()) {
                completeInformationDialog.dismiss();
            }
            presenter.subscribeLive(true, false);
        });
        completeInformationDialog.setCloseClickListener(view -> {
            if (completeInformationDialog.isShowing()) {
                completeInformationDialog.dismiss();
            }
        });
        // The content and both listeners are set again on every call so the name is current, but
        // the dialog is created once and shown only if not already visible.
        if (!completeInformationDialog.isShowing()) {
            completeInformationDialog.show();
        }
    }

    @Override
    public void postRefreshEvent() {
        // Screens listening for event code 1098 receive this live id and can refresh their own
        // copy.
        EventBus.getDefault().post(new EventMessage<String>(1098, getLiveId()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The share SDK gets the result before the base class handles it, so callbacks from the
        // WeChat or QQ app reach shareListener.
        ShareUtils.handleActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void createShareDialog() {
        // The dialog is built once; the click listeners are replaced on each open.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(this);
            shareDialog.initView();
        }
        shareDialog.setWeixinClick(v -> {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
            // The dialog is dismissed before the install check, so a missing app only leaves the
            // toast. Without a share bean nothing is sent or counted.
            if (ShareUtils.isPlatformInstalled(this, SHARE_MEDIA.WEIXIN)) {
                if (presenter.getShareBean() != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("name", "预约直播分享");
                    map.put("phone", LoginHelper.getPhone(this));
                    // Statistics type is 1 for WeChat, 2 for WeChat Moments and 3 for QQ, each
                    // with the same event name.
                    map.put("type", "1");
                    map.put("type_id", getLiveId());
                    StatisticsUtils.onEvent(this, "third_share", map);
                    ShareUtils.shareWebPageWithThumbPath(this, presenter.getShareBean().getShare_thum_image_url(), SHARE_MEDIA.WEIXIN,
                            presenter.getShareBean().getTitle(), presenter.getShareBean().getDesc(), presenter.getShareBean().getUrl(), shareListener);
                }
            } else {
                ToastUtils.show("未找到微信");
            }
        });
        shareDialog.setCirleClick(v -> {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
            if (ShareUtils.isPlatformInstalled(this, SHARE_MEDIA.WEIXIN_CIRCLE)) {
                if (presenter.getShareBean() != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("name", "预约直播分享");
                    map.put("phone", LoginHelper.getPhone(this));
                    map.put("type", "2");
                    map.put("type_id", getLiveId());
                    StatisticsUtils.onEvent(this, "third_share", map);
                    ShareUtils.shareWebPageWithThumbPath(this, presenter.getShareBean().getShare_thum_image_url(), SHARE_MEDIA.WEIXIN_CIRCLE, presenter.getShareBean().getTitle(), presenter.getShareBean().getDesc(), presenter.getShareBean().getUrl(), shareListener);
                }
            } else {
                ToastUtils.show("未找到微信");
            }
        });
        shareDialog.setQQClick(v -> {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
            if (ShareUtils.isPlatformInstalled(this, SHARE_MEDIA.QQ)) {
                if (presenter.getShareBean() != null) {
                    Map<String, String> map = new HashMap<>();
                    map.put("name", "预约直播分享");
                    map.put("phone", LoginHelper.getPhone(this));
                    map.put("type", "3");
                    map.put("type_id", getLiveId());
                    StatisticsUtils.onEvent(this, "third_share", map);
                    ShareUtils.shareWebPageWithThumbPath(this, presenter.getShareBean().getShare_thum_image_url(), SHARE_MEDIA.QQ, presenter.getShareBean().getTitle(), presenter.getShareBean().getDesc(), presenter.getShareBean().getUrl(), shareListener);
                }
            } else {
                ToastUtils.show("未找到QQ");
            }
        });
        shareDialog.setCancleClick(v -> {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        });
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    public UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Logger.d("tag-------", "onStart");
        }

        /**
         * 分享成功的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Logger.d("tag-------", "onResult");
            // Only a successful share is reported to the presenter; error and cancel only log.
            presenter.shareSuccess(false, false);
        }

        /**
         * 分享失败的回调
         *
         * @param platform 平台类型
         * @param t        错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Logger.d("tag-------", "onError");

        }

        /**
         * 分享取消的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Logger.d("tag-------", "onCancel");
        }
    };

    @Override
    public void initData() {
        presenter.requestData(false, false);
    }
}
