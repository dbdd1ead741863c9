/*
 * Serializable record for one chapter item, holding its audio, video and image strings, a title, a
 * description, an id, an order string and a total_time long. It has plain accessors with no
 * validation.
 */
package com.evrator.domain;

import java.io.Serializable;

public class EditChapterDetailItemBean implements Serializable {
    private String audio;
    private String describe;
    private String id;
    private String image;
    /**
     * listorder is a String, so sorting on it compares text: "10" sorts before "9". Order
     * numerically only after parsing, and a null or non-numeric value would make Integer.parseInt
     * throw.
     */
    private String listorder;
    private String title;
    /**
     * total_time defaults to 0 when the source sets no value.
     */
    private long total_time;
    private String video;

    public String getAudio() {
        return audio;
    }

    public String getDescribe() {
        return describe;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getListorder() {
        return listorder;
    }

    public String getTitle() {
        return title;
    }

    public long getTotal_time() {
        return total_time;
    }

    public String getVideo() {
        return video;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setListorder(String listorder) {
        this.listorder = listorder;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_time(long total_time) {
        this.total_time = total_time;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
