/*
 * Holds one reply: its id and status, content_text and created, the author's uid, username, avatar
 * and is_vip, and the tid and topic_title of its topic. All ten values are strings stored and
 * returned unchecked.
 */
package com.evrator.domain;

public class ForumCommentAnswerItembean {
    private String avatar;
    /**
     * content_text is kept exactly as given; any markup or links in it are not handled here.
     */
    private String content_text;
    private String created;
    private String id;
    private String is_vip;
    /**
     * status and is_vip are strings with no meaning defined in this class. Compare them against
     * the values the data source uses, and expect null when a value is absent.
     */
    private String status;
    /**
     * tid and topic_title are stored separately for each reply, and nothing checks them against
     * each other.
     */
    private String tid;
    private String topic_title;
    private String uid;
    private String username;

    public String getAvatar() {
        return avatar;
    }

    public String getContent_text() {
        return content_text;
    }

    public String getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public String getStatus() {
        return status;
    }

    public String getTid() {
        return tid;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent_text(String content_text) {
        this.content_text = content_text;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
