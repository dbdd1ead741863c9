/*
 * Binds rows that show the title and a download label chosen by type, where 2 gives the activity
 * label and any other value the free label, plus a divider hidden on the last row.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.LiveDataListBean;

import java.util.List;

public class LiveDataAdapter extends BaseQuickAdapter<LiveDataListBean, BaseViewHolder> {
    public LiveDataAdapter(@Nullable List<LiveDataListBean> data) {
        super(R.layout.item_live_data, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveDataListBean item) {
        helper.setText(R.id.txtContent, item.getTitle());

        if (item.getType() == 2) {
            helper.setText(R.id.txtType, "活动下载");
        } else {
            helper.setText(R.id.txtType, "免费下载");
        }
        // With 3 items, position 0 keeps the line, while position 2 gives 2 + 1 == 3 and hides it.
        if ((helper.getAdapterPosition() + 1) == getData().size()) {
            helper.setGone(R.id.line, false);
        } else {
            helper.setGone(R.id.line, true);
        }
    }
}
