/*
 * Holds one page of ArticleMessageItemBean entries with the page_num, total and new_notice
 * counters, each a plain int that reads 0 until set. The list is stored and returned by reference
 * without copying.
 */
package com.evrator.domain;

import java.util.List;

public class ArticleMessageTotalBean {

	private List<ArticleMessageItemBean>  list;
	private int  new_notice;
	private int  page_num;
	private int total;
	public List<ArticleMessageItemBean> getList() {
		return list;
	}
	public int getNew_notice() {
		return new_notice;
	}
	public int getPage_num() {
		return page_num;
	}
	public int getTotal() {
		return total;
	}
	public void setList(List<ArticleMessageItemBean> list) {
		this.list = list;
	}
	public void setNew_notice(int new_notice) {
		this.new_notice = new_notice;
	}
	public void setPage_num(int page_num) {
		this.page_num = page_num;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	
	
	
	
	
	
	
}
