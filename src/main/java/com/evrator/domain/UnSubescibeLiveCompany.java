/*
 * Holds one company's id and category image, both plain strings that read as null until set.
 */
package com.evrator.domain;

public class UnSubescibeLiveCompany {

    private String category_image;
    private String id;

    public String getCategory_image() {
        return category_image;
    }

    public String getId() {
        return id;
    }

    public void setCategory_image(String category_image) {
        this.category_image = category_image;
    }

    public void setId(String id) {
        this.id = id;
    }
}
