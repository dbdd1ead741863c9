package com.evrator.domain;

/**
 * Wraps one MyAccountBean page in the BaseBean envelope; data is null until parsed.
 */
public class MyAccountDataBean extends BaseBean {
    private MyAccountBean data;

    public MyAccountBean getData() {
        return data;
    }
}
