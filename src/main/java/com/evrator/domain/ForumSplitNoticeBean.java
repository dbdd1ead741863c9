/*
 * Lets a list of ForumNoticeItemBean serve as one XBanner page through SimpleBannerInfo.
 */
package com.evrator.domain;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

public class ForumSplitNoticeBean extends SimpleBannerInfo {
    private List<ForumNoticeItemBean> data;


    public List<ForumNoticeItemBean> getData() {
        return data;
    }

    public void setData(List<ForumNoticeItemBean> data) {
        this.data = data;
    }

    @Override
    public Object getXBannerUrl() {
        return null;
    }
}
