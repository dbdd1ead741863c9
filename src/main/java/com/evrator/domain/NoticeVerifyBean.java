/*
 * Pairs a jump type and an id with a nested NoticeParam holding the details; params is null until
 * set, so getParams() needs a check before its fields are read.
 */
package com.evrator.domain;

public class NoticeVerifyBean {

    private String jump_type;
    private String id;
    private NoticeParam params;

    public String getId(){
        return id;
    }

    public String getJump_type(){
        return jump_type;
    }

    public NoticeParam getParams(){
        return params;
    }

    public void setId(String id){
        this.id = id;
    }

    public void setJump_type(String jump_type){
        this.jump_type = jump_type;
    }

    public void setParams(NoticeParam params){
        this.params = params;
    }
}
