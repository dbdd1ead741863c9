/*
 * Follows an album from the list page to its detail page. The list activity waits for its two
 * albums, and then showTitle starts the detail activity. That recorded intent is used to build the
 * detail activity, so it gets the extras the list sent. The detail check waits for the presenter's
 * share info to be set, then reads its title and counts one entry each in the playback and live
 * adapters.
 */
package com.evrator.mvp.activity.university;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evrator.college.CollegeTestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The albums list, and an album's page with its playbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialLiveActivityTest {

    @Rule
    public final CollegeTestServer stand = new CollegeTestServer();

    @Test
    public void anAlbumOpensWithItsPlaybacks() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialLiveActivity.class);
        SpecialLiveActivity list = Robolectric.buildActivity(SpecialLiveActivity.class, intent).setup().get();
        CollegeTestServer.await(() -> list.presenter.adapter.getData().size() == 2);
        // Calls showTitle directly with album id 1 instead of clicking a row.
        list.showTitle("1");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SpecialDetailActivity.class.getName(), next.getComponent().getClassName());

        SpecialDetailActivity album = Robolectric.buildActivity(SpecialDetailActivity.class, next).setup().get();
        CollegeTestServer.await(() -> album.presenter.getShareInfo() != null);
        assertEquals("电源设计系列直播", album.presenter.getShareInfo().getTitle());
        assertEquals(1, album.presenter.playbackAdapter.getData().size());
        assertEquals(1, album.presenter.liveListAdapter.getData().size());
    }
}
