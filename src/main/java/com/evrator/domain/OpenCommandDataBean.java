package com.evrator.domain;

import java.io.Serializable;

/**
 * Answer to a pasted share command: data says which page to open (url, e.g. "festival") and
 * whose command it was (dyuid).
 */
public class OpenCommandDataBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String url;
        private String dyuid;

        public String getUrl() {
            return url;
        }

        public String getDyuid() {
            return dyuid;
        }
    }
}
