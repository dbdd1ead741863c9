package unnamed;

/**
 * Remembers what the WeChat payment in flight pays for, so that WXPayEntryActivity posts its
 * result as an order payment (1064) or a top-up (1067).
 */
public class PayTypeManager {
    public static WxPayHelper.PayType payType;

    public static WxPayHelper.PayType getPayType() {
        return payType;
    }

    public static void setPayType(WxPayHelper.PayType type) {
        payType = type;
    }
}
