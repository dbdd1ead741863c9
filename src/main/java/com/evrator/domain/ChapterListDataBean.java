/*
 * Response wrapper whose data is a bare list of ChapterItemBean. ChapterDataBean, by contrast,
 * wraps the list inside a ChapterListBean with paging fields.
 */
package com.evrator.domain;

import java.util.List;

public class ChapterListDataBean extends BaseBean{
    private List<ChapterItemBean> data;

    public List<ChapterItemBean> getData() {
        return data;
    }

    public void setData(List<ChapterItemBean> data) {
        this.data = data;
    }
}
