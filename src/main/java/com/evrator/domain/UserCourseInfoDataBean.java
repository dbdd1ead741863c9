/*
 * Wraps one UserCourseInfoBean as data and, unlike the other wrappers here, does not extend
 * BaseBean.
 */
package com.evrator.domain;

public class UserCourseInfoDataBean {
    private UserCourseInfoBean data;

    public UserCourseInfoBean getData() {
        return this.data;
    }

    public void setData(UserCourseInfoBean userCourseInfoBean) {
        this.data = userCourseInfoBean;
    }
}
