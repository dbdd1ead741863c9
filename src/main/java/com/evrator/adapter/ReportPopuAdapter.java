/*
 * Lists report reasons as item_report_popu rows, one for each String, with the reason text in
 * txtContent.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;

import java.util.List;

import unnamed.StringUtils;

public class ReportPopuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public ReportPopuAdapter(@Nullable List<String> data) {
        super(R.layout.item_report_popu, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        // llayoutLine is removed only on the first row and shown on every later one; both branches
        // run so recycled rows are reset.
        if(helper.getAdapterPosition() == 0){
            helper.setGone(R.id.llayoutLine, false);
        }else{
            helper.setGone(R.id.llayoutLine, true);
        }

        helper.setText(R.id.txtContent, StringUtils.nullToEmpty(item));
    }

}
