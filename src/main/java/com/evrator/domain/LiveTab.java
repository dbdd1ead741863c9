/*
 * Holds one tab entry as four string fields with plain accessors and no validation; it implements
 * Serializable, which lets LiveTabSearializeBean write its tabs list with Java serialization.
 */
package com.evrator.domain;

import java.io.Serializable;

public class LiveTab implements Serializable {

    private String name;
    private String type;
    /**
     * The flag fields stay as raw text, so callers compare strings themselves, and an unset flag
     * is null rather than a false-like value.
     */
    private String is_recom;
    private String is_red;

    public String getIs_recom() {
        return is_recom;
    }

    public String getIs_red() {
        return is_red;
    }

    public void setIs_recom(String is_recom) {
        this.is_recom = is_recom;
    }

    public void setIs_red(String is_red) {
        this.is_red = is_red;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
