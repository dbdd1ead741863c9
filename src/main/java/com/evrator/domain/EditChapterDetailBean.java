/*
 * Groups a list of chapter items under an id, a title and an int type. The setters store
 * references as given without checks.
 */
package com.evrator.domain;

import java.util.List;

/**
 * 课程详情已购买列表内容格式
 */

public class EditChapterDetailBean {
    private String id;
    /**
     * Each entry is an EditChapterDetailItemBean. The list is null until setItems runs, and the
     * setter keeps the caller's list rather than a copy.
     */
    private List<EditChapterDetailItemBean> items;
    private String title;//标题
    private int type;//类型

    public String getId() {
        return id;
    }

    public List<EditChapterDetailItemBean> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItems(List<EditChapterDetailItemBean> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
