/*
 * Pairs BaseBean with one AdvertDetailsBean payload in data, which reads null until setData runs.
 */
package com.evrator.domain;

//直播详情
public class AdvertDetailsDataBean extends BaseBean {
    private AdvertDetailsBean data;

    public AdvertDetailsBean getData() {
        return data;
    }

    public void setData(AdvertDetailsBean data) {
        this.data = data;
    }
}
