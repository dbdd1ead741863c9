/*
 * Holds a single ad_record_id string, which is null until setAd_record_id is called.
 */
package com.evrator.domain;

public class WatchAdvertBean {
    private String ad_record_id;

    public String getAd_record_id() {
        return ad_record_id;
    }

    public void setAd_record_id(String ad_record_id) {
        this.ad_record_id = ad_record_id;
    }
}
