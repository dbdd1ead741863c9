/*
 * Pairs an id with an int listorder that defaults to 0; no ordering or uniqueness is enforced.
 */
package com.evrator.domain;

public class SortItem {

    private String id;
    private int listorder;

    public String getId() {
        return id;
    }

    public int getListorder() {
        return listorder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListorder(int listorder) {
        this.listorder = listorder;
    }
}
