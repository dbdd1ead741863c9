package com.evrator.domain;

import java.io.Serializable;

/**
 * The details of a news item, as NewsDetaiActivity shows them: title, source and the HTML
 * content, and the account that published it.
 */
public class NewsDetailBean implements Serializable {
    private String id;
    private String title;
    private String source;
    private String content;
    private String uid;
    private String nickname;
    private String avatar;
    private String user_desc;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getContent() {
        return content;
    }

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUser_desc() {
        return user_desc;
    }
}
