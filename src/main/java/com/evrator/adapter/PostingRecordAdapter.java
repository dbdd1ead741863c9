/*
 * Inflates item_posting_record once for each String in the list; convert binds nothing, so every
 * row shows the layout exactly as inflated, whatever the item value.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;

import java.util.List;

public class PostingRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public PostingRecordAdapter(@Nullable List<String> data) {
        super(R.layout.item_posting_record, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

    }

}
