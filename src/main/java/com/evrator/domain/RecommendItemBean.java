package com.evrator.domain;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One entry of the recommendation list.
 */
public class RecommendItemBean implements MultiItemEntity, Serializable {
    /**
     * The list layout: 0 plain, 1 with tags.
     */
    private int item_type;

    @Override
    public int getItemType() {
        return item_type;
    }
}
