/*
 * Holds the fields of one article entry: ids, title, content, cover, column data, String counters
 * and a list of ArticalUserAvater objects. Implementing MultiItemEntity lets
 * BaseRecyclerViewAdapterHelper's multi-type adapters call getItemType to decide how to render the
 * entry. Every other member is a plain getter or setter that returns or stores its field as given.
 * Flags and counts mix types: is_watch and article_column_id are ints, whereas is_top, is_fan,
 * is_document and the watch, comment and praise counts are Strings.
 */
package com.evrator.domain;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StarArticalItemBean implements MultiItemEntity {

    /**
     * Has a setter but no getter of its own name, so it is read only through getItemType. It stays
     * 0 when never set, which means every entry without a type shares type 0.
     */
    private int item_type;
    private String id;
    private String uid;
    private String title;
    private String content;
    private String type;
    private String app_details_url;//app内部地址
    private String is_top;
    private String update_time;
    private String is_fan;
    private String cover_image;
    private String nickname;
    private String article_type;
    private String article_user_type;
    private String user_avater;
    private String article_column_title;
    /**
     * An int, unlike the String id. It reads 0 until setArticle_column_id runs, so an unset column
     * cannot be told apart from a real 0.
     */
    private int article_column_id;
    /**
     * An int flag defaulting to 0, while the similar is_fan and is_top flags are Strings; code
     * that tests them must use the matching type.
     */
    private int is_watch;
    /**
     * The counters are Strings, so arithmetic on them needs parsing first, and a null count fails
     * to parse with NumberFormatException.
     */
    private String watch_num;
    private String comment_num;
    private String praise_num;
    private String star_light;
    private String serialize_status;
    private String is_document;
    /**
     * Null until set. The setter stores the given list reference, so later changes to that list
     * show through the getter.
     */
    private List<ArticalUserAvater> star_light_user_avater;

    public String getApp_details_url() {
        return app_details_url;
    }

    public int getArticle_column_id() {
        return article_column_id;
    }

    public String getArticle_column_title() {
        return article_column_title;
    }

    public String getArticle_type() {
        return article_type;
    }

    public String getArticle_user_type() {
        return article_user_type;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getContent() {
        return content;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getId() {
        return id;
    }

    public String getIs_document() {
        return is_document;
    }

    public String getIs_fan() {
        return is_fan;
    }

    public String getIs_top() {
        return is_top;
    }

    public int getIs_watch() {
        return is_watch;
    }

    /**
     * Required by MultiItemEntity. The value is item_type as stored, with no mapping.
     */
    @Override
    public int getItemType() {
        return item_type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public String getSerialize_status() {
        return serialize_status;
    }

    public String getStar_light() {
        return star_light;
    }

    public List<ArticalUserAvater> getStar_light_user_avater() {
        return star_light_user_avater;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUser_avater() {
        return user_avater;
    }

    public String getWatch_num() {
        return watch_num;
    }

    public void setApp_details_url(String app_details_url) {
        this.app_details_url = app_details_url;
    }

    public void setArticle_column_id(int article_column_id) {
        this.article_column_id = article_column_id;
    }

    public void setArticle_column_title(String article_column_title) {
        this.article_column_title = article_column_title;
    }

    public void setArticle_type(String article_type) {
        this.article_type = article_type;
    }

    public void setArticle_user_type(String article_user_type) {
        this.article_user_type = article_user_type;
    }

    public void setComment_num(String comment_num) {
        this.comment_num = comment_num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_document(String is_document) {
        this.is_document = is_document;
    }

    public void setIs_fan(String is_fan) {
        this.is_fan = is_fan;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public void setIs_watch(int is_watch) {
        this.is_watch = is_watch;
    }

    /**
     * The only way to set the value getItemType returns. Set it before the entry reaches a
     * multi-type adapter, because the adapter picks the layout from it.
     */
    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public void setSerialize_status(String serialize_status) {
        this.serialize_status = serialize_status;
    }

    public void setStar_light(String star_light) {
        this.star_light = star_light;
    }

    public void setStar_light_user_avater(List<ArticalUserAvater> star_light_user_avater) {
        this.star_light_user_avater = star_light_user_avater;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_avater(String user_avater) {
        this.user_avater = user_avater;
    }

    public void setWatch_num(String watch_num) {
        this.watch_num = watch_num;
    }
}
