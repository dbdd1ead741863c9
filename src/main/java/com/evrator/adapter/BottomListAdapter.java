/*
 * Binds rows of an icon resource id and a label from each BoottomListBean, with a divider under
 * every row except the last.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.BoottomListBean;

import java.util.List;

public class BottomListAdapter extends BaseQuickAdapter<BoottomListBean, BaseViewHolder> {
    public BottomListAdapter(@Nullable List<BoottomListBean> data) {
        super(R.layout.item_bottom_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BoottomListBean item) {

        helper.setImageResource(R.id.igvPic, item.getRs_id());
        helper.setText(R.id.txtContent, item.getName());

        // Visibility is set in both branches because a recycled last-row view may be rebound at
        // another position. With one item, its divider is hidden.
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            helper.getView(R.id.txtLine).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.txtLine).setVisibility(View.VISIBLE);
        }
    }
}
