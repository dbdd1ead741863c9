package com.evrator.mvp.activity.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evrator.mvp.activity.starshop.AddressConfirmationOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The generic web page: it loads the page it is given, a product page offers the buy button that
 * leads to the order, and a visitor's page needs no login.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewCommenActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aProductPageLoadsAndItsBuyButtonOpensTheOrder() {
        Intent intent = new Intent(context, WebViewCommenActivity.class)
                .putExtra("url", "https://m.app.example/shop/4")
                .putExtra("type", 1)
                .putExtra("shop_id", "4");
        WebViewCommenActivity activity = Robolectric.buildActivity(WebViewCommenActivity.class, intent).setup().get();
        assertEquals("https://m.app.example/shop/4", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.txtBuy.getVisibility());

        activity.txtBuy.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddressConfirmationOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("shopId"));
    }

    @Test
    public void aPlainPageHasNoBuyButton() {
        Intent intent = new Intent(context, WebViewCommenVisitorActivity.class)
                .putExtra("url", "https://m.app.example/policy/privacy");
        WebViewCommenVisitorActivity activity = Robolectric.buildActivity(WebViewCommenVisitorActivity.class, intent).setup().get();
        assertEquals("https://m.app.example/policy/privacy", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.txtBuy.getVisibility());
    }
}
