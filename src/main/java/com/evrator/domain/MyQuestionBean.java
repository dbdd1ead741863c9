/*
 * One page of question results: the item list plus page_num and total, stored as given with no
 * check that total matches the list size; the ints default to 0 and the list to null until set.
 */
package com.evrator.domain;

import java.util.List;

public class MyQuestionBean {

    private List<MyQuestionItemBean> list;
    private int page_num;
    private int total;

    public List<MyQuestionItemBean> getList(){
        return list;
    }

    public int getPage_num(){
        return page_num;
    }

    public int getTotal(){
        return total;
    }

    public void setList(List<MyQuestionItemBean> list){
        this.list = list;
    }

    public void setPage_num(int page_num){
        this.page_num = page_num;
    }

    public void setTotal(int total){
        this.total = total;
    }
}
