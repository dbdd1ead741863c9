/*
 * Binds category chips, alternating horizontal margins by position parity and styling the text by
 * each item's selected flag.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.HomeCategoryTypeBean;

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringUtils;

public class ClassifyAdapter extends BaseQuickAdapter<HomeCategoryTypeBean, BaseViewHolder> {

    public ClassifyAdapter(@Nullable List<HomeCategoryTypeBean> data) {
        super(R.layout.item_classify, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeCategoryTypeBean item) {

        // Even positions get 30dp left and 15dp right, odd positions 15dp left and 30dp right, all
        // with 30dp top. So position 0 sits at 30/15 and position 1 at 15/30. The margins go on
        // the inner llayoutItem on every bind, so recycled views take the value for their new
        // position.
        if (helper.getAdapterPosition() % 2 == 0) {

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.getView(R.id.llayoutItem).getLayoutParams();
            layoutParams.setMargins(ScreenUtils.dp2px(mContext, 30), ScreenUtils.dp2px(mContext, 30), ScreenUtils.dp2px(mContext, 15), 0);
            helper.getView(R.id.llayoutItem).setLayoutParams(layoutParams);
        } else {

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.getView(R.id.llayoutItem).getLayoutParams();
            layoutParams.setMargins(ScreenUtils.dp2px(mContext, 15), ScreenUtils.dp2px(mContext, 30), ScreenUtils.dp2px(mContext, 30), 0);
            helper.getView(R.id.llayoutItem).setLayoutParams(layoutParams);
        }

        // Selected items get the purple filled background with white text, and others the stroked
        // white background with black text. Both are set each time so recycled rows don't keep the
        // old state.
        if (item.isIs_select()) {
            helper.setBackgroundRes(R.id.txtContent, R.drawable.bg_rect_purple_radius_90);
            helper.setTextColor(R.id.txtContent, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.txtContent, R.drawable.bg_rect_stroke_ddd_sloid_white_raduius_90);
            helper.setTextColor(R.id.txtContent, mContext.getResources().getColor(R.color.black));
        }

        helper.setText(R.id.txtContent, StringUtils.nullToEmpty(item.getTitle()));
    }
}
