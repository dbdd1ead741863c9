/*
 * Carries one LiveThemeBean as data beside the fields inherited from BaseBean; data is null until
 * set.
 */
package com.evrator.domain;

public class LiveThemeDataBean extends BaseBean {

    private LiveThemeBean data;

    public LiveThemeBean getData() {
        return data;
    }

    public void setData(LiveThemeBean data) {
        this.data = data;
    }

}
