package com.evrator.domain;

import java.io.Serializable;

/**
 * One star coin recharge record: date, coins and type ("1", "2", "3").
 */
public class RechargeDetailsListItemBean implements Serializable {
    private String coin;
    private String purchase_date;
    private String type;

    public String getCoin() {
        return coin;
    }

    public String getPurchase_date() {
        return purchase_date;
    }

    public String getType() {
        return type;
    }
}
