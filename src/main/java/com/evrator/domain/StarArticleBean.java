/*
 * Holds two link strings and a list of StarNavigationBean entries, each stored and returned by
 * plain accessors.
 */
package com.evrator.domain;

import java.util.List;

/**
 * 明星文章外壳
 */
public class StarArticleBean {

    private String red_envelope_url;
    private String article_hub_url;
    /**
     * Null until setNavigationList runs; the setter keeps the caller's list reference rather than
     * a copy.
     */
    private List<StarNavigationBean> navigationList;

    public String getArticle_hub_url() {
        return article_hub_url;
    }

    public List<StarNavigationBean> getNavigationList() {
        return navigationList;
    }

    public String getRed_envelope_url() {
        return red_envelope_url;
    }

    public void setArticle_hub_url(String article_hub_url) {
        this.article_hub_url = article_hub_url;
    }

    public void setNavigationList(List<StarNavigationBean> navigationList) {
        this.navigationList = navigationList;
    }

    public void setRed_envelope_url(String red_envelope_url) {
        this.red_envelope_url = red_envelope_url;
    }
}
