package com.evrator.domain;

/**
 * Holds only trade_status. Compare it against the listed names with equals; null matches none of
 * them.
 */
public class OrderQueryBean {

    /**
     * trade_status : TRADE_SUCCESS
     */

    private String trade_status; //交易状态 TRADE_SUCCESS 交易成功;TRADE_CLOSED 已关闭；TRADE_WAIT_BUYER_PAY 等待付款；TRADE_FINISHED 已完成

    public String getTrade_status(){
        return trade_status;
    }

    public void setTrade_status(String trade_status){
        this.trade_status = trade_status;
    }
}
