/*
 * Pairs an int position with an int like count. Both default to zero, so a position or count of
 * zero cannot be told apart from one never set.
 */
package com.evrator.domain;

public class EventLikeBean {

    private int position;

    private int likeNum;

    public int getLikeNum() {
        return likeNum;
    }

    public int getPosition() {
        return position;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
