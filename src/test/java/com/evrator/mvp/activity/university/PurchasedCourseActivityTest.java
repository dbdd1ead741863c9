/*
 * Checks both pages of the purchased-course screen against rows held by the test server rule. The
 * first page is checked before and after a course purchase is recorded, and the second page lists
 * the bought lives. Each check builds a fresh activity after the data is changed, so its first
 * load sees the current tables. A list is read only after its fragment's presenter and adapter
 * exist and the adapter holds data.
 */
package com.evrator.mvp.activity.university;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evrator.college.CollegeTestServer;
import com.evrator.domain.HomeLivePlayBackBean;
import com.evrator.domain.PurchasedListBean;
import com.evrator.mvp.activity.live.LiveEndingActivity;
import com.evrator.mvp.fragment.person.MyLivePlayBackFragment;
import com.evrator.mvp.fragment.university.PurchasedCourseFragment;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * My purchased courses: the free course, and a paid one only after the test records its purchase;
 * my bought lives, whose ended one opens its ending page.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchasedCourseActivityTest {

    @Rule
    public final CollegeTestServer stand = new CollegeTestServer();

    /**
     * Builds a new activity on each call, so the course page loads again from the server. It waits
     * for the first page's fragment to have data, then collects the titles in adapter order.
     */
    private List<String> titles() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchasedCourseActivity.class);
        PurchasedCourseActivity activity = Robolectric.buildActivity(PurchasedCourseActivity.class, intent).setup().get();
        PurchasedCourseFragment fragment = (PurchasedCourseFragment) activity.fragments.get(0);
        // Presenter and adapter are checked for null before the data, since either may still be
        // unset when the wait begins.
        CollegeTestServer.await(() -> fragment.presenter != null && fragment.presenter.adapter != null
                && !fragment.presenter.adapter.getData().isEmpty());
        List<String> titles = new ArrayList<>();
        for (Object item : fragment.presenter.adapter.getData()) {
            // Casts every item to PurchasedListBean; an item of any other type throws
            // ClassCastException here.
            titles.add(((PurchasedListBean) item).getTitle());
        }
        return titles;
    }

    @Test
    public void aPaidCourseIsListedOnlyOnceBought() {
        List<String> before = titles();
        assertEquals(1, before.size());
        assertEquals("电池管理系统BMS", before.get(0));

        // After course 1 is recorded as bought, the list grows from one entry to two, and the paid
        // course comes first.
        stand.buyCourse("1");
        List<String> after = titles();
        assertEquals(2, after.size());
        assertEquals("储能系统设计入门", after.get(0));
    }

    @Test
    public void aBoughtLiveIsListedAndOpensItsEnding() {
        JsonObject purchase = new JsonObject();
        purchase.addProperty("uid", "1");
        purchase.addProperty("live_id", "3");
        // Adds the purchase row for user 1 and live 3 straight into the live_purchases table,
        // before the activity is built, so the first load of the lives page includes it.
        stand.server.store.table("live_purchases").add(purchase);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchasedCourseActivity.class);
        PurchasedCourseActivity activity = Robolectric.buildActivity(PurchasedCourseActivity.class, intent).setup().get();
        // Selects page 1, the lives list, before waiting on its fragment's adapter.
        activity.viewPager.setCurrentItem(1);
        MyLivePlayBackFragment lives = (MyLivePlayBackFragment) activity.fragments.get(1);
        CollegeTestServer.await(() -> lives.presenter != null && lives.presenter.adapter != null
                && !lives.presenter.adapter.getData().isEmpty());
        assertEquals(1, lives.presenter.adapter.getData().size());
        HomeLivePlayBackBean live = (HomeLivePlayBackBean) lives.presenter.adapter.getData().get(0);
        assertEquals("SiC器件在光伏逆变器中的应用", live.getTitle());

        // Calls showPlayBacks directly with the listed live. The started intent must target the
        // ending page and carry live id 3.
        lives.showPlayBacks(live);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveEndingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("live_id"));
    }
}
