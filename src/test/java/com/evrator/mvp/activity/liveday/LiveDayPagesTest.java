/*
 * Opens each festival screen with an intent carrying an id, builds it through Robolectric's
 * lifecycle and polls CollegeTestServer.await on presenter lists or view state until the data has
 * arrived. It then checks counts, visibility and row text. Navigation is checked through the
 * shadow's next started intent rather than by opening the next screen. The web test drives the
 * WebViewClient by hand to see which URLs stay in the WebView and which become a VIEW intent. The
 * video tests call test.playMedia() first and then step an ActivityController through pause, stop,
 * restart and destroy while watching the player's state.
 */
package com.evrator.mvp.activity.liveday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.stub.server.ElecEndpoints;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The live festival: its page lists venues, products, videos and guests, and a venue opens its
 * page, and a product's page opens links to other sites in the browser; an edition without
 * guests hides that section only; a venue's page lists its lives,
 * companies and guests and signs the user up once, adding power and saying so; a closed venue
 * can't be signed up for; the guests page lists all the festival's guests; back on a festival
 * video leaves full screen before it closes the page; the video pauses while its page is away and
 * stops with it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveDayPagesTest {

    /**
     * One rule per test; its store is read to check the power a venue sign-up adds.
     */
    @Rule
    public final CollegeTestServer test = new CollegeTestServer();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Measuring and laying out first makes the list create its row views; getChildAt counts
     * laid-out rows, which here start at adapter position 0.
     */
    private static String text(RecyclerView list, int position, int id) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void theFestivalPageOpensAVenue() {
        Intent intent = new Intent(context, LiveDayDetailActivity.class).putExtra("id", "1");
        LiveDayDetailActivity activity = Robolectric.buildActivity(LiveDayDetailActivity.class, intent).setup().get();
        // Only the venue list is waited for; the product, video and guest lists are asserted right
        // after it without their own wait.
        CollegeTestServer.await(() -> !activity.presenter.themeList.isEmpty());

        assertEquals(3, activity.presenter.themeList.size());
        assertEquals(4, activity.presenter.productList.size());
        assertEquals(2, activity.presenter.videoList.size());
        assertEquals(View.VISIBLE, activity.llayoutVideo.getVisibility());
        assertEquals(View.VISIBLE, activity.llayoutGuestSpeaker.getVisibility());
        // Row 0 of each list must show the first guest and the first venue.
        assertEquals("陈静", text(activity.rclguestspeaker, 0, R.id.txtName));
        assertEquals("储能主题馆", text(activity.rclLiveTheme, 0, R.id.txtTitle));

        // Tapping the first venue must start LiveThemeActivity with that venue's id "1" as its
        // extra; the venue page itself is not opened here.
        activity.rclLiveTheme.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveThemeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
    }

    @Test
    public void aProductPageOpensOtherSitesInTheBrowser() {
        Intent intent = new Intent(context, LiveDayWebActivity.class).putExtra("id", "1");
        LiveDayWebActivity activity = Robolectric.buildActivity(LiveDayWebActivity.class, intent).setup().get();
        // currentUrl is set once the product page's address is known, and it is the base for the
        // second product's URL below.
        CollegeTestServer.await(() -> activity.currentUrl != null);
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        // The same address with only the product number changed, so ".../product/1" becomes
        // ".../product/2".
        String otherProduct = activity.currentUrl.replace("product/1", "product/2");

        // Called directly, as the WebView would on a tapped link: one URL on the product site,
        // then one on another site.
        client.shouldOverrideUrlLoading(activity.webView, otherProduct);
        client.shouldOverrideUrlLoading(activity.webView, "https://www.example.com/catalog");
        // The other product was loaded into the same WebView.
        assertEquals(otherProduct, shadowOf(activity.webView).getLastLoadedUrl());
        // The foreign URL left the app as an ACTION_VIEW intent with the address as its data.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/catalog", browser.getDataString());
    }

    @Test
    public void anEditionWithoutGuestsStillShowsItsVideos() {
        Intent intent = new Intent(context, LiveDayDetailActivity.class).putExtra("id", "1");
        LiveDayDetailActivity activity = Robolectric.buildActivity(LiveDayDetailActivity.class, intent).setup().get();
        // Waits until the period row holds two edition entries, so the second one exists before it
        // is tapped.
        CollegeTestServer.await(() -> activity.llayoutPeriod.getChildCount() == 2);

        // Opens the edition history; idling runs the click's posted work before the second entry
        // is tapped.
        activity.igvPeriodHistory.performClick();
        ShadowLooper.idleMainLooper();
        activity.llayoutPeriod.getChildAt(1).performClick();
        // selectedPeriodId becoming "2" marks that the second edition's data has loaded.
        CollegeTestServer.await(() -> "2".equals(activity.selectedPeriodId));

        // Edition 2 has one video and no guests: the video section stays and only the guest
        // section is hidden.
        assertEquals(1, activity.presenter.videoList.size());
        assertEquals(View.VISIBLE, activity.llayoutVideo.getVisibility());
        assertEquals(View.GONE, activity.llayoutGuestSpeaker.getVisibility());
    }

    /**
     * Waits for both the venue detail and the lives list's adapter, since callers read rows of
     * that list.
     */
    private LiveThemeActivity openVenue(String id) {
        Intent intent = new Intent(context, LiveThemeActivity.class).putExtra("id", id);
        LiveThemeActivity activity = Robolectric.buildActivity(LiveThemeActivity.class, intent).setup().get();
        CollegeTestServer.await(() -> activity.themePresenter.getThemeDetail() != null && activity.rclLiveThemeSpeech.getAdapter() != null);
        return activity;
    }

    @Test
    public void aVenueSignsTheUserUpOnce() {
        LiveThemeActivity activity = openVenue("1");
        assertEquals("一键报名", activity.txtSubscribe.getText().toString());
        // On a phone-sized window the page scrolls, so each list lays out all its rows.
        View page = activity.getWindow().getDecorView();
        // EXACTLY specs fix the window at 720×1280 whatever the content; laying out the decor view
        // then lays out every list inside it.
        page.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 720, 1280);
        // Venue 1 must show two lives, two companies and one guest.
        assertEquals(2, activity.rclLiveThemeSpeech.getChildCount());
        assertEquals("储能电站的安全设计",
                ((TextView) activity.rclLiveThemeSpeech.getChildAt(0).findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(2, activity.rclcompany.getChildCount());
        assertEquals(1, activity.rclguestspeaker.getChildCount());

        // Idling runs the click; the wait then covers the reply that turns the label to success.
        activity.fflayoutSubscribe.performClick();
        ShadowLooper.idleMainLooper();
        CollegeTestServer.await(() -> activity.txtSubscribe.getText().toString().equals("报名成功"));

        // The toast text is built from THEME_SIGN_UP_POWER, so the expected text follows the
        // server's award.
        assertEquals("报名成功，电力值+" + ElecEndpoints.THEME_SIGN_UP_POWER, ShadowToast.getTextOfLatestToast());
        // The sign-up area stops taking clicks after success, so the page offers no second
        // sign-up.
        assertFalse(activity.fflayoutSubscribe.isClickable());
        // The stored power for uid "1" equals exactly one award.
        assertEquals(ElecEndpoints.THEME_SIGN_UP_POWER, ElecEndpoints.power(test.server.store, "1"));
    }

    @Test
    public void aClosedVenueCannotBeSignedUpFor() {
        // Venue 3 shows the ended label and a disabled sign-up area without any click.
        LiveThemeActivity activity = openVenue("3");

        assertEquals("报名活动已结束", activity.txtSubscribe.getText().toString());
        assertFalse(activity.fflayoutSubscribe.isClickable());
    }

    @Test
    public void theGuestsPageListsTheFestivalsGuests() {
        Intent intent = new Intent(context, LiveDayGuestSpeakerActivity.class).putExtra("id", "1").putExtra("net_type", "1");
        LiveDayGuestSpeakerActivity activity = Robolectric.buildActivity(LiveDayGuestSpeakerActivity.class, intent).setup().get();
        // Waits for the first data, then expects both guests to have come in the same load.
        CollegeTestServer.await(() -> activity.presenter.adapter.getData().size() > 0);

        assertEquals(2, activity.presenter.adapter.getData().size());
        // Row 1 is the second guest.
        assertEquals("王强", text(activity.rclview, 1, R.id.txtName));
    }

    /**
     * Shared start for the video tests: waits for the player controller to exist, taps its centre
     * start button and advances the main looper by one second, so the player is playing before it
     * returns.
     */
    private LiveDayVideoActivity playFestivalVideo(ActivityController<LiveDayVideoActivity> controller) {
        LiveDayVideoActivity activity = controller.setup().get();
        CollegeTestServer.await(() -> activity.controller != null);
        activity.controller.centerStartButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.niceVideoPlayer.isPlaying());
        return activity;
    }

    @Test
    public void backLeavesAFestivalVideosFullScreenBeforeClosingThePage() {
        test.playMedia();
        Intent intent = new Intent(context, LiveDayVideoActivity.class).putExtra("id", "3");
        LiveDayVideoActivity activity = playFestivalVideo(Robolectric.buildActivity(LiveDayVideoActivity.class, intent));
        // Full screen is entered on the player directly, not through its controls.
        activity.niceVideoPlayer.enterFullScreen();

        // The first back only leaves full screen and keeps the page; the second back finishes it.
        activity.onBackPressed();
        assertTrue(activity.niceVideoPlayer.isNormal());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFestivalVideoPausesWhileItsPageIsAwayAndStopsWithIt() {
        test.playMedia();
        Intent intent = new Intent(context, LiveDayVideoActivity.class).putExtra("id", "3");
        // Kept as a controller so the test can step the lifecycle itself after playback has
        // started.
        ActivityController<LiveDayVideoActivity> controller = Robolectric.buildActivity(LiveDayVideoActivity.class, intent);
        LiveDayVideoActivity activity = playFestivalVideo(controller);

        // Going away through pause and stop leaves the player paused, not released.
        controller.pause().stop();
        assertTrue(activity.niceVideoPlayer.isPaused());
        // Coming back through restart, start and resume plays again.
        controller.restart().start().resume();
        assertTrue(activity.niceVideoPlayer.isPlaying());
        // Destroy after stop returns the player to idle.
        controller.pause().stop().destroy();
        assertTrue(activity.niceVideoPlayer.isIdle());
    }
}
