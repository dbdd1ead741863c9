/*
 * Wraps a CompaniesBoothBean in a field named data, alongside BaseBean's members.
 */
package com.evrator.domain;

public class CompaniesBoothDataBean extends BaseBean {
    private CompaniesBoothBean data;

    public CompaniesBoothBean getData() {
        return data;
    }

    public void setData(CompaniesBoothBean data) {
        this.data = data;
    }
}
