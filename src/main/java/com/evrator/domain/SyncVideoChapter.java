/*
 * Mutable record for one video chapter, holding a title, description, order number, status, time
 * values and two video references. Getters return fields unchanged and setters overwrite them
 * without checks. Unset strings are null and unset numbers are 0.
 */
package com.evrator.domain;

public class SyncVideoChapter {

    private String id;
    private String describe;
    /**
     * video and local_video are independent fields; setting one never changes the other, so
     * callers must keep them consistent themselves.
     */
    private String video;
    /**
     * Ordering value is stored as given; no sorting or duplicate check happens here.
     */
    private int listorder;
    private long update_time;
    private long create_time;
    private int status;
    private String title;
    /**
     * Not derived from the timestamps; it holds whatever value was last set, 0 by default.
     */
    private long total_time;
    private String local_video;

    public long getCreate_time() {
        return create_time;
    }

    public String getDescribe() {
        return describe;
    }

    public String getId() {
        return id;
    }

    public int getListorder() {
        return listorder;
    }

    public String getLocal_video() {
        return local_video;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public long getTotal_time() {
        return total_time;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getVideo() {
        return video;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListorder(int listorder) {
        this.listorder = listorder;
    }

    public void setLocal_video(String local_video) {
        this.local_video = local_video;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_time(long total_time) {
        this.total_time = total_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
