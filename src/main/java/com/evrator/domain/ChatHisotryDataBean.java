/*
 * Response wrapper that places a ChatHistoryTotalBean under data, next to the BaseBean fields.
 */
package com.evrator.domain;

public class ChatHisotryDataBean extends BaseBean{
    private ChatHistoryTotalBean data;

    public ChatHistoryTotalBean getData() {
        return data;
    }

    public void setData(ChatHistoryTotalBean data) {
        this.data = data;
    }
}
