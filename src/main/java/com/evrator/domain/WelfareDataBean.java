/*
 * Extends BaseBean with a data list of WelfareItemBean, which getData returns as stored and which
 * is null until set.
 */
package com.evrator.domain;

import java.util.List;

public class WelfareDataBean extends BaseBean {
    private List<WelfareItemBean> data;

    public List<WelfareItemBean> getData() {
        return data;
    }

    public void setData(List<WelfareItemBean> data) {
        this.data = data;
    }
}
