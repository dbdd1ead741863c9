package com.evrator.domain;

public class LiveShareImageDataBean extends BaseBean {

	/**
	 * Null until setData is called, so read it only after a null check.
	 */
	private LiveShareImageBean data;

	public LiveShareImageBean getData() {
		return data;
	}

	public void setData(LiveShareImageBean data) {
		this.data = data;
	}

}
