/*
 * Holds two lists, album_list of AlbumBean entries and list of AttentionBean entries, next to
 * is_album, a String. Unlike the DataBean wrappers, it does not extend BaseBean, and all its
 * properties are null until set.
 */
package com.evrator.domain;

import java.util.List;

public class AttentionData{

	private List<AlbumBean> album_list;
	private String is_album;
	private List<AttentionBean>  list;
	public List<AlbumBean> getAlbum_list() {
		return album_list;
	}
	public String getIs_album() {
		return is_album;
	}
	public List<AttentionBean> getList() {
		return list;
	}
	public void setAlbum_list(List<AlbumBean> album_list) {
		this.album_list = album_list;
	}
	public void setIs_album(String is_album) {
		this.is_album = is_album;
	}
	public void setList(List<AttentionBean> list) {
		this.list = list;
	}

}
