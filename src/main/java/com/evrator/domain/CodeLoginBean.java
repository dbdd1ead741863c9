/*
 * Stores the fields of a code-login result (identification, token, user id, invite and phone
 * flags, lecturer and user info) as Strings, with one getter and one setter each. It extends
 * BaseBean itself and is also carried as the data field of CodeLoginDataBean, so each instance
 * holds BaseBean's members as well.
 */
package com.evrator.domain;

public class CodeLoginBean extends BaseBean {
    private String identification;

    public String getIdentification() {
        return identification;
    }

    /**
     * Returns the flag as text, so callers compare strings rather than test a boolean; null means
     * it was never set.
     */
    public String getIs_invite() {
        return is_invite;
    }

    public String getIs_phone() {
        return is_phone;
    }

    /**
     * Lecturer info comes back as a single String, not a nested object.
     */
    public String getLecturer_info() {
        return lecturer_info;
    }

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_info() {
        return user_info;
    }

    /**
     * These fields are declared after the getters that read them; they start null until their
     * setters run.
     */
    private String is_invite;
    private  String is_phone;
    private  String lecturer_info;
    private  String token;
    private  String user_id;
    private String user_info;


    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setIs_invite(String is_invite) {
        this.is_invite = is_invite;
    }

    public void setIs_phone(String is_phone) {
        this.is_phone = is_phone;
    }

    public void setLecturer_info(String lecturer_info) {
        this.lecturer_info = lecturer_info;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_info(String user_info) {
        this.user_info = user_info;
    }
}
