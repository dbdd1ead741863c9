/*
 * Stand-in for XBanner (com.stx.xhb.xbanner), which no registry here serves: a ViewPager whose
 * pages are inflated from one layout per item and filled by the app's adapter, with dots, a
 * click listener per page, and autoplay that turns the pages while started. An item of the banner; the app's beans extend it.
 */
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
