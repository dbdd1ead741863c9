/*
 * Adds one SlideInfoBean payload in data, null until set, to the BaseBean fields.
 */
package com.evrator.domain;

public class SlideInfoDataBean extends BaseBean {

    private SlideInfoBean data;

    public SlideInfoBean getData() {
        return data;
    }

    public void setData(SlideInfoBean data) {
        this.data = data;
    }


}
