/*
 * Holds one page of AnswerItem entries with page_num and total. The list is stored and returned by
 * reference, and both ints read 0 until set.
 */
package com.evrator.domain;

import java.util.List;

public class AnswerTotalBean {
	
	private List<AnswerItem>  list;
	private int    page_num;
	public List<AnswerItem> getList() {
		return list;
	}
	public int getPage_num() {
		return page_num;
	}
	public int getTotal() {
		return total;
	}
	public void setList(List<AnswerItem> list) {
		this.list = list;
	}
	public void setPage_num(int page_num) {
		this.page_num = page_num;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	private int  total;

}
