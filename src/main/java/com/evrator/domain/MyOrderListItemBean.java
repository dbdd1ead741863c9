/*
 * One order row in a list, giving the course it is for, its ids, the amount, the time and the
 * status, each held as a String that stays null unless set.
 */
package com.evrator.domain;

public class MyOrderListItemBean {

    private String course_id;
    private String course_image;
    private String course_title;
    private String id;
    private String number;
    /**
     * The amount is text, so sums or comparisons need parsing first, and an absent value reads as
     * null rather than 0.
     */
    private String pay_amount;
    private String pay_time;
    /**
     * Held and compared as text; the bean keeps whatever code is set and checks it against no
     * fixed set of values.
     */
    private String trade_status;
    private String type;

    public String getCourse_id(){
        return course_id;
    }

    public String getCourse_image(){
        return course_image;
    }

    public String getCourse_title(){
        return course_title;
    }

    public String getId(){
        return id;
    }

    public String getNumber(){
        return number;
    }

    public String getPay_amount(){
        return pay_amount;
    }

    public String getPay_time(){
        return pay_time;
    }

    public String getTrade_status(){
        return trade_status;
    }

    public String getType(){
        return type;
    }

    public void setCourse_id(String course_id){
        this.course_id = course_id;
    }

    public void setCourse_image(String course_image){
        this.course_image = course_image;
    }

    public void setCourse_title(String course_title){
        this.course_title = course_title;
    }

    public void setId(String id){
        this.id = id;
    }

    public void setNumber(String number){
        this.number = number;
    }

    public void setPay_amount(String pay_amount){
        this.pay_amount = pay_amount;
    }

    public void setPay_time(String pay_time){
        this.pay_time = pay_time;
    }

    public void setTrade_status(String trade_status){
        this.trade_status = trade_status;
    }

    public void setType(String type){
        this.type = type;
    }
}
