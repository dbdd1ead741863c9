/*
 * Shows bought content as two swipeable pages, a course list and a live-playback list, under a tab
 * strip. initData fills the parallel titles and fragments lists, builds a tab navigator over
 * titles, hands the fragments to the ViewPager and then links pager and strip, so swipes move the
 * indicator and tab taps move the pager. magicIndicator and viewPager are used directly in
 * initData, so they must already be bound when it runs. inItView only sets up the title bar.
 */
package com.evrator.mvp.activity.university;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.mvp.fragment.person.MyLivePlayBackFragment;
import com.evrator.mvp.fragment.university.PurchasedCourseFragment;
import com.evrator.utils.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import unnamed.FragmentListAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.ScreenUtils;

public class PurchasedCourseActivity extends BaseTitleActivity {

  @BindView(R.id.magicIndicator)
  public MagicIndicator magicIndicator;
  @BindView(R.id.viewPager)
  public ViewPager viewPager;

  /**
   * Tab titles, index-aligned with fragments: title i labels page i, so both lists must be filled
   * in the same order.
   */
  public List<String> titles = new ArrayList<>();
  public List<Fragment> fragments = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.activity_pur_couse;
  }

  @Override
  public void initData() {
    titles.add("我的课程");
    titles.add("我的直播");

    fragments.add(new PurchasedCourseFragment());
    fragments.add(new MyLivePlayBackFragment());

    //设置横向tab
    CommonNavigator commonNavigator = new CommonNavigator(this);
    // Adjust mode spreads the two tabs evenly across the strip's width instead of letting them
    // scroll.
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        // The tab count comes from titles, not fragments; with two entries in each this yields two
        // tabs over two pages.
        return titles == null ? 0 : titles.size();
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setLineHeight(ScreenUtils.dp2px(context, 3));
        linePagerIndicator.setLineWidth(ScreenUtils.dp2px(context, 18));
        linePagerIndicator.setColors(context.getResources().getColor(R.color.color_purple));
        linePagerIndicator.setRoundRadius(ScreenUtils.dp2px(context, 3.0));
        // MODE_EXACTLY draws the line at the fixed 18dp width set above rather than stretching it
        // to the title text.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        return linePagerIndicator;
      }

      @Override
      public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        // The position is stored as the view's tag so the click listener below can read back which
        // page to show.
        scaleTransitionPagerTitleView.setTag(index);
        scaleTransitionPagerTitleView.setText(titles.get(index));
        scaleTransitionPagerTitleView.setTextSize(16);
        scaleTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.edit_hint));
        scaleTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.black));
        scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            viewPager.setCurrentItem((Integer) view.getTag());
          }
        });
        return scaleTransitionPagerTitleView;
      }
    });
    magicIndicator.setNavigator(commonNavigator);

    FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
    viewPager.setAdapter(adapter);
    // Keeps pages up to two positions from the current one alive; with only two pages, neither
    // fragment is torn down when switching tabs.
    viewPager.setOffscreenPageLimit(2);
    // Done after the navigator and adapter both exist, so pager scrolls and selections are passed
    // on to the indicator.
    ViewPagerHelper.bind(magicIndicator, viewPager);
  }

  @Override
  public void inItView(View view) {
    showRightButton();
    setTitleText("已购课程");
  }
}
