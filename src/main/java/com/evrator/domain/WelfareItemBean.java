/*
 * Describes one welfare entry using string fields plus an award_list of strings. It implements
 * VerticalTextview.TextItem, so it can be passed wherever that item type is expected, with the
 * name field reported as the item's text. All fields start as null, and every setter stores its
 * argument as given.
 */
package com.evrator.domain;

import com.evrator.view.VerticalTextview;

import java.util.List;

public class WelfareItemBean  implements VerticalTextview.TextItem {
    private String act_type;
    private List<String> award_list;
    private String id;
    private String image;
    /**
     * is_prize is typed as a String, so its value is stored and returned as text with no
     * conversion to boolean.
     */
    private String is_prize;
    private String link;
    private String name;
    private String page_identify;

    public String getAct_type() {
        return act_type;
    }

    public List<String> getAward_list() {
        return award_list;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIs_prize() {
        return is_prize;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getPage_identify() {
        return page_identify;
    }

    public void setAct_type(String act_type) {
        this.act_type = act_type;
    }

    public void setAward_list(List<String> award_list) {
        this.award_list = award_list;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_prize(String is_prize) {
        this.is_prize = is_prize;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPage_identify(String page_identify) {
        this.page_identify = page_identify;
    }

    /**
     * Returns name, so getText and getName give the same value, and a null name yields null text.
     */
    @Override
    public String getText() {
        return name;
    }
}
