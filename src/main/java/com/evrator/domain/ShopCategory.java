/*
 * Holds one shop category tab's id and display name as read-only strings with no setters.
 */
package com.evrator.domain;

import java.io.Serializable;

/**
 * One shop category tab.
 */
public class ShopCategory implements Serializable {
    private String id;
    private String category_name;

    public String getId() {
        return id;
    }

    public String getCategory_name() {
        return category_name;
    }
}
