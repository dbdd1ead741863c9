/*
 * Lays out shop products as a two-column grid of cards with equal widths. Margins are chosen by
 * column and row, counted after any header views. Each card shows the product image, the name, and
 * a price label whose currency depends on the item type.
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
import com.evrator.domain.ShopListItemBean;

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ImageLoader;

public class ShopAdapter extends BaseQuickAdapter<ShopListItemBean, BaseViewHolder> {

    public int itemWidth;

    public ShopAdapter(@Nullable List<ShopListItemBean> data) {
        super(R.layout.item_main_shop, data);
        int screenWidth = ScreenUtils.getScreenWidth(EvratorApplication.getAppContext());
        // The 36dp deducted equals the horizontal margins of one row (12 + 6 + 6 + 12). On a
        // 1080px screen at density 3, each card is (1080 - 108) / 2 = 486px wide.
        itemWidth = (screenWidth - ScreenUtils.dp2px(EvratorApplication.getAppContext(), 36)) / 2;
    }

    @Override
    public void convert(BaseViewHolder helper, ShopListItemBean item) {
        // The index is counted from the first data row, ignoring headers. Even indexes are the
        // left column (12dp left and 6dp right margin), and odd indexes are the right column (6dp
        // left and 12dp right).
        if ((helper.getAdapterPosition() - getHeaderLayoutCount()) % 2 == 0) {
            // Only the first row (data indexes 0 and 1) gets a 6dp top margin. Later rows get
            // 10dp.
            if ((helper.getAdapterPosition() - getHeaderLayoutCount()) / 2 == 0) {
                CardView cardView = helper.getView(R.id.llayoutItem);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.setMargins(ScreenUtils.dp2px(helper.itemView.getContext(), 12), ScreenUtils.dp2px(helper.itemView.getContext(), 6),
                        ScreenUtils.dp2px(helper.itemView.getContext(), 6), 0);
                cardView.setLayoutParams(layoutParams);
            } else {
                CardView cardView = helper.getView(R.id.llayoutItem);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.setMargins(ScreenUtils.dp2px(helper.itemView.getContext(), 12), ScreenUtils.dp2px(helper.itemView.getContext(), 10),
                        ScreenUtils.dp2px(helper.itemView.getContext(), 6), 0);
                cardView.setLayoutParams(layoutParams);
            }
        } else {

            if ((helper.getAdapterPosition() - getHeaderLayoutCount()) / 2 == 0) {
                CardView cardView = helper.getView(R.id.llayoutItem);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.setMargins(ScreenUtils.dp2px(helper.itemView.getContext(), 6), ScreenUtils.dp2px(helper.itemView.getContext(), 6),
                        ScreenUtils.dp2px(helper.itemView.getContext(), 12), 0);
                cardView.setLayoutParams(layoutParams);
            } else {
                CardView cardView = helper.getView(R.id.llayoutItem);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
                layoutParams.width = itemWidth;
                layoutParams.setMargins(ScreenUtils.dp2px(helper.itemView.getContext(), 6), ScreenUtils.dp2px(helper.itemView.getContext(), 10),
                        ScreenUtils.dp2px(helper.itemView.getContext(), 12), 0);
                cardView.setLayoutParams(layoutParams);
            }
        }
        ImageView roundImageView = helper.getView(R.id.roundImageView);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) roundImageView.getLayoutParams();
        // The image is narrowed by twice the card elevation. That value is truncated to int and
        // converted as dp.
        params.width = itemWidth - ScreenUtils.dp2px(mContext, (int) (helper.<CardView>getView(R.id.llayoutItem).getCardElevation() * 2));
        params.height = itemWidth - ScreenUtils.dp2px(mContext, (int) (helper.<CardView>getView(R.id.llayoutItem).getCardElevation() * 2));
        roundImageView.setLayoutParams(params);
        helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getProduct_name()));
        // Type 4 shows price and type 2 shows rmb_price, both with a ¥ prefix. Every other type
        // shows price followed by the 星球币 suffix.
        if (item.getType() == 4) {
            helper.setText(R.id.txtTeacherName,"¥" + item.getPrice());
        } else if(item.getType()==2){
            helper.setText(R.id.txtTeacherName,"¥" +item.getRmb_price());
        }else {
            helper.setText(R.id.txtTeacherName, item.getPrice() + " 星球币");
        }
        ImageLoader.load(mContext, item.getImage(), helper.<ImageView>getView(R.id.roundImageView), R.mipmap.icon_shop_evrator);
    }
}
