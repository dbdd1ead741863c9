package com.evrator.domain;

import java.io.Serializable;

/**
 * The user's current energy power.
 */
public class ElecUserPowerBean implements Serializable {
    private String power;

    public String getPower() {
        return power;
    }
}
