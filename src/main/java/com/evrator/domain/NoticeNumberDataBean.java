/*
 * Wraps one NoticeNumberBean; unlike the sibling wrappers it extends no base class, and data is
 * null until set.
 */
package com.evrator.domain;

public class NoticeNumberDataBean {

    private NoticeNumberBean data;

    public NoticeNumberBean getData(){
        return data;
    }

    public void setData(NoticeNumberBean data){
        this.data = data;
    }
}
