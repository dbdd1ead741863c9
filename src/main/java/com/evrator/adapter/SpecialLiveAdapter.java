/*
 * Binds the same special-list entries as SpecialListAdapter into a compact item layout, without
 * resizing the image. Only the margins change by position: the first row gets a leading margin the
 * others lack, and every row gets the same trailing margin.
 */
package com.evrator.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.SpecialListItemBean;

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ImageLoader;

public class SpecialLiveAdapter extends BaseQuickAdapter<SpecialListItemBean, BaseViewHolder> {
    public SpecialLiveAdapter(List<SpecialListItemBean> data) {
        super(R.layout.item_special, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SpecialListItemBean item) {
        // Position 0 gets 16 dp on the left and 15 dp on the right; every other row gets 0 on the
        // left and 15 dp on the right. Both branches set all four margins because a holder
        // recycled from position 0 would otherwise keep its 16 dp left margin.
        if (helper.getAdapterPosition() == 0) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) helper.getView(R.id.llayoutItem).getLayoutParams();
            params.setMargins(ScreenUtils.dp2px(mContext, 16), 0, ScreenUtils.dp2px(mContext, 15), 0);
            helper.getView(R.id.llayoutItem).setLayoutParams(params);
        } else {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) helper.getView(R.id.llayoutItem).getLayoutParams();
            params.setMargins(0, 0, ScreenUtils.dp2px(mContext, 15), 0);
            helper.getView(R.id.llayoutItem).setLayoutParams(params);
        }

        ImageLoader.load(helper.itemView.getContext(), item.getImage(), helper.getView(R.id.roundImageView), 0);
        helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getTitle()));
        helper.setText(R.id.txtTime, StringUtils.nullToEmpty(item.getUpdate_time()) + "更新");
        helper.setText(R.id.txtLiveNum, "共" + StringUtils.nullToEmpty(item.getTotal()) + "场直播");
    }
}
