/*
 * Holds one answer record as mutable properties, with one plain getter and setter per field; each
 * getter returns what its setter last stored, or null before any set. AnswerTotalBean keeps a list
 * of these per page, and each one carries its own list of AnswerDetailCommentItemBean entries.
 * Every scalar field is a String, counts and flags included, so callers must parse values such as
 * comment_num or is_best before doing arithmetic or numeric comparison.
 */
package com.evrator.domain;

import java.util.List;

public class AnswerItem {

	/**
	 * The list reference is stored and returned as given with no copy, so changes made through the
	 * getter are seen by every holder of this object.
	 */
	private List<AnswerDetailCommentItemBean>  comment_list;
	private String   comment_num;
	private String   create_time;
	private String   fabulous_num;
	private String   get_reward;
	private String   head_portrait;
	private String   id;
	private String   identify;
	/**
	 * Kept as text, unlike the int field of the same name in AnswerItemBean, so a check on it must
	 * match the exact string.
	 */
	private String   is_best;
	private String   is_mine;
	private String   nickname;
	private String   question_id;
	private String   text;
	
	public List<AnswerDetailCommentItemBean> getComment_list() {
		return comment_list;
	}
	public String getComment_num() {
		return comment_num;
	}
	public String getCreate_time() {
		return create_time;
	}
	public String getFabulous_num() {
		return fabulous_num;
	}
	public String getGet_reward() {
		return get_reward;
	}
	public String getHead_portrait() {
		return head_portrait;
	}
	public String getId() {
		return id;
	}
	public String getIdentify() {
		return identify;
	}
	public String getIs_best() {
		return is_best;
	}
	public String getIs_mine() {
		return is_mine;
	}
	public String getNickname() {
		return nickname;
	}
	public String getQuestion_id() {
		return question_id;
	}
	public String getText() {
		return text;
	}
	public void setComment_list(List<AnswerDetailCommentItemBean> comment_list) {
		this.comment_list = comment_list;
	}
	public void setComment_num(String comment_num) {
		this.comment_num = comment_num;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public void setFabulous_num(String fabulous_num) {
		this.fabulous_num = fabulous_num;
	}
	public void setGet_reward(String get_reward) {
		this.get_reward = get_reward;
	}
	public void setHead_portrait(String head_portrait) {
		this.head_portrait = head_portrait;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIdentify(String identify) {
		this.identify = identify;
	}
	public void setIs_best(String is_best) {
		this.is_best = is_best;
	}
	public void setIs_mine(String is_mine) {
		this.is_mine = is_mine;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setQuestion_id(String question_id) {
		this.question_id = question_id;
	}
	public void setText(String text) {
		this.text = text;
	}
	
	
	
	

}
