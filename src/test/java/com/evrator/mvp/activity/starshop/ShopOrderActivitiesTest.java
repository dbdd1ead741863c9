/*
 * Runs two shop flows through Robolectric against CollegeTestServer by building each next activity
 * from the Intent the previous one started. The first goes from the shop to its customer-service
 * list. The second buys a product from its page: the product page opens the order confirmation,
 * confirmation opens settlement once an address is given, and settlement opens the result page
 * only after the order is marked paid. The result page then leads to the order's details. Payment
 * is checked again each time the settlement screen resumes, so the test drives it with pause and
 * resume.
 */
package com.evrator.mvp.activity.starshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.mvp.activity.person.OrderDetailsActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.stub.server.PaymentEndpoints;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The shop's screens against the backend stand-in: the customer-service list, and buying a
 * product from its page, paid offline, where a missing address is refused, and the result page
 * opens only once the order is paid and leads to the order.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderActivitiesTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();

    @Test
    public void myShopOpensTheCustomerServiceList() {
        MyShopActivity shop = Robolectric.buildActivity(MyShopActivity.class).setup().get();
        // The title's right button starts the customer-service screen. Idling the main looper runs
        // any work the click posted before the started Intent is read.
        shop.findViewById(R.id.btn_title_right).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(CustomerServiceActivity.class.getName(), next.getComponent().getClassName());

        // The service screen is built from the captured Intent, so it receives whatever extras the
        // shop passed.
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class, next).setup().get();
        RecyclerView list = service.findViewById(R.id.recyclerView);
        // Rows exist only once the adapter is set and has laid out children, so both conditions
        // are awaited.
        CollegeTestServer.await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        TextView first = list.getChildAt(0).findViewById(R.id.txtCustomerWeixin);
        assertEquals("evrator_kefu01：400-820-0001", first.getText().toString());
    }

    @Test
    public void productIsOrderedWithAnAddressAndSucceedsOnlyWhenPaid() {
        // The product's page, as the shop list opens a product for sale, and its buy button.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebViewCommenActivity.class)
                .putExtra("type", 1).putExtra("shop_id", "4");
        // Type 1 with shop_id "4" opens the product's page in the form whose buy button leads to
        // order confirmation.
        WebViewCommenActivity product = Robolectric.buildActivity(WebViewCommenActivity.class, page).setup().get();
        product.txtBuy.performClick();
        ShadowLooper.idleMainLooper();
        Intent open = shadowOf(product).getNextStartedActivity();
        AddressConfirmationOrderActivity confirm = Robolectric.buildActivity(AddressConfirmationOrderActivity.class, open).setup().get();
        CollegeTestServer.await(() -> confirm.txtProductTitle.getText().length() > 0);
        assertEquals("电源工程师手册（纸质书）", confirm.txtProductTitle.getText().toString());
        // Confirmation shows the price with a currency sign in front, while settlement below shows
        // the bare "68".
        assertEquals("\uffe568", confirm.txtProductPrice.getText().toString());

        // No address: the order is refused and payment does not open.
        confirm.edtName.setText("张伟");
        // Name and phone are set and the address is left empty, so this attempt must be refused.
        confirm.edtPhone.setText("13800000001");
        confirm.txtBuy.performClick();
        ShadowLooper.idleMainLooper();
        // Lets any pending request finish, so the two checks below see the final state rather than
        // a state still in progress.
        CollegeTestServer.settle();
        assertNull(shadowOf(confirm).getNextStartedActivity());
        // The predicate matches every row, so an empty result means no order was created at all.
        assertTrue(stub.server.store.where("orders", o -> true).isEmpty());

        confirm.edtAddress.setText("上海市浦东新区张江路1号");
        confirm.txtBuy.performClick();
        ShadowLooper.idleMainLooper();
        // Peeking leaves the Intent in the queue while waiting, and getNextStartedActivity then
        // takes it.
        CollegeTestServer.await(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent payIntent = shadowOf(confirm).getNextStartedActivity();
        assertEquals(AddressPaymentSettlementActivity.class.getName(), payIntent.getComponent().getClassName());

        // The controller is kept so that the screen can be paused and resumed later to trigger its
        // payment check.
        ActivityController<AddressPaymentSettlementActivity> controller = Robolectric.buildActivity(AddressPaymentSettlementActivity.class, payIntent).setup();
        AddressPaymentSettlementActivity pay = controller.get();
        assertEquals("68", pay.txtProductPrice.getText().toString());
        pay.txtBuy.performClick();
        ShadowLooper.idleMainLooper();
        // paymentPending becomes true once the pay step has started, and only from then does a
        // resume check the order.
        CollegeTestServer.await(() -> pay.paymentPending);
        // WeChat is not installed: the order stays unpaid and no result page opens.
        controller.pause().resume();
        CollegeTestServer.settle();
        assertNull(shadowOf(pay).getNextStartedActivity());

        // Marking the order paid in the store by its order number lets the next resume find it
        // paid.
        PaymentEndpoints.markPaid(stub.server.store, pay.orderNumber);
        // This second resume finds the order paid and opens the result page, while the first
        // resume found it unpaid.
        controller.pause().resume();
        CollegeTestServer.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent result = shadowOf(pay).getNextStartedActivity();
        assertEquals(PaySucceedActivity.class.getName(), result.getComponent().getClassName());
        PaySucceedActivity succeed = Robolectric.buildActivity(PaySucceedActivity.class, result).setup().get();
        assertEquals("支付成功", succeed.txtState.getText().toString());
        succeed.txtTop.performClick();
        ShadowLooper.idleMainLooper();
        OrderDetailsActivity order = Robolectric.buildActivity(OrderDetailsActivity.class, shadowOf(succeed).getNextStartedActivity()).setup().get();
        CollegeTestServer.await(() -> order.txtstatus.getText().length() > 0);
        // Status, pay type and amount are joined with spaces so that the order's three fields are
        // compared in one assertion.
        assertEquals("购买成功 微信支付 \uffe568", order.txtstatus.getText() + " " + order.txtpaytype.getText() + " " + order.txtactuallypaid.getText());
        // The order keeps the address entered on the confirmation screen.
        assertEquals("上海市浦东新区张江路1号", order.txtAddress.getText().toString());
    }
}
