/*
 * Holds a nickname, head image, follow count and total as Strings, plus a list of Course entries.
 * Every accessor reads or writes its field directly, with no checks or copying.
 */
package com.evrator.domain;

import java.util.List;

public class HasBeanOnBean {
    /**
     * Kept as a String, so a caller must parse a numeric value itself. It stays null until it is
     * set.
     */
    private String follow_num;
    private String head_image;
    private List<Course> list;
    private String nickname;
    private String total;

    public String getFollow_num() {
        return this.follow_num;
    }

    public String getHead_image() {
        return this.head_image;
    }

    public List<Course> getList() {
        return this.list;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getTotal() {
        return this.total;
    }

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public void setList(List<Course> list) {
        // Stores the given reference, so later changes to the caller's list show up here too.
        this.list = list;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
