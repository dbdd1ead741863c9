package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class PhoneAcountListItem implements Serializable {
    private String id;
    private String username;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }
}
