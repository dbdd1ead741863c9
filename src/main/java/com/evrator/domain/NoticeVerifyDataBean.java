package com.evrator.domain;

/**
 * Adds a NoticeVerifyBean payload to BaseBean; data stays null until setData is called.
 */
public class NoticeVerifyDataBean extends BaseBean{

    private NoticeVerifyBean data;

    public NoticeVerifyBean getData(){
        return data;
    }

    public void setData(NoticeVerifyBean data){
        this.data = data;
    }
}
