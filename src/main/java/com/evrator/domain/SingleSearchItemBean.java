/*
 * Carries one search result: lecturer and company text and images, an album count with one album
 * item, a playback page and a list of recent live items, all stored and returned as given.
 */
package com.evrator.domain;

import java.util.List;

public class SingleSearchItemBean {

    private String lecturer_desc;
    private String company_image;
    private String lecturer_image;
    private String company_desc;
    private String lecturer_name;

    /**
     * The field name starts with get, so its accessors become getGetBackList and setGetBackList,
     * and the bean property is named getBackList.
     */
    private HomeLivePlayBackPageBean getBackList;

    /**
     * album_total is set separately from album_list, which holds a single SpecialListItemBean
     * rather than a list, so nothing keeps the count in step with it.
     */
    private int album_total;
    private SpecialListItemBean album_list;

    public SpecialListItemBean getAlbum_list() {
        return album_list;
    }

    public int getAlbum_total() {
        return album_total;
    }

    public String getCompany_desc() {
        return company_desc;
    }

    public String getCompany_image() {
        return company_image;
    }

    public HomeLivePlayBackPageBean getGetBackList() {
        return getBackList;
    }

    public String getLecturer_desc() {
        return lecturer_desc;
    }

    public String getLecturer_image() {
        return lecturer_image;
    }

    public String getLecturer_name() {
        return lecturer_name;
    }

    /**
     * The getter hands back the stored list itself, so changes a caller makes to it show here too;
     * it is null until set.
     */
    private List<LiveListItemBean> recently;

    public List<LiveListItemBean> getRecently() {
        return recently;
    }

    public void setAlbum_list(SpecialListItemBean album_list) {
        this.album_list = album_list;
    }

    public void setAlbum_total(int album_total) {
        this.album_total = album_total;
    }

    public void setCompany_desc(String company_desc) {
        this.company_desc = company_desc;
    }

    public void setCompany_image(String company_image) {
        this.company_image = company_image;
    }

    public void setGetBackList(HomeLivePlayBackPageBean getBackList) {
        this.getBackList = getBackList;
    }

    public void setLecturer_desc(String lecturer_desc) {
        this.lecturer_desc = lecturer_desc;
    }

    public void setLecturer_image(String lecturer_image) {
        this.lecturer_image = lecturer_image;
    }

    public void setLecturer_name(String lecturer_name) {
        this.lecturer_name = lecturer_name;
    }

    public void setRecently(List<LiveListItemBean> recently) {
        this.recently = recently;
    }
}
