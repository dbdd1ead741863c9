/*
 * Binds each festival prize to item_elec_prize. The picture is loaded into igvPic through
 * ImageLoader, and the title and power are set as text on txtTitle and txtPower.
 */
package unnamed;

import android.widget.ImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.ElecPrize;
import java.util.List;

/**
 * The prizes of the power festival (ElecActivity, ElecNewActivity): picture, name and the power
 * it takes.
 */
public class PrizeAdapter extends BaseQuickAdapter<ElecPrize, BaseViewHolder> {

    public PrizeAdapter(List<ElecPrize> data) {
        super(R.layout.item_elec_prize, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ElecPrize item) {
        ImageLoader.load(mContext, item.getImage(), (ImageView) helper.getView(R.id.igvPic), 0);
        helper.setText(R.id.txtTitle, item.getTitle());
        helper.setText(R.id.txtPower, item.getPower());
    }
}
