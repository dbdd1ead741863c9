/*
 * Holds the details of one order: the course bought, the amounts, the payment state, time and
 * platform, the address and the coin balance. Every field is a String kept exactly as set, with no
 * derived values.
 */
package com.evrator.domain;

public class OrderDetailsBean {

    private String address;
    /**
     * Text as well, so any use as a number needs a null check and parsing.
     */
    private String coin_account;  //星币余额
    private String course_image;
    /**
     * course_price, order_amount and pay_amount are separate texts; nothing here derives one from
     * another or checks that they agree, e.g. course_price "99.00" and pay_amount "79.00" are both
     * kept as given.
     */
    private String course_price;
    private String course_title;
    private String id;
    private String number;
    private String order_amount;
    private String pay_amount;
    /**
     * pay_status, pay_type and trade_status are independent texts; the bean keeps them consistent
     * neither with one another nor with type.
     */
    private String pay_status;
    private String pay_time;
    private String pay_type;
    private String trade_status;
    /**
     * Held as text, so compare it with "1" or "2"; any other value, or null when unset, matches
     * neither platform.
     */
    private String type; //付款平台，1=>微信，2=>支付宝

    public String getAddress(){
        return address;
    }

    public String getCoin_account(){
        return coin_account;
    }

    public String getCourse_image(){
        return course_image;
    }

    public String getCourse_price(){
        return course_price;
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

    public String getOrder_amount(){
        return order_amount;
    }

    public String getPay_amount(){
        return pay_amount;
    }

    public String getPay_status(){
        return pay_status;
    }

    public String getPay_time(){
        return pay_time;
    }

    public String getPay_type(){
        return pay_type;
    }

    public String getTrade_status(){
        return trade_status;
    }

    public String getType(){
        return type;
    }

    public void setAddress(String address){
        this.address = address;
    }

    public void setCoin_account(String coin_account){
        this.coin_account = coin_account;
    }

    public void setCourse_image(String course_image){
        this.course_image = course_image;
    }

    public void setCourse_price(String course_price){
        this.course_price = course_price;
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

    public void setOrder_amount(String order_amount){
        this.order_amount = order_amount;
    }

    public void setPay_amount(String pay_amount){
        this.pay_amount = pay_amount;
    }

    public void setPay_status(String pay_status){
        this.pay_status = pay_status;
    }

    public void setPay_time(String pay_time){
        this.pay_time = pay_time;
    }

    public void setPay_type(String pay_type){
        this.pay_type = pay_type;
    }

    public void setTrade_status(String trade_status){
        this.trade_status = trade_status;
    }

    public void setType(String type){
        this.type = type;
    }
}
