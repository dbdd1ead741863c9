/*
 * Wraps one ExploreTotalBean in a data field alongside BaseBean's fields; it is null until set.
 */
package com.evrator.domain;

public class ExploreDataBean extends BaseBean {
    private ExploreTotalBean data;

    public ExploreTotalBean getData() {
        return data;
    }

    public void setData(ExploreTotalBean data) {
        this.data = data;
    }
}
