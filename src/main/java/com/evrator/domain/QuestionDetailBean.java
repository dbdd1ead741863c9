/*
 * Holds one question: tag, id, title, a String is_collection flag, a String remain_reward, the
 * ints is_set_best, is_mine, status and reward_star_coin, and a list of RequestQuestContentBean
 * content entries. It is Serializable, so the content list is written along with it, and each
 * element must be serializable for that to succeed.
 */
package com.evrator.domain;

import java.io.Serializable;
import java.util.List;

public class QuestionDetailBean implements Serializable {

    private String tag;
    private String id;
    private String title;
    private String is_collection;
    /**
     * remain_reward is a String while reward_star_coin is an int, so comparing the two requires
     * parsing remain_reward first.
     */
    private String remain_reward;
    /**
     * These int fields read 0 when unset, whereas is_collection is a String that reads null, so
     * the two kinds of flag need different checks.
     */
    private int is_set_best;
    private int is_mine;
    private int status;
    private int reward_star_coin;
    /**
     * content is null until set, and the setter keeps the caller's list reference rather than a
     * copy.
     */
    private List<RequestQuestContentBean> content;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public String getRemain_reward() {
        return remain_reward;
    }

    public void setRemain_reward(String remain_reward) {
        this.remain_reward = remain_reward;
    }

    public int getIs_set_best() {
        return is_set_best;
    }

    public void setIs_set_best(int is_set_best) {
        this.is_set_best = is_set_best;
    }

    public int getIs_mine() {
        return is_mine;
    }

    public void setIs_mine(int is_mine) {
        this.is_mine = is_mine;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getReward_star_coin() {
        return reward_star_coin;
    }

    public void setReward_star_coin(int reward_star_coin) {
        this.reward_star_coin = reward_star_coin;
    }

    public List<RequestQuestContentBean> getContent() {
        return content;
    }

    public void setContent(List<RequestQuestContentBean> content) {
        this.content = content;
    }


}
