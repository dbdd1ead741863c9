/*
 * Extends BaseBean with a single ArticleCommentItemBean in data, rather than the page of comments
 * that ArticleCommentDataBean holds.
 */
package com.evrator.domain;

public class ArticalCommentSucceedDataBean extends BaseBean {

	private ArticleCommentItemBean  data;

	public ArticleCommentItemBean getData() {
		return data;
	}

	public void setData(ArticleCommentItemBean data) {
		this.data = data;
	}
	
	
}
