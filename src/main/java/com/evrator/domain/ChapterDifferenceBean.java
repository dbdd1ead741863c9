/*
 * Holds the chapters that need attention after a comparison. It keeps two lists of
 * ChapterConflictOrUpdataBean, conflict and update, plus a list of VideoUpdataUrlBean.
 */
package com.evrator.domain;

import java.util.List;

public class ChapterDifferenceBean {
    /**
     * The conflict and update lists share one element type, so an entry's category comes only from
     * the list that holds it.
     */
    private List<ChapterConflictOrUpdataBean> conflict;
    private List<ChapterConflictOrUpdataBean> update;
    /**
     * Any of the three lists may be null rather than empty until it is set.
     */
    private List<VideoUpdataUrlBean> video_url;

    public ChapterDifferenceBean() {
    }

    public List<ChapterConflictOrUpdataBean> getConflict() {
        return conflict;
    }

    public List<ChapterConflictOrUpdataBean> getUpdate() {
        return update;
    }

    public List<VideoUpdataUrlBean> getVideo_url() {
        return video_url;
    }

    public void setConflict(List<ChapterConflictOrUpdataBean> conflict) {
        this.conflict = conflict;
    }

    public void setUpdate(List<ChapterConflictOrUpdataBean> update) {
        this.update = update;
    }

    public void setVideo_url(List<VideoUpdataUrlBean> video_url) {
        this.video_url = video_url;
    }
}
