/*
 * Wraps a CompaniesProductTotalBean in a field named data, alongside BaseBean's members.
 */
package com.evrator.domain;

public class CompaniesProductDataBean extends BaseBean {
    private CompaniesProductTotalBean data;

    public CompaniesProductTotalBean getData() {
        return data;
    }

    public void setData(CompaniesProductTotalBean data) {
        this.data = data;
    }
}
