/*
 * Describes one banner entry for the XBanner carousel: extending SimpleBannerInfo lets the
 * carousel accept it as an item. It also carries id, title, subtitle, status, live_time and
 * watch_num as plain Strings that nothing here parses.
 */
package com.evrator.domain;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class LiveBannerBean extends SimpleBannerInfo {
    private String id;
    private String live_time;
    private String status;
    private String subtitle;
    private String title;
    private String watch_num;

    public String getId() {
        return id;
    }

    public String getLive_time() {
        return live_time;
    }

    public String getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getWatch_num() {
        return watch_num;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWatch_num(String watch_num) {
        this.watch_num = watch_num;
    }

    /**
     * Always returns null, so none of the fields above is passed to the carousel as this item's
     * banner source.
     */
    @Override
    public Object getXBannerUrl() {
        return null;
    }
}
