/*
 * Checks that the advert screen hands the advert's URL to its WebView, and that the WebView loads
 * nothing when there is no advert extra. Each assertion builds a fully set-up activity through the
 * helper and reads the WebView's last loaded URL through Robolectric's shadow.
 */
package com.evrator.mvp.activity.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evrator.domain.ImageAdvertBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An image advert's web page: the advert's address is loaded; without an advert nothing is.
 */
@RunWith(RobolectricTestRunner.class)
public class AdavertActivityTest {

    private AdavertActivity open(ImageAdvertBean advert) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdavertActivity.class);
        // A null advert leaves the extra out entirely. That is how the second case opens the
        // screen with nothing to load.
        if (advert != null) {
            intent.putExtra("advert_bean", advert);
        }
        // setup() runs create, start and resume, so any load started in those callbacks has
        // happened before get() returns.
        return Robolectric.buildActivity(AdavertActivity.class, intent).setup().get();
    }

    @Test
    public void theAdvertPageLoadsItsAddress() {
        ImageAdvertBean advert = new ImageAdvertBean();
        advert.setAdvert_url("http://127.0.0.1/advert/1");
        assertEquals("http://127.0.0.1/advert/1", shadowOf(open(advert).webView).getLastLoadedUrl());
        assertNull(shadowOf(open(null).webView).getLastLoadedUrl());
    }
}
