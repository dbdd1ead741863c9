/*
 * Wraps one MessageAndNoticeBean as data; unlike the similar wrappers it does not extend BaseBean,
 * so it carries nothing else.
 */
package com.evrator.domain;

public class MessageAndNoticeDataBean {

    private MessageAndNoticeBean data;

    public MessageAndNoticeBean getData() {
        return data;
    }

    public void setData(MessageAndNoticeBean data) {
        this.data = data;
    }
}
