/*
 * Holds one lecturer's profile as a Realm-managed record. Realm stores each field as a column and
 * reads or writes it through the getters and setters, and private_id is the primary key that tells
 * records apart. Almost every value, including counts and money totals, is kept as a String.
 * Callers therefore parse these values themselves and must allow for null when a value was never
 * set.
 */
package com.evrator.domain;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm needs a no-argument constructor to build instances, and the implicit default constructor
 * supplies it because none is declared.
 */
public class Lecturerinfo extends RealmObject {
    private String city;
    private String company;
    /**
     * course_num and follow_num are counts kept as text, so comparing them as numbers needs
     * Integer.parseInt, which throws NumberFormatException on null or on non-numeric text.
     */
    private String course_num;
    private String create_time;
    private String email;
    private String fail_reason;
    private String follow_num;
    private String identification;
    private String identify_card_back;
    private String identify_card_front;
    private String identify_number;
    private String image;
    private String introduce;
    private String nickname;
    private String phone;
    /**
     * private_id is the primary key, so Realm keeps it unique among stored Lecturerinfo objects.
     * As an int it is 0 until setPrivate_id runs, so two objects whose id was never set would both
     * claim key 0.
     */
    @PrimaryKey
    private int private_id;
    private String real_name;
    private String skill_area;
    private String status;
    private String technical_title;
    /**
     * total_cash and total_coin are amounts stored as Strings with no rounding or format applied,
     * so the text that is set is exactly the text read back.
     */
    private String total_cash;
    private String total_coin;
    private String update_time;

    public String getCity() {
        return city;
    }

    public String getCompany() {
        return company;
    }

    public String getCourse_num() {
        return course_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEmail() {
        return email;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public String getFollow_num() {
        return follow_num;
    }

    public String getIdentification() {
        return identification;
    }

    public String getIdentify_card_back() {
        return identify_card_back;
    }

    public String getIdentify_card_front() {
        return identify_card_front;
    }

    public String getIdentify_number() {
        return identify_number;
    }

    public String getImage() {
        return image;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * private_id is the only int field, so this getter never returns null, while every other
     * getter here can.
     */
    public int getPrivate_id() {
        return private_id;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getSkill_area() {
        return skill_area;
    }

    public String getStatus() {
        return status;
    }

    public String getTechnical_title() {
        return technical_title;
    }

    public String getTotal_cash() {
        return total_cash;
    }

    public String getTotal_coin() {
        return total_coin;
    }

    public String getUpdate_time() {
        return update_time;
    }

    /**
     * On a managed instance, Realm allows this setter, like every other setter here, only inside a
     * write transaction; on an unmanaged instance it simply assigns the field.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCourse_num(String course_num) {
        this.course_num = course_num;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setIdentify_card_back(String identify_card_back) {
        this.identify_card_back = identify_card_back;
    }

    public void setIdentify_card_front(String identify_card_front) {
        this.identify_card_front = identify_card_front;
    }

    public void setIdentify_number(String identify_number) {
        this.identify_number = identify_number;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Realm rejects a change to the primary key of an object it already manages, so set this
     * before the object is first saved.
     */
    public void setPrivate_id(int private_id) {
        this.private_id = private_id;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setSkill_area(String skill_area) {
        this.skill_area = skill_area;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTechnical_title(String technical_title) {
        this.technical_title = technical_title;
    }

    public void setTotal_cash(String total_cash) {
        this.total_cash = total_cash;
    }

    public void setTotal_coin(String total_coin) {
        this.total_coin = total_coin;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
