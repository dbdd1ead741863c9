/*
 * Follows a course's free draw across three screens through Robolectric against CollegeTestServer,
 * building each screen from the Intent the previous one started. The course's buy screen opens the
 * advert through txtFreeDraw, and the advert's txtDraw records the claim and opens the course's
 * first chapter. The chapter then hides its purchase bar, which DetailsVideoActivityTest shows
 * visible for a course not bought.
 */
package com.evrator.mvp.activity.university;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.mvp.activity.college.SpeechBuyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A course's free draw: the course page opens its banner advert, and claiming the course there
 * records the watch and opens the course's chapter, which then plays as if the course were bought.
 */
@RunWith(RobolectricTestRunner.class)
public class AdverBannerActivityTest {

    @Rule
    public final CollegeTestServer stand = new CollegeTestServer();

    @Test
    public void claimingTheCourseOpensTheAdvertsChapter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpeechBuyActivity.class).putExtra("course_id", "1");
        SpeechBuyActivity buy = Robolectric.buildActivity(SpeechBuyActivity.class, intent).setup().get();
        // The free-draw button is pressed only after the course info has loaded, since the click
        // acts on that course.
        CollegeTestServer.await(() -> buy.presenter.getCourseInfo() != null);
        buy.findViewById(R.id.txtFreeDraw).performClick();
        ShadowLooper.idleMainLooper();
        // Peeking waits without taking the Intent out of the queue, so the assertion below can
        // still read it.
        CollegeTestServer.await(() -> shadowOf(buy).peekNextStartedActivity() != null);
        Intent next = shadowOf(buy).getNextStartedActivity();
        assertEquals(AdverBannerActivity.class.getName(), next.getComponent().getClassName());

        AdverBannerActivity advert = Robolectric.buildActivity(AdverBannerActivity.class, next).setup().get();
        // The advert's details load asynchronously, and its name is checked only once they are
        // present.
        CollegeTestServer.await(() -> advert.presenter.getAdvertDetails() != null);
        assertEquals("星辰半导体储能方案", advert.presenter.getAdvertDetails().getSimple_name());
        advert.findViewById(R.id.txtDraw).performClick();
        ShadowLooper.idleMainLooper();
        CollegeTestServer.await(() -> shadowOf(advert).peekNextStartedActivity() != null);
        Intent chapter = shadowOf(advert).getNextStartedActivity();
        assertEquals(DetailsVideoActivity.class.getName(), chapter.getComponent().getClassName());
        // The claim is stored as the first "advert_records" row, whose id is "1".
        assertEquals("1", stand.server.store.table("advert_records").get(0).getAsJsonObject().get("id").getAsString());

        DetailsVideoActivity video = Robolectric.buildActivity(DetailsVideoActivity.class, chapter).setup().get();
        CollegeTestServer.await(() -> video.presenter.getCurrentChapter() != null);
        assertEquals("储能系统概览", video.txtClassTiltle.getText().toString());
        // GONE is expected here because the claim counts as owning the course, while the same
        // chapter shows the bar for a visitor who has not bought it.
        assertEquals(View.GONE, video.llayoutPurchase.getVisibility());
    }
}
