/*
 * Binds the rows of a sort popup. The selected row gets purple text and a visible marker image,
 * and the other rows get dark text with the marker hidden. The divider is hidden under the last
 * row.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.SinglePopuBean;

import java.util.List;

public class SingleSortPopuAdapter  extends BaseQuickAdapter<SinglePopuBean, BaseViewHolder> {

    public SingleSortPopuAdapter(@Nullable List<SinglePopuBean> data) {
        super(R.layout.item_single_sort_popu, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SinglePopuBean item) {
        helper.setText(R.id.txtContent, item.getContent());
        if (item.isSelect()) {
            helper.setTextColor(R.id.txtContent, helper.itemView.getContext().getResources().getColor(R.color.color_purple));
            // Visibility is set in both branches, so a recycled row never keeps a marker from
            // another item.
            helper.setVisible(R.id.imageview, true);
        } else {
            helper.setTextColor(R.id.txtContent, helper.itemView.getContext().getResources().getColor(R.color.black_0));
            helper.setVisible(R.id.imageview, false);
        }
        // With 5 items, only adapter position 4 hides the divider. Every other row shows it again.
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            helper.getView(R.id.txtLine).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.txtLine).setVisibility(View.VISIBLE);
        }
    }
}
