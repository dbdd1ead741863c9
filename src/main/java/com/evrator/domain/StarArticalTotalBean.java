/*
 * Holds one page of StarArticalItemBean entries plus paging and search data: total, page_num,
 * refresh_time, down_text, one searchWord and a list of search words. Getters and setters pass
 * fields through unchanged. list and searchWordList are null, and the ints 0, until set.
 */
package com.evrator.domain;

import java.util.ArrayList;
import java.util.List;

public class StarArticalTotalBean  {

    private String refresh_time;
    private String down_text;
    private List<StarArticalItemBean> list;//列表
    private String searchWord;
    /**
     * Declared as the concrete ArrayList, so setSearchWordList accepts only an ArrayList and not
     * another List type.
     */
    private ArrayList<String> searchWordList;
    private int total;
    private int page_num;

    public String getDown_text() {
        return down_text;
    }

    public List<StarArticalItemBean> getList() {
        return list;
    }

    public int getPage_num() {
        return page_num;
    }

    public String getRefresh_time() {
        return refresh_time;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public ArrayList<String> getSearchWordList() {
        return searchWordList;
    }

    public int getTotal() {
        return total;
    }

    public void setDown_text(String down_text) {
        this.down_text = down_text;
    }

    public void setList(List<StarArticalItemBean> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setRefresh_time(String refresh_time) {
        this.refresh_time = refresh_time;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public void setSearchWordList(ArrayList<String> searchWordList) {
        this.searchWordList = searchWordList;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
