/*
 * Holds one UpLoadImageBean payload and, unlike the other data wrappers, does not extend BaseBean.
 */
package com.evrator.domain;

public class UpLoadImageDataBean {

    private UpLoadImageBean data;

    public UpLoadImageBean getData() {
        return data;
    }

    public void setData(UpLoadImageBean data) {
        this.data = data;
    }
}
