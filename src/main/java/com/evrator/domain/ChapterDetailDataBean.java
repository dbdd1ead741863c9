/*
 * Response wrapper that places a ChapterDetailBean under data, next to the fields from BaseBean.
 */
package com.evrator.domain;

public class ChapterDetailDataBean extends BaseBean{
    private ChapterDetailBean data;

    public ChapterDetailBean getData() {
        return data;
    }

    public void setData(ChapterDetailBean data) {
        this.data = data;
    }
}
