/*
 * Holds one entry's id, type and listorder plus a list of SortItem children; no sorting, type
 * check or duplicate check happens here, and getItem returns the stored list itself.
 */
package com.evrator.domain;

import java.util.List;

public class SortChpater {

    private String id;
    private int type;
    private int listorder;
    private List<SortItem> item;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getListorder() {
        return listorder;
    }

    public List<SortItem> getItem() {
        return item;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setListorder(int listorder) {
        this.listorder = listorder;
    }

    public void setItem(List<SortItem> item) {
        this.item = item;
    }
}
