/*
 * Puts a known start time on one live in the store, opens the lecturer's page, and lays out the
 * window so the list has real rows. It then reads the coming live's row, the ended list, and the
 * intent that the row's click starts.
 */
package com.evrator.mvp.activity.college;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.mvp.activity.live.LiveDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A lecturer's lives (as the college tab's lecturer row opens them): the introduction, the coming
 * live counted down to its start, the ended ones below; the coming live opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleSearchActivityTest {

    @Rule
    public final CollegeTestServer stand = new CollegeTestServer();

    @Test
    public void aLecturersComingLiveWaitsForItsStartAndOpensItsDetails() {
        // Two days ahead is 2 × 86,400,000 ms. Formatting to the minute with the same pattern lets
        // the row's countdown text be compared exactly with start plus the suffix.
        String start = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(System.currentTimeMillis() + 2 * 86400000L));
        // The store is changed before the activity is built, so the first load already carries
        // this time.
        stand.server.store.find("lives", "live_id", "2").addProperty("live_time", start);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleSearchActivity.class)
                .putExtra("type", "lecturer").putExtra("id", "1").putExtra("title", "王强");
        SingleSearchActivity activity = Robolectric.buildActivity(SingleSearchActivity.class, intent).setup().get();
        // The adapter is only set once the reply has arrived.
        CollegeTestServer.await(() -> activity.getHeaderRecyclerView().getAdapter() != null);
        assertEquals("北方储能研究所教授，讲授储能系统设计。", activity.getCompanyDesc().getText().toString());
        View decor = activity.getWindow().getDecorView();
        // Without measuring and laying out at a fixed 1080 × 1920 size, the header list has no
        // child views and getChildAt(0) would return null.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);

        View coming = activity.getHeaderRecyclerView().getChildAt(0);
        assertEquals("储能电站的安全设计", ((TextView) coming.findViewById(R.id.txtItemTitle)).getText().toString());
        assertEquals(start + " 直播", ((TextView) coming.findViewById(R.id.txtTimeCount)).getText().toString());
        // Only one ended live is expected, and it is the one checked by title.
        assertEquals(1, activity.presenter.playbackAdapter.getData().size());
        assertEquals("电动汽车充电桩设计要点", activity.presenter.playbackAdapter.getData().get(0).getNew_title());

        coming.findViewById(R.id.llayoutItem).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen receives the same live id that was edited above.
        assertEquals("2", next.getStringExtra("live_id"));
    }
}
