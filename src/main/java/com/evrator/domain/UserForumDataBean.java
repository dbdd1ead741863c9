/*
 * Wraps a UserForumTotalBean page as the data payload of a BaseBean subclass; null until set.
 */
package com.evrator.domain;

public class UserForumDataBean extends BaseBean {
    private UserForumTotalBean data;

    public UserForumTotalBean getData() {
        return data;
    }

    public void setData(UserForumTotalBean userForumTotalBean) {
        this.data = userForumTotalBean;
    }
}
