package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Starts a WeChat payment with the parameters the server signed. The result comes back through
 * WXPayEntryActivity, which reads the pay type set here. Without WeChat installed nothing is sent
 * and the order stays unpaid.
 */
public class WxPayHelper {

    public enum PayType {
        TYPE_ORDER_PAY, TYPE_CHARGE_PAY
    }

    public static boolean pay(PayType type, Context context, String appId, String partnerId, String prepayId,
                              String packageValue, String nonceStr, String timeStamp, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("请先安装微信");
            return false;
        }
        api.registerApp(appId);
        PayTypeManager.setPayType(type);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        return api.sendReq(req);
    }
}
