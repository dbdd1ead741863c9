package unnamed;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;

/**
 * Told which banner page was tapped. Screens override onItemClick or onBannerClick; a tap reaches
 * onBannerClick through onItemClick unless onItemClick is overridden.
 */
public interface OnBannerClickListener extends OnItemClickListener {

    @Override
    default void onItemClick(int position) {
        onBannerClick(position);
    }

    default void onBannerClick(int position) {
    }
}
