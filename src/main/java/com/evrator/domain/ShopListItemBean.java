/*
 * Holds one shop list entry as a mutable bean: a product's id, name, image, two price strings,
 * link, status flags and parent and speech chapter references, each read and written through a
 * matching getter and setter with no checks. It implements Serializable with no declared
 * serialVersionUID, so the JVM derives one from the class shape, and any added, removed or retyped
 * field stops older serialized copies from loading.
 */
package com.evrator.domain;

import java.io.Serializable;

public class ShopListItemBean implements Serializable {

    /**
     * The only numeric field; it reads 0 until setType is called, so zero cannot be told apart
     * from never set.
     */
    private int type;
    private String image;
    /**
     * Both price fields are kept as text, so no parsing, rounding or currency check happens here,
     * and a null or malformed value reaches the caller unchanged.
     */
    private String rmb_price;
    private String product_id;
    private String price;
    private String url;
    private String product_name;
    private String speech_chapter_id;
    private String status;
    /**
     * Purchase state is a String, not a boolean, so callers must compare its text themselves.
     */
    private String is_purchase;
    private String parent_id;
    private String speech_chapter_type;

    public String getImage() {
        return image;
    }

    public String getIs_purchase() {
        return is_purchase;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getRmb_price() {
        return rmb_price;
    }

    public String getSpeech_chapter_id() {
        return speech_chapter_id;
    }

    public String getSpeech_chapter_type() {
        return speech_chapter_type;
    }

    public String getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_purchase(String is_purchase) {
        this.is_purchase = is_purchase;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setRmb_price(String rmb_price) {
        this.rmb_price = rmb_price;
    }

    public void setSpeech_chapter_id(String speech_chapter_id) {
        this.speech_chapter_id = speech_chapter_id;
    }

    public void setSpeech_chapter_type(String speech_chapter_type) {
        this.speech_chapter_type = speech_chapter_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
