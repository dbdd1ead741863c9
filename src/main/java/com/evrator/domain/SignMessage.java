/*
 * Plain mutable holder of four int counters, each set and read on its own, with no validation or
 * relationship kept between them.
 */
package com.evrator.domain;

public class SignMessage {

    /**
     * Each int defaults to 0, so an unset value reads the same as a real zero.
     */
    private int add_sign_power;
    private int power;
    private int num;
    private int dq_num;

    public int getAdd_sign_power() {
        return add_sign_power;
    }

    public int getNum() {
        return num;
    }

    public int getDq_num() {
        return dq_num;
    }

    public int getPower() {
        return power;
    }

    public void setAdd_sign_power(int add_sign_power) {
        this.add_sign_power = add_sign_power;
    }

    public void setDq_num(int dq_num) {
        this.dq_num = dq_num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPower(int power) {
        this.power = power;
    }
}
