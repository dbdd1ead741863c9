/*
 * Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry here serves:
 * a ViewPager of pages whose views the app's holders build and fill, with page dots, a click
 * listener per page, and a timer that turns the pages while started. Makes a new page holder for each page.
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H extends Holder> {
    H createHolder();
}
