package com.evrator.domain;

import java.io.Serializable;

/**
 * One banner: picture, id, link, type ("2" course, "3" question, "4" web page at link) and
 * the jump parameters of its target.
 */
public class CollegeBanner implements Serializable {
    private String id;
    private String image;
    private String link;
    private ParamsJump param;
    private String type;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public ParamsJump getParam() {
        return param;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setParam(ParamsJump param) {
        this.param = param;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setType(String type) {
        this.type = type;
    }
}
