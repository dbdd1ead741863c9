/*
 * Carries a live id and a URL string named for a pre-live activity as two independent String
 * properties, each set and read through its own accessor.
 */
package com.evrator.domain;

public class CheckLivingFormBean {
    private String live_before_activity_url;

    public String getLive_before_activity_url() {
        return live_before_activity_url;
    }

    public String getLive_id() {
        return live_id;
    }

    /**
     * Declared below the getter that reads it, which Java allows, since field order does not
     * matter to methods.
     */
    private String live_id;

    public void setLive_before_activity_url(String live_before_activity_url) {
        this.live_before_activity_url = live_before_activity_url;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }
}
