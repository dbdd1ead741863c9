package com.evrator.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evrator.college.CollegeTestServer;
import com.evrator.mvp.activity.college.TopUpActivity;
import com.evrator.stub.server.PaymentEndpoints;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.PayTypeManager;
import unnamed.WxPayHelper;

/**
 * WeChat's callback screens: the pay result that WeChat hands to WXPayEntryActivity reaches the
 * top-up screen that waits for it (a cancelled payment leaves the top-up unpaid), and the share
 * and login callback closes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();

    @Test
    public void cancelledWechatPaymentReachesTheWaitingTopUp() {
        ActivityController<TopUpActivity> controller = Robolectric.buildActivity(TopUpActivity.class).setup();
        TopUpActivity topUp = controller.get();
        topUp.rlayout18.performClick();
        ShadowLooper.idleMainLooper();
        topUp.txtPay.performClick();
        ShadowLooper.idleMainLooper();
        topUp.payMethodDialog.txtWx.performClick();
        ShadowLooper.idleMainLooper();
        CollegeTestServer.await(() -> topUp.paying);

        // WeChat, had it been opened for the top-up, answers that the user cancelled.
        PayTypeManager.setPayType(WxPayHelper.PayType.TYPE_CHARGE_PAY);
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        callback.onResp(cancelled);
        ShadowLooper.idleMainLooper();
        assertTrue(callback.isFinishing());
        assertFalse(topUp.paying);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        controller.pause().resume();
        CollegeTestServer.settle();
        assertTrue(topUp.commenDialog == null || !topUp.commenDialog.isShowing());
        assertEquals(0, PaymentEndpoints.coins(stub.server.store, "1"));

        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }
}
