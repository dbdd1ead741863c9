package com.evrator.domain;

import java.io.Serializable;

/**
 * The states of the four energy tasks of a live room ("2" marks one as done).
 */
public class LiveElecTaskBean implements Serializable {
    private String task1;
    private String task2;
    private String task3;
    private String task4;

    public String getTask1() {
        return task1;
    }

    public String getTask2() {
        return task2;
    }

    public String getTask3() {
        return task3;
    }

    public String getTask4() {
        return task4;
    }

    public void setTask1(String task1) {
        this.task1 = task1;
    }

    public void setTask3(String task3) {
        this.task3 = task3;
    }
}
