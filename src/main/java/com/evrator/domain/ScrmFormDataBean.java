/*
 * Adds a list of ScrmFormItenBean entries as data to BaseBean; the list is null until setData is
 * called.
 */
package com.evrator.domain;

import java.util.List;

public class ScrmFormDataBean extends BaseBean {
    private List<ScrmFormItenBean> data;

    public List<ScrmFormItenBean> getData() {
        return data;
    }

    public void setData(List<ScrmFormItenBean> data) {
        this.data = data;
    }
}
