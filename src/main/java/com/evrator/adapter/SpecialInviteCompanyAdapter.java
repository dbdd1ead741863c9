/*
 * Binds invited-company entries into cells that show a cover image, the company name and an update
 * time followed by " 更新". The cell width is a third of the screen after 59 dp of spacing. It is
 * computed once in the constructor and applied to the image on each bind, with the height
 * following the cover ratio.
 */
package com.evrator.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.application.EvratorApplication;
import com.evrator.domain.LiveCompanyBean;

import java.util.List;

import unnamed.ScreenUtils;
import unnamed.StringUtils;
import unnamed.ImageLoader;
import unnamed.AspectRatios;

/**
 * 特邀公司adapter
 */

public class SpecialInviteCompanyAdapter extends BaseQuickAdapter<LiveCompanyBean, BaseViewHolder> {
    public int itemWidth;

    public SpecialInviteCompanyAdapter(List<LiveCompanyBean> list) {
        super(R.layout.item_special_invite_company, list);
        // Screen width minus 59 dp, split three ways with integer division. For example, 1080 px
        // with dp2px giving 177 yields (1080 - 177) / 3 = 301 px.
        itemWidth = (ScreenUtils.getScreenWidth(EvratorApplication.getContext()) - ScreenUtils.dp2px(EvratorApplication.getContext(), 59)) / 3;
    }

    @Override
    public void convert(BaseViewHolder helper, LiveCompanyBean item) {
        ImageView imageView = helper.getView(R.id.circleImageView);
        // The cast needs the image's parent to be a FrameLayout; with any other parent type it
        // throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = (int)(layoutParams.width * AspectRatios.getCoverRatio());
        imageView.setLayoutParams(layoutParams);
        helper.setText(R.id.txtName, StringUtils.nullToEmpty(item.getCompany_name()));
        // A null update time becomes empty, so the cell then shows only the suffix.
        helper.setText(R.id.txtTime, StringUtils.nullToEmpty(item.getUpdate_time()) + " 更新");

        ImageLoader.load(helper.itemView.getContext(), item.getCompany_image(), helper.getView(R.id.circleImageView), 0);
    }
}
