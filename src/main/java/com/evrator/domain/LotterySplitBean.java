/*
 * Wraps a list of LotteryWinBean as one XBanner item by extending SimpleBannerInfo.
 */
package com.evrator.domain;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.ArrayList;
import java.util.List;

public class LotterySplitBean extends SimpleBannerInfo {

    /**
     * Starting with an empty list keeps getData non-null unless setData(null) is called.
     */
    private List<LotteryWinBean> data = new ArrayList<>();

    public List<LotteryWinBean> getData() {
        return data;
    }

    public void setData(List<LotteryWinBean> data) {
        this.data = data;
    }

    /**
     * Returns null, so this item supplies no banner URL and its content lives only in data.
     */
    @Override
    public Object getXBannerUrl() {
        return null;
    }
}
