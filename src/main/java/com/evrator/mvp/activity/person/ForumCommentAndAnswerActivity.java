/*
 * Shows two pages of the same ForumCommentAndAnswerFragment under a row of tappable titles, with a
 * back button that closes the screen. inItView builds the titles and the two fragments, whose
 * "type" argument is 1 and 2. It hands the titles to a CommonNavigator inside the MagicIndicator
 * and the fragments to the ViewPager. Title i and page i share an index, and ViewPagerHelper keeps
 * the indicator in step with swipes. onCreate binds the annotated views after the base class
 * setup.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.mvp.fragment.person.ForumCommentAndAnswerFragment;
import com.evrator.utils.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.AppManager;
import unnamed.ScreenUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.FragmentListAdapter;

public class ForumCommentAndAnswerActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public RelativeLayout titleBar;
    @BindView(R.id.btn_title_left)
    public TextView btnTitleLeft;
    @BindView(R.id.magicIndicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    /**
     * The order of titles must match fragments, because the title at index i switches the pager to
     * page i.
     */
    public List<String> titles; //分类源数据
    public List<Fragment> fragments;//分类fragment

    @Override
    public int getLayoutId() {
        return R.layout.activity_forum_comment_and_answer;
    }

    @Override
    public void initData() {

    }

    @Override
    public void inItView(View v) {
        titles = new ArrayList<>();
        titles.add("我回复的");
        titles.add("回复我的");
        fragments = new ArrayList<>();

        // Both pages use the same fragment class and differ only in the "type" argument: 1 for the
        // first title, 2 for the second.
        ForumCommentAndAnswerFragment fra1 = new ForumCommentAndAnswerFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 1);
        fra1.setArguments(bundle1);

        ForumCommentAndAnswerFragment fra2 = new ForumCommentAndAnswerFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 2);
        fra2.setArguments(bundle2);

        fragments.add(fra1);
        fragments.add(fra2);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, each title keeps its own padded width instead of the row being
        // divided evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count follows the titles list and is 0 if that list has not been
                // created yet.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setPadding(ScreenUtils.dp2px(ForumCommentAndAnswerActivity.this, 15), 0, ScreenUtils.dp2px(ForumCommentAndAnswerActivity.this, 15), 0);
                // The index is stored as the view's tag and read back on click. For example,
                // tapping the second title gives tag 1, so the pager shows page 1, the type 2
                // fragment.
                titleView.setTag(index);
                titleView.setText(titles.get(index));
                titleView.setTextSize(16);
                titleView.setNormalColor(getResources().getColor(R.color.edit_hint));
                titleView.setSelectedColor(getResources().getColor(R.color.black));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem((int) v.getTag());
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator shape is drawn under the titles.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The adapter receives the fragment list in the same order as the titles, so page
        // positions line up with title indices.
        FragmentListAdapter mAdapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(mAdapter);
        // Binding passes the pager's scroll and selection events to the indicator, so the
        // highlighted title follows swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @OnClick(R.id.btn_title_left)
    public void onClick() {
        // The screen is closed through AppManager's finishActivity rather than by calling finish()
        // here.
        AppManager.getInstance().finishActivity(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views are bound only after super.onCreate returns, so the @BindView fields stay null
        // until this line has run.
        ButterKnife.bind(this);
    }
}
