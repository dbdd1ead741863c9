/*
 * Pairs the detail of the current chapter with that of the following one, both as
 * ChapterDetailItemBean.
 */
package com.evrator.domain;

public class ChapterDetailBean {
    private ChapterDetailItemBean current;
    /**
     * The next field is null until it is set, so code that moves to the next chapter must check it
     * before reading from it.
     */
    private ChapterDetailItemBean next;

    public ChapterDetailItemBean getCurrent() {
        return current;
    }

    public ChapterDetailItemBean getNext() {
        return next;
    }

    public void setCurrent(ChapterDetailItemBean current) {
        this.current = current;
    }

    public void setNext(ChapterDetailItemBean next) {
        this.next = next;
    }
}
