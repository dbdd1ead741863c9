/*
 * Adds a single SplashBean payload, null until set, to whatever BaseBean carries.
 */
package com.evrator.domain;

public class SplashDataBean extends BaseBean {
    private SplashBean data;

    public SplashBean getData() {
        return data;
    }

    public void setData(SplashBean data) {
        this.data = data;
    }
}
