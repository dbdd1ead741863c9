/*
 * Adds a HomePageBean payload to BaseBean; data is null until setData is called.
 */
package com.evrator.domain;

public class HomePageDataBean extends BaseBean {

    private HomePageBean data;

    public HomePageBean getData() {
        return this.data;
    }

    public void setData(HomePageBean data) {
        this.data = data;
    }

}
