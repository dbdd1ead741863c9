package com.evrator.domain;

import java.io.Serializable;

/**
 * Answer of the energy sign-in: data holds the power the sign-in added.
 */
public class ElecSginDataBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int power;

        public int getPower() {
            return power;
        }
    }
}
