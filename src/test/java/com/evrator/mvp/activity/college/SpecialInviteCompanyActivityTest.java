/*
 * Opens the company grid and waits until rows are drawn. It checks that the adapter holds one
 * entry per companies row, then clicks the second company and reads the search intent it starts.
 */
package com.evrator.mvp.activity.college;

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
import org.robolectric.shadows.ShadowLooper;

/**
 * The invited companies' grid: a company opens the search of its lives.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialInviteCompanyActivityTest {

    @Rule
    public final CollegeTestServer stand = new CollegeTestServer();

    @Test
    public void aCompanyOpensItsLives() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialInviteCompanyActivity.class);
        SpecialInviteCompanyActivity activity = Robolectric.buildActivity(SpecialInviteCompanyActivity.class, intent).setup().get();
        CollegeTestServer.await(() -> activity.reclview.getChildCount() > 0);
        // Counting the store table rather than using a fixed number keeps this check true whatever
        // the seed data holds.
        assertEquals(stand.server.store.table("companies").size(), activity.presenter.adapter.getData().size());

        // Child 1 is the second entry. The looper is idled so the click's posted work starts the
        // activity.
        activity.reclview.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("company", next.getStringExtra("type"));
        assertEquals("南方电源科技", next.getStringExtra("title"));
    }
}
