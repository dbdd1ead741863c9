/*
 * Builds the shop screen: a collapsing header with a looping banner carousel, a row of category
 * tabs, and a pager with one ShopListFragment per category. A presenter drives it through the
 * IShopView callbacks. showBanner and showCategories fill the views, and the empty-state and
 * head-layout setters adjust them. Banner and live-item taps come back here and are routed to
 * other activities, or to presenter calls when the user has a stored token. Banner and tab taps
 * both read the presenter's current shop detail, so the banner list shown must be the one the
 * presenter holds. View fields are bound in onCreateView and released in onDestroyView.
 */
package com.evrator.mvp.fragment.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evrator.R;
import com.evrator.dialog.ImportPersonalInfomationDialog;
import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.CollegeBanner;
import com.evrator.domain.LiveListItemBean;
import com.evrator.domain.ShopCategory;
import com.evrator.mvp.activity.answer.QuestionDetailsActivity;
import com.evrator.mvp.activity.college.SpeechBuyActivity;
import com.evrator.mvp.activity.live.LiveActivity;
import com.evrator.mvp.activity.live.LiveDetailsActivity;
import com.evrator.mvp.activity.live.LiveEndingActivity;
import com.evrator.mvp.activity.live.LivePlaybackActivity;
import com.evrator.mvp.activity.login.LoginActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.person.PersonMessageActivity;
import com.evrator.mvp.activity.university.AudioPlayActivity;
import com.evrator.mvp.activity.university.DetailsVideoActivity;
import com.evrator.mvp.activity.university.SpecialDetailActivity;
import com.evrator.mvp.activity.university.UserDirectoryActivity;
import com.evrator.view.MyViewPager;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AspectRatios;
import unnamed.BannerHolder2;
import unnamed.BaseFragment;
import unnamed.EventMessage;
import unnamed.FragmentListAdapter;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import unnamed.ILazyView;
import unnamed.IShopView;
import unnamed.Inject;
import unnamed.Logger;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import unnamed.PageTransformer;
import unnamed.ScreenUtils;
import unnamed.ShopDetailPresenter;
import unnamed.SpUtil;
import unnamed.StringUtils;

public class ShopFragment extends BaseFragment implements IShopView, ILazyView {

    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which nulls
     * the bound view fields.
     */
    public Unbinder unbinder;

    @BindView(R.id.appBarHead)
    public AppBarLayout appBarHead;

    @BindView(R.id.xBanner)
    public ConvenientBanner xBanner;

    @BindView(R.id.llayoutTypeEmpty)
    public LinearLayout llayoutTypeEmpty;

    @BindView(R.id.llayoutAllEmpty)
    public LinearLayout llayoutAllEmpty;

    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;

    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    @BindView(R.id.horizontalScrollView)
    public HorizontalScrollView horizontalScrollView;
    @BindView(R.id.viewPager)
    public MyViewPager viewPager;
    @BindView(R.id.llayoutScrollContent)
    public LinearLayout llayoutScrollContent;

    @Inject
    public ShopDetailPresenter presenter;

    /**
     * Created lazily by showImportPersonalInfoDialog and reused, so at most one dialog exists per
     * view lifetime; onDestroyView nulls it.
     */
    public ImportPersonalInfomationDialog personalInfoDialog;

    /**
     * Header height in pixels that the app bar offset is compared against to switch the tab strip
     * background; set by updateBannerSize, or to 0 when the banner is hidden.
     */
    public int bannerHeight;

    /**
     * Sizes the banner container and its inner pager from the screen width. The container is the
     * width minus 16dp, its height is width times the banner ratio plus 10dp, and the inner pager
     * uses the same width without the extra 10dp. For example, a 1080 px screen at density 3 gives
     * width 1032; with a ratio of 0.5 the container is 516 + 30 = 546 px and the pager 516 px.
     */
    public final void updateBannerSize() {
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        AppBarLayout.LayoutParams layoutParamsHead = (AppBarLayout.LayoutParams) xBanner.getLayoutParams();
        layoutParamsHead.width = screenWidth - ScreenUtils.dp2px(activity, 16);
        layoutParamsHead.height = (int) (layoutParamsHead.width * AspectRatios.getBannerRatio()) + ScreenUtils.dp2px(activity, 10);
        // Kept so the offset listener in initView knows when the banner has scrolled fully out of
        // view.
        bannerHeight = layoutParamsHead.height;
        xBanner.setLayoutParams(layoutParamsHead);

        RelativeLayout.LayoutParams layoutParamsBanner = (RelativeLayout.LayoutParams) xBanner.getViewPager().getLayoutParams();
        layoutParamsBanner.width = screenWidth - ScreenUtils.dp2px(activity, 16);
        layoutParamsBanner.height = (int) (layoutParamsBanner.width * AspectRatios.getBannerRatio());
        xBanner.getViewPager().setLayoutParams(layoutParamsBanner);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_shop;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView(View view) {
        // Must run before the offset listener reads bannerHeight; otherwise bannerHeight is still
        // 0 and the tab strip would turn white at the first offset.
        updateBannerSize();
        appBarHead.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 只有头部完全展开时才允许下拉刷新
                if (verticalOffset >= 0) {
                    getSwipeRefreshLayout().setEnabled(true);
                } else {
                    getSwipeRefreshLayout().setEnabled(false);
                }
                Logger.d("shop", "verticalOffset = " + verticalOffset);
                // Once the collapse distance reaches the banner height, the tab strip is pinned
                // and gets a white background. The tag records the current state ("1" light grey,
                // "2" white), so the background is only reset on a change. A tag holding any other
                // value never matches either branch and leaves the background alone.
                if (Math.abs(verticalOffset) >= bannerHeight) {
                    if (TextUtils.equals((String)horizontalScrollView.getTag(), "1")) {
                        horizontalScrollView.setTag("2");
                        horizontalScrollView.setBackgroundResource(R.color.white);
                    }
                } else {
                    if (TextUtils.equals((String)horizontalScrollView.getTag(), "2")) {
                        horizontalScrollView.setTag("1");
                        horizontalScrollView.setBackgroundResource(R.color.color_f8f8f8);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the carousel when returning to the screen; startBannerLoop does nothing until
        // banner data has loaded.
        startBannerLoop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            startBannerLoop();
        } else {
            stopBannerLoop();
        }
    }

    public void startBannerLoop() {
        // Turns every 4000 ms, only when views are bound, the presenter has loaded a shop detail,
        // and there is more than one banner. After onDestroyView the bound field is null, which
        // keeps late visibility calls from touching the released banner.
        if (xBanner != null && presenter != null && presenter.getShopDetail() != null && presenter.getShopDetail().getData().getBannerlist().size() > 1) {
            xBanner.startTurning(4000);
        }

    }

    public void stopBannerLoop() {
        // Uses the same guards as startBannerLoop; a single banner was never started, so there is
        // nothing to stop.
        if (xBanner != null && presenter != null && presenter.getShopDetail() != null && presenter.getShopDetail().getData().getBannerlist().size() > 1) {
            xBanner.stopTurning();
        }
    }

    // 显示轮播图
    @Override
    public void showBanner(List<CollegeBanner> beans) {

        // Each page is drawn by a BannerHolder2, and the two mipmaps are the indicator's
        // unselected and selected dots.
        xBanner.setPages(new CBViewHolderCreator<BannerHolder2>() {
            @Override
            public BannerHolder2 createHolder() {
                return new BannerHolder2();
            }
        }, beans).setPageIndicator(new int[]{R.mipmap.icon_z_point, R.mipmap.icon_z_purple})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        xBanner.getViewPager().setPageTransformer(true, new PageTransformer(activity, 3, ScreenUtils.dp2px(activity, 8), true));
        // Keeps three pages on each side alive so the transformer can draw neighbouring pages
        // beside the current one.
        xBanner.getViewPager().setOffscreenPageLimit(3);

        // 设置轮播的点击事件
        xBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the presenter's banner list, not the beans argument, so the
                // two lists must match. A tap is reported first, and then routed by banner type;
                // types other than 2 to 7 are only reported.
                CollegeBanner bean = presenter.getShopDetail().getData().getBannerlist().get(position);
                presenter.submitReport(false, false, "2", bean.getId());
                if (TextUtils.equals(bean.getType(), "2")) {
                    // Course banners: param type "1" opens the course directory. Any other param
                    // type checks the purchase flag, which onReceiveEvent can flip to "1" after a
                    // purchase.
                    if (TextUtils.equals(bean.getParam().getType(), "1")) {
                        Intent intent = new Intent(activity, UserDirectoryActivity.class);
                        intent.putExtra("course_id", bean.getParam().getCourse_id());
                        ShopFragment.this.startActivity(intent);
                    } else {
                        // is_purchase：(0非，1是):对用户是否购买
                        if (TextUtils.equals(bean.getParam().getIs_purchase(), "0")) {
                            Intent intent = new Intent(activity, SpeechBuyActivity.class);
                            intent.putExtra("course_id", bean.getParam().getCourse_id());
                            intent.putExtra("login_succeed_jump_type", 3);
                            ShopFragment.this.startActivity(intent);
                        } else {
                            // 0 为音频，1为视频
                            if (TextUtils.equals(bean.getParam().getSpeech_chapter_type(), "1")) {
                                Intent intent = new Intent(activity, DetailsVideoActivity.class);
                                intent.putExtra("chapter_id", bean.getParam().getSpeech_chapter_id());
                                intent.putExtra("login_succeed_jump_type", 3);
                                ShopFragment.this.startActivity(intent);

                            } else {
                                Intent intent = new Intent(activity, AudioPlayActivity.class);
                                intent.putExtra("chapter_id", bean.getParam().getSpeech_chapter_id());
                                intent.putExtra("autoplay", false);
                                intent.putExtra("login_succeed_jump_type", 3);
                                ShopFragment.this.startActivity(intent);
                            }
                        }
                    }
                } else if (TextUtils.equals(bean.getType(), "3")) {
                    Intent intent = new Intent(activity, QuestionDetailsActivity.class);
                    intent.putExtra("question_id", bean.getParam().getQuestion_id());
                    ShopFragment.this.startActivity(intent);
                } else if (TextUtils.equals(bean.getType(), "4")) {
                    Intent intent = new Intent(activity, WebViewCommenActivity.class);
                    intent.putExtra("url", bean.getLink());
                    intent.putExtra("login_succeed_jump_type", 3);
                    ShopFragment.this.startActivity(intent);
                } else if (TextUtils.equals(bean.getType(), "5")) {
                    // Live banners without a param are ignored. With a stored login token the
                    // presenter loads the live show; without one the user is sent to login.
                    if (bean.getParam() != null) {
                        String token = SpUtil.getString(activity, "token", "");
                        if (!TextUtils.isEmpty(token)) {
                            presenter.loadLiveShow(true, false, bean.getParam().getId());
                        } else {
                            Intent intent = new Intent(activity, LoginActivity.class);
                            intent.putExtra("login_succeed_jump_type", 3);
                            ShopFragment.this.startActivity(intent);
                        }
                    }

                } else if (TextUtils.equals(bean.getType(), "6")) {
                    Intent intent = new Intent(activity, SpecialDetailActivity.class);
                    intent.putExtra("special_id", bean.getParam().getAlbum_id());
                    ShopFragment.this.startActivity(intent);
                } else if (TextUtils.equals(bean.getType(), "7")) {
                    Intent intent = new Intent(activity, WebViewCommenActivity.class);
                    intent.putExtra("url", bean.getLink());
                    ShopFragment.this.startActivity(intent);
                }
            }
        });

        xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                System.out.println("scaroll -- i" + position + "scaroll -- v" + positionOffset + "scaroll -- i1" + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // One or zero banners disables looping and stops turning. More than one starts looping at
        // once, even before onResume or a visibility change.
        if (beans.size() > 1) {
            xBanner.setCanLoop(true);
            xBanner.startTurning(4000);
        } else {
            xBanner.setCanLoop(false);
            xBanner.stopTurning();
        }

    }

    @Override
    public void setTypeEmptyVisibility(int code) {
        // code is a View visibility constant such as View.VISIBLE or View.GONE.
        llayoutTypeEmpty.setVisibility(code);
    }

    @Override
    public void setAllEmptyVisibility(int code) {
        llayoutAllEmpty.setVisibility(code);
    }

    @Override
    public void setCategoryVisibility(int code) {
        // Tabs and pager are always shown or hidden together.
        horizontalScrollView.setVisibility(code);
        viewPager.setVisibility(code);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeLayout;
    }

    @Override
    public void reloadData() {
        // Reloads the shop detail and shows the spinner right away; the presenter ends it through
        // setRefreshing.
        presenter.loadShopDetail(false, false);
        this.getSwipeRefreshLayout().setRefreshing(true);
    }

    @Override
    public void setRefreshing(boolean a) {
        this.getSwipeRefreshLayout().setRefreshing(a);
    }

    @Override
    public void scrollToTop() {
        // 这里要回到顶部
        if (presenter.getShopDetail() != null) {
            appBarHead.setExpanded(true, true);
            FragmentListAdapter adapter = (FragmentListAdapter) viewPager.getAdapter();
            if (adapter != null) {
                // The cast holds because showCategories gives the adapter only ShopListFragment
                // instances.
                ShopListFragment f = (ShopListFragment) adapter.getItem(viewPager.getCurrentItem());
                f.scrollToTop();
            }
        }
    }

    @Override
    public void onCheckLivingForm(CheckLivingFormBean bean) {
        // 跳转直播间
        if (TextUtils.isEmpty(bean.getLive_before_activity_url())) {
            Intent intent = new Intent(activity, LiveActivity.class);
            intent.putExtra("live_id", bean.getLive_id());
            intent.putExtra("type", 4);
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, WebViewCommenActivity.class);
            intent.putExtra("url", bean.getLive_before_activity_url());
            intent.putExtra("login_succeed_jump_type", 3);
            startActivity(intent);
        }
    }

    @Override
    public void onLiveItemClick(int type, LiveListItemBean bean) {
        // A null bean or a type outside 1 to 4 is ignored. Types 1 and 4 need a stored login token
        // and fall back to the login screen without one; 2 and 3 open details or the ended screen
        // directly.
        if (bean != null) {
            switch (type) {
                case 1:
                    // 判断是否登录
                    String token = SpUtil.getString(activity, "token", "");
                    if (!TextUtils.isEmpty(token)) {
                        presenter.loadCheckLivingForm(true, false, bean.getLive_id());
                    } else {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        intent.putExtra("login_succeed_jump_type", 3);
                        startActivity(intent);
                    }
                    break;
                case 2:
                    // 直播详情
                    Intent intent = new Intent(activity, LiveDetailsActivity.class);
                    intent.putExtra("live_id", bean.getLive_id());
                    startActivity(intent);
                    break;
                case 3:
                    // 直播结束
                    intent = new Intent(activity, LiveEndingActivity.class);
                    intent.putExtra("live_id", bean.getLive_id());
                    startActivity(intent);
                    break;
                case 4:
                    // 判断是否登录
                    String storedToken = SpUtil.getString(activity, "token", "");
                    if (!TextUtils.isEmpty(storedToken)) {
                        // The presenter checks playback first; when it can be opened,
                        // openLivePlayback is the callback that starts the player.
                        presenter.checkLivePlayback(true, true, bean.getLive_id());
                    } else {
                        intent = new Intent(activity, LoginActivity.class);
                        intent.putExtra("login_succeed_jump_type", 3);
                        startActivity(intent);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showCategories(List<ShopCategory> shopCategories) {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Clears tabs from an earlier call, so a reload rebuilds the row instead of appending to
        // it.
        llayoutScrollContent.removeAllViews();
        for (int i = 0; i < shopCategories.size(); i++) {
            ShopCategory category = shopCategories.get(i);
            titles.add(category.getCategory_name());
            TextView tabView = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_shop_tab, llayoutScrollContent, false);
            // The view id is set to the tab index; the click handler uses it as the pager page and
            // to find which child to highlight.
            tabView.setId(i);
            tabView.setText(category.getCategory_name());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
            // The first tab starts selected (purple) with a 16dp left margin, middle tabs get
            // 10dp, and the last gets 10dp left plus 16dp right. With three categories the margins
            // are 16, 10 and 10+16. With one category only the first branch runs, so that tab has
            // no right margin.
            if (i == 0) {
                params.leftMargin = ScreenUtils.dp2px(activity, 16);
                tabView.setTextColor(getResources().getColor(R.color.color_purple));
                tabView.setBackgroundResource(R.drawable.bg_rect_stroke_purple_sloid_white_raduis_90);
            } else if (i > 0 && i < (shopCategories.size() - 1)) {
                params.leftMargin = ScreenUtils.dp2px(activity, 10);
                tabView.setTextColor(getResources().getColor(R.color.edit_hint));
                tabView.setBackgroundResource(R.drawable.bg_rect_stroke_ddd_sloid_white_raduius_90);
            } else {
                params.leftMargin = ScreenUtils.dp2px(activity, 10);
                params.rightMargin = ScreenUtils.dp2px(activity, 16);
                tabView.setTextColor(getResources().getColor(R.color.edit_hint));
                tabView.setBackgroundResource(R.drawable.bg_rect_stroke_ddd_sloid_white_raduius_90);
            }
            tabView.setLayoutParams(params);
            tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int curSelectedCodeId = tabView.getId();
                    // Jumps without animation, then recolours every tab by index so exactly the
                    // tapped one is purple.
                    viewPager.setCurrentItem(curSelectedCodeId, false);
                    for (int m = 0; m < llayoutScrollContent.getChildCount(); m++) {
                        TextView childTab = (TextView) llayoutScrollContent.getChildAt(m);
                        if (m == curSelectedCodeId) {
                            childTab.setTextColor(getResources().getColor(R.color.color_purple));
                            childTab.setBackgroundResource(R.drawable.bg_rect_stroke_purple_sloid_white_raduis_90);
                        } else {
                            childTab.setTextColor(getResources().getColor(R.color.edit_hint));
                            childTab.setBackgroundResource(R.drawable.bg_rect_stroke_ddd_sloid_white_raduius_90);
                        }
                    }
                }
            });
            llayoutScrollContent.addView(tabView);

            Fragment f = new ShopListFragment();
            Bundle bundle = new Bundle();
            // Each page receives its category under the "shopCategory" key.
            bundle.putSerializable("shopCategory", category);
            f.setArguments(bundle);
            fragments.add(f);
        }

        FragmentListAdapter adapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void showImportPersonalInfoDialog() {
        // Listeners are attached only when the dialog is created; later calls just reuse it.
        if (personalInfoDialog == null) {
            personalInfoDialog = new ImportPersonalInfomationDialog(activity);
            personalInfoDialog.onCancelDilogClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (personalInfoDialog.isShowing()) {
                        personalInfoDialog.dismiss();
                    }
                }
            });
            personalInfoDialog.onSureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismisses before opening the personal info screen, so the dialog is not left
                    // over it on return.
                    if (personalInfoDialog.isShowing()) {
                        personalInfoDialog.dismiss();
                    }
                    Intent intent = new Intent(activity, PersonMessageActivity.class);
                    startActivity(intent);
                }
            });
        }
        // Avoids calling show on a dialog that is already visible.
        if (!personalInfoDialog.isShowing()) {
            personalInfoDialog.show();
        }
    }

    // 0时按屏幕宽度计算banner尺寸，否则把banner高度设为0
    @Override
    public void updateBannerHeight(int visibility) {
        if (visibility == View.VISIBLE) {
            updateBannerSize();
        } else {
            // When hidden, the banner keeps full screen width but gets height 0 and no padding.
            // bannerHeight becomes 0, so the offset listener's |offset| >= 0 test always passes
            // and the tab strip background turns white.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) xBanner.getLayoutParams();
            params.width = ScreenUtils.getScreenWidth(activity);
            bannerHeight = params.height = 0;
            Logger.d("shop", "banner_height = " + params.height);
            xBanner.setPadding(0, 0, 0, 0);
            xBanner.setLayoutParams(params);
        }
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // 检测是否已经购买了课程，如果购买了课程需要去更新banner的购买状态
        if (eventMessage.getCode() == 1065 && presenter.getShopDetail() != null) {
            String courseId = (String) eventMessage.getData();
            List<CollegeBanner> list = presenter.getShopDetail().getData().getBannerlist();
            if (list != null && list.size() > 0) {
                for (CollegeBanner bean : list) {
                    if (TextUtils.equals(bean.getType(), "2") && bean.getParam() != null) {
                        if (TextUtils.equals(bean.getParam().getType(), "2")) {
                            if (TextUtils.equals(bean.getParam().getCourse_id(), courseId)) {
                                bean.getParam().setIs_purchase("1");
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setHeadMatchParent() {
            // Full-size header with exit-until-collapsed: the banner scrolls out only down to the
            // app bar's minimum height.
            ViewGroup.LayoutParams layoutParamsHead = appBarHead.getLayoutParams();
            layoutParamsHead.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParamsHead.height = ViewGroup.LayoutParams.MATCH_PARENT;
            appBarHead.setLayoutParams(layoutParamsHead);

            AppBarLayout.LayoutParams layoutParamsBanner = (AppBarLayout.LayoutParams) xBanner.getLayoutParams();
            layoutParamsBanner.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            xBanner.setLayoutParams(layoutParamsBanner);

    }

    @Override
    public void setHeadWrapContent() {
            // Header sized to its content, with the banner scrolling fully off with the content.
            ViewGroup.LayoutParams layoutParamsHead = appBarHead.getLayoutParams();
            layoutParamsHead.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParamsHead.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            appBarHead.setLayoutParams(layoutParamsHead);
            AppBarLayout.LayoutParams layoutParamsBanner = (AppBarLayout.LayoutParams) xBanner.getLayoutParams();
            layoutParamsBanner.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            xBanner.setLayoutParams(layoutParamsBanner);
    }

    @Override
    public void onDestroyView() {
        // Stops the carousel while its views are still bound, because unbind below nulls the
        // banner field.
        stopBannerLoop();
        if (personalInfoDialog != null && personalInfoDialog.isShowing()) {
            personalInfoDialog.dismiss();
        }
        // Cleared so a recreated view builds a new dialog for the new window.
        personalInfoDialog = null;
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void openLivePlayback(String liveId) {
        Intent intent = new Intent(activity, LivePlaybackActivity.class);
        // A null id is sent as an empty string instead.
        intent.putExtra("live_id", StringUtils.nullToEmpty(liveId));
        startActivity(intent);
    }
}
