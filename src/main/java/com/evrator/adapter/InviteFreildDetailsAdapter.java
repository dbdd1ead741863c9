/*
 * Binds one row per item, showing the nickname, the phone and the reward coin count; the coin
 * count is prefixed with "+", and the nickname and phone are set without a null-to-empty step.
 */
package com.evrator.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.InviteFrieldDetailsItemBean;

import java.util.ArrayList;

public class InviteFreildDetailsAdapter extends BaseQuickAdapter<InviteFrieldDetailsItemBean, BaseViewHolder> {

    public InviteFreildDetailsAdapter(ArrayList<InviteFrieldDetailsItemBean> data) {
        super(R.layout.item_invitefreild_details, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InviteFrieldDetailsItemBean item) {
        helper.setText(R.id.txtName, item.getNickname());
        helper.setText(R.id.txtPhone, item.getPhone());
        helper.setText(R.id.txtCoinNum, "+" + item.getReward_coin());
    }
}
