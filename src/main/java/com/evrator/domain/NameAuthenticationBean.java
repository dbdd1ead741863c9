/*
 * Carries a real-name record made of two image references, a number and the real name, all as
 * Strings that stay null unless set.
 */
package com.evrator.domain;

import java.io.Serializable;

/**
 * Every field is a String, so the whole record can be serialized as is.
 */
public class NameAuthenticationBean implements Serializable {

    private String image_bg;
    private String image_fr;
    private String number;
    private String real_name;

    public String getImage_bg(){
        return image_bg;
    }

    public String getImage_fr(){
        return image_fr;
    }

    public String getNumber(){
        return number;
    }

    public String getReal_name(){
        return real_name;
    }

    public void setImage_bg(String image_bg){
        this.image_bg = image_bg;
    }

    public void setImage_fr(String image_fr){
        this.image_fr = image_fr;
    }

    public void setNumber(String number){
        this.number = number;
    }

    public void setReal_name(String real_name){
        this.real_name = real_name;
    }
}
