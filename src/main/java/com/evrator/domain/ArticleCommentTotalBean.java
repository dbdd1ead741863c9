/*
 * Holds one page of ArticleCommentItemBean entries along with paging counters, a comment count and
 * a start time, all as plain properties. The list is kept by reference.
 */
package com.evrator.domain;

import java.util.List;

public class ArticleCommentTotalBean {

	private int comment_num;//评论个数
	private List<ArticleCommentItemBean>  list;
	private int page_num;//当前页
    /**
     * Declared long, unlike the int counters, so a seconds value beyond the int range still fits.
     */
    private long start_time;//开始时间s
    private int  total;//总条数
    
	public int getComment_num() {
		return comment_num;
	}
	public List<ArticleCommentItemBean> getList() {
		return list;
	}
	public int getPage_num() {
		return page_num;
	}
	public long getStart_time() {
		return start_time;
	}
	public int getTotal() {
		return total;
	}
	public void setComment_num(int comment_num) {
		this.comment_num = comment_num;
	}
	public void setList(List<ArticleCommentItemBean> list) {
		this.list = list;
	}
	public void setPage_num(int page_num) {
		this.page_num = page_num;
	}
	public void setStart_time(long start_time) {
		this.start_time = start_time;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	
}
