package com.evrator.domain;

import java.io.Serializable;

/**
 * A shop product paid offline: id, picture, price and name.
 */
public class AddressOrderBean implements Serializable {
    private String id;
    private String image;
    private String price;
    private String product_name;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_name() {
        return product_name;
    }
}
