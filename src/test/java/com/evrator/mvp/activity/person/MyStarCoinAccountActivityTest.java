/*
 * Puts user 1's coins and paid orders straight into the rule's server store, then opens the
 * account, top-up and order screens. It checks what their presenters and views show. Each order
 * comes from paidOrder, which inserts the row and marks it paid before any screen starts, so each
 * screen's first load already sees it. Row clicks go through the adapters' child-click listeners
 * with a view carrying the row id. The intent that this click starts is handed to
 * OrderDetailsActivity to check the details.
 */
package com.evrator.mvp.activity.person;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.stub.server.PaymentEndpoints;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The star-coin account, its top-ups and the orders against the backend stand-in: the balance
 * and the orders paid with coins, which open their details; the paid top-ups; an order of the
 * order list opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class MyStarCoinAccountActivityTest {

    /**
     * Each test gets a fresh rule, so the orders and coins seeded in one test are not shared with
     * the others.
     */
    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();

    /** A course order of user 1, paid by the test's own call. */
    private JsonObject paidOrder(String kind, String payType, String price, String coins) {
        JsonObject order = new JsonObject();
        order.addProperty("uid", "1");
        order.addProperty("kind", kind);
        order.addProperty("object_id", "1");
        order.addProperty("title", "储能系统设计入门");
        order.addProperty("image", "");
        order.addProperty("price", price);
        order.addProperty("price_coin", coins);
        order.addProperty("pay_type", payType);
        order.addProperty("trade_status", "0");
        // created_at is stored in whole seconds since the epoch: the milliseconds are divided by
        // 1000.
        order.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
        // The number joins a fixed prefix to the key that insert returns, so it exists only after
        // the row is stored. It is added to the same object the caller later compares against the
        // details screen.
        order.addProperty("number", "P0000009" + stub.server.store.insert("orders", order));
        // Marking the order paid goes by its number, so this step must follow the insert.
        PaymentEndpoints.markPaid(stub.server.store, order.get("number").getAsString());
        return order;
    }

    /** A list row's view that opens its order. */
    private static View row() {
        // The adapters' child-click handlers get this bare view. Only its id, set to rlitem, ties
        // the click to the row's open action.
        View row = new View(RuntimeEnvironment.getApplication());
        row.setId(R.id.rlitem);
        return row;
    }

    @Test
    public void accountShowsTheBalanceAndOpensACoinPaidOrder() {
        // Gives user 1 a balance of 200 coins. The balance, accumulated and today's fields are
        // then all expected to read 200.
        PaymentEndpoints.giveCoins(stub.server.store, "1", 200);
        // pay_type "1" is expected to show as balance payment on the details screen. The
        // order-list test uses "2" and expects Alipay.
        JsonObject order = paidOrder("course", "1", "79", "790");
        MyStarCoinAccountActivity account = Robolectric.buildActivity(MyStarCoinAccountActivity.class).setup().get();
        CollegeTestServer.await(() -> account.presenter.adapter.getData().size() == 1);
        assertEquals("200", account.txtStarCoinNum.getText().toString());
        assertEquals("200", account.txtAccumCoin.getText().toString());
        assertEquals("200", account.txtTodayCoin.getText().toString());

        // Position 0 is the single row the wait above made sure of.
        account.presenter.adapter.getOnItemChildClickListener().onItemChildClick(account.presenter.adapter, row(), 0);
        // The intent the account screen started is fed to a new OrderDetailsActivity, which loads
        // the order from it. The test waits for the number field before reading it.
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        CollegeTestServer.await(() -> details.txtordernumber.getText().length() > 0);
        assertEquals(order.get("number").getAsString(), details.txtordernumber.getText().toString());
        assertEquals("余额支付", details.txtpaytype.getText().toString());
        assertEquals("购买成功", details.txtstatus.getText().toString());
    }

    @Test
    public void rechargeDetailsListThePaidTopUps() {
        // A charge-kind order paid with type "2". The top-up row reports its coins (300) and its
        // type as strings.
        paidOrder("charge", "2", "30", "300");
        RechargeDetailsActivity recharges = Robolectric.buildActivity(RechargeDetailsActivity.class).setup().get();
        CollegeTestServer.await(() -> recharges.presenter.adapter.getData().size() == 1);
        assertEquals("300", recharges.presenter.adapter.getData().get(0).getCoin());
        // The type read back is the order's pay_type.
        assertEquals("2", recharges.presenter.adapter.getData().get(0).getType());
    }

    @Test
    public void orderListOpensTheOrdersDetails() {
        // Pay type "2" here is read back below as the Alipay label.
        JsonObject order = paidOrder("course", "2", "79", "790");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        CollegeTestServer.await(() -> orders.presenter.adapter.getData().size() == 1);
        orders.presenter.adapter.getOnItemChildClickListener().onItemChildClick(orders.presenter.adapter, row(), 0);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        CollegeTestServer.await(() -> details.txtname.getText().length() > 0);
        assertEquals("储能系统设计入门", details.txtname.getText().toString());
        assertEquals("支付宝支付", details.txtpaytype.getText().toString());
        // The price field shows the order's price of 79 with a currency sign in front.
        assertEquals("￥79", details.txtprice.getText().toString());
    }
}
