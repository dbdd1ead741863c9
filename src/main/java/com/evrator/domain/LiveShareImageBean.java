/*
 * Holds four Strings, url, title, desc and share_thum_image_url, set and read unchanged through
 * plain accessors.
 */
package com.evrator.domain;

public class LiveShareImageBean {

	private String url;
	private String title;
	private String desc;
	/**
	 * The name share_thum_image_url is used as written in both field and accessors, so any mapping
	 * must match it exactly.
	 */
	private String share_thum_image_url;
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public String getShare_thum_image_url() {
		return share_thum_image_url;
	}
	public void setShare_thum_image_url(String share_thum_image_url) {
		this.share_thum_image_url = share_thum_image_url;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	
}
