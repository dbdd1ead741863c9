/*
 * Binds watch-history rows: a top margin chosen by position, the cover image, the title, and the
 * schedule text shown in the watch-percent field.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.WatchHistoryBean;

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ImageLoader;

public class BrowsingLiveHistoryAdapter extends BaseQuickAdapter<WatchHistoryBean, BaseViewHolder> {

    public BrowsingLiveHistoryAdapter(@Nullable List<WatchHistoryBean> data) {
        super(R.layout.item_browsing_live_history, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WatchHistoryBean item) {
        // The first row gets a 13dp top margin and every later row gets 20dp. The cast holds
        // because RecyclerView item layout params extend MarginLayoutParams. Both branches set the
        // margin because recycled views keep the old one.
        if (helper.getAdapterPosition() == 0) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
            layoutParams.setMargins(0, ScreenUtils.dp2px(mContext, 13), 0, 0);
            helper.itemView.setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
            layoutParams.setMargins(0, ScreenUtils.dp2px(mContext, 20), 0, 0);
            helper.itemView.setLayoutParams(layoutParams);
        }

        ImageLoader.load(mContext, item.getImage(), (ImageView) helper.getView(R.id.igvImage), 0);

        helper.setText(R.id.txtContent, StringUtils.nullToEmpty(item.getTitle()));

        // The schedule string is shown as-is, with null becoming empty.
        helper.setText(R.id.txtWatchPercent, StringUtils.nullToEmpty(item.getSchedule()));
    }
}
