/*
 * Adds a single NewsDetailBean to BaseBean, whereas NewsDataBean carries a list of them.
 */
package com.evrator.domain;

public class NewsDetailDataBean extends BaseBean{

    private NewsDetailBean data;

    public NewsDetailBean getData(){
        return data;
    }

    public void setData(NewsDetailBean data){
        this.data = data;
    }
}
