package com.evrator.domain;

import java.io.Serializable;

/**
 * TODO
 */
public class StarShopItemBean implements Serializable {
}
