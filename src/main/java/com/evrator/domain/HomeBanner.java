/*
 * Describes one home banner: an image URL, a text, and a start and end time, each read and written
 * directly.
 */
package com.evrator.domain;

/**
 * 功能描述：首页banner图
 */
public class HomeBanner {

    /**
     * A primitive long, so an unset time reads as 0 rather than null. Neither setter compares the
     * two times, so keeping them in order is up to the caller.
     */
    private long end_time;
    private String imageurl;
    private long start_time;
    private String text;

    public long getEnd_time() {
        return this.end_time;
    }

    public String getImageurl() {
        return this.imageurl;
    }

    public long getStart_time() {
        return this.start_time;
    }

    public String getText() {
        return this.text;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setText(String text) {
        this.text = text;
    }
}
