package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class ElecNewWorkBean implements Serializable {
    private String status;
    private String type;

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }
}
