package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evrator.R;
import com.evrator.domain.CollegeBanner;
import com.evrator.view.RoundImageView;

/**
 * Banner page of the college and explore tabs: the banner's image, cropped to fill the page. Style
 * 1 (the explore gallery) gives the page rounded corners.
 */
public class BannerHolder2 implements BannerItem<CollegeBanner> {

    public int style;
    public ImageView imageView;

    public void setStyle(int style) {
        this.style = style;
    }

    @Override
    public View createView(Context context) {
        imageView = style == 1 ? new RoundImageView(context) : new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void loadBanner(Context context, int position, CollegeBanner data) {
        ImageLoader.display(context, data.getImage(), imageView, R.mipmap.icon_placeholder);
    }
}
