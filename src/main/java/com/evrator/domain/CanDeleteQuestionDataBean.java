/*
 * Extends BaseBean with one data field holding a CandeleteQuestionBean, whose is_del value the
 * block comment documents.
 */
package com.evrator.domain;

public class CanDeleteQuestionDataBean extends BaseBean {
    
	/*  "data": {
        "is_del":1		//是否能删除问题（type:1）  0不能删，1可以删
	*/
	private CandeleteQuestionBean  data;

	public CandeleteQuestionBean getData() {
		return data;
	}

	public void setData(CandeleteQuestionBean data) {
		this.data = data;
	}
	
	
}
