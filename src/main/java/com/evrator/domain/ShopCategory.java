package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class ShopCategory implements Serializable {
    private String category_name;

    public String getCategory_name() {
        return category_name;
    }
}
