/*
 * Lists customer-service contacts. The first row shows only the name, with the copy button hidden.
 * Later rows show the name and the Wx value, plus a copy button whose taps go to the
 * item-child-click listener.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.CustomerServiceBean;

import java.util.List;

public class AddConnectAdapter extends BaseQuickAdapter<CustomerServiceBean,BaseViewHolder>{

    public AddConnectAdapter(@Nullable List<CustomerServiceBean> data) {
        super(R.layout.item_addconnect, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CustomerServiceBean item) {
        // This is the adapter position, which also counts any header views added to the adapter.
        if (helper.getAdapterPosition()==0){
            helper.setText(R.id.txtContent, item.getName());
            helper.setGone(R.id.txtCopy,false);
        }else {
            helper.setGone(R.id.txtCopy,true);
            helper.setText(R.id.txtContent, item.getName()+":  "+item.getWx());
        }

        helper.addOnClickListener(R.id.txtCopy);
    }
}
