/*
 * Adds a list of PhonePlaceItemBean entries as the data payload to whatever BaseBean carries; the
 * list is null until set.
 */
package com.evrator.domain;

import java.util.List;

public class PhonePlaceDataBean extends BaseBean{

    /**
     * id : 1
     * parent_id : 0
     * codes : 440000000000
     * name : 广东省
     * level : 1
     */

    private List<PhonePlaceItemBean> data;

    public List<PhonePlaceItemBean> getData() {
        return data;
    }

    public void setData(List<PhonePlaceItemBean> data) {
        this.data = data;
    }
}
