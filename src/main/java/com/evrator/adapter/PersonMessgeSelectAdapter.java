/*
 * Binds MessageSelectBean items into item_person_messge_select rows, putting each item's text in
 * txtContent and showing the igvPersonMessgeSelect image only when the item's type is 1. The
 * checkable flag is fixed at construction and exposed through getCheckable; convert never reads
 * it.
 */
package com.evrator.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.MessageSelectBean;

import java.util.List;

import unnamed.StringUtils;

public class PersonMessgeSelectAdapter extends BaseQuickAdapter<MessageSelectBean, BaseViewHolder> {
    public boolean checkable = false;

    public PersonMessgeSelectAdapter(@Nullable List<MessageSelectBean> data, boolean checkable) {
        super(R.layout.item_person_messge_select, data);
        this.checkable =checkable;
    }

    @Override
    public void convert(BaseViewHolder helper, MessageSelectBean item) {

        //设置消息内容
        helper.setText(R.id.txtContent, StringUtils.nullToEmpty(item.getText()));
        // Both branches run so a recycled row never keeps the image from an earlier type-1 item;
        // setVisible(false) makes the image INVISIBLE, so it still takes up its space.
        if (item.getType()==1){
            helper.setVisible(R.id.igvPersonMessgeSelect,true);
        }else{
            helper.setVisible(R.id.igvPersonMessgeSelect,false);
        }

    }

    public boolean getCheckable(){return checkable;}

}
