/*
 * Plain bean for one chapter as it appears in the conflict and update lists of
 * ChapterDifferenceBean. It repeats the Chapter fields id, title, resource, listorder, type,
 * status, course_id and the three timestamps, without the local-only fields. It also carries the
 * chapter's slide and video entries as lists. It is not a RealmObject, so it must be copied field
 * by field into a Chapter to be stored.
 */
package com.evrator.domain;

import java.util.List;

public class ChapterConflictOrUpdataBean {
    private String id;
    private String title;
    private String resource;
    private int listorder;
    private int type;
    private long update_time;
    private long download_time;
    private long create_time;
    private String course_id;
    private int status;
    /**
     * The slide and video lists start as null and stay null until a setter runs. Callers iterating
     * them must handle null as well as an empty list.
     */
    private List<SlideChapter> slide;
    private List<VideoChapter> video;

    /**
     * The explicit no-argument constructor leaves every reference null and every number at zero
     * until the setters or a mapper fill them.
     */
    public ChapterConflictOrUpdataBean() {
    }

    public String getCourse_id() {
        return course_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getDownload_time() {
        return download_time;
    }

    public String getId() {
        return id;
    }

    public int getListorder() {
        return listorder;
    }

    public String getResource() {
        return resource;
    }

    public List<SlideChapter> getSlide() {
        return slide;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public List<VideoChapter> getVideo() {
        return video;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setDownload_time(long download_time) {
        this.download_time = download_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListorder(int listorder) {
        this.listorder = listorder;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setSlide(List<SlideChapter> slide) {
        this.slide = slide;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setVideo(List<VideoChapter> video) {
        this.video = video;
    }
}
