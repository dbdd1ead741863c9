/*
 * Holds a single download_time string, which is null until setDownload_time runs.
 */
package com.evrator.domain;

public class SyncBean {
    private String download_time;

    public String getDownload_time() {
        return download_time;
    }

    public void setDownload_time(String download_time) {
        this.download_time = download_time;
    }
}
