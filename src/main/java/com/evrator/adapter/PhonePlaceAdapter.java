/*
 * Renders PhonePlaceItemBean entries as item_phone_place rows, with the name in txtTiltle and the
 * code in txtContent. llayoutItem is registered as a child click target, so taps reach the host
 * through the adapter's item-child click listener.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.PhonePlaceItemBean;

import java.util.List;

import unnamed.StringUtils;

public class PhonePlaceAdapter extends BaseQuickAdapter<PhonePlaceItemBean, BaseViewHolder> {


    public PhonePlaceAdapter(@Nullable List<PhonePlaceItemBean> data) {
        super(R.layout.item_phone_place, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PhonePlaceItemBean item) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
        // txtLine is removed only on the row at adapter position 0 and shown on every later row;
        // both branches run so a recycled view is reset whichever position it lands on.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.txtLine,false);
        } else {
            helper.setGone(R.id.txtLine,true);
        }

        helper.setText(R.id.txtTiltle, StringUtils.nullToEmpty(item.getName()));
        helper.setText(R.id.txtContent, StringUtils.nullToEmpty(item.getCode()));

        helper.addOnClickListener(R.id.llayoutItem);
    }

}
