/*
 * Carries one hit of the combined search, with the fields of several kinds of entry in one flat
 * class. User fields (uid, username, avatar), product fields (product_id, product_name, price,
 * rmb_price) and chapter fields (speech_chapter_id, speech_chapter_type) sit side by side, and
 * which of them hold values depends on the kind of hit. getItemType exposes item_type so a
 * multi-type adapter can choose the row layout, while es_type and the int type stay separate
 * values for callers to branch on. Every field is read-only.
 */
package com.evrator.domain;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One result of the combined search: a user, course, product or article (es_type, type). Its
 * row is item_type: 1 a user, 2 a titled entry (post, live, column or news), 3 a product.
 */
public class SearchSynthesizeItemBean implements MultiItemEntity, Serializable {
    /**
     * Used only for choosing the layout; left unfilled it reads as 0, which is none of the rows 1
     * to 3 described above.
     */
    private int item_type;
    private String id;
    private String uid;
    private String link;
    private String status;
    private String article_user_type;
    private String avatar;
    private String create_time;
    private String es_type;
    private String image;
    private String is_honcho;
    private String is_purchase;
    /**
     * price and rmb_price are two separate string amounts; neither is parsed or converted here.
     */
    private String price;
    private String product_id;
    private String product_name;
    private String rmb_price;
    private String speech_chapter_id;
    private String speech_chapter_type;
    private String title;
    /**
     * type is an int while es_type is a string; the class returns each one as it is and does not
     * relate them.
     */
    private int type;
    private String url;
    private String username;

    public String getArticle_user_type() {
        return article_user_type;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEs_type() {
        return es_type;
    }

    public String getImage() {
        return image;
    }

    public String getIs_honcho() {
        return is_honcho;
    }

    public String getIs_purchase() {
        return is_purchase;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getRmb_price() {
        return rmb_price;
    }

    public String getSpeech_chapter_id() {
        return speech_chapter_id;
    }

    public String getSpeech_chapter_type() {
        return speech_chapter_type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    /**
     * This is what the multi-item adapter calls for each row; it has no link to getType or
     * getEs_type.
     */
    @Override
    public int getItemType() {
        return item_type;
    }

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getLink() {
        return link;
    }

    public String getStatus() {
        return status;
    }
}
