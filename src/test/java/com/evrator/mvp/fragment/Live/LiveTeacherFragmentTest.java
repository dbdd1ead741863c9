package com.evrator.mvp.fragment.Live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrator.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A live's lecturer list: shown when the tab becomes visible, loaded from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTeacherFragmentTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        System.setProperty("evrator.host", server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty("evrator.host");
        server.stop();
    }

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

    private static void awaitNotRefreshing(LiveTeacherFragment fragment) throws InterruptedException {
        for (int i = 0; i < 500 && fragment.swipeLayout.isRefreshing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsTheLecturersOfTheLive() throws Exception {
        LiveTeacherFragment fragment = show("1");
        awaitNotRefreshing(fragment);

        RecyclerView list = fragment.getRecyclerView();
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(0).findViewById(android.R.id.text1);
        assertEquals("陈静", name.getText().toString());
    }

    @Test
    public void anUnknownLiveShowsNoLecturersAndStopsRefreshing() throws Exception {
        LiveTeacherFragment fragment = show("999");
        awaitNotRefreshing(fragment);

        assertFalse(fragment.swipeLayout.isRefreshing());
        assertEquals(0, fragment.getRecyclerView().getAdapter().getItemCount());
    }
}
