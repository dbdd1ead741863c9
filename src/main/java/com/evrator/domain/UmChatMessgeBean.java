/*
 * Mutable record for one chat message event, carrying routing fields (from, to, group_id,
 * chat_type), identifiers, a timestamp and a PayLoad object. Getters and setters copy references
 * straight in and out with no parsing or validation. Every field is a String except payload.
 */
package com.evrator.domain;

public class UmChatMessgeBean {

    private String callId;
    private String host;
    private String appkey;
    private String eventType;
    private String msg_id;
    /**
     * Kept as text; no conversion to a number or date happens here, so ordering by it compares
     * strings.
     */
    private String timestamp;
    private String chat_type;
    private String from;
    private String to;
    /**
     * Holds one PayLoad reference; the setter keeps the same object rather than a copy.
     */
    private PayLoad payload;
    private String security;
    /**
     * Set independently of to and chat_type; nothing here decides which of them applies to a
     * message.
     */
    private String group_id;

    public String getAppkey() {
        return appkey;
    }

    public String getCallId() {
        return callId;
    }

    public String getChat_type() {
        return chat_type;
    }

    public String getEventType() {
        return eventType;
    }

    public String getFrom() {
        return from;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getHost() {
        return host;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public PayLoad getPayload() {
        return payload;
    }

    public String getSecurity() {
        return security;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTo() {
        return to;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setChat_type(String chat_type) {
        this.chat_type = chat_type;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public void setPayload(PayLoad payload) {
        this.payload = payload;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
