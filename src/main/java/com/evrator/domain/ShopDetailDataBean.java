/*
 * Holds the category list and banner list of shop detail data, both null until they are set.
 */
package com.evrator.domain;

import java.util.List;

public class ShopDetailDataBean {
    private List<ShopCategory> categoryList;
    /**
     * The field and its accessors spell bannerlist in lower case, and reflection-based tools see
     * that exact name.
     */
    private List<CollegeBanner> bannerlist;

    public List<CollegeBanner> getBannerlist() {
        return bannerlist;
    }

    public void setBannerlist(List<CollegeBanner> bannerlist) {
        this.bannerlist = bannerlist;
    }

    public List<ShopCategory> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<ShopCategory> categoryList) {
        this.categoryList = categoryList;
    }
}
