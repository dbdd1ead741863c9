package unnamed;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

/**
 * Makes one banner page holder per page (ConvenientBanner's CBViewHolderCreator).
 */
public interface HolderCreator<H extends Holder> extends CBViewHolderCreator<H> {
}
