package com.evrator.domain;

import java.io.Serializable;

/**
 * The details of a star shop product; the app reads none of its fields yet.
 */
public class StarShopDetailBean implements Serializable {
}
