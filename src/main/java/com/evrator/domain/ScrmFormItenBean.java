package com.evrator.domain;

import java.io.Serializable;

/**
 * One field of the SCRM form: its id and whether it is shown.
 */
public class ScrmFormItenBean implements Serializable {
    private String id;
    private boolean show;

    public String getId() {
        return id;
    }

    public boolean isShow() {
        return show;
    }
}
