/*
 * Holds a title, an image and an album_id as Strings. Because it is Serializable and contains only
 * Strings, Java serialization can write it whole.
 */
package com.evrator.domain;

import java.io.Serializable;

public class LiveDayItem implements Serializable {
    private String title;
    private String image;
    private String album_id;

    public String getAlbum_id() {
        return album_id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
