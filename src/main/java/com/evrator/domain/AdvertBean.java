/*
 * Describes one advert entry: an id, a screen type and a jump type, a link, an image and a
 * ParamsJump parameter object. All of these are stored and returned as they are, with no checks.
 */
package com.evrator.domain;

public class AdvertBean {
    private String id;
    private String screen_type;
    private String jump_type;
    private String link;
    private String new_image;
    /**
     * param is the only field that is not a String. getParam returns the held ParamsJump itself,
     * so changes made through it affect this bean.
     */
    private ParamsJump param;

    public String getId() {
        return id;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getLink() {
        return link;
    }

    public String getNew_image() {
        return new_image;
    }

    public ParamsJump getParam() {
        return param;
    }

    public String getScreen_type() {
        return screen_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNew_image(String new_image) {
        this.new_image = new_image;
    }

    public void setParam(ParamsJump param) {
        this.param = param;
    }

    public void setScreen_type(String screen_type) {
        this.screen_type = screen_type;
    }
}
