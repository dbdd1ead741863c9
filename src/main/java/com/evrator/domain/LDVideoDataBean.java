/*
 * Adds an LDVideoBean payload to BaseBean; getData returns null until setData is called.
 */
package com.evrator.domain;

/**
 * 功能描述：课程视频实体类
 */

public class LDVideoDataBean extends BaseBean {

    private LDVideoBean data;

    public LDVideoBean getData() {
        return this.data;
    }

    public void setData(LDVideoBean data) {
        this.data = data;
    }

}
