/*
 * Pairs a display text with a type string.
 */
package com.evrator.domain;

public class SearchResultBean   {
    /**
     * Typed as CharSequence rather than String, so it can hold styled text such as a Spannable as
     * well as plain strings.
     */
    private CharSequence context;
    private String type;

    public CharSequence getContext() {
        return context;
    }

    public String getType() {
        return type;
    }

    public void setContext(CharSequence context) {
        this.context = context;
    }

    public void setType(String type) {
        this.type = type;
    }
}
