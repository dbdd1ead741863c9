package com.evrator.domain;

import java.io.Serializable;

/**
 * A festival video (LIVE_DAY_VIDEO, read by VideoPresenter for LiveDayVideoActivity): its title
 * and the address it plays from.
 */
public class LDVideoBean implements Serializable {

    private String title;
    private String video;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
