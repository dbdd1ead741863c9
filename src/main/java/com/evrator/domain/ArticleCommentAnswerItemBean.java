/*
 * Holds one item of an article-comment answer listing: the article reference, author, text and
 * timing fields, all kept as Strings behind plain getters and setters.
 * ArticleCommentAnswerTotalBean gathers these items into a page. Because publish_time and the ids
 * are text, sorting or comparing them numerically needs parsing first.
 */
package com.evrator.domain;

public class ArticleCommentAnswerItemBean {
	
	/**
	 * Stored as a plain String; nothing here checks that it is a well-formed URL.
	 */
	private String  app_details_url;
	private String   article_id ;
	private  String   article_user_type;
	private String   content;
	private String  id;
	private String   nickname;
	private String publish_time;
	private String  title;
	/**
	 * The spelling user_avater is shared with ArticleCommentItemBean, so both classes expose
	 * getUser_avater and setUser_avater.
	 */
	private String user_avater;
	
	public String getApp_details_url() {
		return app_details_url;
	}
	public String getArticle_id() {
		return article_id;
	}
	public String getArticle_user_type() {
		return article_user_type;
	}
	public String getContent() {
		return content;
	}
	public String getId() {
		return id;
	}
	public String getNickname() {
		return nickname;
	}
	public String getPublish_time() {
		return publish_time;
	}
	public String getTitle() {
		return title;
	}
	public String getUser_avater() {
		return user_avater;
	}
	public void setApp_details_url(String app_details_url) {
		this.app_details_url = app_details_url;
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
	public void setId(String id) {
		this.id = id;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setPublish_time(String publish_time) {
		this.publish_time = publish_time;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setUser_avater(String user_avater) {
		this.user_avater = user_avater;
	}

}
