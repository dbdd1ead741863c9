package com.evrator.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.LiveWinPhones;

import java.util.List;

import unnamed.StringUtils;

/**
 * purpose:      直播抽奖中奖名单
 */
public class WinPeopleAdapter extends BaseQuickAdapter<LiveWinPhones, BaseViewHolder> {
    public WinPeopleAdapter(@Nullable List<LiveWinPhones> data) {
        super(R.layout.item_winpeople, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LiveWinPhones item) {
        // Each row shows only the mobile value, passed through StringUtils; no other field of
        // LiveWinPhones is read.
        helper.setText(R.id.txtContent, StringUtils.nullToEmpty(item.getMobile()));
    }
}
