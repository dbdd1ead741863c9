/*
 * Plain holder for three strings: a download URL, a slide id and a type. Its getters and setters
 * store and return each value unchanged, with no checks.
 */
package com.evrator.domain;

/**
 * 下载实体类
 */

public class DownloadBean {
    private String downLoadUrl;//下载路径
    private String slideId;//id
    private String type;//类型

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public String getSlideId() {
        return slideId;
    }

    public String getType() {
        return type;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public void setSlideId(String slideId) {
        this.slideId = slideId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
