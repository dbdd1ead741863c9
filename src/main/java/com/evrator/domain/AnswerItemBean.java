/*
 * Carries one answer with the same core properties as AnswerItem, except that counts, ids and
 * flags are held as int and there is no comment list or is_mine field. Each getter returns the
 * last value set; int fields read 0 and Strings read null until they are set.
 */
package com.evrator.domain;

public class AnswerItemBean {
	
	private String create_time;
	private int  fabulous_num;
	private int  get_reward;
	private String head_portrait;
	private int   id;
	private int   identify;
	private int   is_best;
	public String getCreate_time() {
		return create_time;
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
	public String getNickname() {
		return nickname;
	}
	public int getQuestion_id() {
		return question_id;
	}
	public String getText() {
		return text;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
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
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setQuestion_id(int question_id) {
		this.question_id = question_id;
	}
	public void setText(String text) {
		this.text = text;
	}
	/**
	 * These three fields are declared after the accessors, but they are ordinary instance fields,
	 * and their position has no effect on initialization or access.
	 */
	private String  nickname;
	private int question_id;
	private String text;
	
	

}
