/*
 * Extends BaseBean with one data field holding an ArticleMessageTotalBean page.
 */
package com.evrator.domain;

public class ArticleMessageDataBean  extends BaseBean {

	private ArticleMessageTotalBean  data;

	public ArticleMessageTotalBean getData() {
		return data;
	}

	public void setData(ArticleMessageTotalBean data) {
		this.data = data;
	}
	
}
