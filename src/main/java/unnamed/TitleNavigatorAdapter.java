/*
 * Supplies a MagicIndicator common navigator with one colour-fading title per string in titles,
 * plus a single line indicator. Clicking a title moves the pager to the page with the same index,
 * so the titles and the pager's pages must match in order and count.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.evrator.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab titles over a pager: one title per entry of titles, in order; tapping a title shows the
 * pager's page of the same index, and a line marks the selected one.
 */
public class TitleNavigatorAdapter extends CommonNavigatorAdapter {

    public final List<String> titles;
    public final ViewPager viewPager;

    public TitleNavigatorAdapter(List<String> titles, ViewPager viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // A null list gives zero tabs.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setText(titles.get(index));
        // Unselected titles are gray and fade to color_purple as their page becomes selected.
        titleView.setNormalColor(Color.GRAY);
        titleView.setSelectedColor(context.getResources().getColor(R.color.color_purple));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is captured separately for each title, so each tap selects its own page.
                viewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The line spans the width of the title's text, is 2dp high, and uses the same purple as a
        // selected title.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setColors(context.getResources().getColor(R.color.color_purple));
        return indicator;
    }
}
