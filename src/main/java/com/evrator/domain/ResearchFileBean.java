/*
 * Describes one file entry with a fileUrl, a netUrl and an item type that a multi-item adapter
 * reads through getItemType.
 */
package com.evrator.domain;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ResearchFileBean implements MultiItemEntity {
    private int type=1;
    private String fileUrl;

    /**
     * Returns the same field as getType, so setType changes which view type a multi-item adapter
     * picks for this entry; it is 1 unless set otherwise.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getNetUrl() {
        return netUrl;
    }

    private String  netUrl;
    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public int getType() {
        return type;
    }
}
