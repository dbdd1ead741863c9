/*
 * Wraps one LiveDetailsBean in data alongside whatever BaseBean carries.
 */
package com.evrator.domain;

public class LiveDetailsDataBean extends BaseBean {

	private LiveDetailsBean data;

	public LiveDetailsBean getData() {
		return data;
	}

	public void setData(LiveDetailsBean data) {
		this.data = data;
	}
}
