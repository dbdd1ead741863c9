/*
 * Describes one forum row as seven strings, id, title, postnum, created, status, clicknum and
 * zannum, with plain accessors and no logic.
 */
package com.evrator.domain;

public class MyForumItemBean {

    private String id;
    private String title;
    /**
     * postnum, clicknum and zannum are counts held as text, so sorting or summing them needs
     * parsing first: as strings, "100" sorts before "99".
     */
    private String postnum;
    /**
     * Raw text with no date parsing or format check.
     */
    private String created;
    private String status;
    private String clicknum;
    private String zannum;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPostnum() {
        return postnum;
    }

    public String getCreated() {
        return created;
    }

    public String getStatus() {
        return status;
    }

    public String getClicknum() {
        return clicknum;
    }

    public String getZannum() {
        return zannum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPostnum(String postnum) {
        this.postnum = postnum;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setClicknum(String clicknum) {
        this.clicknum = clicknum;
    }

    public void setZannum(String zannum) {
        this.zannum = zannum;
    }
}
