/*
 * Carries one entry of the explore list. Through MultiItemEntity, a multi-type adapter of the
 * BaseRecyclerViewAdapterHelper library calls getItemType, which returns item_type, to choose the
 * row layout. The other fields are Strings read back unchanged. Only link, status and id have
 * setters, so those three are the only values code can change after the entry is built.
 */
package com.evrator.domain;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One entry of the explore list (article, video, forum post or live).
 */
public class ExploreItemBean implements MultiItemEntity, Serializable {
    private String data;
    private String id;
    private String image;
    private String is_top;
    private String jump_type;
    private String link;
    private String nickname;
    private String show_type;
    private String star_coin;
    private String status;
    private String time;
    private String title;
    /**
     * The list layout: 1 article without picture, 2 video, 3 article with picture.
     */
    private int item_type;

    public String getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIs_top() {
        return is_top;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getLink() {
        return link;
    }

    public String getNickname() {
        return nickname;
    }

    public String getShow_type() {
        return show_type;
    }

    public String getStar_coin() {
        return star_coin;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * An item_type missing from the payload stays 0, the int default, which matches none of the
     * three layouts listed on the field.
     */
    @Override
    public int getItemType() {
        return item_type;
    }
}
