/*
 * Adds one StarDirectoryBean data payload to BaseBean, stored and returned as given.
 */
package com.evrator.domain;

public class StarDirectoryDataBean extends BaseBean{
    private StarDirectoryBean data;

    public StarDirectoryBean getData() {
        return data;
    }

    public void setData(StarDirectoryBean data) {
        this.data = data;
    }
}
