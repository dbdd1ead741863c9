/*
 * Fills each specialist row with a fixed run of three tag labels inside a FluidLayout; the row's
 * own string item is not read. The container is cleared on every bind, then three tag views are
 * inflated, spaced and added in order.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.view.FluidLayout;

import java.util.List;

import unnamed.ScreenUtils;

/**
 * 专家
 */

public class SpecialistAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SpecialistAdapter(@Nullable List<String> data) {
        super(R.layout.item_specialist, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        FluidLayout fluidLayout = helper.getView(R.id.llayoutTag);
        // Clearing first stops a recycled row from piling up tags: without it, a row bound twice
        // would hold six.
        fluidLayout.removeAllViews();
        for (int i = 0; i < 3; i++) {
            String label = "标签" + i;
            // Inflating against the parent with attachToRoot false gives the view layout params of
            // the parent's type without adding it, so the margin can be set before addView.
            TextView textView = (TextView) LayoutInflater.from(helper.itemView.getContext()).inflate(R.layout.item_news_tag, fluidLayout, false);
            textView.setText(label);
            // Every tag after the first gets a 10 dp left margin, which spaces the tags apart with
            // no gap before the first one.
            if (i != 0) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                params.setMargins(ScreenUtils.dp2px(helper.itemView.getContext(), 10), 0, 0, 0);
                textView.setLayoutParams(params);
            }
            fluidLayout.addView(textView);
        }
    }
}
