/*
 * Groups a list of AreaSubItemBean entries under forum with a String label and type, forming the
 * elements that AreaDataBean lists. All three are plain properties that read null until set.
 */
package com.evrator.domain;

import java.util.List;

public class AreaItemBean {

	private List<AreaSubItemBean> forum;
	private String  label;
	private String type;
	public List<AreaSubItemBean> getForum() {
		return forum;
	}
	public String getLabel() {
		return label;
	}
	public String getType() {
		return type;
	}
	public void setForum(List<AreaSubItemBean> forum) {
		this.forum = forum;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public void setType(String type) {
		this.type = type;
	}
	

}
