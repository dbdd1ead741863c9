/*
 * Shows a posting record screen with two tabs, each backed by a PostingRecordFragment in a
 * ViewPager, with a MagicIndicator tab strip above it. onCreate binds the annotated views through
 * ButterKnife. inItView then builds the titles and fragments lists and fills the indicator through
 * a CommonNavigatorAdapter that reads titles. Finally it links the indicator and the pager so that
 * either one drives the other.
 */
package com.evrator.mvp.activity.forum;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.mvp.fragment.forum.PostingRecordFragment;
import com.evrator.utils.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.FragmentListAdapter;
import unnamed.ScreenUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class PostingRecordActivity extends BaseActivity {
    @BindView(R.id.btn_title_left)
    public TextView btnTitleLeft;
    /**
     * Null until inItView fills it; the navigator adapter reads it through getTitles and treats
     * null as zero tabs.
     */
    public List<String> titles;
    public List<Fragment> fragments;
    @BindView(R.id.magicIndicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.title_bar)
    public RelativeLayout titleBar;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_posting_record;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    /**
     * Static accessor for the anonymous adapter; it returns the field itself, so later changes to
     * the list show up in the adapter.
     */
    public static List getTitles(PostingRecordActivity activity) {
        return activity.titles;
    }

    @Override
    public void inItView(View contentView) {
        // Title index 0 pairs with fragments index 0, so a new tab needs one entry in each list at
        // the same position.
        titles = new ArrayList<>();
        titles.add("回帖");
        titles.add("主题帖");
        fragments = new ArrayList<>();
        PostingRecordFragment recordFragment = new PostingRecordFragment();
        PostingRecordFragment recordFragment2 = new PostingRecordFragment();
        fragments.add(recordFragment);
        fragments.add(recordFragment2);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode off, the navigator lays tabs out at their own width instead of
        // splitting the strip's width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return PostingRecordActivity.getTitles(PostingRecordActivity.this) == null ? 0
                        : PostingRecordActivity.getTitles(PostingRecordActivity.this).size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Each tab gets a fixed width from ScreenUtils.dp2px with 70; SynthesizeAllActivity
                // passes 82 here.
                simplePagerTitleView.setWidth(ScreenUtils.dp2px(PostingRecordActivity.this, 70));
                // The position is stored as the tag so the click listener below can read it back.
                // Tapping the second tab reads tag 1 and calls setCurrentItem(1), which shows the
                // second fragment.
                simplePagerTitleView.setTag(Integer.valueOf(index));
                simplePagerTitleView.setText((CharSequence) PostingRecordActivity.getTitles(PostingRecordActivity.this).get(index));
                simplePagerTitleView.setTextSize(16.0f);
                simplePagerTitleView.setNormalColor(PostingRecordActivity.this.getResources().getColor(R.color.edit_hint));
                simplePagerTitleView.setSelectedColor(PostingRecordActivity.this.getResources().getColor(R.color.black));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PostingRecordActivity.this.viewPager.setCurrentItem(((Integer) v.getTag()).intValue());
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves the strip without an indicator line, so only the normal
                // and selected text colours mark the current tab.
                return null;
            }
        });
        this.magicIndicator.setNavigator(commonNavigator);
        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        this.viewPager.setAdapter(adapter);
        // Registers the indicator for the pager's scroll and selection callbacks, so swiping the
        // pager moves the highlighted title too.
        ViewPagerHelper.bind(this.magicIndicator, this.viewPager);
    }
}
