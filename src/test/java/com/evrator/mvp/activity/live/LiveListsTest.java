/*
 * Tests open live list screens against the test server and wait with await for data, such as an
 * adapter being set or tab titles arriving. Rows are read through row, which lays out the
 * RecyclerView so that its children exist. After each row click the main looper is idled, so
 * posted work runs before the started intent is read from the activity's shadow. One test rewrites
 * live 2's start time to two hours from now before the list loads.
 */
package com.evrator.mvp.activity.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.mvp.activity.login.LoginActivity;
import com.evrator.mvp.fragment.Live.LiveRecentlyFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import unnamed.SpUtil;

/**
 * The pages around the live rooms: an ended live's page with its playback tip and tabs, the
 * lecturers page whose lecturer opens their live (a guest is sent to log in first), and the recent
 * lives counting down to a coming one, which opens its reservation page.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveListsTest {

    @Rule
    public final CollegeTestServer test = new CollegeTestServer();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Measures and lays out at 1080x1920 so that child views exist. position is a child index
     * among the laid-out views, which matches the adapter position only for the top rows with
     * nothing scrolled. Returns null if that child has no view with the id.
     */
    private static TextView row(RecyclerView list, int position, int id) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position).findViewById(id);
    }

    @Test
    public void anEndedLiveShowsItsPlaybackTipAndTabs() {
        Intent intent = new Intent(context, LiveEndingActivity.class).putExtra("live_id", "3");
        LiveEndingActivity activity = Robolectric.buildActivity(LiveEndingActivity.class, intent).setup().get();
        // The tab titles arrive with a later response, so the test waits for them before reading
        // the playback tip and the tabs.
        CollegeTestServer.await(() -> activity.tabFragment.tabTitles != null);

        assertEquals("直播已结束，可观看回放", activity.txtLiveTime.getText().toString());
        assertEquals(Arrays.asList("简介", "提问", "资料"), activity.tabFragment.tabTitles);
    }

    /**
     * Waits until the list has an adapter, meaning the lecturers have loaded.
     */
    private AcafeListActivity openLecturers() {
        AcafeListActivity activity = Robolectric.buildActivity(AcafeListActivity.class).setup().get();
        CollegeTestServer.await(() -> activity.reclview.getAdapter() != null);
        return activity;
    }

    @Test
    public void aLecturerOpensTheirLive() {
        AcafeListActivity activity = openLecturers();
        TextView name = row(activity.reclview, 0, R.id.txtTeacherName);
        assertEquals("王强", name.getText().toString());

        activity.reclview.getChildAt(0).findViewById(R.id.llayoutItem).performClick();
        ShadowLooper.idleMainLooper();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still returns it.
        CollegeTestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("live_id"));
    }

    @Test
    public void aGuestTappingALecturersLiveIsSentToLogIn() {
        // An empty token makes the user a guest before the screen is built.
        SpUtil.putString(context, "token", "");
        AcafeListActivity activity = openLecturers();

        // Called only to lay out the list so child 0 exists; the returned view is not used.
        row(activity.reclview, 0, R.id.txtTeacherName);
        // Nothing was started before the click, so the login intent must come from the click.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        activity.reclview.getChildAt(0).findViewById(R.id.llayoutItem).performClick();
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aComingLiveCountsDownAndOpensItsReservation() {
        // Live 2 starts in two hours.
        test.server.store.find("lives", "live_id", "2").addProperty("live_time",
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + 2 * 3600 * 1000L)));
        // Built after the store edit so the list loads the new start time. The pattern drops
        // seconds, so the start is up to a minute less than two hours away: still in the future.
        LiveRecentlyActivity activity = Robolectric.buildActivity(LiveRecentlyActivity.class).setup().get();
        LiveRecentlyFragment coming = (LiveRecentlyFragment) activity.fragments.get(0);
        CollegeTestServer.await(() -> coming.reclview.getAdapter() != null);

        assertEquals("储能电站的安全设计", row(coming.reclview, 0, R.id.txtItemTitle).getText().toString());
        // Only the suffix is checked, because the counted-down part depends on the clock.
        assertTrue(row(coming.reclview, 0, R.id.txtTimeCount).getText().toString().endsWith("直播开始"));

        coming.reclview.getChildAt(0).findViewById(R.id.llayoutItem).performClick();
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("live_id"));
        coming.showLoading();
    }
}
