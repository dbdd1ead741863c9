/*
 * Adds a HomeLiveCategoryBean payload to BaseBean; getData returns null until setData is called.
 */
package com.evrator.domain;

/**
 * 功能描述：首页直播专区类型实体类
 */

public class HomeLiveCategoryDataBean extends BaseBean {

    private HomeLiveCategoryBean data;

    public HomeLiveCategoryBean getData() {
        return this.data;
    }

    public void setData(HomeLiveCategoryBean data) {
        this.data = data;
    }

}
