/*
 * Fills each item_live_day_partner row with the partner's image, loaded into igvPic. The row shows
 * nothing else and registers no click.
 */
package unnamed;

import android.widget.ImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.LiveDetailPartnerItemBean;
import java.util.List;

/**
 * The partner logos of a live day on LiveDayDetailActivity.
 */
public class PartnerAdapter extends BaseQuickAdapter<LiveDetailPartnerItemBean, BaseViewHolder> {

    public PartnerAdapter(List<LiveDetailPartnerItemBean> data) {
        super(R.layout.item_live_day_partner, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveDetailPartnerItemBean item) {
        // Here 0 is passed as the last image argument, where the other adapters pass a default
        // mipmap.
        ImageLoader.load(mContext, item.getImage(), (ImageView) helper.getView(R.id.igvPic), 0);
    }
}
