/*
 * Adds a list of JobTitleBean entries to BaseBean as its data; the list is null until set.
 */
package com.evrator.domain;

import java.util.List;

public class JobTitleDataBean extends BaseBean {

    private List<JobTitleBean> data;

    public List<JobTitleBean> getData() {
        return this.data;
    }

    public void setData(List<JobTitleBean> data) {
        this.data = data;
    }
}
