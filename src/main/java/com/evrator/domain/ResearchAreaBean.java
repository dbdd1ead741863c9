/*
 * Pairs an id with a research_area_name, both strings, through plain accessors with no validation.
 */
package com.evrator.domain;

public class ResearchAreaBean {
    private String id;
    /**
     * The underscore name is kept as is; renaming the field or its accessors changes the property
     * name that reflection-based tools see.
     */
    private String research_area_name;

    public String getId() {
        return id;
    }

    public String getResearch_area_name() {
        return research_area_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResearch_area_name(String research_area_name) {
        this.research_area_name = research_area_name;
    }
}
