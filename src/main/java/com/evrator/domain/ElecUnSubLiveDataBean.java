/*
 * Unlike the other wrappers, data here is a List of ElecUnSubLiveItemBean, and it is null until
 * setData runs.
 */
package com.evrator.domain;

import java.util.List;

public class ElecUnSubLiveDataBean extends BaseBean {
    private List<ElecUnSubLiveItemBean> data;

    public List<ElecUnSubLiveItemBean> getData() {
        return data;
    }

    public void setData(List<ElecUnSubLiveItemBean> data) {
        this.data = data;
    }
}
