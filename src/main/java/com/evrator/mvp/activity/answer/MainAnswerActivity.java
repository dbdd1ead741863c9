/*
 * Builds a three-tab screen. inItView pairs a list of tab titles with a list of fragments, puts
 * the fragments in a ViewPager and drives a MagicIndicator tab strip from that same pager.
 * onViewClicked handles the back, ask and search taps. titles and fragments are matched by index,
 * so position 1 shows ArewardFragment under the second title, and adding a tab means adding to
 * both lists at the same position. initData is empty, so the activity loads no data itself.
 */
package com.evrator.mvp.activity.answer;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.mvp.activity.university.SearchActivity;
import com.evrator.mvp.fragment.answer.ArewardFragment;
import com.evrator.mvp.fragment.answer.RecommendFragment;
import com.evrator.mvp.fragment.answer.SpecialistFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.AppManager;
import unnamed.FragmentListAdapter;
import unnamed.TitleNavigatorAdapter;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class MainAnswerActivity extends BaseActivity {
    @BindView(R.id.btn_title_left)
    public TextView btnTitleLeft;
    @BindView(R.id.txtQuestion)
    public TextView txtQuestion;
    @BindView(R.id.mgcIndicator)
    public MagicIndicator mgcIndicator;
    @BindView(R.id.myViewPager)
    public ViewPager myViewPager;
    @BindView(R.id.txtSearch)
    public TextView txtSearch;
    @BindView(R.id.llayoutSearch)
    public LinearLayout llayoutSearch;
    /**
     * Tab titles by position; the list must have as many entries as fragments, in the same order.
     */
    public List<String> titles;
    public List<Fragment> fragments;
    public FragmentListAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_answer;
    }

    @Override
    public void inItView(View view) {
        titles = new ArrayList<>();
        titles.add("推荐");
        titles.add("悬赏问题");
        titles.add("专家");
        fragments = new ArrayList<>();
        fragments.add(new RecommendFragment());
        fragments.add(new ArewardFragment());
        fragments.add(new SpecialistFragment());
        // The adapter uses getSupportFragmentManager, so the three fragments are managed by this
        // activity's fragment manager.
        pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        myViewPager.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles across the indicator's full width instead of laying
        // them out as a scrolling strip.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new TitleNavigatorAdapter(titles, myViewPager));
        mgcIndicator.setNavigator(commonNavigator);
        // This bind forwards the pager's scroll and page-change events to the indicator, so the
        // highlighted tab follows swipes.
        ViewPagerHelper.bind(mgcIndicator, myViewPager);
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.btn_title_left, R.id.txtQuestion, R.id.llayoutSearch, R.id.txtSearch})
    public void onViewClicked(View view) {
        // The search row and the search text are both listed in @OnClick. Both open the search
        // screen here.
        switch (view.getId()) {
            case R.id.btn_title_left:
                AppManager.getInstance().finishActivity(this);
                break;
            case R.id.txtQuestion:
                // Opens AskQuestionActivity directly, with no login or profile check, unlike the
                // ask button in QuestionAndAnswerActivity.
                startActivity(new Intent(this, AskQuestionActivity.class));
                break;
            case R.id.llayoutSearch:
            case R.id.txtSearch:
                startActivity(new Intent(this,SearchActivity.class));
                break;
        }
    }

}
