/*
 * Binds each guest speaker bean to one item_guest_speaker row, one row per list entry and in list
 * order.
 */
package unnamed;

import android.widget.ImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.LiveDetailGuestSpeakerItemBean;
import java.util.List;

/**
 * Guest speakers of a live day (LiveDayDetailActivity, LiveDayGuestSpeakerActivity): photo, name
 * and post.
 */
public class GuestSpeakerAdapter extends BaseQuickAdapter<LiveDetailGuestSpeakerItemBean, BaseViewHolder> {

    public GuestSpeakerAdapter(List<LiveDetailGuestSpeakerItemBean> data) {
        super(R.layout.item_guest_speaker, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveDetailGuestSpeakerItemBean item) {
        // The photo URL is loaded into igvPic through ImageLoader with the head placeholder; the
        // name and post fill txtName and txtPost as given.
        ImageLoader.load(mContext, item.getImage(), (ImageView) helper.getView(R.id.igvPic), R.mipmap.icon_head_placeholder);
        helper.setText(R.id.txtName, item.getName());
        helper.setText(R.id.txtPost, item.getPost());
    }
}
