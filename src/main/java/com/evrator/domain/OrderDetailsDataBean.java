package com.evrator.domain;

/**
 * Wraps one OrderDetailsBean in the BaseBean envelope; data is null until parsed.
 */
public class OrderDetailsDataBean extends BaseBean {
    private OrderDetailsBean data;

    public OrderDetailsBean getData() {
        return data;
    }
}
