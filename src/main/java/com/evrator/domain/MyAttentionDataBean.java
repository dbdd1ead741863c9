/*
 * Carries one MyAttentionTotalBean as data beside the fields inherited from BaseBean; data is null
 * until set.
 */
package com.evrator.domain;

public class MyAttentionDataBean extends BaseBean {

    private MyAttentionTotalBean data;

    public MyAttentionTotalBean getData() {
        return data;
    }

    public void setData(MyAttentionTotalBean data) {
        this.data = data;
    }
}
