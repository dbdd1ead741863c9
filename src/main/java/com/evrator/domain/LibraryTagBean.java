/*
 * Pairs a tag's text with a selected flag, so a list of tags can remember which are chosen; select
 * starts as false.
 */
package com.evrator.domain;

public class LibraryTagBean {
    private String tag;
    private boolean select;

    public String getTag() {
        return tag;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
