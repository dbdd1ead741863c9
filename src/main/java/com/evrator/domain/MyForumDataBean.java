/*
 * Carries one MyForumTotalBean as data on top of BaseBean; data is null until set.
 */
package com.evrator.domain;

public class MyForumDataBean extends BaseBean {

    private MyForumTotalBean data;

    public MyForumTotalBean getData() {
        return data;
    }

    public void setData(MyForumTotalBean data) {
        this.data = data;
    }
}
