/*
 * Binds product cards in a two-column grid of square images. The card width is half the screen
 * less 36dp, and the margins depend on the card's column and on whether it sits in the first row.
 * The image shrinks by twice the card's elevation so it fits inside the card, and each card also
 * shows the title and loads the product image.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigman.wmzx.customcardview.library.CardView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.domain.LiveProductItemBean;

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ImageLoader;

public class LiveProductAdapter extends BaseQuickAdapter<LiveProductItemBean, BaseViewHolder> {
    public int itemWidth;

    public LiveProductAdapter(@Nullable List<LiveProductItemBean> data) {
        super(R.layout.item_live_product, data);

        // Margins are 12dp outside and 6dp inside per card, 36dp for the pair; at 1080px and
        // density 3 this gives (1080 - 108) / 2 = 486px.
        itemWidth = (ScreenUtils.getScreenWidth(EvratorApplication.getAppContext()) - ScreenUtils.dp2px(EvratorApplication.getAppContext(), 36)) / 2;
    }

    @Override
    public void convert(BaseViewHolder helper, LiveProductItemBean item) {

        // The index counts data items after the headers; even indexes are the left column and odd
        // indexes the right.
        if (((helper.getAdapterPosition()) - getHeaderLayoutCount()) % 2 == 0) {
            // Integer division puts indexes 0 and 1 in row 0, which gets a 15dp top margin, while
            // later rows get 10dp; index 2 gives 2 / 2 = 1, so it gets 10dp.
            if (((helper.getAdapterPosition()) - getHeaderLayoutCount()) / 2 == 0) {
                CardView layout = helper.getView(R.id.llayoutItem);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.setMargins(ScreenUtils.dp2px(helper.itemView.getContext(), 12),
                        ScreenUtils.dp2px(helper.itemView.getContext(), 15), ScreenUtils.dp2px(helper.itemView.getContext(), 6),
                        0);
                layout.setLayoutParams(layoutParams);
            } else {
                CardView layout = helper.getView(R.id.llayoutItem);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.setMargins(ScreenUtils.dp2px(helper.itemView.getContext(), 12),
                        ScreenUtils.dp2px(helper.itemView.getContext(), 10), ScreenUtils.dp2px(helper.itemView.getContext(), 6),
                        0);
                layout.setLayoutParams(layoutParams);
            }
        } else {
            // The right column mirrors the left, with 6dp inside and 12dp outside.
            if (((helper.getAdapterPosition()) - getHeaderLayoutCount()) / 2 == 0) {
                CardView layout = helper.getView(R.id.llayoutItem);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.setMargins(ScreenUtils.dp2px(helper.itemView.getContext(), 6),
                        ScreenUtils.dp2px(helper.itemView.getContext(), 15), ScreenUtils.dp2px(helper.itemView.getContext(), 12),
                        0);
                layout.setLayoutParams(layoutParams);
            } else {
                CardView layout = helper.getView(R.id.llayoutItem);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.setMargins(ScreenUtils.dp2px(helper.itemView.getContext(), 6),
                        ScreenUtils.dp2px(helper.itemView.getContext(), 10), ScreenUtils.dp2px(helper.itemView.getContext(), 12),
                        0);
                layout.setLayoutParams(layoutParams);
            }
        }

        ImageView imageView = helper.getView(R.id.roundImageView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        // Width and height get the same value, which keeps the image square. getCardElevation is
        // doubled, truncated to int and passed to dp2px; an elevation of 2 gives 4dp = 12px at
        // density 3, so the image is 486 - 12 = 474px.
        layoutParams.width = itemWidth - ScreenUtils.dp2px(mContext, (int) (((CardView) helper.getView(R.id.llayoutItem))
                .getCardElevation
                        () * 2));
        layoutParams.height = itemWidth - ScreenUtils.dp2px(mContext, (int) (((CardView) helper.getView(R.id.llayoutItem))
                .getCardElevation
                        () * 2));
        imageView.setLayoutParams(layoutParams);

        helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getTitle()));

        ImageLoader.load(mContext, item.getImg(), helper.getView(R.id.roundImageView), R.mipmap.icon_shop_evrator);
    }
}
