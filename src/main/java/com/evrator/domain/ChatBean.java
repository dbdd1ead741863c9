/*
 * One entry of a chat list that mixes several row kinds. It implements MultiItemEntity, so a
 * BaseRecyclerViewAdapterHelper multi-type adapter reads getItemType to choose each row's layout.
 * It holds question fields, sender image and name, content, a prize list and an isHistory flag.
 * Most fields are public and also have accessors, so they can be changed either way.
 */
package com.evrator.domain;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatBean implements MultiItemEntity {
    private List<PrizeBean> prize;

    /**
     * Because these fields are public, direct assignment skips the setters, and either route sets
     * the same value.
     */
    public String iamge;
    public String question_state;
    public String question_user;
    public String is_recom;
    public String question;
    /**
     * content and nickName are CharSequence rather than String, so they can hold styled text such
     * as spans, which a String would lose.
     */
    public CharSequence content;
    public CharSequence nickName;
    private boolean isHistory;

    public CharSequence getContent() {
        return content;
    }

    public String getIamge() {
        return iamge;
    }

    public String getIs_recom() {
        return is_recom;
    }

    /**
     * Returns the same type field as getType, so setting type through either route changes which
     * layout the adapter uses for this row.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public CharSequence getNickName() {
        return nickName;
    }

    public List<PrizeBean> getPrize() {
        return prize;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestion_state() {
        return question_state;
    }

    public String getQuestion_user() {
        return question_user;
    }

    public int getType() {
        return type;
    }

    /**
     * The setter for this flag is named setHistory and the getter isHistory, as bean naming does
     * for a boolean property called history.
     */
    public boolean isHistory() {
        return isHistory;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setHistory(boolean history) {
        isHistory = history;
    }

    public void setIamge(String iamge) {
        this.iamge = iamge;
    }

    public void setIs_recom(String is_recom) {
        this.is_recom = is_recom;
    }

    public void setNickName(CharSequence nickName) {
        this.nickName = nickName;
    }

    public void setPrize(List<PrizeBean> prize) {
        this.prize = prize;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestion_state(String question_state) {
        this.question_state = question_state;
    }

    public void setQuestion_user(String question_user) {
        this.question_user = question_user;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Declared at the end but used by getItemType above. Being public, it can be set without going
     * through setType.
     */
    public int type;
}
