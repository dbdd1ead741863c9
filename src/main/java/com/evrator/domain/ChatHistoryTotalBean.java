/*
 * A page of chat history: a list of ChatHistoryItemBean with total and page_num as ints, plus
 * chat_time as a String. Here page_num is an int, whereas ChapterListBean keeps it as a String.
 */
package com.evrator.domain;

import java.util.List;

public class ChatHistoryTotalBean {
    private int total;
    private int page_num;
    private String chat_time;
    /**
     * The list is null until set, and total may count more entries than this page holds.
     */
    private List<ChatHistoryItemBean> list;

    public String getChat_time() {
        return chat_time;
    }

    public List<ChatHistoryItemBean> getList() {
        return list;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getTotal() {
        return total;
    }

    public void setChat_time(String chat_time) {
        this.chat_time = chat_time;
    }

    public void setList(List<ChatHistoryItemBean> list) {
        this.list = list;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
