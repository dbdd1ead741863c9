/*
 * Response wrapper that carries a ChapterPreviewBean under data, next to the BaseBean fields.
 */
package com.evrator.domain;

public class ChapterPreviewDataBean extends BaseBean {
    private ChapterPreviewBean data;

    public ChapterPreviewBean getData() {
        return data;
    }

    public void setData(ChapterPreviewBean data) {
        this.data = data;
    }
}
