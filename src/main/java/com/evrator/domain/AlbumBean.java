package com.evrator.domain;

import java.io.Serializable;
import java.util.List;

/**
 * A live album: its title and the lives it holds.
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
