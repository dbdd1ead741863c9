/*
 * Wraps one LivePeopleBean in data, adding nothing beyond what BaseBean provides.
 */
package com.evrator.domain;

public class LivePeopleDataBean extends BaseBean {

	private LivePeopleBean data;

	public LivePeopleBean getData() {
		return data;
	}

	public void setData(LivePeopleBean data) {
		this.data = data;
	}
}
