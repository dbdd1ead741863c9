package unnamed;

import com.bigkoo.convenientbanner.holder.Holder;

/**
 * A banner page holder of the app (ConvenientBanner's Holder): builds the page view, then fills it
 * with the page's item.
 */
public interface BannerItem<T> extends Holder<T> {
}
