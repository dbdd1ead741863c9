/*
 * Wraps one LiveListBean page in data on top of whatever BaseBean provides.
 */
package com.evrator.domain;

public class LiveListDataBean extends BaseBean {

	private LiveListBean data;

	public LiveListBean getData() {
		return data;
	}

	public void setData(LiveListBean data) {
		this.data = data;
	}

}
