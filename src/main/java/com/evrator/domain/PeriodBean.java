package com.evrator.domain;

import java.io.Serializable;

/**
 * One date of a festival: id, title and whether it is the selected one ("1").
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
