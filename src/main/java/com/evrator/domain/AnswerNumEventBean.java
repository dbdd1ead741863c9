/*
 * Pairs a String id with an int add_num through plain accessors; add_num reads 0 until set, and
 * nothing here applies or checks it.
 */
package com.evrator.domain;

public class AnswerNumEventBean {

	private int add_num;
	private String id;
	public int getAdd_num() {
		return add_num;
	}
	public String getId() {
		return id;
	}
	public void setAdd_num(int add_num) {
		this.add_num = add_num;
	}
	public void setId(String id) {
		this.id = id;
	}
	
	
	
	
}
