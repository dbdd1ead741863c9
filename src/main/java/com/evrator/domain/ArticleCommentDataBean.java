/*
 * Extends BaseBean with a data field holding an ArticleCommentTotalBean page of comments.
 */
package com.evrator.domain;

public class ArticleCommentDataBean extends BaseBean {

	private ArticleCommentTotalBean  data;

	public ArticleCommentTotalBean getData() {
		return data;
	}

	public void setData(ArticleCommentTotalBean data) {
		this.data = data;
	}
	
	
	
	

}
