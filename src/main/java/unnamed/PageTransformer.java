package unnamed;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Gallery look for the banners: the current page at full size, its neighbours shrunk and drawn
 * pageMargin closer to it, and pages more than maxOffset away hidden.
 */
public class PageTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.85f;

    public Context context;
    public int maxOffset;
    public int pageMargin;
    public boolean scale;

    /**
     * @param maxOffset  pages further than this from the current one are hidden
     * @param pageMargin px that each neighbour is moved toward the current page
     * @param scale      whether neighbours shrink
     */
    public PageTransformer(Context context, int maxOffset, int pageMargin, boolean scale) {
        this.context = context;
        this.maxOffset = maxOffset;
        this.pageMargin = pageMargin;
        this.scale = scale;
    }

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.abs(position);
        page.setAlpha(distance > maxOffset ? 0f : 1f);
        float pageScale = 1f;
        if (scale) {
            pageScale = Math.max(MIN_SCALE, 1f - (1f - MIN_SCALE) * distance);
            page.setScaleX(pageScale);
            page.setScaleY(pageScale);
        }
        // The space that shrinking leaves at the page's inner edge is closed up, plus the margin.
        float shrinkGap = page.getWidth() * (1f - pageScale) / 2f;
        page.setTranslationX(-position * (shrinkGap + pageMargin));
    }
}
