package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.CompanyInputDataBean;

import java.util.List;

/**
 * Rows of the company search on CompanyInputActivity: the company name, and a check mark with a
 * purple name on the selected row.
 */
public class CompanyAdapter extends BaseQuickAdapter<CompanyInputDataBean.DataBean, BaseViewHolder> {

    public CompanyAdapter(List<CompanyInputDataBean.DataBean> data) {
        super(R.layout.item_company_input, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CompanyInputDataBean.DataBean item) {
        helper.setText(R.id.txtName, item.getName());
        helper.setTextColor(R.id.txtName, mContext.getResources().getColor(item.isSelect() ? R.color.color_purple : R.color.black));
        helper.setGone(R.id.igvSelect, item.isSelect());
    }
}
