/*
 * Holds one special's detail: title, content and timing strings, display colors and image size,
 * share texts and images, price and sale counts, the included live ids and count, a playback page
 * and a list of recent live items. Every accessor stores or returns its field unchanged, so any
 * parsing or validation is left to callers.
 */
package com.evrator.domain;

import java.util.List;

public class SpecialDetailItemBean {

    /**
     * ctime and etime are plain strings; no date parsing or start-before-end check happens here.
     */
    private String ctime;
    private String title;
    /**
     * Width and height are ints that default to 0. A caller dividing by one of them must guard
     * zero, since int division by zero throws ArithmeticException and float division yields
     * Infinity or NaN.
     */
    private int image_width;
    /**
     * Colors are kept as text with no format check, so a bad value only fails where it is parsed.
     */
    private String show_bgcolor;
    private String content;
    private String share_description;
    private String font_color;
    private String image;
    /**
     * is_recommend and is_show are Strings, not booleans, so callers must compare the text
     * themselves.
     */
    private String is_recommend;
    private String share_url;
    private String share_image_thumb;
    private String etime;
    /**
     * live_ids is one String rather than a list, and live_num is text too; nothing here splits the
     * ids or checks that their count matches live_num.
     */
    private String live_ids;
    private String id;
    private String is_show;
    /**
     * price and sale are longs, unlike the String prices in ShopListItemBean, and both read 0 when
     * never set.
     */
    private long price;
    private String live_num;
    /**
     * Because the field begins with get, its accessors are getGetBackList and setGetBackList.
     */
    private HomeLivePlayBackPageBean getBackList;
    private String sort;
    private long sale;
    private int image_height;
    private String share_image;
    /**
     * The getter returns the stored list itself, so callers share it; it is null until setRecently
     * runs.
     */
    private List<LiveListItemBean> recently;

    public String getContent() {
        return content;
    }

    public String getCtime() {
        return ctime;
    }

    public String getEtime() {
        return etime;
    }

    public String getFont_color() {
        return font_color;
    }

    public HomeLivePlayBackPageBean getGetBackList() {
        return getBackList;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getImage_height() {
        return image_height;
    }

    public int getImage_width() {
        return image_width;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getLive_ids() {
        return live_ids;
    }

    public String getLive_num() {
        return live_num;
    }

    public long getPrice() {
        return price;
    }

    public List<LiveListItemBean> getRecently() {
        return recently;
    }

    public long getSale() {
        return sale;
    }

    public String getShare_description() {
        return share_description;
    }

    public String getShare_image() {
        return share_image;
    }

    public String getShare_image_thumb() {
        return share_image_thumb;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShow_bgcolor() {
        return show_bgcolor;
    }

    public String getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public void setFont_color(String font_color) {
        this.font_color = font_color;
    }

    public void setGetBackList(HomeLivePlayBackPageBean getBackList) {
        this.getBackList = getBackList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImage_height(int image_height) {
        this.image_height = image_height;
    }

    public void setImage_width(int image_width) {
        this.image_width = image_width;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setLive_ids(String live_ids) {
        this.live_ids = live_ids;
    }

    public void setLive_num(String live_num) {
        this.live_num = live_num;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setRecently(List<LiveListItemBean> recently) {
        this.recently = recently;
    }

    public void setSale(long sale) {
        this.sale = sale;
    }

    public void setShare_description(String share_description) {
        this.share_description = share_description;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public void setShare_image_thumb(String share_image_thumb) {
        this.share_image_thumb = share_image_thumb;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShow_bgcolor(String show_bgcolor) {
        this.show_bgcolor = show_bgcolor;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
