/*
 * Holds the full record for a single article: content and video addresses, nickname and avatar,
 * like, collect and follow flags, picture-book and serial flags, column data, mini-program data,
 * watch progress, share data and two nested lists. Each getter returns its field and each setter
 * replaces it with no checks, conversion or copying, so a list passed to a setter stays shared
 * with the caller. Most flags are Strings, while article_column_id and status are ints and
 * watch_time and record_see_time are longs. Unset references read null and unset numbers read 0.
 */
package com.evrator.domain;

import java.util.List;

public class StarInfomationBean {

    private String id;
    private String uid;
    private String title;//文章标题
    private String push_time;//更新时间
    private String video;//视频播放地址
    private String type;
    private String article_type;
    private String nickname;
    private String user_avater;
    private String article_user_type;
    private String content_url;//文章内容地址
    private String is_praise;//是否点赞
    private String is_collect;//是否收藏
    private String is_fan;//是否关注明星
    /**
     * A String here, while StarLightItemBean holds star_light as an int, so moving values between
     * them needs parsing.
     */
    private String star_light;
    private String cover_image;
    private String document_description;//绘本描述
    /**
     * An int, unlike the String ids elsewhere in this record. It is 0 before setArticle_column_id
     * runs, so callers cannot tell an unset id from a real 0.
     */
    private int article_column_id;//专栏id
    /**
     * Like is_praise and is_collect, a String rather than a boolean; null means it was never set.
     */
    private String is_mine;
    private String applet_appid;//小程序appid
    private String applet_url;
    /**
     * A String, while watch_time beside it is a long. The two are set separately, and nothing here
     * keeps them consistent.
     */
    private String watch_record_id;//播放记录id
    /**
     * The unit is not fixed by this class. Any code that adds to this value or compares it with
     * record_see_time must use the same unit as the code that set it.
     */
    private long watch_time;//观看时长
    private String article_column_title;//栏目标题
    private String is_document;//是否是绘本
    private String serialize_status;//是否是连载
    /**
     * An int with no named constants here; a caller branching on it sees 0 until setStatus runs.
     */
    private int status;
    /**
     * Held as a long, so both second and millisecond timestamps fit; millisecond values already
     * pass the int limit of 2147483647.
     */
    private long record_see_time;//观看时间戳
    private String first_content;
    private String share_image;//分享图片
    private String share_description;//分享描述
    private String share_url;//分享地址
    private String  article_column_image; //专栏封面
    /**
     * Null until set; the setter keeps the caller's list, so edits to that list show here too.
     */
    private List<ArticalUserAvater> star_light_user_avater;
    /**
     * Entries are StarSpecialItemBean, whose id is an int, while this record's own id is a String,
     * so comparing the two ids needs a conversion.
     */
    private List<StarSpecialItemBean> column_article_list;

    public String getApplet_appid() {
        return applet_appid;
    }

    public String getApplet_url() {
        return applet_url;
    }

    public int getArticle_column_id() {
        return article_column_id;
    }

    public String getArticle_column_image() {
        return article_column_image;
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

    public List<StarSpecialItemBean> getColumn_article_list() {
        return column_article_list;
    }

    public String getContent_url() {
        return content_url;
    }

    public String getCover_image() {
        return cover_image;
    }

    public String getDocument_description() {
        return document_description;
    }

    public String getFirst_content() {
        return first_content;
    }

    public String getId() {
        return id;
    }

    public String getIs_collect() {
        return is_collect;
    }

    public String getIs_document() {
        return is_document;
    }

    public String getIs_fan() {
        return is_fan;
    }

    public String getIs_mine() {
        return is_mine;
    }

    public String getIs_praise() {
        return is_praise;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPush_time() {
        return push_time;
    }

    public long getRecord_see_time() {
        return record_see_time;
    }

    public String getSerialize_status() {
        return serialize_status;
    }

    public String getShare_description() {
        return share_description;
    }

    public String getShare_image() {
        return share_image;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getStar_light() {
        return star_light;
    }

    public List<ArticalUserAvater> getStar_light_user_avater() {
        return star_light_user_avater;
    }

    public int getStatus() {
        return status;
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

    public String getUser_avater() {
        return user_avater;
    }

    public String getVideo() {
        return video;
    }

    public String getWatch_record_id() {
        return watch_record_id;
    }

    public long getWatch_time() {
        return watch_time;
    }

    public void setApplet_appid(String applet_appid) {
        this.applet_appid = applet_appid;
    }

    public void setApplet_url(String applet_url) {
        this.applet_url = applet_url;
    }

    public void setArticle_column_id(int article_column_id) {
        this.article_column_id = article_column_id;
    }

    public void setArticle_column_image(String article_column_image) {
        this.article_column_image = article_column_image;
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

    public void setColumn_article_list(List<StarSpecialItemBean> column_article_list) {
        this.column_article_list = column_article_list;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setDocument_description(String document_description) {
        this.document_description = document_description;
    }

    public void setFirst_content(String first_content) {
        this.first_content = first_content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_document(String is_document) {
        this.is_document = is_document;
    }

    public void setIs_fan(String is_fan) {
        this.is_fan = is_fan;
    }

    public void setIs_mine(String is_mine) {
        this.is_mine = is_mine;
    }

    public void setIs_praise(String is_praise) {
        this.is_praise = is_praise;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPush_time(String push_time) {
        this.push_time = push_time;
    }

    public void setRecord_see_time(long record_see_time) {
        this.record_see_time = record_see_time;
    }

    public void setSerialize_status(String serialize_status) {
        this.serialize_status = serialize_status;
    }

    public void setShare_description(String share_description) {
        this.share_description = share_description;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setStar_light(String star_light) {
        this.star_light = star_light;
    }

    public void setStar_light_user_avater(List<ArticalUserAvater> star_light_user_avater) {
        this.star_light_user_avater = star_light_user_avater;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public void setUser_avater(String user_avater) {
        this.user_avater = user_avater;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setWatch_record_id(String watch_record_id) {
        this.watch_record_id = watch_record_id;
    }

    /**
     * Replaces the value outright. To accumulate watch time, read getWatch_time, add to it, and
     * set the sum.
     */
    public void setWatch_time(long watch_time) {
        this.watch_time = watch_time;
    }
}
