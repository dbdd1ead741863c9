package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class ElecUserPowerBean implements Serializable {
    private String power;

    public String getPower() {
        return power;
    }
}
