/*
 * Carries a list of LiveCompanyBean directly in its data field, not a wrapper object with paging,
 * so getData() returns the list itself, or null until set.
 */
package com.evrator.domain;

import java.util.List;

public class CompanyDataBean extends BaseBean {
    private List<LiveCompanyBean> data;

    public List<LiveCompanyBean> getData() {
        return data;
    }

    public void setData(List<LiveCompanyBean> data) {
        this.data = data;
    }
}
