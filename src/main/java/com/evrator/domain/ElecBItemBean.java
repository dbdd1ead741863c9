/*
 * Flat record of ten String fields with plain accessors. Because none of the values is typed, any
 * arithmetic or ordering must parse them first.
 */
package com.evrator.domain;

public class ElecBItemBean {
    private String created;
    private String detail_type;
    private String exchange;
    private String id;
    /**
     * obj_id and obj_type are stored as separate strings. Nothing here keeps them consistent, so
     * either one can be set without the other.
     */
    private String obj_id;
    private String obj_type;
    /**
     * power and power_tip are text. Summing power values needs parsing, and a null or non-numeric
     * power would make Integer.parseInt throw.
     */
    private String power;
    private String power_tip;
    private String tip;
    private String uid;

    public String getCreated() {
        return created;
    }

    public String getDetail_type() {
        return detail_type;
    }

    public String getExchange() {
        return exchange;
    }

    public String getId() {
        return id;
    }

    public String getObj_id() {
        return obj_id;
    }

    public String getObj_type() {
        return obj_type;
    }

    public String getPower() {
        return power;
    }

    public String getPower_tip() {
        return power_tip;
    }

    public String getTip() {
        return tip;
    }

    public String getUid() {
        return uid;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDetail_type(String detail_type) {
        this.detail_type = detail_type;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setObj_id(String obj_id) {
        this.obj_id = obj_id;
    }

    public void setObj_type(String obj_type) {
        this.obj_type = obj_type;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setPower_tip(String power_tip) {
        this.power_tip = power_tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
