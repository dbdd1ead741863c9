/*
 * Carries a plain list of ForumNoticeItemBean as its data alongside BaseBean's fields, with no
 * paging wrapper; the list is null until set.
 */
package com.evrator.domain;

import java.util.List;

public class ForumNoticeDataBean extends BaseBean {
    private List<ForumNoticeItemBean> data;

    public List<ForumNoticeItemBean> getData() {
        return data;
    }

    public void setData(List<ForumNoticeItemBean> data) {
        this.data = data;
    }
}
