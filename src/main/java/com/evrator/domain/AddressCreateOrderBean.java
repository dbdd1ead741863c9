package com.evrator.domain;

import java.io.Serializable;

/**
 * Answer payload of creating an offline-payment order: the order id.
 */
public class AddressCreateOrderBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
