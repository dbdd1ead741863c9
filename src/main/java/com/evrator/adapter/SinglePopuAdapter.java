/*
 * Binds the rows of a single-choice popup list. The selected row's text is purple and the others
 * are dark. The divider is hidden under the last row.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.SinglePopuBean;

import java.util.List;

public class SinglePopuAdapter extends BaseQuickAdapter<SinglePopuBean, BaseViewHolder> {

    public SinglePopuAdapter(@Nullable List<SinglePopuBean> data) {
        super(R.layout.item_single_popu, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SinglePopuBean item) {
        helper.setText(R.id.txtContent, item.getContent());
        if (item.isSelect()) {
            helper.setTextColor(R.id.txtContent, helper.itemView.getContext().getResources().getColor(R.color.color_purple));
        } else {
            helper.setTextColor(R.id.txtContent, helper.itemView.getContext().getResources().getColor(R.color.black_0));
        }
        // The last data index is compared with the adapter position, so with 5 items only position
        // 4 hides its divider. Rows bound with other positions keep it visible, which resets
        // recycled views.
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            helper.getView(R.id.txtLine).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.txtLine).setVisibility(View.VISIBLE);
        }
    }
}
