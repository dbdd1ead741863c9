/*
 * Shows the tabbed panel for a live session, built from a serialized tab bean passed in the
 * fragment arguments. onInitViews optionally sizes and loads an advert image, then creates one
 * child fragment per supported tab type. It feeds the titles to a MagicIndicator navigator that
 * draws optional badges, and it binds that navigator to a ViewPager. The advert load result is
 * kept in adLoaded, which decides what a tap on the advert does: open its link through the host
 * activity, or retry the load with a progress dialog. Views are bound in onCreateView and unbound
 * in onDestroyView.
 */
package com.evrator.mvp.fragment.Live;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.domain.LiveBean;
import com.evrator.domain.LiveTab;
import com.evrator.domain.LiveTabSearializeBean;
import com.evrator.mvp.activity.live.LiveEndingActivity;
import com.evrator.mvp.activity.live.LivePlaybackActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import unnamed.AspectRatios;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;
import unnamed.BaseFragment;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import unnamed.FragmentListAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import unnamed.ImageLoader;
import unnamed.LoadingDialog;
import androidx.annotation.NonNull;
import unnamed.ScreenUtils;
import unnamed.SizedTarget;
import unnamed.StringUtils;
import com.bumptech.glide.request.transition.Transition;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class LiveEndingTabFragment extends BaseFragment {
    @BindView(R.id.igvAdvert)
    public ImageView igvAdvert;
    @BindView(R.id.magicInicator)
    public MagicIndicator magicInicator;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * tabTitles and tabFragments are parallel lists: index i of each refers to the same page.
     */
    public Unbinder unbinder;
    public List<Fragment> tabFragments;
    public List<String> tabTitles;
    public LiveTabSearializeBean liveTabBean;
    /**
     * True only after a bitmap was actually applied to igvAdvert; a failed load resets it to
     * false, so the next tap retries instead of opening the link.
     */
    public boolean adLoaded;
    /**
     * Created lazily the first time a load asks for progress, then reused for later retries.
     */
    public LoadingDialog progressDialog;

    /**
     * Reads the bean from the arguments on every call, so the fragment must be created with a
     * Bundle holding it under "liveTabSearializeBean".
     */
    public LiveTabSearializeBean getLiveTabBean() {
        return (LiveTabSearializeBean) getArguments().getSerializable("liveTabSearializeBean");
    }

    /**
     * 加载广告图片
     */
    public final void loadAdvertImage(Context context, String imageUrl, boolean showProgress) {
        // When showProgress is false the dialog may stay null; every callback below checks
        // showProgress before touching it.
        if (showProgress && progressDialog == null) {
            progressDialog = new LoadingDialog(context);
        }
        ImageLoader.loadBitmap(context, imageUrl, new SizedTarget<Bitmap>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (showProgress && !progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> glideAnimation) {
                // The load can finish after onDestroyView has unbound the view and set igvAdvert
                // to null, so the result is dropped in that case.
                if (igvAdvert != null) {
                    igvAdvert.setImageBitmap(bitmap);
                    adLoaded = true;
                }
                if (showProgress && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // On failure the advert shows a placeholder icon, and adLoaded stays false so that
                // a tap on it reloads.
                if (igvAdvert != null) {
                    igvAdvert.setImageResource(R.mipmap.icon_advert_failed);
                }
                adLoaded = false;
                if (showProgress && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_live_tab;
    }

    @Override
    public void loadData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has inflated the layout; the Unbinder is kept so
        // onDestroyView can clear the fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding throws if unbind runs twice, so this must stay the only place it is called.
        unbinder.unbind();
    }

    @Override
    public void onInitViews(View view) {
        liveTabBean = getLiveTabBean();

        // The advert is sized, loaded and made visible only when an image URL is present;
        // otherwise its visibility stays as the layout sets it.
        if (!TextUtils.isEmpty(liveTabBean.getAd_image())) {
            // The width is the screen width less 24dp. For example, a 1080px screen at density 3
            // gives 1080 - 72 = 1008px, and the height is that width times the advert ratio.
            int advertWidth = ScreenUtils.getScreenWidth(mActivity) - ScreenUtils.dp2px(mActivity, 24);

            // The cast requires igvAdvert's parent in the layout to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) igvAdvert.getLayoutParams();
            params.width = advertWidth;
            params.height = (int) (advertWidth * AspectRatios.getAdvertRatio());
            igvAdvert.setLayoutParams(params);

            // The first load shows no dialog; a later retry from a tap passes true.
            loadAdvertImage(mActivity, liveTabBean.getAd_image(), false);

            igvAdvert.setVisibility(View.VISIBLE);
        }

        List<LiveTab> tabs = liveTabBean.getTabs();
        tabTitles = new ArrayList<>();
        tabFragments = new ArrayList<>();
        List<LiveTab> shownTabs = new ArrayList<>();
        for (LiveTab tab : tabs) {
            // Only types "1", "2", "4" and "5" produce a page; any other type is skipped.
            // Switching on a String requires each tab's type to be non-null.
            switch (tab.getType()) {
                case "1":
                    //简介
                    tabTitles.add(tab.getName());
                    Fragment descFragment = new LiveDescFragment();
                    Bundle descBundle = new Bundle();
                    // The description page gets a fresh LiveBean that holds only the content URL,
                    // id and advert fields copied from the tab bean.
                    LiveBean liveBean = new LiveBean();
                    liveBean.setContent_url(liveTabBean.getContent_url());
                    liveBean.setId(liveTabBean.getId());
                    liveBean.setAd_image(liveTabBean.getAd_image());
                    liveBean.setAd_link(liveTabBean.getAd_link());
                    descBundle.putSerializable("liveBean", liveBean);
                    descFragment.setArguments(descBundle);
                    tabFragments.add(descFragment);
                    break;
                case "2":
                    //答题
                    tabTitles.add(tab.getName());
                    Fragment qustionFragment = new LiveAnswerQuestionFragment();
                    Bundle questionBundl = new Bundle();
                    // The answer page gets only the live id plus source "1".
                    LiveBean tempBean = new LiveBean();
                    tempBean.setId(liveTabBean.getId());
                    questionBundl.putSerializable("liveBean", tempBean);
                    questionBundl.putString("source", "1");
                    qustionFragment.setArguments(questionBundl);
                    tabFragments.add(qustionFragment);
                    break;
                case "4":
                    //资料
                    tabTitles.add(tab.getName());
                    Fragment dataFragment = new LiveDataFragment();
                    Bundle dataBundl = new Bundle();
                    dataBundl.putSerializable("live_id", liveTabBean.getId());
                    dataFragment.setArguments(dataBundl);
                    tabFragments.add(dataFragment);
                    break;
                case "5":
                    //商品
                    tabTitles.add(tab.getName());
                    Fragment productFragment = new LiveProductFragment();
                    Bundle proBundl = new Bundle();
                    proBundl.putSerializable("live_id", getLiveTabBean().getId());
                    productFragment.setArguments(proBundl);
                    tabFragments.add(productFragment);
                    break;
            }
            // A tab is recorded only if it just added a title, so shownTabs stays index-aligned
            // with tabTitles and tabFragments. For example, tabs of types 1, 3 and 5 give two
            // titles and shownTabs holds the type-1 and type-5 tabs.
            if (tabTitles.size() > shownTabs.size()) {
                shownTabs.add(tab);
            }
        }


        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode makes the titles share the indicator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 14dp width set below rather than
                // the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(ScreenUtils.dp2px(context, 3));
                indicator.setColors(getResources().getColor(R.color.color_purple));
                indicator.setLineWidth(ScreenUtils.dp2px(getContext(), 14));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgeTitleView = new BadgePagerTitleView(context);

                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(tabTitles.get(index));
                titleView.setTextSize(14);
                titleView.setNormalColor(getResources().getColor(R.color.black));
                titleView.setSelectedColor(getResources().getColor(R.color.color_purple));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to that page; scroll sync in the other
                        // direction comes from ViewPagerHelper.bind.
                        viewPager.setCurrentItem(index);
                    }
                });
                badgeTitleView.setInnerPagerTitleView(titleView);

                // shownTabs is read by the same index as the title, which depends on the alignment
                // kept in the loop. The recommend badge takes precedence over the red point when
                // both flags are "1".
                if (TextUtils.equals(shownTabs.get(index).getIs_recom(), "1")) {
                    ImageView badgeImage = new ImageView(getContext());
                    badgeImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    badgeImage.setImageResource(R.mipmap.icon_live_recommend);
                    badgeTitleView.setBadgeView(badgeImage);

                    badgeTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -ScreenUtils.dp2px(getContext(), 6)));
                    badgeTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -ScreenUtils.dp2px(getContext(), 6)));
                    // The recommend badge stays after its tab is selected, while the red point
                    // below is removed on selection.
                    badgeTitleView.setAutoCancelBadge(false);
                } else if (TextUtils.equals(shownTabs.get(index).getIs_red(), "1")) {
                    ImageView badgeImage = new ImageView(getContext());
                    badgeImage.setImageResource(R.mipmap.icon_star_red_point);
                    badgeTitleView.setBadgeView(badgeImage);

                    badgeTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, ScreenUtils.dp2px(getContext(), 3)));
                    badgeTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -ScreenUtils.dp2px(getContext(), 3)));
                    badgeTitleView.setAutoCancelBadge(true);
                }

                return badgeTitleView;
            }
        });

        magicInicator.setNavigator(commonNavigator);

        FragmentListAdapter adapter = new FragmentListAdapter(getChildFragmentManager(), tabFragments);
        viewPager.setAdapter(adapter);

        ViewPagerHelper.bind(magicInicator, viewPager);

        // With a limit of 5, a pager of six or fewer pages keeps every child fragment alive while
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(5);
    }

    @OnClick(R.id.igvAdvert)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igvAdvert:
                // A loaded advert opens its link only when one is set. Hosts other than the two
                // activity types checked here ignore the tap.
                if (adLoaded) {
                    if (!TextUtils.isEmpty(liveTabBean.getAd_link())) {
                        if (mActivity instanceof LivePlaybackActivity) {
                            LivePlaybackActivity activity = (LivePlaybackActivity) mActivity;
                            activity.showH5Fragment(StringUtils.nullToEmpty(liveTabBean.getAd_link()));
                        } else if (mActivity instanceof LiveEndingActivity) {
                            LiveEndingActivity activity = (LiveEndingActivity) mActivity;
                            activity.showH5Page(StringUtils.nullToEmpty(liveTabBean.getAd_link()));
                        }
                    }
                } else {
                    // An advert that has not loaded is retried, this time with the progress
                    // dialog.
                    if (liveTabBean != null) {
                        loadAdvertImage(mActivity, liveTabBean.getAd_image(), true);
                    }
                }
                break;
        }
    }

}
