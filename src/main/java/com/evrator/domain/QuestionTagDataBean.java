/*
 * Adds a list of QuestionTagItemBean entries, null until set, to whatever BaseBean carries,
 * storing the caller's list as given.
 */
package com.evrator.domain;

import java.util.List;

public class QuestionTagDataBean extends BaseBean {

    /**
     * id : 1
     * name : 家庭辅导
     */

    private List<QuestionTagItemBean> data;

    public List<QuestionTagItemBean> getData() {
        return data;
    }

    public void setData(List<QuestionTagItemBean> data) {
        this.data = data;
    }


}
