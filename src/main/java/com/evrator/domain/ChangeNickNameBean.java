/*
 * Carries two String values about nickname changes. Although the comments describe a count and a
 * 0/1 flag, both are text, so callers must parse them or compare them as strings, and both are
 * null until set.
 */
package com.evrator.domain;

public class ChangeNickNameBean {

	private String nick_name_change_day;//几次以后不能更改昵称
	private String nick_name_type;//是否能改昵称（0不能修改，1可以修改）
	public String getNick_name_change_day() {
		return nick_name_change_day;
	}
	public String getNick_name_type() {
		return nick_name_type;
	}
	public void setNick_name_change_day(String nick_name_change_day) {
		this.nick_name_change_day = nick_name_change_day;
	}
	public void setNick_name_type(String nick_name_type) {
		this.nick_name_type = nick_name_type;
	}
	
	
	
	
}
