/*
 * Builds a two-tab screen of LiveRecentlyFragment pages, each told which list to show through a
 * "type" argument, with a MagicIndicator tab strip above a ViewPager. inItView fills titles and
 * fragments in matching order, so tab index i and page index i refer to the same entry. The
 * navigator adapter reads titles, and FragmentListAdapter reads fragments. ViewPagerHelper ties
 * the strip to the pager, so swipes move the indicator, while a title click moves the pager.
 */
package com.evrator.mvp.activity.live;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.mvp.fragment.Live.LiveRecentlyFragment;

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

public class LiveRecentlyActivity extends BaseTitleActivity {


    @BindView(R.id.magicInicator)
    public MagicIndicator magicInicator;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    /**
     * Tab labels. Their order must match fragments, since both are looked up by the same index.
     */
    public List<String> titles;
    public List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recently_live;
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitle(R.string.title_recently_live);
        titles = new ArrayList<>();
        titles.add("上新时间");
        titles.add("开播时间");
        fragments = new ArrayList<>();

        // The first tab's fragment receives type 2 and the second receives type 1, so tab order is
        // not the numeric order of the types.
        Fragment fragment1 = new LiveRecentlyFragment();
        Bundle firstTabArguments = new Bundle();
        firstTabArguments.putInt("type",2);
        fragment1.setArguments(firstTabArguments);

        Fragment fragment2 = new LiveRecentlyFragment();
        Bundle secondTabArguments = new Bundle();
        secondTabArguments.putInt("type",1);
        fragment2.setArguments(secondTabArguments);



        fragments.add(fragment1);
        fragments.add(fragment2);

        //初始化指示器
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the titles share the strip width instead of scrolling sideways.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while titles is null, so the navigator draws no tabs instead of
                // failing.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below, 16 dp, instead of
                // matching each title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(ScreenUtils.dp2px(context, 4));
                indicator.setColors(getResources().getColor(R.color.color_purple));
                indicator.setRoundRadius(ScreenUtils.dp2px(LiveRecentlyActivity.this,2));
                indicator.setLineWidth(ScreenUtils.dp2px(LiveRecentlyActivity.this,16));

                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.getPaint().setFakeBoldText(true);
                // index ranges over 0 to getCount() - 1, so titles.get never goes out of range
                // while titles is unchanged.
                pagerTitleView.setText(titles.get(index));
                pagerTitleView.setTextSize(16);

                pagerTitleView.setNormalColor(getResources().getColor(R.color.edit_hint));
                pagerTitleView.setSelectedColor(getResources().getColor(R.color.black));
                // Each title captures its own index, so clicking a title selects the page at the
                // same position.
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });

                return pagerTitleView;
            }
        });
        magicInicator.setNavigator(commonNavigator);

        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Binding after the adapter is set lets the indicator follow page scrolls and selections.
        ViewPagerHelper.bind(magicInicator, viewPager);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate either list.
        viewPager.setOffscreenPageLimit(2);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through LiveRecentlyActivity_ViewBinding once super.onCreate
        // has returned.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }
}
