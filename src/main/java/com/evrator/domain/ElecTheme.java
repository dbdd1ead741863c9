/*
 * Record of one theme, with image, is_open and theme_id strings. is_open is text rather than a
 * boolean, so callers compare its value as a string.
 */
package com.evrator.domain;

public class ElecTheme {
    private String image;
    private String is_open;
    private String theme_id;

    public String getImage() {
        return image;
    }

    public String getIs_open() {
        return is_open;
    }

    public String getTheme_id() {
        return theme_id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public void setTheme_id(String theme_id) {
        this.theme_id = theme_id;
    }
}
