/*
 * Adds a list of NewsDetailBean items to BaseBean; the list is stored and returned without
 * copying.
 */
package com.evrator.domain;

import java.util.List;

public class NewsDataBean extends BaseBean{

    private List<NewsDetailBean> data;

    public List<NewsDetailBean> getData(){
        return data;
    }

    public void setData(List<NewsDetailBean> data){
        this.data = data;
    }
}
