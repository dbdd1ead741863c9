/*
 * Holds a share url and the reward_coin value tied to it, both as Strings.
 */
package com.evrator.domain;

public class ShareInfoBean {
    /**
     * A String, so no numeric check applies to the coin value.
     */
    private String reward_coin;
    private String url;

    public String getReward_coin() {
        return reward_coin;
    }

    public String getUrl() {
        return url;
    }

    public void setReward_coin(String reward_coin) {
        this.reward_coin = reward_coin;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
