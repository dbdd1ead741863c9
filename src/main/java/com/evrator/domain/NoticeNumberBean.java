/*
 * Holds notice counters as plain ints that default to 0 and are never derived from one another.
 */
package com.evrator.domain;

public class NoticeNumberBean {

    private int info_num;  //信息条数
    /**
     * Stored as given: nothing here sums info_num and notice_num, so with info_num 3 and
     * notice_num 2 this holds 5 only if 5 is set.
     */
    private int new_total_num;  //总条数
    private int notice_num;  //通知条数
    private int total_num;

    public int getInfo_num(){
        return info_num;
    }

    public int getNew_total_num(){
        return new_total_num;
    }

    public int getNotice_num(){
        return notice_num;
    }

    public int getTotal_num(){
        return total_num;
    }

    public void setInfo_num(int info_num){
        this.info_num = info_num;
    }

    public void setNew_total_num(int new_total_num){
        this.new_total_num = new_total_num;
    }

    public void setNotice_num(int notice_num){
        this.notice_num = notice_num;
    }

    public void setTotal_num(int total_num){
        this.total_num = total_num;
    }
}
