/*
 * Describes one chapter by id, update_time and download_time, with its slide and video entries as
 * lists of DifferenceParamsBean. These fields follow the same split into slide and video as
 * ChapterConflictOrUpdataBean, but the entries use the smaller DifferenceParamsBean type.
 */
package com.evrator.domain;

import java.util.List;

public class ChapterDifferenceParamsBean {
    private String id;
    private long update_time;
    private long download_time;
    /**
     * Both lists are null until set. A chapter with no slides should get an empty list if the
     * receiver expects the key to be present.
     */
    private List<DifferenceParamsBean> slide;
    private List<DifferenceParamsBean> video;

    public long getDownload_time() {
        return download_time;
    }

    public String getId() {
        return id;
    }

    public List<DifferenceParamsBean> getSlide() {
        return slide;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public List<DifferenceParamsBean> getVideo() {
        return video;
    }

    public void setDownload_time(long download_time) {
        this.download_time = download_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSlide(List<DifferenceParamsBean> slide) {
        this.slide = slide;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setVideo(List<DifferenceParamsBean> video) {
        this.video = video;
    }
}
