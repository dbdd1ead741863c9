/*
 * Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry here serves:
 * a ViewPager of pages whose views the app's holders build and fill, with page dots, a click
 * listener per page, and a timer that turns the pages while started. Told which page was clicked.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
