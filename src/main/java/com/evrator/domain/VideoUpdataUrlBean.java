package com.evrator.domain;

import java.io.Serializable;

/**
 * A chapter video's id and its uploaded url.
 */
public class VideoUpdataUrlBean implements Serializable {
    private String id;
    private String video;

    public String getId() {
        return id;
    }

    public String getVideo() {
        return video;
    }
}
