package com.evrator.domain;

import java.io.Serializable;

/**
 * One saved forum draft: id, title and when it was last edited.
 */
public class ForumDraftsItemBean implements Serializable {
    private String id;
    private String title;
    private String updated;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdated() {
        return updated;
    }
}
