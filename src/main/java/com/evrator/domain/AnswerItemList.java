/*
 * Describes one entry in an answer listing using int counters and flags, whose codes the block
 * comment below documents. It carries no text or timestamps, unlike AnswerItem; it holds only
 * identification, status and like-related fields.
 */
package com.evrator.domain;

public class AnswerItemList {
	/*
	 * "fabulous_num": 0,//好评个数
            "id": 19937,//问题id
            "is_best": 0,//是否是最佳答案(0不是,1是,如果有一个最佳答案,其他都不是最佳答案)
            "is_fabulous": 1,//是否是好评(0没有好评,1好评)
            "is_mine": 0,//问题是否是我提的(0不是我提,1是我提(这就可以做增删改))
            "nickname": "...",//用户昵称
            "status": 1 //答案状态(0审核中,1审核通过,2审核没有通过)
	 */
	
	private int  fabulous_num;
	private int   id;
	private int   is_best;
	private int  is_fabulous;
	private int is_mine;
	private String nickname;
	/**
	 * Because status is an int, an unset value reads 0, which is also the first documented code,
	 * so a missing value cannot be told apart from that code here.
	 */
	private int status;
	public int getFabulous_num() {
		return fabulous_num;
	}
	public int getId() {
		return id;
	}
	public int getIs_best() {
		return is_best;
	}
	public int getIs_fabulous() {
		return is_fabulous;
	}
	public int getIs_mine() {
		return is_mine;
	}
	public String getNickname() {
		return nickname;
	}
	public int getStatus() {
		return status;
	}
	public void setFabulous_num(int fabulous_num) {
		this.fabulous_num = fabulous_num;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setIs_best(int is_best) {
		this.is_best = is_best;
	}
	public void setIs_fabulous(int is_fabulous) {
		this.is_fabulous = is_fabulous;
	}
	public void setIs_mine(int is_mine) {
		this.is_mine = is_mine;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	
	
	

}
