/*
 * Wraps a ChapterDifferenceBean under data. Unlike most wrappers here it does not extend BaseBean,
 * so it carries only this payload.
 */
package com.evrator.domain;

public class ChapterDifferenceDataBean {
    private ChapterDifferenceBean data;

    public ChapterDifferenceDataBean() {
    }

    public ChapterDifferenceBean getData() {
        return data;
    }

    public void setData(ChapterDifferenceBean data) {
        this.data = data;
    }
}
