/*
 * Holds the mine entry of a StarLightBean: avatar, user type, nickname, star_light, follow flag
 * and VIP flag, each with a plain getter and setter.
 */
package com.evrator.domain;

public class StarLightMineBean {

    private String user_avater;
    private String article_user_type;
    private String nickname;
    /**
     * A String here, unlike the int star_light in StarLightItemBean, so summing or ranking it
     * against those rows needs parsing first.
     */
    private String star_light;
    private String is_fans;
    /**
     * Defaults to false when never set, since it is a primitive boolean.
     */
    private boolean is_vip;//是否vip

    public String getArticle_user_type() {
        return article_user_type;
    }

    public String getIs_fans() {
        return is_fans;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStar_light() {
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

    public void setIs_fans(String is_fans) {
        this.is_fans = is_fans;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStar_light(String star_light) {
        this.star_light = star_light;
    }

    public void setUser_avater(String user_avater) {
        this.user_avater = user_avater;
    }
}
