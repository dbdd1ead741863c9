/*
 * Renders recharge history entries as item_recharge_details rows. Each row shows the purchase
 * date, a payment-method label chosen from the string type code, and the coin amount with a plus
 * sign in front, so coin 30 shows as "+30".
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.RechargeDetailsListItemBean;

import java.util.List;

public class RechargeDetailsAdapter extends BaseQuickAdapter<RechargeDetailsListItemBean, BaseViewHolder> {


    public RechargeDetailsAdapter(@Nullable List<RechargeDetailsListItemBean> data) {
        super(R.layout.item_recharge_details, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RechargeDetailsListItemBean item) {
        //显示时间
        helper.setText(R.id.txttime,item.getPurchase_date());
        //充值类型
        if("1".equals(item.getType())){
            // Types "1", "2", "3" and "5" each map to a label. Any other value, including null,
            // clears txttype in this bind.
            helper.setText(R.id.txttype,"苹果支付");
        }else if("2".equals(item.getType())){
            helper.setText(R.id.txttype,"支付宝支付");
        }else if("3".equals(item.getType())){
            helper.setText(R.id.txttype,"微信支付");
        }else if("5".equals(item.getType())){
            helper.setText(R.id.txttype,"官方赠送");
        }else{
            // The label is set to empty rather than left untouched, so a recycled row never shows
            // the previous item's payment method.
            helper.setText(R.id.txttype,"");
        }
        //充值总额
        helper.setText(R.id.txttotal,"+"+item.getCoin());

    }

}
