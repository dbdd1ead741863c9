/*
 * Page holder for CollegeBanner items. createView must run before loadBanner, because loadBanner
 * draws into the imageView that createView stores, and it passes icon_placeholder to ImageLoader
 * as the placeholder.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evrator.R;
import com.evrator.domain.CollegeBanner;

/**
 * Page of the advert picture pager: the picture stretched over the whole page.
 */
public class BannerViewHolder implements BannerItem<CollegeBanner> {

    public ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY scales each axis on its own, so a picture whose ratio differs from the page's is
        // distorted rather than cropped or letterboxed.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void loadBanner(Context context, int position, CollegeBanner data) {
        ImageLoader.display(context, data.getImage(), imageView, R.mipmap.icon_placeholder);
    }
}
