/*
 * Holds three text values for an activity: money, startMoney and collect. All three are Strings,
 * so the money values need parsing before any arithmetic, and each reads null until set.
 */
package com.evrator.domain;

//活动详情
public class ActivityDetailBean {
    private String money;
    private String startMoney;
    private String collect;

    public String getCollect() {
        return collect;
    }

    public String getMoney() {
        return money;
    }

    public String getStartMoney() {
        return startMoney;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setStartMoney(String startMoney) {
        this.startMoney = startMoney;
    }
}
