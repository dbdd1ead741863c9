/*
 * Wraps a UserChapetBean as the data payload of a BaseBean subclass; null until setData runs.
 */
package com.evrator.domain;

public class UserChapetDateBean extends BaseBean {
    private UserChapetBean data;

    public UserChapetBean getData() {
        return data;
    }

    public void setData(UserChapetBean userChapetBean) {
        this.data = userChapetBean;
    }
}
