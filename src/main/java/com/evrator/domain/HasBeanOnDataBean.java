/*
 * Adds a HomeBanner-free HasBeanOnBean payload to BaseBean; data is null until setData is called.
 */
package com.evrator.domain;

public class HasBeanOnDataBean extends BaseBean {
    private HasBeanOnBean data;

    public HasBeanOnBean getData() {
        return this.data;
    }

    public void setData(HasBeanOnBean data) {
        this.data = data;
    }
}
