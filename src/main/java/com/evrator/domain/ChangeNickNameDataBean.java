/*
 * Extends BaseBean with one data field holding a ChangeNickNameBean.
 */
package com.evrator.domain;

public class ChangeNickNameDataBean extends BaseBean {
	private ChangeNickNameBean  data;

	public ChangeNickNameBean getData() {
		return data;
	}

	public void setData(ChangeNickNameBean data) {
		this.data = data;
	}
	
	

}
