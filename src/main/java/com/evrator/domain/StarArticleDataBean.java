/*
 * Wraps a single StarArticleBean as the data payload beside what BaseBean carries.
 */
package com.evrator.domain;

public class StarArticleDataBean extends BaseBean {


    private StarArticleBean data;

    public StarArticleBean getData() {
        return data;
    }

    public void setData(StarArticleBean data) {
        this.data = data;
    }
}
