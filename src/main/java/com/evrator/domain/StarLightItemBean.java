/*
 * Holds one row of star_light data: a from_uid, nickname, avatar, user type, follow and VIP flags,
 * and an int star_light amount.
 */
package com.evrator.domain;

public class StarLightItemBean {

    private String article_user_type;
    private String is_fans;//是否关注
    /**
     * A primitive boolean, so it reads false when never set. Its getter is isIs_vip, following the
     * JavaBeans is-prefix for booleans.
     */
    private boolean is_vip;//是否vip
    private String nickname;//显示昵称
    private String user_avater;//头像
    private String from_uid;
    /**
     * An int here but a String in StarLightMineBean and StarInfomationBean, so copying between
     * them needs conversion.
     */
    private int star_light;

    public String getArticle_user_type() {
        return article_user_type;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public String getIs_fans() {
        return is_fans;
    }

    public String getNickname() {
        return nickname;
    }

    public int getStar_light() {
        return star_light;
    }

    public String getUser_avater() {
        return user_avater;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setArticle_user_type(String article_user_type) {
        this.article_user_type = article_user_type;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public void setIs_fans(String is_fans) {
        this.is_fans = is_fans;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStar_light(int star_light) {
        this.star_light = star_light;
    }

    public void setUser_avater(String user_avater) {
        this.user_avater = user_avater;
    }
}
