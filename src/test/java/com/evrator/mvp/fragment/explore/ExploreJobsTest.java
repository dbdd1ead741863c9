/*
 * Covers the explore tab in two ways. One goes through a full MainActivity, whose exploreFragment
 * and first child page load from the test server. The other hosts ExCommenFragment alone in a bare
 * AppCompatActivity, with a type argument. Tests that change server data, such as the home
 * record's advert or a login, do so before the activity is built, so the first load sees the
 * change. Each check waits with await on the exact view or presenter state it then reads, and
 * started intents come from the host's Robolectric shadow.
 */
package com.evrator.mvp.fragment.explore;

import static com.evrator.college.CollegeTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.dialog.ActiveDialog;
import com.evrator.domain.ExploreItemBean;
import com.evrator.mvp.activity.MainActivity;
import com.evrator.mvp.activity.explore.NewsDetaiActivity;
import com.evrator.mvp.activity.live.LiveActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.university.SearchActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The explore tab against the backend stand-in: the search word and the search it opens, the mixed
 * feed of the "all" page, the advert dialog and a live banner, a typed list and the item it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreJobsTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer(null);
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void exploreShowsTheSearchWordAndTheFeedAndOpensSearch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup().get();
        ExploreFragment explore = activity.exploreFragment;
        // The search word arrives after a load, so the wait is on a non-empty field.
        await(() -> explore.edtSearch.getText().length() > 0);
        assertEquals("开关电源", explore.edtSearch.getText().toString());

        ExHomeFragment home = (ExHomeFragment) explore.fragments.get(0);
        // The all page holds ten feed items and, once loaded, two views in its scroll content.
        await(() -> home.presenter.adapter.getData().size() == 10);
        assertEquals("电源技术周刊第48期", home.presenter.adapter.getData().get(0).getTitle());
        await(() -> home.getScrollContent().getChildCount() == 2);
        assertEquals(2, home.getScrollContent().getChildCount());

        // Clicking the title bar opens search, passing the four recommended words as the array
        // extra.
        explore.llayoutTitleBarBg.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getCharSequenceArrayExtra("recommend_search_word").length);
    }

    @Test
    public void theAdvertDialogCountsItsClickAndOpensItsPage() throws Exception {
        // Edits the advert object inside the home record. Jump type 4 with a link under the
        // server's url must open the web page with that url. The clicks count is later read from
        // this same object.
        JsonObject advert = stub.server.store.record("home").getAsJsonObject("advert");
        advert.addProperty("jump_type", "4");
        advert.addProperty("link", stub.server.url() + "/advert/1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup().get();
        // The advert dialog shows only after the home data loads, so the wait is on the latest
        // dialog's type.
        await(() -> ShadowDialog.getLatestDialog() instanceof ActiveDialog);
        ActiveDialog dialog = (ActiveDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // A click on the picture closes the dialog, starts the page and sends the click count.
        dialog.igvPicture.performClick();
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewCommenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(stub.server.url() + "/advert/1", next.getStringExtra("url"));
        await(() -> advert.has("clicks"));
        assertEquals(1, advert.get("clicks").getAsInt());
        // The home page's own requests (feed, header, live preview) are let finish as well.
        ExHomeFragment home = (ExHomeFragment) activity.exploreFragment.fragments.get(0);
        await(() -> home.presenter.getHomeInfo() != null && home.presenter.adapter.getData().size() == 10);
    }

    @Test
    public void aLiveBannerCountsItsClickAndOpensTheLive() throws Exception {
        // Logs in user 1 before the activity is built.
        stub.login("1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup().get();
        ExHomeFragment home = (ExHomeFragment) activity.exploreFragment.fragments.get(0);
        await(() -> home.getScrollContent().getChildCount() == 2 && home.presenter.adapter.getData().size() == 10);
        // Clears the intents started during loading, so the next one read is the banner's.
        shadowOf(activity).clearNextStartedActivities();

        // Child 1 of the scroll content is the live banner. It must open live 1 and add one click
        // to banner id 2 in the banners table.
        home.getScrollContent().getChildAt(1).performClick();
        // peekNextStartedActivity waits without taking the intent off the queue;
        // getNextStartedActivity takes it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("live_id"));
        JsonObject banner = stub.server.store.find("banners", "id", "2");
        await(() -> banner.has("clicks"));
        assertEquals(1, banner.get("clicks").getAsInt());
    }

    @Test
    public void newsTabListsTheNewsAndOpensOne() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExCommenFragment news = new ExCommenFragment();
        Bundle arguments = new Bundle();
        arguments.putString("type", "1");
        news.setArguments(arguments);
        // commitNow attaches the fragment and creates its view, which starts its load.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();

        // Type 1 has four news items.
        await(() -> news.presenter.getAdapter().getData().size() == 4);
        ExploreItemBean first = news.presenter.getAdapter().getData().get(0);
        assertEquals("电源技术周刊第48期", first.getTitle());

        RecyclerView list = news.rclview;
        // measure(0, 0) passes UNSPECIFIED specs with size 0. The layout call then sets the
        // 1080x1920 box that binds the rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Data rows start after the header views, so the first news item is at adapter position
        // getHeaderLayoutCount().
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(news.presenter.getAdapter().getHeaderLayoutCount());
        assertNotNull(holder);
        holder.itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsDetaiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
    }

    @Test
    public void aTypeWithNothingInItShowsAnEmptyListWithoutBanner() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExCommenFragment page = new ExCommenFragment();
        Bundle arguments = new Bundle();
        // Type 9 has no items.
        arguments.putString("type", "9");
        page.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // Once refreshing ends, the page has no items, no header view and null banner data.
        await(() -> !page.swipeLayout.isRefreshing());
        assertEquals(0, page.presenter.getAdapter().getData().size());
        assertEquals(0, page.presenter.getAdapter().getHeaderLayoutCount());
        assertTrue(page.presenter.getBannerData() == null);
    }
}
