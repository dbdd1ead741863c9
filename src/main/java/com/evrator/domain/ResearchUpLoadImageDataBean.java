/*
 * Adds one ResearchUpLoadImageBean as data to the BaseBean fields; data stays null until setData.
 */
package com.evrator.domain;

public class ResearchUpLoadImageDataBean extends BaseBean {
    private ResearchUpLoadImageBean data;

    public ResearchUpLoadImageBean getData() {
        return data;
    }

    public void setData(ResearchUpLoadImageBean data) {
        this.data = data;
    }
}
