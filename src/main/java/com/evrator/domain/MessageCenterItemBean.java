/*
 * Describes one message-center row as five strings, total_num, type, image, title and
 * first_notice, with plain accessors and no logic.
 */
package com.evrator.domain;

public class MessageCenterItemBean {

    /**
     * The count is text, so it can be shown without conversion, but any arithmetic or zero check
     * must parse it and handle null first.
     */
    private String total_num;
    private String type;
    private String image;
    private String title;
    private String first_notice;

    public String getTotal_num() {
        return total_num;
    }

    public String getType() {
        return type;
    }
    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getFirst_notice() {
        return first_notice;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFirst_notice(String first_notice) {
        this.first_notice = first_notice;
    }

}
