/*
 * Mutable holder for one course record that links to a single SyncChapter and carries text fields,
 * a status code and two timestamps. Each getter returns its field as stored and each setter
 * overwrites it with no checks. A null string or a null chapter is accepted and returned later as
 * null.
 */
package com.evrator.domain;

public class SyncCourse {

    private String id;
    /**
     * Holds one chapter reference, not a list; the setter keeps the object it is given, so later
     * changes to that object show through getChapter.
     */
    private SyncChapter chapter;
    private String tag_id;
    private String identification;
    private String title;
    private String introduce;
    /**
     * Both times are raw longs with no unit or conversion applied here, and they read 0 until set.
     */
    private long update_time;
    private long create_time;
    /**
     * Plain int with no range check; 0 until set.
     */
    private int status;

    public SyncChapter getChapter() {
        return chapter;
    }

    public long getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getIdentification() {
        return identification;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getStatus() {
        return status;
    }

    public String getTag_id() {
        return tag_id;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setChapter(SyncChapter chapter) {
        this.chapter = chapter;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }
}
