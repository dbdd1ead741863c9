/*
 * show() hosts the lecturer fragment in a plain FragmentActivity, with the live id as its live_id
 * argument. It commits the fragment at once and marks it visible. Both tests then wait until the
 * swipe layout is no longer refreshing before reading the list. A known live gives one lecturer
 * row, read after a manual measure and layout; an unknown id gives none and must still leave the
 * refresh indicator off.
 */
package com.evrator.mvp.fragment.Live;

import static com.evrator.college.CollegeTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrator.college.CollegeTestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A live's lecturer list: shown when the tab becomes visible, loaded from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTeacherFragmentTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer(null);

    private LiveTeacherFragment show(String liveId) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveTeacherFragment fragment = new LiveTeacherFragment();
        Bundle args = new Bundle();
        args.putString("live_id", liveId);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        return fragment;
    }

    @Test
    public void showsTheLecturersOfTheLive() throws Exception {
        LiveTeacherFragment fragment = show("1");
        await(() -> !fragment.swipeLayout.isRefreshing());

        RecyclerView list = fragment.getRecyclerView();
        // Raw ints used as measure specs carry no mode bits, so they read as UNSPECIFIED with
        // sizes 1080 and 1920. The layout call then gives the list a 1080x1920 box and binds its
        // rows.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        // The row shows the lecturer's name in the platform id android.R.id.text1.
        TextView name = list.getChildAt(0).findViewById(android.R.id.text1);
        assertEquals("陈静", name.getText().toString());
    }

    @Test
    public void anUnknownLiveShowsNoLecturersAndStopsRefreshing() throws Exception {
        LiveTeacherFragment fragment = show("999");
        await(() -> !fragment.swipeLayout.isRefreshing());

        assertFalse(fragment.swipeLayout.isRefreshing());
        // Live 999 has no lecturers, so the adapter reports zero items.
        assertEquals(0, fragment.getRecyclerView().getAdapter().getItemCount());
    }
}
