package com.evrator.domain;

/**
 * Wraps the user's profile (PersonBean) in the BaseBean envelope; data is null until parsed.
 */
public class PersonDataBean extends BaseBean {
    private PersonBean data;

    public PersonBean getData() {
        return data;
    }
}
