/*
 * Holds a star_coin amount as a String and a list of reward_item strings, and implements
 * Serializable so instances can go through Java serialization.
 */
package com.evrator.domain;

import java.io.Serializable;
import java.util.List;

public class RewardBean  implements Serializable {
    private String star_coin;
    /**
     * Serializing succeeds only if the list implementation assigned here is itself serializable.
     */
    private List<String> reward_item;

    public List<String> getReward_item() {
        return reward_item;
    }

    public String getStar_coin() {
        return star_coin;
    }

    public void setReward_item(List<String> reward_item) {
        this.reward_item = reward_item;
    }

    public void setStar_coin(String star_coin) {
        this.star_coin = star_coin;
    }
}
