/*
 * Combines a header (follower count, head image, nickname) with one page of CollegeListItemBean
 * entries, a page number and a total. Every member is a plain getter or setter over one field.
 */
package com.evrator.domain;

import java.util.List;

public class CollegeListBean {
   /**
    * The follower count is held as a String, unlike total, which is an int.
    */
   private String follow_num;

    public String getFollow_num() {
        return follow_num;
    }

    public String getHead_image() {
        return head_image;
    }

    /**
     * Returns the stored reference itself, or null if setList was never called.
     */
    public List<CollegeListItemBean> getList() {
        return list;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    /**
     * The header fields and the list are declared after their getters and start null.
     */
    private String head_image;
    private List<CollegeListItemBean> list;
    private  String  nickname;
    private String page_num;
    /**
     * An int defaulting to 0, so an unset total and an empty result look the same.
     */
    private int total;

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public void setList(List<CollegeListItemBean> list) {
        this.list = list;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPage_num(String page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
