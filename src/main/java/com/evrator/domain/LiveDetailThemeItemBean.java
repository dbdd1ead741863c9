/*
 * Plain data holder for one theme entry: eleven String fields plus a nested list of
 * ThemeLiveItemBean, each exposed through a matching getter and setter with no logic or
 * validation. Every String, including the is_click flag and the created value, is stored exactly
 * as given. Callers must therefore parse or compare them as text, and must handle null for any
 * value that was never set.
 */
package com.evrator.domain;

import java.util.List;

public class LiveDetailThemeItemBean {
    private String id;
    /**
     * Year is kept as a String, not a number; no range or format is enforced here.
     */
    private String theme_year;
    private String name;
    private String title;
    private String banner;
    private String video;
    private String content;
    /**
     * Flag kept as text; code reading it must compare strings, and null means it was never set.
     */
    private String is_click;
    private String created;
    private String cover_img;
    private String list_img;

    /**
     * Nested entries; the setter stores the caller's list reference directly, so later changes to
     * that list show through the getter, and null stays null.
     */
    private List<ThemeLiveItemBean> evrator_live_list;

    public String getBanner() {
        return banner;
    }

    public String getContent() {
        return content;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getCreated() {
        return created;
    }

    public List<ThemeLiveItemBean> getEvrator_live_list() {
        return evrator_live_list;
    }

    public String getId() {
        return id;
    }

    public String getIs_click() {
        return is_click;
    }

    public String getList_img() {
        return list_img;
    }

    public String getName() {
        return name;
    }

    public String getTheme_year() {
        return theme_year;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setEvrator_live_list(List<ThemeLiveItemBean> evrator_live_list) {
        this.evrator_live_list = evrator_live_list;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_click(String is_click) {
        this.is_click = is_click;
    }

    public void setList_img(String list_img) {
        this.list_img = list_img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTheme_year(String theme_year) {
        this.theme_year = theme_year;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
