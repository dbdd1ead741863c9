package com.evrator.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer payload of uploading pictures: the stored addresses, in the order they were sent.
 */
public class UpLoadImageBean implements Serializable {
    private List<String> images;

    public List<String> getImages() {
        return images;
    }
}
