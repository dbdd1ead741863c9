/*
 * Opens browsing history against the seeded server rule, switches to page 1, and checks the single
 * watched-live row's title and watch percentage. Reading a row's views needs a bound row, so the
 * test waits for a child count above zero.
 */
package com.evrator.mvp.activity.person;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.mvp.fragment.person.BrowsingLiveHistoryFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Browsing history against the backend stand-in: the playback tab lists the lives the user
 * watched, with how much was watched.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowsingHistoryActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();

    @Test
    public void playbackTabListsWatchedLives() {
        BrowsingHistoryActivity screen = Robolectric.buildActivity(BrowsingHistoryActivity.class).setup().get();
        // Index 1 is the playback page; index 0 is not exercised here.
        screen.viewPager.setCurrentItem(1);
        BrowsingLiveHistoryFragment lives = (BrowsingLiveHistoryFragment) screen.fragments.get(1);
        CollegeTestServer.await(() -> lives.reclview.getChildCount() > 0);
        assertEquals(1, lives.presenter.adapter.getData().size());
        // The title and the percentage text are joined with a space so that both are checked in
        // one comparison.
        assertEquals("SiC器件在光伏逆变器中的应用 已观看45%",
                ((TextView) lives.reclview.getChildAt(0).findViewById(R.id.txtContent)).getText() + " "
                        + ((TextView) lives.reclview.getChildAt(0).findViewById(R.id.txtWatchPercent)).getText());
    }
}
