package com.evrator.domain;

import java.io.Serializable;

/**
 * One account bound to the same phone number: id and user name.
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
