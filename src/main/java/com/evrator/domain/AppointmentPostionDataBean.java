/*
 * Adds to BaseBean a data field holding a list of AppointmentPostionItemBean entries, which is
 * stored and returned by reference.
 */
package com.evrator.domain;

import java.util.List;

public class AppointmentPostionDataBean extends BaseBean {
	
	/**
	 * 星程秀,职位分类选择
	 */
	
	private List<AppointmentPostionItemBean>  data;

	public List<AppointmentPostionItemBean> getData() {
		return data;
	}

	public void setData(List<AppointmentPostionItemBean> data) {
		this.data = data;
	}
	
	

}
