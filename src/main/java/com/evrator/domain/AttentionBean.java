/*
 * Groups a list of LectureItem entries with three String values, multi, theme and top, forming the
 * elements that AttentionData lists. Each property is a plain field that reads null until set, and
 * the list is kept by reference.
 */
package com.evrator.domain;

import java.util.List;

public class AttentionBean {
	
	private List<LectureItem> lecturer;
	private String multi;
	private String theme;
	private String top;
	public List<LectureItem> getLecturer() {
		return lecturer;
	}
	public String getMulti() {
		return multi;
	}
	public String getTheme() {
		return theme;
	}
	public String getTop() {
		return top;
	}
	public void setLecturer(List<LectureItem> lecturer) {
		this.lecturer = lecturer;
	}
	public void setMulti(String multi) {
		this.multi = multi;
	}
	public void setTheme(String theme) {
		this.theme = theme;
	}
	public void setTop(String top) {
		this.top = top;
	}
}
