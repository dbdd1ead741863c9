/*
 * Binds popup list rows showing each bean's content text, with a divider below every row except
 * the last.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.BubblePopuListBean;

import java.util.List;

public class BubblePopuListAdapter extends BaseQuickAdapter<BubblePopuListBean, BaseViewHolder> {

    public BubblePopuListAdapter(@Nullable List<BubblePopuListBean> data) {
        super(R.layout.item_bubble_popu_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BubblePopuListBean item) {
        helper.setText(R.id.txtContent, item.getContent());

        // Both branches set visibility because a reused last-row view would otherwise keep its
        // hidden divider at another position.
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            helper.getView(R.id.txtLine).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.txtLine).setVisibility(View.VISIBLE);
        }
    }
}
