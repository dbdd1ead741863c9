/*
 * Pairs BaseBean's inherited fields with one ElecPowerMsgBean payload in data.
 */
package com.evrator.domain;

public class ElecPowerMsgDataBean extends BaseBean {
    private ElecPowerMsgBean data;

    public ElecPowerMsgBean getData() {
        return data;
    }

    public void setData(ElecPowerMsgBean data) {
        this.data = data;
    }
}
