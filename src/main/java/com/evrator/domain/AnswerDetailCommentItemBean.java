/*
 * Represents one comment as an item for a BaseRecyclerViewAdapterHelper multi-type adapter,
 * because it implements that library's MultiItemEntity. getItemType hands back the type field
 * unchanged, so the stored type decides which item layout the adapter picks. The remaining fields
 * are ids, reply text, a timestamp, author and target user images and nicknames, and int flags,
 * all behind plain accessors. Ints read 0 and Strings read null when never set.
 */
package com.evrator.domain;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AnswerDetailCommentItemBean implements MultiItemEntity, Serializable {
    private int id; //评论id
    private int pid;
    /**
     * type doubles as the adapter item type through getItemType, so any change to its values must
     * be matched by the layouts registered in the adapter.
     */
    private int type;
    private int identify; //身份类型 1学员 2讲师
    private int answer_id;          //答案id
    private String content;         //回复内容
    private int level;              //是否一级回复
    private int status;
    /**
     * create_time is kept as a String, so any ordering or formatting by time is left to the
     * caller.
     */
    private String create_time;          //回复时间
    private String user_image;          //用户头像
    private String user_nickname;          //用户昵称
    private String to_user_image;          //被 @ 头像
    private String to_user_nickname;          //被 @ 昵称
    /**
     * is_mine is an int flag rather than a boolean, so checks compare it against int values, and
     * it reads 0 when unset.
     */
    private int is_mine;          //是否是用户自己的评论


    public int getAnswer_id() {
        return answer_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public int getIdentify() {
        return identify;
    }

    public int getIs_mine() {
        return is_mine;
    }

    public int getLevel() {
        return level;
    }

    public int getPid() {
        return pid;
    }

    public int getStatus() {
        return status;
    }

    public String getTo_user_image() {
        return to_user_image;
    }

    public String getTo_user_nickname() {
        return to_user_nickname;
    }

    public int getType() {
        return type;
    }

    public String getUser_image() {
        return user_image;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setAnswer_id(int answer_id) {
        this.answer_id = answer_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentify(int identify) {
        this.identify = identify;
    }

    public void setIs_mine(int is_mine) {
        this.is_mine = is_mine;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTo_user_image(String to_user_image) {
        this.to_user_image = to_user_image;
    }

    public void setTo_user_nickname(String to_user_nickname) {
        this.to_user_nickname = to_user_nickname;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    /**
     * MultiItemEntity requires this method. It returns type directly, so calling setType also
     * changes the item's view type.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
