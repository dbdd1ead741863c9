package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change of the lottery history pages: the leaving page fades out in place while the next
 * one slides in over it.
 */
public class HistoryPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
            page.setTranslationX(0f);
        } else if (position <= 0f) {
            // The page leaving to the left stays put and fades.
            page.setAlpha(1f + position);
            page.setTranslationX(-position * page.getWidth());
        } else {
            page.setAlpha(1f);
            page.setTranslationX(0f);
        }
    }
}
