/*
 * Binds live-replay entries into rows with a title, a banner image and a live date. A paid marker
 * shows only when the entry's star-coin price is non-zero.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.HomeLivePlayBackBean;

import java.util.List;

import unnamed.StringUtils;
import unnamed.ImageLoader;

/**
 * 首页直播回放
 */

public class SpecialLivePlayBackAdapter extends BaseQuickAdapter<HomeLivePlayBackBean, BaseViewHolder> {
    public SpecialLivePlayBackAdapter(@Nullable List<HomeLivePlayBackBean> data) {
        super(R.layout.item_special_live_play_back, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeLivePlayBackBean item) {
        helper.setText(R.id.txtTitle, StringUtils.nullToEmpty(item.getNew_title()));
        // The price string is parsed as a double, so "0" and "0.00" both hide the marker. The
        // value must be numeric, because parseDouble throws on null or non-numeric text.
        if (Double.parseDouble(item.getStar_coin()) == 0) {
            helper.setGone(R.id.txtPayFine, false);
        } else {
            helper.setGone(R.id.txtPayFine, true);
        }
        ImageLoader.load(helper.itemView.getContext(), item.getApp_banner(), helper.getView(R.id.roundImageView), 0);
        helper.setText(R.id.txtDate, StringUtils.nullToEmpty(item.getLive_time()));
    }
}
