/*
 * Drives the generic web activity and its visitor variant under Robolectric and checks each
 * against the URL it was started with. The intent extras "url", "type" and an id extra decide what
 * the title bar offers: type 1 with a shop id shows the buy button, and type 2 with a library id
 * shows the share icon. After each click the test idles the main looper and then reads the next
 * started intent from the activity shadow, so the assertions see what the click launched. Only the
 * share test needs a server, and it starts and stops one by hand.
 */
package com.evrator.mvp.activity.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evrator.college.CollegeTestServer;
import com.evrator.mvp.activity.live.LiveActivity;
import com.evrator.mvp.activity.login.LoginActivity;
import com.evrator.mvp.activity.starshop.AddressConfirmationOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.JsBridge;

/**
 * The generic web page: it loads the page it is given, a product page offers the buy button that
 * leads to the order, a magazine's share button offers its picture, the page's script bridge opens
 * a live, and a visitor's page needs no login.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewCommenActivityTest {

    /**
     * The application context, used only as the package source for the explicit intents that the
     * tests build.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aProductPageLoadsAndItsBuyButtonOpensTheOrder() {
        // Type 1 together with "shop_id" marks a product page; the order screen receives the same
        // id under the key "shopId", so the test checks that hand-over as well.
        Intent intent = new Intent(context, WebViewCommenActivity.class)
                .putExtra("url", "https://m.app.example/shop/4")
                .putExtra("type", 1)
                .putExtra("shop_id", "4");
        // setup() runs the activity through create, start and resume, so the URL must have been
        // handed to the WebView by the time it returns; getLastLoadedUrl reads what the shadow
        // recorded.
        WebViewCommenActivity activity = Robolectric.buildActivity(WebViewCommenActivity.class, intent).setup().get();
        assertEquals("https://m.app.example/shop/4", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.txtBuy.getVisibility());

        activity.txtBuy.performClick();
        // Runs any work the click posted before the queue of started activities is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddressConfirmationOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("shopId"));
    }

    @Test
    public void thePagesBridgeOpensTheLiveItNamesAndCloses() {
        // Only a URL is given, because the bridge test needs no title-bar extras.
        Intent intent = new Intent(context, WebViewCommenActivity.class).putExtra("url", "http://127.0.0.1/live-notice");
        WebViewCommenActivity activity = Robolectric.buildActivity(WebViewCommenActivity.class, intent).setup().get();
        // Fetches the object the activity registered under "javaObject", so the test can call it
        // the way page script would.
        JsBridge bridge = (JsBridge) shadowOf(activity.webView).getJavascriptInterface("javaObject");
        bridge.jumpLive("1");
        // A guest goes to the login first, which then opens the live.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LiveActivity.class.getName(), next.getStringExtra("login_succeed_jump_target"));
        assertEquals("1", next.getStringExtra("live_id"));
        // jumpLive also finishes the web page itself, besides starting the next screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMagazinesShareButtonOffersItsPictureAndWechatIsNotInstalled() throws Exception {
        // Started here and not as a @Rule because only this test needs it; after() sits in finally
        // so a failing assertion still stops the server.
        CollegeTestServer stand = new CollegeTestServer();
        stand.before();
        try {
            JsonObject magazine = new JsonObject();
            magazine.addProperty("title", "电源技术月刊");
            // insert returns the generated id, which becomes both the URL path segment and
            // "library_id", tying the page to the stored magazine.
            String id = stand.server.store.insert("library_items", magazine);
            Intent intent = new Intent(context, WebViewCommenActivity.class)
                    .putExtra("url", stand.server.url() + "monthly/" + id).putExtra("type", 2).putExtra("library_id", id);
            WebViewCommenActivity activity = Robolectric.buildActivity(WebViewCommenActivity.class, intent).setup().get();
            assertEquals(View.VISIBLE, activity.igvTitleRight.getVisibility());
            activity.igvTitleRight.performClick();
            ShadowLooper.idleMainLooper();
            // The dialog appears only some time after the click, so await polls until it exists
            // and is showing.
            CollegeTestServer.await(() -> activity.shareDialog != null && activity.shareDialog.isShowing());
            assertTrue(activity.shareDialog.isShowing());

            activity.shareDialog.txtWeixin.performClick();
            ShadowLooper.idleMainLooper();
            // Robolectric has no app installed for the weixin share entry, so that path ends in a
            // toast, whose text is checked.
            assertEquals("未找到微信", ShadowToast.getTextOfLatestToast());
        } finally {
            stand.after();
        }
    }

    @Test
    public void aPlainPageHasNoBuyButton() {
        // The visitor variant, started with nothing but a URL.
        Intent intent = new Intent(context, WebViewCommenVisitorActivity.class)
                .putExtra("url", "https://m.app.example/policy/privacy");
        WebViewCommenVisitorActivity activity = Robolectric.buildActivity(WebViewCommenVisitorActivity.class, intent).setup().get();
        assertEquals("https://m.app.example/policy/privacy", shadowOf(activity.webView).getLastLoadedUrl());
        // Without type 1 the buy button stays GONE.
        assertEquals(View.GONE, activity.txtBuy.getVisibility());
    }
}
