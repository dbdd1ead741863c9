/*
 * Gathers one AdvertBean, two lists of HomeCategoryTypeBean, a single search word and a list of
 * search words. Each is exposed through a direct getter and setter, with no copying or checks.
 */
package com.evrator.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so Java serialization of an instance also needs the referenced
 * AdvertBean, HomeCategoryTypeBean objects and lists to be serializable. Otherwise it throws
 * NotSerializableException.
 */
public class HomeLiveCategoryBean implements Serializable {

    private AdvertBean advertList;
    private List<HomeCategoryTypeBean> category_all;

    private List<HomeCategoryTypeBean> category_home;

    private String searchWord;

    /**
     * Declared as ArrayList rather than List, so setSearchWordList accepts only ArrayList
     * instances.
     */
    private ArrayList<String> searchWordList;

    public AdvertBean getAdvertList() {
        return this.advertList;
    }

    public List<HomeCategoryTypeBean> getCategory_all() {
        return this.category_all;
    }

    public List<HomeCategoryTypeBean> getCategory_home() {
        return this.category_home;
    }

    public String getSearchWord() {
        return this.searchWord;
    }

    public ArrayList<String> getSearchWordList() {
        return this.searchWordList;
    }

    public void setAdvertList(AdvertBean advertList) {
        this.advertList = advertList;
    }

    public void setCategory_all(List<HomeCategoryTypeBean> category_all) {
        this.category_all = category_all;
    }

    public void setCategory_home(List<HomeCategoryTypeBean> category_home) {
        this.category_home = category_home;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public void setSearchWordList(ArrayList<String> searchWordList) {
        this.searchWordList = searchWordList;
    }

}
