/*
 * Pairs a mobile string with a list of PhoneAcountListItem entries; both start null, and the
 * setter keeps the caller's list reference instead of copying it.
 */
package com.evrator.domain;

import java.util.List;

public class PhoneAcountBean {

    private String mobile;
    private List<PhoneAcountListItem> account_list;

    public List<PhoneAcountListItem> getAccount_list() {
        return account_list;
    }

    public void setAccount_list(List<PhoneAcountListItem> account_list) {
        this.account_list = account_list;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
