/*
 * Pairs a single AttentionData record with the fields inherited from BaseBean; data is null until
 * set.
 */
package com.evrator.domain;

public class LiveTeacherInfoDataBean extends BaseBean {

    private AttentionData data;

    public AttentionData getData() {
        return data;
    }

    public void setData(AttentionData data) {
        this.data = data;
    }
}
