/*
 * Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), which no registry here serves:
 * a ViewPager of pages whose views the app's holders build and fill, with page dots, a click
 * listener per page, and a timer that turns the pages while started. One page: builds its view, then fills it for a position and its item.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void loadBanner(Context context, int position, T data);
}
