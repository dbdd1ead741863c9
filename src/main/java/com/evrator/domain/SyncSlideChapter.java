/*
 * Mutable record for one slide chapter, holding a description, local image and audio paths, an
 * order number, a status and three time values. Every accessor reads or overwrites one field
 * directly, with no validation or derived values. Unset strings stay null and unset numbers stay
 * 0.
 */
package com.evrator.domain;

public class SyncSlideChapter {

    private String id;
    private String describe;
    /**
     * Kept separate from local_audio; the two paths are set independently and nothing here checks
     * that either one exists.
     */
    private String local_image;
    /**
     * Stored as given; nothing in this class sorts by it or rejects duplicate values across
     * chapters.
     */
    private int listorder;
    private int status;
    private long update_time;
    private long create_time;
    /**
     * A long kept apart from update_time and create_time; no unit is fixed here and it is not
     * computed from them.
     */
    private long total_time;
    private String local_audio;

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

    public String getLocal_audio() {
        return local_audio;
    }

    public String getLocal_image() {
        return local_image;
    }

    public int getStatus() {
        return status;
    }

    public long getTotal_time() {
        return total_time;
    }

    public long getUpdate_time() {
        return update_time;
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

    public void setLocal_audio(String local_audio) {
        this.local_audio = local_audio;
    }

    public void setLocal_image(String local_image) {
        this.local_image = local_image;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal_time(long total_time) {
        this.total_time = total_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }
}
