/*
 * Builds a two-tab screen that pairs a title strip with a ViewPager of two
 * ArticleCommentAndAnswerFragment pages. The pages differ only in the int "type" argument, 1 or 2.
 * inItView fills the titles and fragments lists in matching order. A CommonNavigatorAdapter reads
 * titles to draw the tabs, and a FragmentListAdapter reads fragments to supply the pages.
 * ViewPagerHelper then links the strip and the pager, so swiping and tapping a tab both keep them
 * in step. The title-bar back button closes the activity through AppManager.
 */
package com.evrator.mvp.activity.person;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.mvp.fragment.person.ArticleCommentAndAnswerFragment;
import com.evrator.utils.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.AppManager;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import unnamed.FragmentListAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import unnamed.ScreenUtils;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 文章评论和回复
 */
public class ArticleCommentAndAnswerActivity extends BaseActivity {


    @BindView(R.id.btn_title_left)
    public TextView btnTitleLeft;
    @BindView(R.id.title_bar)
    public RelativeLayout titleBar;
    @BindView(R.id.magicIndicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    /**
     * Tab labels, indexed in parallel with fragments: entry i labels page i, so both lists must
     * keep the same order and length.
     */
    public List<String> titles;
    /**
     * Pages handed to FragmentListAdapter; position 0 gets type 1 and position 1 gets type 2.
     */
    public List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_and_answer;
    }

    @Override
    public void inItView(View view) {
        //设置标题
        titles = new ArrayList<>();
        titles.add("我回复的");
        titles.add("回复我的");

        //设置页
        fragments = new ArrayList<>();
        // The first page is built with "type" 1 and matches the first title; the second page, with
        // "type" 2, matches the second title.
        ArticleCommentAndAnswerFragment answerFragment1 = new ArticleCommentAndAnswerFragment();
        Bundle answerFragment1Bundle = new Bundle();
        answerFragment1Bundle.putInt("type",1);
        answerFragment1.setArguments(answerFragment1Bundle);
        ArticleCommentAndAnswerFragment commentFragment2 = new ArticleCommentAndAnswerFragment();
        Bundle commentFragment2Bundle = new Bundle();
        commentFragment2Bundle.putInt("type",2);
        commentFragment2.setArguments(commentFragment2Bundle);

        fragments.add(answerFragment1);
        fragments.add(commentFragment2);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Non-adjust mode lays tabs out at their own width plus padding instead of stretching them
        // to fill the strip equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // titles is assigned above, before the adapter is created, so the null branch only
                // returns 0 if the field is cleared later.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView commonPagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Adds 15dp of horizontal padding on each side of every tab, converted to pixels
                // for this screen's density.
                commonPagerTitleView.setPadding(ScreenUtils.dp2px(ArticleCommentAndAnswerActivity.this, 15),0,ScreenUtils.dp2px(ArticleCommentAndAnswerActivity.this, 15),0);
                // The tab's position is kept as its tag, so the click handler below can read it
                // back from the clicked view without capturing index.
                commonPagerTitleView.setTag(index);
                commonPagerTitleView.setText(titles.get(index));
                commonPagerTitleView.setTextSize(16);
                commonPagerTitleView.setNormalColor(getResources().getColor(R.color.edit_hint));
                commonPagerTitleView.setSelectedColor(getResources().getColor(R.color.black));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unboxes the Integer tag set above; a tab with no tag or a non-Integer
                        // tag would throw here.
                        viewPager.setCurrentItem((Integer) v.getTag());
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no underline or other indicator is drawn; only the title
                // colour and scale change mark the selected tab.
                return null;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // The adapter receives the fragments list built above, so page i is fragments.get(i) and
        // lines up with titles.get(i).
        FragmentListAdapter fragmentAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(fragmentAdapter);
        // Binding forwards the pager's scroll and selection callbacks to the indicator; without
        // it, swiping pages would not move the highlighted tab.
        ViewPagerHelper.bind(magicIndicator, viewPager);


    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.btn_title_left})
    public void onClick() {
        // Finishing through AppManager rather than finish() lets that manager handle closing this
        // activity.
        AppManager.getInstance().finishActivity(this);
    }
}
