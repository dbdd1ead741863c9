/*
 * Response wrapper that adds a ChapterListBean, under data, to the fields inherited from BaseBean.
 */
package com.evrator.domain;

public class ChapterDataBean extends BaseBean{
    private ChapterListBean data;

    public ChapterListBean getData() {
        return data;
    }

    public void setData(ChapterListBean data) {
        this.data = data;
    }
}
