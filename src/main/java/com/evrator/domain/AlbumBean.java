package com.evrator.domain;

import java.io.Serializable;
import java.util.List;

/**
 * TODO
 */
public class AlbumBean implements Serializable {
    private List<LiveItemBean> list;
    private String title;

    public List<LiveItemBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }
}
