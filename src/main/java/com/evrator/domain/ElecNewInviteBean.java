/*
 * Record of one invite entry. It holds two mobile/uid pairs, an id, a created string and an
 * is_succ flag string, plus three task slots. Every value is stored and returned as given, with no
 * validation.
 */
package com.evrator.domain;

public class ElecNewInviteBean {
    /**
     * bmobile/buid and mobile/uid are two separate pairs, and nothing here links or checks them
     * against each other.
     */
    private String bmobile;
    private String buid;
    private String created;
    private String id;
    private String is_succ;
    private String mobile;
    /**
     * There are exactly three fixed task slots rather than a list. Code reading them must handle
     * each slot being null, and supporting a fourth task would need a new field and accessors.
     */
    private ElecNewWorkBean task1;
    private ElecNewWorkBean task2;
    private ElecNewWorkBean task3;
    private String uid;

    public String getBmobile() {
        return bmobile;
    }

    public String getBuid() {
        return buid;
    }

    public String getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public String getIs_succ() {
        return is_succ;
    }

    public String getMobile() {
        return mobile;
    }

    public ElecNewWorkBean getTask1() {
        return task1;
    }

    public ElecNewWorkBean getTask2() {
        return task2;
    }

    public ElecNewWorkBean getTask3() {
        return task3;
    }

    public String getUid() {
        return uid;
    }

    public void setBmobile(String bmobile) {
        this.bmobile = bmobile;
    }

    public void setBuid(String buid) {
        this.buid = buid;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_succ(String is_succ) {
        this.is_succ = is_succ;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTask1(ElecNewWorkBean task1) {
        this.task1 = task1;
    }

    public void setTask2(ElecNewWorkBean task2) {
        this.task2 = task2;
    }

    public void setTask3(ElecNewWorkBean task3) {
        this.task3 = task3;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
