package com.evrator.domain;

import java.io.Serializable;

/**
 * One star shop product; the app reads none of its fields yet.
 */
public class StarShopItemBean implements Serializable {
}
