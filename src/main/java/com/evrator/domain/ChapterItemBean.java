/*
 * One row of a chapter listing. Almost every value is text: listorder, type, both prices and
 * create_time are Strings, while item_num and publish_status are ints.
 */
package com.evrator.domain;

public class ChapterItemBean {
    private String id;
    private String title;
    /**
     * Because listorder and type are Strings here but ints in Chapter, copying between the two
     * needs parsing, and parsing fails on null or non-numeric text.
     */
    private String listorder;
    private String resourse;
    private int item_num;
    private String type;
    /**
     * The two prices price_rmb and price_coin are separate Strings, and neither is derived from
     * the other.
     */
    private String price_rmb;
    private String price_coin;
    /**
     * create_time is a String here but a long in Chapter, so it cannot be assigned across without
     * conversion.
     */
    private String create_time;
    private int publish_status;

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public int getItem_num() {
        return item_num;
    }

    public String getListorder() {
        return listorder;
    }

    public String getPrice_coin() {
        return price_coin;
    }

    public String getPrice_rmb() {
        return price_rmb;
    }

    public int getPublish_status() {
        return publish_status;
    }

    public String getResourse() {
        return resourse;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem_num(int item_num) {
        this.item_num = item_num;
    }

    public void setListorder(String listorder) {
        this.listorder = listorder;
    }

    public void setPrice_coin(String price_coin) {
        this.price_coin = price_coin;
    }

    public void setPrice_rmb(String price_rmb) {
        this.price_rmb = price_rmb;
    }

    public void setPublish_status(int publish_status) {
        this.publish_status = publish_status;
    }

    public void setResourse(String resourse) {
        this.resourse = resourse;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
