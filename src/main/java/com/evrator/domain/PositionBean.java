/*
 * Holds one position as an id and a position_name, both Strings that stay null until set; the
 * accessors neither validate nor convert them.
 */
package com.evrator.domain;

public class PositionBean {

    private String id;
    private String position_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }
}
