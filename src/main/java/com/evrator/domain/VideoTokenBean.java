package com.evrator.domain;

import java.io.Serializable;

/**
 * The upload token for a video, encoded as DataDecoder reads it.
 */
public class VideoTokenBean implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }
}
