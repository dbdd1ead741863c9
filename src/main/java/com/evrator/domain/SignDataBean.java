package com.evrator.domain;

/**
 * BaseBean whose data is the star coin balance after signing in, as a string.
 */
public class SignDataBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }
}
