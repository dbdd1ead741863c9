/*
 * Shows two tabs, "我的问题" and "我的回答", and pages between the question and answer fragments. inItView
 * builds the title list and the fragment list in the same order, so index 0 pairs the question
 * title with MyQuestionFragment and index 1 pairs the answer title with MyAnswerFragment. Those
 * lists feed the ViewPager adapter and the indicator's navigator, and ViewPagerHelper keeps the
 * indicator in step with the pager.
 */
package com.evrator.mvp.activity.person;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.mvp.fragment.person.MyAnswerFragment;
import com.evrator.mvp.fragment.person.MyQuestionFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.FragmentListAdapter;
import unnamed.TitleNavigatorAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class MyAnswerActivity extends BaseTitleActivity {


    @BindView(R.id.mgcIndicator)
    public MagicIndicator mgcIndicator;
    @BindView(R.id.myViewPager)
    public ViewPager myViewPager;
    /**
     * Must stay in the same order as fragments, because tab i is labelled with titles.get(i).
     */
    public List<String> titles;
    public List<Fragment> fragments;
    public FragmentListAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_answer;
    }



    /**
     * Left empty because each fragment loads its own content.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void inItView(View contentView) {
        showRightButton();
        setTitleText("我的问答");

        // Adding a tab means adding a title here and a fragment below at the same index.
        titles = new ArrayList<>();
        titles.add("我的问题");
        titles.add("我的回答");

        fragments = new ArrayList<>();
        fragments.add(new MyQuestionFragment());
        fragments.add(new MyAnswerFragment());

        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        myViewPager.setAdapter(pagerAdapter);

        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode splits the indicator width evenly between the two tabs.
        navigator.setAdjustMode(true);//铺满屏幕显示
        // Gets the pager so that a tap on a title can switch the page.
        TitleNavigatorAdapter titleNavigatorAdapter = new TitleNavigatorAdapter(titles, myViewPager);
        navigator.setAdapter(titleNavigatorAdapter);
        mgcIndicator.setNavigator(navigator);
        // Forwards the pager's scroll and selection to the indicator so the highlighted tab
        // follows swipes.
        ViewPagerHelper.bind(mgcIndicator, myViewPager);
    }


}
