/*
 * Pairs a String id with postion_name. Both are plain properties that are null until set, and the
 * id is text, not a number.
 */
package com.evrator.domain;

public class AppointmentPostionItemBean {

	private String id;
	private String postion_name;
	public String getId() {
		return id;
	}
	public String getPostion_name() {
		return postion_name;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setPostion_name(String postion_name) {
		this.postion_name = postion_name;
	}
	
	
}
