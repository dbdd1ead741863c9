/*
 * Carries one ShareInfoBean as data beside the BaseBean fields; it is null until setData.
 */
package com.evrator.domain;

public class ShareInfoDataBean extends BaseBean {
    private ShareInfoBean data;

    public ShareInfoBean getData() {
        return data;
    }

    public void setData(ShareInfoBean data) {
        this.data = data;
    }
}
