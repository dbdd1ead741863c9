/*
 * Extends BaseBean with one data field holding an ArticleCommentAnswerTotalBean page.
 */
package com.evrator.domain;

public class ArticleCommentAnswerDataBean  extends  BaseBean{
	
	private ArticleCommentAnswerTotalBean  data;

	public ArticleCommentAnswerTotalBean getData() {
		return data;
	}

	public void setData(ArticleCommentAnswerTotalBean data) {
		this.data = data;
	}
	


}
