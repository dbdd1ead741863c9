/*
 * Drives the payment presenters against CollegeTestServer, using PaymentEndpoints to change the
 * server store directly: giving coins, marking an order paid and reading a balance. Each screen
 * class records what its presenter pushes and returns fixed or test-set values when the presenter
 * asks, such as the chosen pay method or the current order number. Most tests create an order,
 * confirm that polling for the result changes nothing while the order is unpaid, mark it paid,
 * poll again and wait for the success callback. Purchase rows are counted through purchases for
 * uid 1.
 */
package unnamed;

import static com.evrator.college.CollegeTestServer.await;
import static com.evrator.college.CollegeTestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.adapter.CustomerServiceAdapter;
import com.evrator.college.CollegeTestServer;
import com.evrator.domain.PayDataBean;
import com.evrator.domain.ServiceItemBean;
import com.evrator.stub.server.PaymentEndpoints;
import com.evrator.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The payments area's presenters against the backend stand-in, attached to their screens' view
 * contracts: paying for a course from the star-coin balance, paying for a playback with WeChat,
 * topping up coins, buying a shop product with a delivery address, the customer-service list and
 * the WeChat pay callback. Nothing is paid unless the test itself marks it.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentPresentersTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();
    private final Context context = RuntimeEnvironment.getApplication();

    private static <P extends BasePresenter<V>, V> P attach(P presenter, V view) {
        presenter.attachView(view);
        presenter.attach();
        return presenter;
    }

    /**
     * Counts the rows of a table whose uid is 1 and whose given field equals id. Gson's get
     * returns null for a missing field, and getAsString on that null would throw, so every row in
     * the tables passed here must carry both fields.
     */
    private int purchases(String table, String field, String id) {
        return stub.server.store.where(table, r -> r.get("uid").getAsString().equals("1") && r.get(field).getAsString().equals(id)).size();
    }

    /** The pay-method screen of a course ("1") or a playback ("2"). */
    public static class PayScreen implements SelectPayView {
        final String orderType;
        final String id;
        /**
         * Stays -1 until selectPayType runs, whether called by the test or by the presenter.
         */
        String payMethod = "-1";
        String orderNumber;
        String title;
        String balanceText;
        String coinPrice;
        Boolean balanceEnabled;
        /**
         * Holds the last visibility passed to setNoYuEVisibility; -1 means it was never called.
         */
        int noBalance = -1;
        PayDataBean paid;
        String paidWith;
        boolean success;

        PayScreen(String orderType, String id) {
            this.orderType = orderType;
            this.id = id;
        }

        @Override
        public String getCourseId() {
            // A course screen returns its id as the course id and an empty string otherwise.
            // getLiveId returns the id only for a playback and null for a course.
            return orderType.equals("1") ? id : "";
        }

        @Override
        public String getLiveId() {
            return orderType.equals("2") ? id : null;
        }

        @Override
        public String getOrderType() {
            return orderType;
        }

        @Override
        public String getPayMethod() {
            return payMethod;
        }

        @Override
        public String getOrderNumber() {
            return orderNumber;
        }

        @Override
        public void setTopUpVisibility(int visibility) {
        }

        @Override
        public void setPayStarBVisibility(int visibility) {
        }

        @Override
        public void setCourseTitle(String title) {
            this.title = title;
        }

        @Override
        public void setCoursePrice(String price) {
        }

        @Override
        public void setNoYuEVisibility(int visibility) {
            noBalance = visibility;
        }

        @Override
        public void setPayVisibility(int visibility) {
        }

        @Override
        public void setBalanceIconVisibility(int visibility) {
        }

        @Override
        public void showBalance(String text) {
            balanceText = text;
        }

        @Override
        public void setBalance(String balance) {
            coinPrice = balance;
        }

        @Override
        public void setPayEnabled(boolean enabled) {
        }

        @Override
        public void submitPay(PayDataBean bean, String payMethod) {
            paid = bean;
            paidWith = payMethod;
            // Keeps the order number so that checkPayResult can query this order. resetPayState
            // clears it after success, which the playback test checks.
            orderNumber = bean.getData().getNumber();
        }

        @Override
        public void resetPayState() {
            orderNumber = null;
        }

        @Override
        public void showPaySuccessDialog() {
            success = true;
        }

        @Override
        public void loadPic(String path) {
        }

        @Override
        public void setBalanceEnabled(boolean enabled) {
            balanceEnabled = enabled;
        }

        @Override
        public void setPayText(String balance) {
        }

        /**
         * Stores the method as text: in these tests, 1 means the coin balance and 3 means WeChat.
         */
        @Override
        public void selectPayType(int method) {
            payMethod = String.valueOf(method);
        }
    }

    @Test
    public void courseIsBoughtFromTheBalanceOnlyWhenItCoversThePrice() {
        PayScreen view = new PayScreen("1", "1");
        SelectPayPresenter presenter = attach(new SelectPayPresenter(context), view);
        // balanceEnabled stays null until this load delivers its data, which is what the await
        // relies on.
        presenter.loadPayData(false, false);
        await(() -> view.balanceEnabled != null);
        assertEquals("储能系统设计入门", view.title);
        // The price is 990 coins: after the 1000 coins given below, a purchase leaves the 10 coins
        // checked at the end.
        assertEquals("990", view.coinPrice);
        assertFalse(view.balanceEnabled);
        assertEquals(android.view.View.VISIBLE, view.noBalance);

        // No coins yet: the balance payment is refused and nothing is bought.
        view.selectPayType(1);
        presenter.createOrder(false, false);
        await(() -> "星币余额不足，请先充值".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("星币余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertNull(view.paid);
        assertEquals(0, purchases("course_purchases", "course_id", "1"));

        PaymentEndpoints.giveCoins(stub.server.store, "1", 1000);
        // Reset to null so that the await below waits for the reload rather than matching the
        // earlier value.
        view.balanceEnabled = null;
        presenter.loadPayData(false, false);
        await(() -> view.balanceEnabled != null);
        assertTrue(view.balanceEnabled);
        assertEquals("余额（1000星币）", view.balanceText);

        presenter.createOrder(false, false);
        await(() -> view.paid != null);
        assertEquals("1", view.paidWith);
        assertEquals(1, purchases("course_purchases", "course_id", "1"));
        // 1000 − 990 = 10 coins are left.
        assertEquals(10, PaymentEndpoints.coins(stub.server.store, "1"));
    }

    @Test
    public void playbackPaidWithWechatUnlocksOnlyOnceTheOrderIsPaid() {
        PayScreen view = new PayScreen("2", "2");
        SelectPayPresenter presenter = attach(new SelectPayPresenter(context), view);
        view.selectPayType(3);
        presenter.createOrder(false, false);
        // With method 3, the presenter still creates the order and hands back pay data, including
        // the WeChat app id used next.
        await(() -> view.paid != null);
        assertEquals("3", view.paidWith);
        String number = view.orderNumber;

        // WeChat is not installed: nothing is sent, and the order stays unpaid.
        assertFalse(WxPayHelper.pay(WxPayHelper.PayType.TYPE_ORDER_PAY, context, view.paid.getData().getWxParam().getAppid(),
                "", "", "", "", "", ""));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        presenter.checkPayResult(false, false);
        // settle runs before the negative checks, because await cannot wait for something that
        // should not happen.
        settle();
        assertFalse(view.success);
        assertEquals(number, view.orderNumber);
        assertEquals(0, purchases("live_purchases", "live_id", "2"));

        PaymentEndpoints.markPaid(stub.server.store, number);
        presenter.checkPayResult(false, false);
        await(() -> view.success);
        assertTrue(view.success);
        // A successful result clears the order number through resetPayState.
        assertNull(view.orderNumber);
        assertEquals(1, purchases("live_purchases", "live_id", "2"));
    }

    /**
     * onPayResult records the order and the list position the presenter reports, which the test
     * expects to equal the pay method passed to createOrder.
     */
    public static class TopUpScreen implements TopUpView {
        PayDataBean order;
        int method;
        String orderNumber;
        boolean success;

        @Override
        public void onPayResult(PayDataBean payDataBean, int listPosition) {
            order = payDataBean;
            method = listPosition;
            orderNumber = payDataBean.getData().getNumber();
        }

        @Override
        public void showTopUpSuccessDialog() {
            success = true;
        }

        @Override
        public void resetPayState() {
            orderNumber = null;
        }

        @Override
        public String getOrderNumber() {
            return orderNumber;
        }
    }

    @Test
    public void topUpAddsCoinsOnlyOncePaid() {
        TopUpScreen view = new TopUpScreen();
        TopUpPresenter presenter = attach(new TopUpPresenter(context), view);
        // Tops up an amount of 18 with pay method 3. Once the order is paid, the balance shows 18
        // × 10 = 180 coins.
        presenter.createOrder(false, false, 18, 3);
        await(() -> view.order != null);
        assertEquals(3, view.method);

        presenter.refresh(false, false);
        settle();
        assertFalse(view.success);
        assertEquals(0, PaymentEndpoints.coins(stub.server.store, "1"));

        PaymentEndpoints.markPaid(stub.server.store, view.orderNumber);
        presenter.refresh(false, false);
        await(() -> view.success);
        assertTrue(view.success);
        assertEquals(180, PaymentEndpoints.coins(stub.server.store, "1"));
    }

    @Test
    public void topUpOfNothingIsRefused() {
        TopUpScreen view = new TopUpScreen();
        TopUpPresenter presenter = attach(new TopUpPresenter(context), view);
        // An amount of 0 is refused with a toast before any order exists, so the orders table
        // stays empty.
        presenter.createOrder(false, false, 0, 2);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        assertNull(view.order);
        // A filter that always returns true lists every row of the orders table.
        assertTrue(stub.server.store.where("orders", o -> true).isEmpty());
    }

    /**
     * The recipient fields start with an empty address, which the first createOrder must refuse.
     * The test fills in the address afterwards.
     */
    public static class AddressScreen implements AddressView {
        String name = "张伟";
        String phone = "13800000001";
        String address = "";
        String title;
        String price;
        String orderId;

        @Override
        public String getShopId() {
            return "4";
        }

        @Override
        public String getRecipientName() {
            return name;
        }

        @Override
        public String getPhone() {
            return phone;
        }

        @Override
        public String getAddress() {
            return address;
        }

        @Override
        public void showProductPrice(String price) {
            this.price = price;
        }

        @Override
        public void showProductTitle(String title) {
            this.title = title;
        }

        @Override
        public void showProductImage(String productImage) {
        }

        @Override
        public void openPayment(String orderId) {
            this.orderId = orderId;
        }
    }

    /**
     * Supplies a fixed price of 68 and payment type 3. handlePayData keeps the returned order
     * number so queryOrderStatus can look it up, and result stays -1 until openPayResult is
     * called.
     */
    public static class SettlementScreen implements PaymentSettlementView {
        final String orderId;
        String orderNumber;
        PayDataBean payData;
        int result = -1;

        SettlementScreen(String orderId) {
            this.orderId = orderId;
        }

        @Override
        public String getOrderId() {
            return orderId;
        }

        @Override
        public String getOrderNumber() {
            return orderNumber;
        }

        @Override
        public String getPrice() {
            return "68";
        }

        @Override
        public String getPaymentType() {
            return "3";
        }

        @Override
        public void resetPayState() {
            orderNumber = null;
        }

        @Override
        public void openPayResult(int i) {
            result = i;
        }

        @Override
        public void handlePayData(PayDataBean bean, String payType) {
            payData = bean;
            orderNumber = bean.getData().getNumber();
        }
    }

    @Test
    public void shopOrderNeedsAnAddressAndSucceedsOnlyWhenPaid() {
        AddressScreen view = new AddressScreen();
        AddressOrderPresenter presenter = attach(new AddressOrderPresenter(context), view);
        presenter.loadOrder(false, false);
        await(() -> view.title != null);
        assertEquals("电源工程师手册（纸质书）", view.title);
        assertEquals("68", view.price);

        // No address: the order is refused and payment does not open.
        presenter.createOrder(false, false);
        settle();
        assertNull(view.orderId);
        assertTrue(stub.server.store.where("orders", o -> true).isEmpty());

        view.address = "上海市浦东新区张江路1号";
        presenter.createOrder(false, false);
        await(() -> view.orderId != null);

        // The order id received through openPayment is what links the address step to the
        // settlement step.
        SettlementScreen pay = new SettlementScreen(view.orderId);
        OrderPayPresenter payPresenter = attach(new OrderPayPresenter(context), pay);
        payPresenter.payOrder(false, false);
        await(() -> pay.payData != null);
        payPresenter.queryOrderStatus(false, false);
        settle();
        assertEquals(-1, pay.result);

        PaymentEndpoints.markPaid(stub.server.store, pay.orderNumber);
        payPresenter.queryOrderStatus(false, false);
        await(() -> pay.result != -1);
        // 1 is the result the presenter reports once the order is paid.
        assertEquals(1, pay.result);
    }

    @Test
    public void customerServiceListsTheContacts() {
        final RecyclerView list = new RecyclerView(context);
        CustomerServicePresenter presenter = attach(new CustomerServicePresenter(context), new CustomerServiceView() {
            @Override
            public RecyclerView getRecyclerView() {
                return list;
            }
        });
        presenter.loadData(false, false);
        // The test waits until the presenter has set an adapter on the list, then reads the
        // contacts from that adapter.
        await(() -> list.getAdapter() != null);
        List<String> ids = new ArrayList<>();
        for (ServiceItemBean item : ((CustomerServiceAdapter) list.getAdapter()).getData()) {
            ids.add(item.getWx_client_service());
        }
        assertEquals(2, ids.size());
        assertEquals("evrator_kefu01", ids.get(0));
    }

    /**
     * Collects every EventMessage posted to the default EventBus while it is registered.
     */
    public static class Events {
        final List<EventMessage> got = new ArrayList<>();

        @Subscribe
        public void onEvent(EventMessage event) {
            got.add(event);
        }
    }

    @Test
    public void wechatCallbackPostsTheOrderOrTopUpResult() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        // Unregistering in the finally block takes this subscriber off the shared default bus even
        // when an assertion fails.
        try {
            WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
            PayResp resp = new PayResp();
            // Both responses carry errCode -2; only the pay type set in PayTypeManager differs
            // between them.
            resp.errCode = -2;
            PayTypeManager.setPayType(WxPayHelper.PayType.TYPE_CHARGE_PAY);
            activity.onResp(resp);
            PayTypeManager.setPayType(WxPayHelper.PayType.TYPE_ORDER_PAY);
            activity.onResp(resp);
            assertEquals(2, events.got.size());
            // The charge pay type yields code 1067 and the order pay type yields 1064. The order
            // result also carries the original errCode as its data.
            assertEquals(1067, events.got.get(0).getCode());
            assertEquals(1064, events.got.get(1).getCode());
            assertEquals(-2, ((WXPayEntryActivity.PayResult) events.got.get(1).getData()).getErrCode());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }
}
