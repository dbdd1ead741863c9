package com.evrator.domain;

import java.io.Serializable;

/**
 * Answer of the festival power flag request: data.powerflag tells whether the user may gain power.
 */
public class GetPowerFlagDataBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private boolean powerflag;

        public boolean isPowerflag() {
            return powerflag;
        }
    }
}
