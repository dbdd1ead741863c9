package com.evrator.domain;

import java.io.Serializable;

/**
 * What the forum web page hands over to share: title, author, avatar and url.
 */
public class ForumShareBean implements Serializable {
    private String avatar;
    private String title;
    private String url;
    private String username;

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }
}
