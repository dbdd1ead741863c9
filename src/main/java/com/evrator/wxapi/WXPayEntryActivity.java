/*
 * Activity that receives WeChat SDK callbacks: onCreate and onNewIntent both pass the launching
 * intent to an IWXAPI, which calls back onResp. For a response of type 5, it logs the error code,
 * wraps it in a PayResult and posts it on the default EventBus under code 1064 or 1067, chosen by
 * PayTypeManager's current pay type. It then finishes itself through AppManager; other responses
 * and all requests are ignored.
 */
package com.evrator.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppManager;
import unnamed.EventMessage;
import unnamed.Logger;
import unnamed.PayTypeManager;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	public IWXAPI wxApi;
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		wxApi=WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Storing the new intent makes later getIntent calls return it instead of the launch
		// intent.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {

	}

	@Override
	public void onResp(BaseResp baseResp) {
		if (baseResp.getType() == 5) {
			Logger.d("wxpay", "errCode == " + baseResp.errCode);
			PayResult result=new PayResult();
			result.setErrCode(baseResp.errCode);
			// If the pay type matches neither case, nothing is posted, but the activity still
			// finishes.
			switch (PayTypeManager.getPayType()){
				case TYPE_ORDER_PAY:
					EventBus.getDefault().post(new EventMessage<PayResult>(1064,result));
					break;
				case TYPE_CHARGE_PAY:
					EventBus.getDefault().post(new EventMessage<PayResult>(1067,result));
					break;
			}
			AppManager.getInstance().finishActivity(this);
		}
	}

	/**
	 * Declared as an inner, non-static class, so each instance is tied to this activity instance.
	 */
	public class PayResult {
		public int errCode;

		public int getErrCode() {
			return errCode;
		}

		public void setErrCode(int errCode) {
			this.errCode = errCode;
		}
	}
}
