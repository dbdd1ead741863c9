package com.evrator.domain;

/**
 * BaseBean whose data is the share command text of the energy festival page.
 */
public class ElecShareCommandDataBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }
}
