package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class AddressCreateOrderBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
