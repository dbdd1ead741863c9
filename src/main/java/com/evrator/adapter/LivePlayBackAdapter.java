/*
 * Binds playback cards in a two-column grid. Each card is half the screen less 48dp wide and gets
 * column-specific margins from its index after the header rows. Its image height follows a shared
 * aspect ratio, and the paid marker is hidden when star_coin is zero.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.domain.HomeLivePlayBackBean;

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ImageLoader;
import unnamed.AspectRatios;

public class LivePlayBackAdapter extends BaseQuickAdapter<HomeLivePlayBackBean, BaseViewHolder> {
    public int itemWidth;

    public LivePlayBackAdapter(@Nullable List<HomeLivePlayBackBean> data) {
        super(R.layout.item_live_play_back, data);

        // The margins below add 16 + 8 dp per card, 48dp for the pair; at 1080px and density 3
        // this gives (1080 - 144) / 2 = 468px.
        itemWidth = (ScreenUtils.getScreenWidth(EvratorApplication.getAppContext()) - ScreenUtils.dp2px(EvratorApplication.getAppContext(), 48)) / 2;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeLivePlayBackBean item) {
        // Header rows are subtracted so the first data item is index 0 and lands in the left
        // column, with 16dp outside and 8dp inside; odd indexes mirror this.
        if (((helper.getAdapterPosition()) - getHeaderLayoutCount()) % 2 == 0) {
            LinearLayout layout = helper.getView(R.id.llayoutItem);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.setMargins(ScreenUtils.dp2px(helper.itemView.getContext(), 16), 0, ScreenUtils.dp2px(helper.itemView.getContext(), 8),
                    ScreenUtils.dp2px(helper.itemView.getContext(), 15));
            layout.setLayoutParams(layoutParams);
        } else {
            LinearLayout layout = helper.getView(R.id.llayoutItem);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.setMargins(ScreenUtils.dp2px(helper.itemView.getContext(), 8), 0, ScreenUtils.dp2px(helper.itemView.getContext(), 16),
                    ScreenUtils.dp2px(helper.itemView.getContext(), 15));
            layout.setLayoutParams(layoutParams);
        }
        ImageView imageView = helper.getView(R.id.roundImageView);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = itemWidth;
        // The height is itemWidth times the AspectRatios height ratio, truncated to int.
        layoutParams.height = (int) (itemWidth * AspectRatios.getHeightRatio());
        imageView.setLayoutParams(layoutParams);

        helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getNew_title()));

        // star_coin must parse as a number, since parseDouble throws on null or non-numeric text;
        // "0" and "0.00" both count as free and hide txtPayFine.
        if (Double.parseDouble(item.getStar_coin()) == 0) {
            helper.setGone(R.id.txtPayFine, false);
        } else {
            helper.setGone(R.id.txtPayFine, true);
        }

        ImageLoader.load(helper.itemView.getContext(), item.getApp_banner(), helper.getView(R.id.roundImageView), 0);
        helper.setText(R.id.txtDate, StringUtils.nullToEmpty(item.getLive_time()));
    }
}
