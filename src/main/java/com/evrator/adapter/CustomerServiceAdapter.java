package com.evrator.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.ServiceItemBean;

import java.util.List;

import unnamed.StringUtils;

// 客服列表的适配器
public class CustomerServiceAdapter extends BaseQuickAdapter<ServiceItemBean, BaseViewHolder> {

    public CustomerServiceAdapter(@Nullable List<ServiceItemBean> data) {
        super(R.layout.item_customer_service, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceItemBean item) {
        // The wx_client_service value and the phone are each passed through StringUtils, then
        // joined by a full-width colon.
        helper.setText(R.id.txtCustomerWeixin, StringUtils.nullToEmpty(item.getWx_client_service())+"："+StringUtils.nullToEmpty(item.getPhone()));
        helper.addOnClickListener(R.id.txtCopy);//复制
    }
}
