/*
 * Holds three teacher strings, head, desc and name, each null until set. It is Serializable with
 * no declared serialVersionUID, so the runtime derives one from its members and changing fields
 * breaks earlier serialized copies.
 */
package com.evrator.domain;

import java.io.Serializable;

public class PublicInfomationBean implements Serializable{

    private String teacher_head;
    private String teacher_desc;
    private String teacher_name;

    public String getTeacher_head() {
        return teacher_head;
    }

    public void setTeacher_head(String teacher_head) {
        this.teacher_head = teacher_head;
    }

    public String getTeacher_desc() {
        return teacher_desc;
    }

    public void setTeacher_desc(String teacher_desc) {
        this.teacher_desc = teacher_desc;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }
}
