package com.evrator.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the company name search: data is the list of matching companies.
 */
public class CompanyInputDataBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String name;
        /**
         * Set only on the client, when the user picks a company in the list.
         */
        private boolean select;

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
