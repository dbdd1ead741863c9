/*
 * Describes one answer entry for a multi-type list through MultiItemEntity. The ids, counts and
 * flag are ints, and the titles, status, text and time are strings, all with plain accessors and
 * no validation.
 */
package com.evrator.domain;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * itemType is not part of the answer fields; it is set through setItemType and read back through
 * getItemType to meet MultiItemEntity.
 */
public class MyAnswerItemBean implements MultiItemEntity {

    /**
     * Defaults to 0 until setItemType runs, so every item reports type 0 unless a caller assigns
     * another value.
     */
    private int itemType;

    private int id;
    private String question_title;
    /**
     * Status is text here while is_best is an int, so the two status-like values need different
     * checks.
     */
    private String question_status;
    private String text;
    /**
     * An int flag; unset, it reads as 0, and nothing here decides which values count as set.
     */
    private int is_best;
    private String create_time;
    private int question_id;
    /**
     * Counters default to 0 when not set, so a zero can mean either none or absent.
     */
    private int fabulous_num;
    private int get_reward;

    public String getCreate_time() {
        return create_time;
    }

    public int getFabulous_num() {
        return fabulous_num;
    }

    public int getGet_reward() {
        return get_reward;
    }

    public int getId() {
        return id;
    }

    public int getIs_best() {
        return is_best;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public String getQuestion_status() {
        return question_status;
    }

    public String getQuestion_title() {
        return question_title;
    }

    public String getText() {
        return text;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFabulous_num(int fabulous_num) {
        this.fabulous_num = fabulous_num;
    }

    public void setGet_reward(int get_reward) {
        this.get_reward = get_reward;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_best(int is_best) {
        this.is_best = is_best;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_status(String question_status) {
        this.question_status = question_status;
    }

    public void setQuestion_title(String question_title) {
        this.question_title = question_title;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * No range check; getItemType returns whatever int is passed.
     */
    public void setItemType(int type) {
        this.itemType = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
