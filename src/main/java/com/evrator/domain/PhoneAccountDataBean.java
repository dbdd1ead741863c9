/*
 * Adds a single PhoneAcountBean payload, null until set, to whatever BaseBean carries.
 */
package com.evrator.domain;

public class PhoneAccountDataBean extends BaseBean {

    private PhoneAcountBean data;

    public PhoneAcountBean getData() {
        return data;
    }

    public void setData(PhoneAcountBean data) {
        this.data = data;
    }
}
