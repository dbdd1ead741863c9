/*
 * Holds one string, sb, which is public and also exposed through a getter and setter.
 */
package com.evrator.domain;

public class Events {

    public String sb;

    public String getSb() {
        return sb;
    }

    public void setSb(String sb) {
        this.sb = sb;
    }
}
