/*
 * Pairs BaseBean with one ActiveBean payload in data, and declares itself Serializable just as
 * ActiveBean does.
 */
package com.evrator.domain;

import java.io.Serializable;

public class ActiveDataBean extends BaseBean implements Serializable {
    private ActiveBean data;

    public ActiveBean getData() {
        return data;
    }

    public void setData(ActiveBean data) {
        this.data = data;
    }
}
