package com.evrator.domain;

import java.io.Serializable;

/**
 * One task of the energy festival page: its type and status ("1"/"4" to do, "5" done...).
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
