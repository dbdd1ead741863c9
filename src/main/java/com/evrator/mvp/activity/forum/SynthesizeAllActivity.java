/*
 * Shows a screen with two tabs, each a ForumCommenFragment in a ViewPager under a MagicIndicator
 * tab strip; the left title button closes it. onCreate binds the views with ButterKnife, and
 * inItView calls AddTabs. AddTabs builds local title and fragment lists, hands the titles to a
 * CommonNavigatorAdapter and the fragments to a FragmentListAdapter, then links the indicator and
 * the pager. The lists are locals captured by the adapter, so no other method can reach them after
 * setup.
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
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.mvp.fragment.forum.ForumCommenFragment;
import com.evrator.utils.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.AppManager;
import unnamed.FragmentListAdapter;
import unnamed.ScreenUtils;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class SynthesizeAllActivity extends BaseActivity {
    @BindView(R.id.btn_title_left)
    public TextView btnTitleLeft;
    @BindView(R.id.magicIndicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.title_bar)
    public RelativeLayout titleBar;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @Override
    public void inItView(View contentView) {
        // AddTabs dereferences magicIndicator and viewPager, so the bound fields must be set
        // before this is called.
        AddTabs();
    }

    public void AddTabs() {
        // Declared final so the anonymous adapter can capture them. Titles and fragments match by
        // index, so entry 0 of each forms the first tab.
        final List<String> titles = new ArrayList<>();
        final List<Fragment> fragments = new ArrayList<>();
        titles.add("活动");
        titles.add("置顶");
        ForumCommenFragment recordFragment = new ForumCommenFragment();
        ForumCommenFragment recordFragment2 = new ForumCommenFragment();
        // Each fragment gets its own empty Bundle, so getArguments returns a bundle with no keys
        // rather than null.
        recordFragment.setArguments(new Bundle());
        recordFragment2.setArguments(new Bundle());
        fragments.add(recordFragment);
        fragments.add(recordFragment2);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                List<String> list = titles;
                // A null list counts as zero tabs.
                if (list == null) {
                    return 0;
                }
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Fixed tab width from ScreenUtils.dp2px with 82; adjust mode is off, so tabs are not
                // stretched.
                simplePagerTitleView.setWidth(ScreenUtils.dp2px(SynthesizeAllActivity.this, 82));
                // The index is kept as the tag so the click listener can select the page. A tap on
                // the second title reads 1 and calls setCurrentItem(1).
                simplePagerTitleView.setTag(Integer.valueOf(index));
                simplePagerTitleView.setText((CharSequence) titles.get(index));
                simplePagerTitleView.setTextSize(16.0f);
                simplePagerTitleView.setNormalColor(SynthesizeAllActivity.this.getResources().getColor(R.color.edit_hint));
                simplePagerTitleView.setSelectedColor(SynthesizeAllActivity.this.getResources().getColor(R.color.black));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SynthesizeAllActivity.this.viewPager.setCurrentItem(((Integer) view.getTag()).intValue());
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Null means no indicator line is drawn under the titles, so only the normal and
                // selected text colours mark the current tab.
                return null;
            }
        });
        this.magicIndicator.setNavigator(commonNavigator);
        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        this.viewPager.setAdapter(adapter);
        // Forwards the pager's scroll and page-selected callbacks to the indicator, so a swipe
        // also moves the highlighted title.
        ViewPagerHelper.bind(this.magicIndicator, this.viewPager);
    }

    /**
     * Back button: passes this activity to AppManager.finishActivity. The binding class wires the click
     * through a debouncing listener.
     */
    @OnClick({R.id.btn_title_left})
    public void onClick() {
        AppManager.getInstance().finishActivity(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the @BindView fields and attaches the @OnClick handler through the matching
        // _ViewBinding class.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        // This layout must contain btn_title_left, magicIndicator, title_bar and viewPager,
        // because the binding requires each of them.
        return R.layout.activity_synthesize_all;
    }
}
