/*
 * Holds one page of StarLightItemBean rows with total and page_num, a star_light_sum figure, and a
 * StarLightMineBean for the mine entry. Accessors pass values through unchanged.
 */
package com.evrator.domain;

import java.util.List;

public class StarLightBean  {
    private int total;
    private int page_num;
    /**
     * An int here, while StarLightMineBean.star_light is a String. No code in this class ties the
     * sum to the rows in list.
     */
    private int star_light_sum;
    private StarLightMineBean mine;
    private List<StarLightItemBean> list;


    public List<StarLightItemBean> getList() {
        return list;
    }

    public StarLightMineBean getMine() {
        return mine;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getStar_light_sum() {
        return star_light_sum;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<StarLightItemBean> list) {
        this.list = list;
    }

    public void setMine(StarLightMineBean mine) {
        this.mine = mine;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setStar_light_sum(int star_light_sum) {
        this.star_light_sum = star_light_sum;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
