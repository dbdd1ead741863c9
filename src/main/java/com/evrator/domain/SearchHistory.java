/*
 * Pairs a search text with a search id, both strings, stored and returned without checks.
 */
package com.evrator.domain;

public class SearchHistory {
    /**
     * The field shares its name with the class, which Java permits because fields and types use
     * separate namespaces.
     */
    private String searchHistory;
    private String searchId;

    public String getSearchHistory() {
        return searchHistory;
    }

    public String getSearchId() {
        return searchId;
    }

    public void setSearchHistory(String searchHistory) {
        this.searchHistory = searchHistory;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }
}
