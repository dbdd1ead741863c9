/*
 * Holds the live summary nested inside a company booth: banner, id, live time, title and status,
 * all as Strings behind plain accessors. Its id stands apart from the booth's own live_id.
 */
package com.evrator.domain;

public class CompaniesBoothLiveBean {
    private String banner;
    private String id;
    /**
     * Kept as text; comparing or formatting it as a time needs parsing first.
     */
    private String live_time;

    public String getBanner() {
        return banner;
    }

    public String getId() {
        return id;
    }

    public String getLive_time() {
        return live_time;
    }

    public String getNew_title() {
        return new_title;
    }

    /**
     * Returns the status as text, so checks compare strings; null means unset.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Declared after their getters; both start null until their setters run.
     */
    private String new_title;
    private String status;

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public void setNew_title(String new_title) {
        this.new_title = new_title;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
