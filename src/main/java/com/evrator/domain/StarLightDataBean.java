/*
 * Adds one StarLightBean payload to BaseBean, returned exactly as stored.
 */
package com.evrator.domain;

public class StarLightDataBean extends BaseBean {

    private StarLightBean data;

    public StarLightBean getData() {
        return data;
    }

    public void setData(StarLightBean data) {
        this.data = data;
    }
}
