/*
 * Extends BaseBean with one data field, a list of AreaItemBean entries exposed through plain
 * accessors.
 */
package com.evrator.domain;

import java.util.List;

public class AreaDataBean extends BaseBean {

	private List<AreaItemBean>  data;

	public List<AreaItemBean> getData() {
		return data;
	}

	public void setData(List<AreaItemBean> data) {
		this.data = data;
	}
	
	


	
}
