/*
 * Binds each search hit as a type label and its content text into item_search_result. A null type
 * is shown as an empty label.
 */
package com.evrator.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrator.R;
import com.evrator.domain.SearchWordItemBean;

import java.util.ArrayList;

import unnamed.StringUtils;

public class SearchResultAdapter extends BaseQuickAdapter<SearchWordItemBean, BaseViewHolder> {
    public SearchResultAdapter(ArrayList<SearchWordItemBean> data){
        super(R.layout.item_search_result,data);
    }
    @Override
    public void convert(BaseViewHolder helper, SearchWordItemBean item) {
        helper.setText(R.id.txtType, StringUtils.nullToEmpty(item.getType()));
        // The content text is set as it is, without StringUtils.
        helper.setText(R.id.txtContent, item.getSelfContent());
    }
}
