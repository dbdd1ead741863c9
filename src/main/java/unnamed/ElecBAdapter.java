package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.ElecBItemBean;
import java.util.List;

/**
 * Rows of the power (电力值) record on ElecBListActivity: what the power was for, when, and the
 * amount.
 */
public class ElecBAdapter extends BaseQuickAdapter<ElecBItemBean, BaseViewHolder> {

    public ElecBAdapter(List<ElecBItemBean> data) {
        super(R.layout.item_elec_b, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ElecBItemBean item) {
        helper.setText(R.id.txtTitle, item.getTip());
        helper.setText(R.id.txtTime, item.getCreated());
        helper.setText(R.id.txtPower, item.getPower());
    }
}
