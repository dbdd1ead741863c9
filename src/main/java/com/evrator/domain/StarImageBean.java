/*
 * Holds a list of strings with an int index. Nothing here keeps index within the list's bounds, so
 * readers must check it before use.
 */
package com.evrator.domain;

import java.util.List;

public class StarImageBean {
    private int index;
    private List<String> list;

    public int getIndex() {
        return index;
    }

    public List<String> getList() {
        return list;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
