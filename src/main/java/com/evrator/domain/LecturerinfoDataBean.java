package com.evrator.domain;

/**
 * BaseBean whose data is the lecturer info as one string.
 */
public class LecturerinfoDataBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }
}
