/*
 * Wraps a single int is_del, which reads 0 when unset; that is the same value as the documented
 * cannot-delete code.
 */
package com.evrator.domain;

public class CandeleteQuestionBean {

	private int is_del;//是否能删除问题（type:1）  0不能删，1可以删

	public int getIs_del() {
		return is_del;
	}

	public void setIs_del(int is_del) {
		this.is_del = is_del;
	}
	
	
}
