/*
 * Adds a list of PositionBean entries, null until set, to whatever BaseBean carries.
 */
package com.evrator.domain;

import java.util.List;

public class PositionDataBean extends BaseBean{

    private List<PositionBean>data;

    public List<PositionBean> getData() {
        return data;
    }

    public void setData(List<PositionBean> data) {
        this.data = data;
    }
}
