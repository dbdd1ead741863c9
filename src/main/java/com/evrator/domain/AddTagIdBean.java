package com.evrator.domain;

import java.io.Serializable;

/**
 * Answer payload of adding a question tag: the new tag's id.
 */
public class AddTagIdBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
