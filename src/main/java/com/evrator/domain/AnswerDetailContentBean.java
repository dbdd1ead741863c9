/*
 * Holds one answer as shown in detail: author identity and image, content as a list of
 * RequestQuestContentBean, like and best-answer flags, and navigation data for moving between
 * answers of the same question. Flags and counts are ints and read 0 when unset, while the object
 * fields read null. Accessors only read and write fields, with no checks or copying.
 */
package com.evrator.domain;

import java.util.List;

//答案内容
public class AnswerDetailContentBean {
    private int id;                 //答案id
    private int identify;           //身份类型 1学员 2讲师
    private String head_portrait;   //头像
    private String nickname;        //昵称
    private List<RequestQuestContentBean> content;//答案内容
    private int is_fabulous;        //是否点赞 1是 0否
    /**
     * fabulous_num is not kept in step with is_fabulous. Neither setter changes the other field,
     * so recording a like means calling both.
     */
    private int fabulous_num;        //点赞数
    private int is_best;        //是否最佳回答 1是 0否
    private int status;

    /**
     * prev_answer_id and next_answer_id are Strings while id is an int, so matching them needs
     * Integer.parseInt or String.valueOf. Nothing here checks that they appear in answer_id_arr.
     */
    private String prev_answer_id;   //上一个答案id
    /**
     * The elements are boxed Integers. Comparing one to the int id with == unboxes it and compares
     * values, but comparing two elements with == compares references, so use equals or intValue
     * there.
     */
    private List<Integer> answer_id_arr;   //当前问题所属的答案列表id
    private String next_answer_id;   //下一个答案id
    private int question_is_mine;        //所属问题是否是我的 1是 0否
    private int is_mine;        //答案是否是我的
    private String question_title;  //问题标题
    /**
     * Because the field name already starts with get, its accessors are named getGet_reward and
     * setGet_reward.
     */
    private int get_reward;  //所属问题可获取的奖励

    public List<Integer> getAnswer_id_arr() {
        return answer_id_arr;
    }

    public List<RequestQuestContentBean> getContent() {
        return content;
    }

    public int getFabulous_num() {
        return fabulous_num;
    }

    public int getGet_reward() {
        return get_reward;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public int getId() {
        return id;
    }

    public int getIdentify() {
        return identify;
    }

    public int getIs_best() {
        return is_best;
    }

    public int getIs_fabulous() {
        return is_fabulous;
    }

    public int getIs_mine() {
        return is_mine;
    }

    public String getNext_answer_id() {
        return next_answer_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPrev_answer_id() {
        return prev_answer_id;
    }

    public int getQuestion_is_mine() {
        return question_is_mine;
    }

    public String getQuestion_title() {
        return question_title;
    }

    public int getStatus() {
        return status;
    }

    public void setAnswer_id_arr(List<Integer> answer_id_arr) {
        this.answer_id_arr = answer_id_arr;
    }

    public void setContent(List<RequestQuestContentBean> content) {
        this.content = content;
    }

    public void setFabulous_num(int fabulous_num) {
        this.fabulous_num = fabulous_num;
    }

    public void setGet_reward(int get_reward) {
        this.get_reward = get_reward;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentify(int identify) {
        this.identify = identify;
    }

    public void setIs_best(int is_best) {
        this.is_best = is_best;
    }

    public void setIs_fabulous(int is_fabulous) {
        this.is_fabulous = is_fabulous;
    }

    public void setIs_mine(int is_mine) {
        this.is_mine = is_mine;
    }

    public void setNext_answer_id(String next_answer_id) {
        this.next_answer_id = next_answer_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrev_answer_id(String prev_answer_id) {
        this.prev_answer_id = prev_answer_id;
    }

    public void setQuestion_is_mine(int question_is_mine) {
        this.question_is_mine = question_is_mine;
    }

    public void setQuestion_title(String question_title) {
        this.question_title = question_title;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
