package com.evrator.domain;

import java.io.Serializable;

/**
 * One user the user follows: uid, nickname, avatar, author type and since when.
 */
public class MyAttentionItemBean implements Serializable {
    private String article_user_type;
    private String create_time;
    private String nickname;
    private String uid;
    private String user_avater;

    public String getArticle_user_type() {
        return article_user_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUid() {
        return uid;
    }

    public String getUser_avater() {
        return user_avater;
    }
}
