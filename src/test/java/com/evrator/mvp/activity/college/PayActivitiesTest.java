/*
 * Drives the payment and top-up screens as a user would. Each test builds the activity with
 * Robolectric, clicks its views, idles the main looper so the click's posted work runs, then waits
 * with CollegeTestServer.await for server replies before checking the screen and the store's rows.
 * The order of steps matters: coins must be put in the store before the screen is told to reload,
 * and a top-up counts as paid only after the order is marked paid and the activity resumes.
 */
package com.evrator.mvp.activity.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.stub.server.PaymentEndpoints;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.EventMessage;

/**
 * Paying for a course with the star-coin balance or Alipay, and topping the balance up with WeChat
 * (a preset or a typed amount), against the backend stand-in: users start with no coins, and a top-up is paid only by the test's
 * call.
 */
@RunWith(RobolectricTestRunner.class)
public class PayActivitiesTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();

    /**
     * Counts user 1's purchase rows for the course: 0 means the course is still locked, 1 means
     * one recorded purchase, and a duplicate purchase would show as 2.
     */
    private int bought(String courseId) {
        return stub.server.store.where("course_purchases", p -> p.get("uid").getAsString().equals("1")
                && p.get("course_id").getAsString().equals(courseId)).size();
    }

    @Test
    public void courseIsPaidFromTheBalanceOnceItCoversThePrice() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SelectPayMethodActivity.class)
                .putExtra("course_id", "1").putExtra("order_type", "1");
        SelectPayMethodActivity pay = Robolectric.buildActivity(SelectPayMethodActivity.class, intent).setup().get();
        // The title comes from a server reply, so the checks below wait until it is filled in.
        CollegeTestServer.await(() -> pay.txtCourseTitle.getText().length() > 0);
        assertEquals("储能系统设计入门", pay.txtCourseTitle.getText().toString());
        assertEquals(View.VISIBLE, pay.txtNoYuE.getVisibility());
        assertEquals(View.VISIBLE, pay.txtTopUp.getVisibility());

        // No coins: the balance payment is refused and the course stays locked.
        pay.llayoutYe.performClick();
        ShadowLooper.idleMainLooper();
        pay.llayoutBottom.performClick();
        ShadowLooper.idleMainLooper();
        CollegeTestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("星币余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertEquals(0, bought("1"));

        // 990 coins is exactly the course's price, so paying leaves 990 − 990 = 0, which is
        // asserted at the end.
        PaymentEndpoints.giveCoins(stub.server.store, "1", 990);
        // Changing the store is not enough on its own for the open screen. The test then waits for
        // the no-balance notice to hide, so this posted event has to lead the screen to fetch the
        // balance again.
        EventBus.getDefault().post(new EventMessage<>(1066));
        CollegeTestServer.await(() -> pay.txtNoYuE.getVisibility() == View.GONE);
        pay.llayoutYe.performClick();
        ShadowLooper.idleMainLooper();
        pay.llayoutBottom.performClick();
        ShadowLooper.idleMainLooper();
        // A successful balance payment shows a dialog rather than a toast, so success is read from
        // the dialog's title.
        CollegeTestServer.await(() -> pay.dialog != null && pay.dialog.isShowing());
        assertEquals("支付成功", pay.dialog.txtTitle.getText().toString());
        assertEquals(1, bought("1"));
        assertEquals(0, PaymentEndpoints.coins(stub.server.store, "1"));
    }

    @Test
    public void courseOrderedWithAlipayStaysUnpaid() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SelectPayMethodActivity.class)
                .putExtra("course_id", "1").putExtra("order_type", "1");
        SelectPayMethodActivity pay = Robolectric.buildActivity(SelectPayMethodActivity.class, intent).setup().get();
        CollegeTestServer.await(() -> pay.txtCourseTitle.getText().length() > 0);
        pay.llayoutAli.performClick();
        ShadowLooper.idleMainLooper();
        pay.llayoutBottom.performClick();
        ShadowLooper.idleMainLooper();
        // Alipay can't pay here: the order is placed but stays unpaid, and the course locked.
        CollegeTestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The order is looked up by its pay_type of "2" and its trade_status must still read "1".
        // The purchase count below confirms that the course was not unlocked.
        assertEquals("1", stub.server.store.find("orders", "pay_type", "2").get("trade_status").getAsString());
        assertEquals(0, bought("1"));
        assertTrue(pay.dialog == null || !pay.dialog.isShowing());
    }

    @Test
    public void topUpWithWechatCompletesOnlyOncePaid() {
        // The controller is kept here because the top-up is checked when the activity pauses and
        // resumes.
        ActivityController<TopUpActivity> controller = Robolectric.buildActivity(TopUpActivity.class).setup();
        TopUpActivity topUp = controller.get();
        topUp.rlayout18.performClick();
        ShadowLooper.idleMainLooper();
        topUp.txtPay.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(topUp.payMethodDialog.isShowing());
        topUp.payMethodDialog.txtWx.performClick();
        ShadowLooper.idleMainLooper();
        CollegeTestServer.await(() -> topUp.paying);
        // WeChat is not installed: coming back finds the top-up unpaid.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // Resuming makes the screen check the order. The order is still unpaid here, so the flag
        // stays set and no coins are credited.
        controller.pause().resume();
        CollegeTestServer.settle();
        assertTrue(topUp.paying);
        assertEquals(0, PaymentEndpoints.coins(stub.server.store, "1"));

        // Marking the order paid in the store and then resuming again is the path to completion.
        PaymentEndpoints.markPaid(stub.server.store, topUp.orderNumber);
        controller.pause().resume();
        CollegeTestServer.await(() -> topUp.commenDialog != null && topUp.commenDialog.isShowing());
        assertFalse(topUp.paying);
        assertEquals("充值成功", topUp.commenDialog.txtTitle.getText().toString());
        assertEquals(180, PaymentEndpoints.coins(stub.server.store, "1"));
    }

    @Test
    public void customTopUpAsksForAnAmountAndOrdersTheOneTyped() {
        TopUpActivity topUp = Robolectric.buildActivity(TopUpActivity.class).setup().get();
        topUp.rlayoutSelfMoney.performClick();
        ShadowLooper.idleMainLooper();
        topUp.txtPay.performClick();
        ShadowLooper.idleMainLooper();
        // With the custom option chosen but no amount typed, the pay button only shows this toast
        // and does not open the method dialog.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        assertTrue(topUp.payMethodDialog == null || !topUp.payMethodDialog.isShowing());

        topUp.edtCustomMoney.setText("30");
        assertEquals("￥ 30.0", topUp.txtCustomMoney.getText().toString());
        topUp.txtPay.performClick();
        ShadowLooper.idleMainLooper();
        topUp.payMethodDialog.txtWx.performClick();
        // Await's result is asserted so that a missing order number fails here rather than as a
        // null lookup below.
        assertTrue(CollegeTestServer.await(() -> topUp.orderNumber != null));
        // The typed 30 becomes an order for 300 coins.
        assertEquals("300", stub.server.store.find("orders", "number", topUp.orderNumber).get("price_coin").getAsString());
    }
}
