package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evrator.R;
import com.evrator.domain.HomeBanner;

/**
 * Slide page of an audio chapter: the whole slide image on black, so nothing of it is cut off.
 */
public class AudioBannerHolder implements BannerItem<HomeBanner> {

    public ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        return imageView;
    }

    @Override
    public void loadBanner(Context context, int position, HomeBanner data) {
        ImageLoader.display(context, data.getImageurl(), imageView, R.mipmap.icon_placeholder);
    }
}
