/*
 * Holds one lecturer entry as Strings: id, name, description, circle image and is_fan, each read
 * and written directly.
 */
package com.evrator.domain;

public class LectureItem {

    private String circle_image;
    private String desc;
    /**
     * A String, not a boolean, so a check must compare text, and a null value matches no expected
     * string.
     */
    private String is_fan;
    /**
     * No constructor or default fills any field, so this id and every other unset field stay null.
     */
    private String lecturer_id;
    private String name;

    public String getCircle_image() {
        return this.circle_image;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getIs_fan() {
        return this.is_fan;
    }

    public String getLecturer_id() {
        return this.lecturer_id;
    }

    public String getName() {
        return this.name;
    }

    public void setCircle_image(String circle_image) {
        this.circle_image = circle_image;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIs_fan(String is_fan) {
        this.is_fan = is_fan;
    }

    public void setLecturer_id(String lecturer_id) {
        this.lecturer_id = lecturer_id;
    }

    public void setName(String name) {
        this.name = name;
    }


}
