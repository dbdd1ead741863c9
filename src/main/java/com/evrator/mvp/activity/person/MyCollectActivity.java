/*
 * Builds a four-tab favorites screen, with a MagicIndicator tab strip above a ViewPager of
 * fragments. inItView fills two parallel lists, titles and fragments. The titles go to a
 * CommonNavigator adapter that draws the tab labels and the underline. The fragments go to a
 * FragmentListAdapter on the pager. ViewPagerHelper.bind keeps the strip in step with swipes, and
 * tapping a title moves the pager, so the two lists are matched by index and must keep the same
 * order and length.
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
import com.evrator.mvp.fragment.person.CollectCourseFragment;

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

public class MyCollectActivity extends BaseTitleActivity {

    @BindView(R.id.magicIndicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    /**
     * Tab labels; the label at index i belongs to the fragment at index i of fragments.
     */
    public List<String> titles;
    public List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initData() {

    }

    @Override
    public void inItView(View view) {
        setTitleText("收藏");
        showRightButton();


        // Both lists are recreated on every inItView call, so any earlier contents are dropped.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        titles.add("星球号");
        titles.add("直播回放");
        titles.add("帖子");
        titles.add("课程");

        // The first and fourth fragments are both ExCommenFragment. They differ only in net_type
        // (1 versus 2), and both carry type "1".
        Fragment fragment_1 = new ExCommenFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("net_type", 1);
        bundle1.putString("type", "1");
        fragment_1.setArguments(bundle1);

        Fragment fragment_2 = new BrowsingLiveHistoryFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "1");
        fragment_2.setArguments(bundle2);

        // The course fragment is created without an arguments bundle.
        CollectCourseFragment fragment_3 = new CollectCourseFragment();

        Fragment fragment_4 = new ExCommenFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("net_type", 2);
        bundle4.putString("type", "1");
        fragment_4.setArguments(bundle4);


        // The tab mapping comes from the order the fragments are added, not from their variable
        // numbers. fragment_4 (net_type 2) goes third, under the third title, and the course
        // fragment goes fourth, under "课程".
        fragments.add(fragment_1);
        fragments.add(fragment_2);
        fragments.add(fragment_4);
        fragments.add(fragment_3);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles evenly across the strip width instead of letting the
        // strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check yields zero tabs if the navigator asks before titles has been
                // built.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 14dp width set below, not at the
                // width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(ScreenUtils.dp2px(context, 3));
                indicator.setColors(getResources().getColor(R.color.color_purple));
                indicator.setLineWidth(ScreenUtils.dp2px(MyCollectActivity.this, 14));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                // The navigator only asks for indexes from 0 to getCount()-1, so titles.get stays
                // in range while getCount reads the same list.
                titleView.setText(titles.get(index));
                titleView.setTextSize(14);
                titleView.setNormalColor(getResources().getColor(R.color.black));
                titleView.setSelectedColor(getResources().getColor(R.color.color_purple));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each listener captures its own final index, so tapping a title jumps to
                        // its page. The ViewPagerHelper binding then moves the underline.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

        });


        magicIndicator.setNavigator(commonNavigator);

        FragmentListAdapter fragmentAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        // This binding relays pager scroll and selection to the indicator. Without it, swiping
        // would not move the underline.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // A limit of 4 with 4 pages means the farthest page is at most 3 away, so every page stays
        // created once built and swiping never rebuilds one.
        viewPager.setOffscreenPageLimit(4);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ButterKnife fills the @BindView fields here; until this runs, magicIndicator and
        // viewPager are null.
        ButterKnife.bind(this);
    }

}
