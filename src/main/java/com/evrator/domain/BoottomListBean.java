/*
 * Pairs an int rs_id with a name, both given to the only constructor. Because a constructor is
 * declared, Java supplies no no-argument one, so every instance needs both values at creation.
 */
package com.evrator.domain;

public class BoottomListBean {

	private int  rs_id;
	private String name;
	public BoottomListBean(int rs_id,String name){
		this.rs_id=rs_id;
		this.name=name;
	}
	public String getName() {
		return name;
	}
	public int getRs_id() {
		return rs_id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setRs_id(int rs_id) {
		this.rs_id = rs_id;
	}
	
	
	
	
}
