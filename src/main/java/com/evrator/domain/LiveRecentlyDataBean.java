/*
 * Wraps one LiveRecentlyBean page in data beside whatever BaseBean provides.
 */
package com.evrator.domain;

public class LiveRecentlyDataBean extends BaseBean {

	private LiveRecentlyBean data;

	public LiveRecentlyBean getData() {
		return data;
	}

	public void setData(LiveRecentlyBean data) {
		this.data = data;
	}
}
