package com.evrator.domain;

import java.io.Serializable;

/**
 * One entry of the star coin account list: an order paid with star coins (the list opens it as
 * a MyOrderListItemBean).
 */
public class MyAccountItemBean extends MyOrderListItemBean implements Serializable {
}
