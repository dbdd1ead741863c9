/*
 * Holds a plat_id, two power values kept as Strings and one nested LiveElecTaskBean, each with a
 * plain getter and setter.
 */
package com.evrator.domain;

public class LiveElecItemBean {

    private String plat_id;
    /**
     * Power amounts are stored as text; any arithmetic needs parsing first, and null means unset.
     */
    private String get_power;
    private String task_power;
    private LiveElecTaskBean task;

    public String getGet_power() {
        return get_power;
    }

    public String getPlat_id() {
        return plat_id;
    }

    public LiveElecTaskBean getTask() {
        return task;
    }

    public String getTask_power() {
        return task_power;
    }

    public void setGet_power(String get_power) {
        this.get_power = get_power;
    }

    public void setPlat_id(String plat_id) {
        this.plat_id = plat_id;
    }

    public void setTask(LiveElecTaskBean task) {
        this.task = task;
    }

    public void setTask_power(String task_power) {
        this.task_power = task_power;
    }
}
