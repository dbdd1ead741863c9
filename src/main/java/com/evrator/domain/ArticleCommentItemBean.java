/*
 * Holds one article comment as listed: author, reply target, star-related fields and timestamps,
 * plus the flag AllOpen, which no other field feeds. ArticleCommentTotalBean pages these items,
 * and ArticalCommentSucceedDataBean carries a single one. Almost every field is a String, even
 * status, is_fans and show_del, so checks on them must compare text. reply_num is the only int and
 * reads 0 when unset. AllOpen starts false in every new instance and changes only through
 * setAllOpen.
 */
package com.evrator.domain;

public class ArticleCommentItemBean {
	
	private String  article_id;
	private String    article_user_type;
	private String    content;
	private String   create_time;
	private String  id;
	private String is_fans;
	private String  nickname;
	private  String  reply_comment;
	private String  reply_nickname;
	/**
	 * This is the only numeric field; an absent count reads 0, the same as a comment with no
	 * replies.
	 */
	private int reply_num;
	private String show_del;
	private String  star_content;
	private String  star_id;
	private String  star_image;
	/**
	 * star_star_num and star_star_num_add are both Strings, so they must be parsed before they are
	 * added together, otherwise Java's + operator concatenates them.
	 */
	private String  star_star_num;
	private String  star_star_num_add;
	private String  status;
	private String  uid;
	private String  update_time;
	private String user_avater;
	public String getArticle_id() {
		return article_id;
	}
	public String getArticle_user_type() {
		return article_user_type;
	}
	public String getContent() {
		return content;
	}
	public String getCreate_time() {
		return create_time;
	}
	public String getId() {
		return id;
	}
	public String getIs_fans() {
		return is_fans;
	}
	public String getNickname() {
		return nickname;
	}
	public String getReply_comment() {
		return reply_comment;
	}
	public String getReply_nickname() {
		return reply_nickname;
	}
	public int getReply_num() {
		return reply_num;
	}
	public String getShow_del() {
		return show_del;
	}
	public String getStar_content() {
		return star_content;
	}
	public String getStar_id() {
		return star_id;
	}
	public String getStar_image() {
		return star_image;
	}
	public String getStar_star_num() {
		return star_star_num;
	}
	public String getStar_star_num_add() {
		return star_star_num_add;
	}
	public String getStatus() {
		return status;
	}
	public String getUid() {
		return uid;
	}
	public String getUpdate_time() {
		return update_time;
	}
	public String getUser_avater() {
		return user_avater;
	}
	public void setArticle_id(String article_id) {
		this.article_id = article_id;
	}
	public void setArticle_user_type(String article_user_type) {
		this.article_user_type = article_user_type;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIs_fans(String is_fans) {
		this.is_fans = is_fans;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setReply_comment(String reply_comment) {
		this.reply_comment = reply_comment;
	}
	public void setReply_nickname(String reply_nickname) {
		this.reply_nickname = reply_nickname;
	}
	public void setReply_num(int reply_num) {
		this.reply_num = reply_num;
	}
	public void setShow_del(String show_del) {
		this.show_del = show_del;
	}
	public void setStar_content(String star_content) {
		this.star_content = star_content;
	}
	public void setStar_id(String star_id) {
		this.star_id = star_id;
	}
	public void setStar_image(String star_image) {
		this.star_image = star_image;
	}
	public void setStar_star_num(String star_star_num) {
		this.star_star_num = star_star_num;
	}
	public void setStar_star_num_add(String star_star_num_add) {
		this.star_star_num_add = star_star_num_add;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}
	public void setUser_avater(String user_avater) {
		this.user_avater = user_avater;
	}
	
	//当前评论是否都展开（默认false）
	private boolean AllOpen=false;
	
	public boolean isAllOpen() {
		return AllOpen;
	}
	public void setAllOpen(boolean allOpen) {
		// The parameter allOpen differs from the field AllOpen only in case, so this assignment
		// writes the field without needing this.
		AllOpen = allOpen;
	}

	
	
}
