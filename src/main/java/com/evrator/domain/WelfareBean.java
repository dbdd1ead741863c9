/*
 * Keeps two separate WelfareItemBean lists, act and live. Each is null until set, and each getter
 * returns the list that was stored.
 */
package com.evrator.domain;

import java.util.List;

public class WelfareBean {
    private List<WelfareItemBean> act;
    private List<WelfareItemBean> live;

    public List<WelfareItemBean> getAct() {
        return act;
    }

    public List<WelfareItemBean> getLive() {
        return live;
    }

    public void setAct(List<WelfareItemBean> act) {
        this.act = act;
    }

    public void setLive(List<WelfareItemBean> live) {
        this.live = live;
    }

}
