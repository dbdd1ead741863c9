/*
 * Each test opens the purchase page for a course id and waits for the course info reply. It then
 * checks the price bar and which screen a click starts, reading started intents from Robolectric's
 * shadow instead of launching them.
 */
package com.evrator.mvp.activity.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.mvp.activity.university.AdvertAudioActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A course's purchase page: the price bar from the stand-in; buying goes to the payment screen
 * and the course stays unpaid; the free draw's advert unlocks the course's own trial chapter; an
 * unknown course shows no price bar and buys nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeechBuyActivityTest {

    @Rule
    public final CollegeTestServer stand = new CollegeTestServer();

    /**
     * Builds and sets up a new activity on each call, so a second call sees data loaded again from
     * the server.
     */
    private SpeechBuyActivity open(String courseId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpeechBuyActivity.class).putExtra("course_id", courseId);
        return Robolectric.buildActivity(SpeechBuyActivity.class, intent).setup().get();
    }

    @Test
    public void buyingOpensThePaymentScreenAndTheCourseStaysUnpaid() {
        SpeechBuyActivity activity = open("1");
        CollegeTestServer.await(() -> activity.presenter.getCourseInfo() != null);
        // The 990 here matches the coins PayActivitiesTest gives before buying course 1.
        assertEquals("开通微课  |  990星球币", activity.txtPrice.getText().toString());
        assertEquals(View.VISIBLE, activity.llayoutPurchase.getVisibility());
        assertEquals("0", activity.presenter.getCourseInfo().getIs_purchase());

        // The click only starts the payment screen with course id and order type "1"; nothing is
        // paid.
        activity.findViewById(R.id.llayoutPrice).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPayMethodActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("course_id"));
        assertEquals("1", next.getStringExtra("order_type"));

        // A second page for the same course still reports is_purchase "0", so opening the payment
        // screen did not buy it.
        SpeechBuyActivity again = open("1");
        CollegeTestServer.await(() -> again.presenter.getCourseInfo() != null);
        assertEquals("0", again.presenter.getCourseInfo().getIs_purchase());
    }

    @Test
    public void theFreeDrawOpensTheAdvertForTheCoursesOwnTrialChapter() {
        SpeechBuyActivity activity = open("3");
        CollegeTestServer.await(() -> activity.presenter.getCourseInfo() != null);

        activity.findViewById(R.id.txtFreeDraw).performClick();
        // The advert screen is started after an asynchronous step, so the test waits until an
        // intent is queued before taking it.
        CollegeTestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent advert = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdvertAudioActivity.class.getName(), advert.getComponent().getClassName());
        assertEquals("6", advert.getStringExtra("speech_chapter_id"));
    }

    @Test
    public void anUnknownCourseShowsNoPriceBarAndBuysNothing() {
        SpeechBuyActivity activity = open("99");
        CollegeTestServer.await(() -> stand.server.store.table("course_purchases").size() > 0);
        // For an unknown id the course info stays null, the price bar is hidden, and clicking the
        // price area starts nothing.
        assertNull(activity.presenter.getCourseInfo());
        assertEquals(View.GONE, activity.llayoutPurchase.getVisibility());
        activity.findViewById(R.id.llayoutPrice).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
