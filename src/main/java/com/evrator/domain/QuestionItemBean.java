/*
 * Holds one question of the Q&A list as read-only strings plus an int layout code; implementing
 * MultiItemEntity lets a multi-type list adapter choose each row's layout from getItemType.
 */
package com.evrator.domain;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One question of the Q&A list.
 */
public class QuestionItemBean implements MultiItemEntity, Serializable {
    /**
     * Counts and coin amounts are kept as strings, so a caller must parse them before doing
     * arithmetic.
     */
    private String answer_num;
    private String id;
    private String image;
    private String reward_star_coin;
    private String tag;
    private String text;
    private String title;
    /**
     * The list layout: 0 text only, 1 with picture.
     */
    private int item_type;

    public String getAnswer_num() {
        return answer_num;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getReward_star_coin() {
        return reward_star_coin;
    }

    public String getTag() {
        return tag;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns item_type unchanged; if the field is never filled it stays 0, so the item takes the
     * text-only layout.
     */
    @Override
    public int getItemType() {
        return item_type;
    }
}
