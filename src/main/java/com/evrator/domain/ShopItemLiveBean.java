/*
 * Declares no fields or methods, so it holds no data of its own.
 */
package com.evrator.domain;

public class ShopItemLiveBean {
}
