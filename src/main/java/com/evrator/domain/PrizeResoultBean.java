/*
 * Holds an int is_win alongside title, image, content and customer strings, with plain accessors
 * and no checks on any of them.
 */
package com.evrator.domain;

public class PrizeResoultBean {

    /**
     * is_win is an int, so it reads 0 when never set and is compared numerically, unlike the
     * String flags in sibling beans such as PurchasedListBean.
     */
    private int is_win;
    private String title;
    private String image;
    private String content;
    private String customer;

    public int getIs_win() {
        return is_win;
    }

    public void setIs_win(int is_win) {
        this.is_win = is_win;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }
}
