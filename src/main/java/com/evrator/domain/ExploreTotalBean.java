/*
 * Gathers the parts of one feed response: an advert, banner and item lists, live festival id and
 * url, a live stream object, search words, text ads, and the paging ints page and total_page.
 * Every accessor reads or writes its field directly. Lists are therefore shared with the caller,
 * and object fields are null until set.
 */
package com.evrator.domain;

import java.util.ArrayList;
import java.util.List;

public class ExploreTotalBean {
    /**
     * advertList holds a single AdvertBean, not a list.
     */
    private AdvertBean advertList;
    private List<CollegeBanner> bannerList;
    private List<ExploreItemBean> list;
    /**
     * live_festival_id and live_festival_url are separate strings, and nothing here keeps them
     * consistent with each other or with live_stream.
     */
    private String live_festival_id;
    private String live_festival_url;
    private LiveStream live_stream;
    /**
     * page and total_page start at zero, so an unset total_page reads the same as a total_page
     * that was set to zero.
     */
    private int page;
    private String searchWord;
    /**
     * searchWordList is declared as ArrayList rather than List, so its setter accepts only an
     * ArrayList and callers get that concrete type back.
     */
    private ArrayList<String> searchWordList;
    private List<ExTopBean> text_ad_list;
    private int total_page;

    public AdvertBean getAdvertList() {
        return advertList;
    }

    public List<CollegeBanner> getBannerList() {
        return bannerList;
    }

    public List<ExploreItemBean> getList() {
        return list;
    }

    public String getLive_festival_id() {
        return live_festival_id;
    }

    public String getLive_festival_url() {
        return live_festival_url;
    }

    public LiveStream getLive_stream() {
        return live_stream;
    }

    public int getPage() {
        return page;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public ArrayList<String> getSearchWordList() {
        return searchWordList;
    }

    public List<ExTopBean> getText_ad_list() {
        return text_ad_list;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setAdvertList(AdvertBean advertList) {
        this.advertList = advertList;
    }

    public void setBannerList(List<CollegeBanner> bannerList) {
        this.bannerList = bannerList;
    }

    public void setList(List<ExploreItemBean> list) {
        this.list = list;
    }

    public void setLive_festival_id(String live_festival_id) {
        this.live_festival_id = live_festival_id;
    }

    public void setLive_festival_url(String live_festival_url) {
        this.live_festival_url = live_festival_url;
    }

    public void setLive_stream(LiveStream live_stream) {
        this.live_stream = live_stream;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public void setSearchWordList(ArrayList<String> searchWordList) {
        this.searchWordList = searchWordList;
    }

    public void setText_ad_list(List<ExTopBean> text_ad_list) {
        this.text_ad_list = text_ad_list;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }
}
