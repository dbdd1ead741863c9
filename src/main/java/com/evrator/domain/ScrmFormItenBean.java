package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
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
