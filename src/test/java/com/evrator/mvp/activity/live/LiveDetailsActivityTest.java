/*
 * Tests open LiveDetailsActivity for a live id and call settle so its details load. They then read
 * the presenter's details bean, the button text and the server's appointments rows. The @Before
 * method edits user 1 before any activity is built, so both tests run as a VIP. The same button
 * first reserves the live, then opens the prize page.
 */
package com.evrator.mvp.activity.live;

import static com.evrator.college.CollegeTestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The reservation page of a coming live: a VIP user reserves it and the button says so and opens
 * the live's prize page; a live that is already on can't be reserved and its button stays as it
 * was.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveDetailsActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Edits user 1's row in the store in place; this runs before each test's activity loads its
     * details during setup.
     */
    @Before
    public void startServer() throws Exception {
        JsonObject user = stub.server.store.find("users", "id", "1");
        user.addProperty("is_vip", "1");
    }

    /**
     * settle after setup lets the details response arrive before the tests read the presenter's
     * bean.
     */
    private LiveDetailsActivity open(String liveId) throws InterruptedException {
        Intent intent = new Intent(context, LiveDetailsActivity.class).putExtra("live_id", liveId);
        LiveDetailsActivity activity = Robolectric.buildActivity(LiveDetailsActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void aVipUserReservesAComingLive() throws Exception {
        LiveDetailsActivity activity = open("2");
        assertEquals("0", activity.presenter.getLiveDetailsBean().getIs_reserve());

        activity.findViewById(R.id.txtSubscribeLive).performClick();
        // settle again lets the reservation response update the bean and the store before the
        // assertions.
        settle();

        assertEquals("1", activity.presenter.getLiveDetailsBean().getIs_reserve());
        assertEquals(1, stub.server.store.where("appointments", "live_id", "2").size());
        assertEquals("您已预约，点此查看抽奖详情", activity.txtSubscribeLive.getText().toString());

        // Once is_reserve is "1", the same button starts WebViewCommenActivity with the server's
        // live/prize/<id> URL instead of reserving again.
        activity.txtSubscribeLive.performClick();
        Intent prize = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewCommenActivity.class.getName(), prize.getComponent().getClassName());
        assertEquals(stub.server.url() + "live/prize/2", prize.getStringExtra("url"));
    }

    @Test
    public void aLiveThatIsOnCannotBeReserved() throws Exception {
        LiveDetailsActivity activity = open("1");

        activity.findViewById(R.id.txtSubscribeLive).performClick();
        settle();

        // For live 1 the click changes neither the bean's is_reserve nor the appointments table.
        assertEquals("0", activity.presenter.getLiveDetailsBean().getIs_reserve());
        assertEquals(0, stub.server.store.where("appointments", "live_id", "1").size());
    }
}
