/*
 * Holds one page of ArticleCommentAnswerItemBean entries plus page_num and total. The list is kept
 * by reference, and both counters read 0 until set, so an unset page reads as page 0 with no
 * results.
 */
package com.evrator.domain;

import java.util.List;

public class ArticleCommentAnswerTotalBean {
	
	private  List<ArticleCommentAnswerItemBean> list;
	private int page_num;
	private int  total;
	public List<ArticleCommentAnswerItemBean> getList() {
		return list;
	}
	public int getPage_num() {
		return page_num;
	}
	public int getTotal() {
		return total;
	}
	public void setList(List<ArticleCommentAnswerItemBean> list) {
		this.list = list;
	}
	public void setPage_num(int page_num) {
		this.page_num = page_num;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	

}
