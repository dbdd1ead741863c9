/*
 * Wraps one LiveProductTotalBean page in data beside BaseBean's own members.
 */
package com.evrator.domain;

public class LiveProductDataBean extends BaseBean {

	private LiveProductTotalBean data;

	public LiveProductTotalBean getData() {
		return data;
	}

	public void setData(LiveProductTotalBean data) {
		this.data = data;
	}
}
