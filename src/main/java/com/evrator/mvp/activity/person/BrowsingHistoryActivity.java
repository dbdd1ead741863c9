/*
 * Shows a three-tab history screen with a title strip over a ViewPager. inItView builds the titles
 * and the fragments in matching order. The first and third pages are ExCommenFragment instances
 * that differ only by net_type (1 or 2), and the middle page is a BrowsingLiveHistoryFragment. All
 * three receive "type" "2". A CommonNavigator draws equal-width tabs with an underline.
 * ViewPagerHelper keeps the tabs and the pager in step. Every page is kept in memory once the
 * pager creates it.
 */
package com.evrator.mvp.activity.person;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.mvp.fragment.explore.ExCommenFragment;
import com.evrator.mvp.fragment.person.BrowsingLiveHistoryFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import unnamed.FragmentListAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import unnamed.ScreenUtils;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 最近浏览
 */
public class BrowsingHistoryActivity extends BaseTitleActivity {
    @BindView(R.id.magicIndicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    /**
     * Tab labels, index-aligned with fragments; adding a page means adding to both lists at the
     * same position.
     */
    public List<String> titles;
    /**
     * Pages in display order, handed to FragmentListAdapter.
     */
    public List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_browsing_history;
    }

    @Override
    public void inItView(View view) {

        setTitleText("最近浏览");
        showRightButton();
        //设置标题
        titles = new ArrayList<>();
        titles.add("星球号");
        titles.add("直播回放");
        titles.add("帖子");


        //设置页
        fragments = new ArrayList<>();
        ExCommenFragment starCircleFragment = new ExCommenFragment();
        Bundle starCircleFragmentBundle = new Bundle();
        // net_type 1 marks this ExCommenFragment apart from bbsFragment, which is built the same
        // way with net_type 2.
        starCircleFragmentBundle.putInt("net_type", 1);
        starCircleFragmentBundle.putString("type", "2");
        starCircleFragment.setArguments(starCircleFragmentBundle);

        BrowsingLiveHistoryFragment liveHistoryFragment = new BrowsingLiveHistoryFragment();
        Bundle liveHistoryFragmentBundle = new Bundle();
        liveHistoryFragmentBundle.putString("type", "2");
        liveHistoryFragment.setArguments(liveHistoryFragmentBundle);

        ExCommenFragment bbsFragment = new ExCommenFragment();
        Bundle bbsFragmentBundle = new Bundle();
        bbsFragmentBundle.putInt("net_type", 2);
        bbsFragmentBundle.putString("type", "2");
        bbsFragment.setArguments(bbsFragmentBundle);

        fragments.add(starCircleFragment);
        fragments.add(liveHistoryFragment);
        fragments.add(bbsFragment);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode stretches the three tabs to share the strip's width equally instead of
        // sizing each to its text.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // titles is assigned earlier in inItView, so this null branch is only reached if
                // the field is cleared afterwards.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView commonPagerTitleView = new ColorTransitionPagerTitleView(context);
                commonPagerTitleView.setText(titles.get(index));
                commonPagerTitleView.setTextSize(14);
                commonPagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                commonPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_purple));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the captured index parameter directly; it is effectively final, so
                        // each tab's listener selects its own page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below, 14dp, rather than
                // matching the title's width; the line is 3dp tall.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(ScreenUtils.dp2px(context, 3));
                indicator.setColors(getResources().getColor(R.color.color_purple));
                indicator.setLineWidth(ScreenUtils.dp2px(BrowsingHistoryActivity.this, 14));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        FragmentListAdapter fragmentAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        // Binding forwards pager scroll and selection events to the indicator, so the underline
        // and colours follow swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // A limit of 3 is above the 2 neighbours a three-page pager can have, so every page is
        // retained and never recreated when switching tabs.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills magicIndicator and viewPager through BrowsingHistoryActivity_ViewBinding.
        ButterKnife.bind(this);
    }

}
