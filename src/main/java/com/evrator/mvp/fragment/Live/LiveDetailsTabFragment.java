/*
 * Builds a live event's tab pager from the LiveDetailsBean argument. initView walks the bean's
 * tabs and keeps only type "2" (description) and type "5" (product), creating a page fragment with
 * its own arguments for each. titles, shownTabs and fragments grow in step, so one index names the
 * same tab in the MagicIndicator navigator, the badge lookup and the FragmentListAdapter.
 * ViewPagerHelper links the indicator and the pager so that clicks and swipes stay in sync. The
 * indicator is hidden when there is only one page.
 */
package com.evrator.mvp.fragment.Live;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.domain.LiveBean;
import com.evrator.domain.LiveDetailsBean;
import com.evrator.domain.LiveTab;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import unnamed.BaseFragment;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import unnamed.FragmentListAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import unnamed.ScreenUtils;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class LiveDetailsTabFragment extends BaseFragment {
    @BindView(R.id.magicInicator)
    public MagicIndicator magicInicator;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    /**
     * Index-aligned with fragments and filled only in initView.
     */
    public List<String> titles;
    public List<Fragment> fragments;
    public Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fg_live_tab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Reads the "liveDetailsBean" argument on every call; initView calls it several times for each
     * description tab.
     */
    public LiveDetailsBean getDetailsBean() {
        return (LiveDetailsBean) getArguments().getSerializable("liveDetailsBean");

    }

    /**
     * Pages are built in initView; nothing is fetched here.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void initView(View view) {
        titles = new ArrayList<>();
        fragments = new ArrayList<>();


        // A null tab list would fail in the loop below. Tabs of other types get no page: types 2,
        // 3, 5 give two pages, with index 0 the description and index 1 the product.
        List<LiveTab> tabs = getDetailsBean().getTabs();
        List<LiveTab> shownTabs = new ArrayList<>();
        for (LiveTab tab : tabs) {
            // 只处理类型 2（介绍页）和 5（商品页）的标签
            switch (tab.getType()) {
                case "2":
                    titles.add(tab.getName());
                    shownTabs.add(tab);
                    fragments.add(new LiveDescFragment());
                    Bundle bundle = new Bundle();
                    // The description page gets a new LiveBean holding only the id, content URL,
                    // ad image and ad link from the details bean; LiveDescFragment reads it back
                    // under "liveBean".
                    LiveBean liveBean = new LiveBean();
                    liveBean.setId(getDetailsBean().getId());
                    liveBean.setContent_url(getDetailsBean().getContent_url());
                    liveBean.setAd_image(getDetailsBean().getAd_image());
                    liveBean.setAd_link(getDetailsBean().getAd_link());

                    bundle.putSerializable("liveBean", liveBean);
                    // fragments.size() - 1 is the page just added.
                    fragments.get(fragments.size() - 1).setArguments(bundle);

                    break;
                case "5":
                    titles.add(tab.getName());
                    shownTabs.add(tab);
                    fragments.add(new LiveProductFragment());
                    Bundle productArguments = new Bundle();
                    // The product page receives the id under "live_id", stored with
                    // putSerializable.
                    productArguments.putSerializable("live_id", getDetailsBean().getId());
                    fragments.get(fragments.size() - 1).setArguments(productArguments);
                    break;
            }

        }
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against titles being null.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below (16 through dp2px)
                // rather than at the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(ScreenUtils.dp2px(context, 4));
                indicator.setColors(getResources().getColor(R.color.color_purple));
                indicator.setRoundRadius(ScreenUtils.dp2px(getContext(), 2));
                indicator.setLineWidth(ScreenUtils.dp2px(getContext(), 16));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.edit_hint));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.black));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A title click switches pages, and the indicator follows through
                        // ViewPagerHelper.
                        viewPager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
                // This indexes shownTabs, not tabs, because index counts only the kept tabs. A tab
                // with is_recom "1" gets the recommend icon as a badge, offset -6 from the title
                // content's right and top anchors.
                if(TextUtils.equals(shownTabs.get(index).getIs_recom(),"1")){
                    ImageView imageView =new ImageView(getContext());
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                    imageView.setImageResource(R.mipmap.icon_live_recommend);
                    badgePagerTitleView.setBadgeView(imageView);
                    badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -ScreenUtils.dp2px(getContext(),6)));
                    badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -ScreenUtils.dp2px(getContext(),6)));
                    // Keeps the badge in place after the tab is selected.
                    badgePagerTitleView.setAutoCancelBadge(false);

                }
                return badgePagerTitleView;
            }

        });

        magicInicator.setNavigator(commonNavigator);

        FragmentListAdapter adapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        ViewPagerHelper.bind(magicInicator, viewPager);
        // Keeps up to four pages on each side alive. With two tabs, both pages stay created and
        // the description WebView is not rebuilt when swiping.
        viewPager.setOffscreenPageLimit(4);
        // The check counts the pages built, one per supported tab.
        if (fragments.size() == 1) {
            magicInicator.setVisibility(View.GONE);
        }

    }

    /**
     * Static accessor returning the titles list as a raw List; it is null before initView.
     */
    public static List getTitles(LiveDetailsTabFragment fragment) {
        return fragment.titles;
    }
}
