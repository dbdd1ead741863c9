/*
 * Supplies the pages of a ConvenientBanner carousel. createView builds one full-size ImageView and
 * keeps it in a field, and loadBanner later draws the banner's image URL into that same view, with
 * a placeholder shown until it loads, so createView must run first.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evrator.R;
import com.evrator.domain.HomeBanner;
import com.bigkoo.convenientbanner.holder.Holder;

public class BannerHolder implements Holder<HomeBanner> {

    public final static long AUTO_SCROLL_DELAY_MS = 4000;

    public ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // FIT_CENTER scales the whole image to fit inside the view without cropping.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(lp);

        return imageView;
    }

    @Override
    public void loadBanner(Context context, int position, HomeBanner data) {
        ImageLoader.display(context, data.getImageurl(), imageView, R.mipmap.icon_placeholder);
    }
}
