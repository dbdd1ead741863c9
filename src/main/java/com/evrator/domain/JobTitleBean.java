/*
 * Pairs an id with a job_title_name. Both are Strings, set and read directly with no checks, and
 * both stay null until set.
 */
package com.evrator.domain;

public class JobTitleBean {

    private String id;
    private String job_title_name;

    public String getId() {
        return this.id;
    }

    public String getJob_title_name() {
        return this.job_title_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJob_title_name(String job_title_name) {
        this.job_title_name = job_title_name;
    }

}
