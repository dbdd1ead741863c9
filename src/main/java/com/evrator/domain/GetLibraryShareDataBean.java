package com.evrator.domain;

import java.io.Serializable;

/**
 * Answer of the library share request: data holds the url of the image to share.
 */
public class GetLibraryShareDataBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
