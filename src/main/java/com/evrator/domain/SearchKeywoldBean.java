/*
 * Holds one searchWord and a list of search words, through plain accessors.
 */
package com.evrator.domain;

import java.util.ArrayList;

public class SearchKeywoldBean {
    private String searchWord;
    /**
     * Typed as ArrayList rather than List, so the setter accepts only ArrayList instances, and
     * callers get ArrayList methods back without a cast.
     */
    private ArrayList<String> searchWordList;

    public String getSearchWord() {
        return searchWord;
    }

    public ArrayList<String> getSearchWordList() {
        return searchWordList;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public void setSearchWordList(ArrayList<String> searchWordList) {
        this.searchWordList = searchWordList;
    }
}
