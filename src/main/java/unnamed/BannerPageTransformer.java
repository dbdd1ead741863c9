package unnamed;

import android.content.Context;

/**
 * The banners' gallery transformer under the name the explore tab uses; see PageTransformer.
 */
public class BannerPageTransformer extends PageTransformer {

    public BannerPageTransformer(Context context, int maxOffset, int pageMargin, boolean scale) {
        super(context, maxOffset, pageMargin, scale);
    }
}
