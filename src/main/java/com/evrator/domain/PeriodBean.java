package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class PeriodBean implements Serializable {
    private String checked;
    private String id;
    private String title;

    public String getChecked() {
        return checked;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
