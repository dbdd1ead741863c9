/*
 * Pairs BaseBean's inherited fields with one EditChapterDetailBean payload held in data.
 */
package com.evrator.domain;

public class EditChapterDetailDataBean extends BaseBean {
    private EditChapterDetailBean data;

    public EditChapterDetailBean getData() {
        return data;
    }

    public void setData(EditChapterDetailBean data) {
        this.data = data;
    }
}
