/*
 * Two tests on user 1's follows. The first goes from the list into the followed author's page,
 * unfollows there, and reloads the list to find it empty. The second grows the follows to eleven,
 * drops two after the first page has loaded, and checks that presenter.page stays at 2 even after
 * the list is scrolled to its end and laid out.
 */
package com.evrator.mvp.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.mvp.activity.star.PersonalHomePageActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * My follows against the backend stand-in: the list shows the followed author, a row opens the
 * author's page, unfollowing there drops the follow and the refreshed list is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAttentionActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();

    @Test
    public void followedAuthorIsListedAndUnfollowedFromTheirPage() {
        MyAttentionActivity screen = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        // Both a bound row and adapter data are needed before the row's views are read.
        CollegeTestServer.await(() -> screen.rclview.getChildCount() > 0 && !screen.presenter.adapter.getData().isEmpty());
        assertEquals("王强", ((TextView) screen.rclview.getChildAt(0).findViewById(R.id.txtName)).getText().toString());

        // The adapter's listener is called directly, as a tap on the first row would call it.
        screen.presenter.adapter.getOnItemClickListener().onItemClick(screen.presenter.adapter, screen.rclview.getChildAt(0), 0);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), opened.getComponent().getClassName());
        // "3" is the author in the seeded follow row.
        assertEquals("3", opened.getStringExtra("uid"));

        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class, opened).setup().get();
        // The test waits until the page's data has loaded, so that the follow toggle acts on a
        // loaded state.
        CollegeTestServer.await(() -> page.presenter.getHomePageBean() != null);
        page.findViewById(R.id.llayoutAttention).performClick();
        ShadowLooper.idleMainLooper();
        // where lists every follow by user 1; an empty list means the one follow is gone.
        CollegeTestServer.await(() -> stub.server.store.where("follows", "uid", "1").isEmpty());
        assertTrue(stub.server.store.where("follows", "uid", "1").isEmpty());

        // Reloads from page 1 with the first flag set, then waits until the adapter is empty.
        screen.presenter.loadData(true, false, false, 1);
        CollegeTestServer.await(() -> screen.presenter.adapter.getData().isEmpty());
        assertTrue(screen.presenter.adapter.getData().isEmpty());
    }

    @Test
    public void followsDroppedToOnePageEndTheListInsteadOfAskingFurtherPages() {
        // The seeded follow of user 1; ten deep copies of it make eleven follows, one more than a
        // page of ten.
        JsonObject seed = stub.server.store.find("follows", "uid", "1");
        for (int i = 0; i < 10; i++) {
            stub.server.store.table("follows").add(seed.deepCopy());
        }
        MyAttentionActivity screen = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        // The first load shows ten rows.
        assertTrue(CollegeTestServer.await(() -> screen.presenter.adapter.getData().size() == 10));
        // Two of the eleven follows are dropped elsewhere: nine fit on one page, and page 2 comes back
        // empty.
        stub.server.store.table("follows").remove(seed);
        stub.server.store.table("follows").remove(stub.server.store.find("follows", "uid", "1"));
        // Asks for the presenter's current page with the other flags off; the wait below expects
        // page to reach 2.
        screen.presenter.loadData(false, false, false, screen.presenter.page);
        assertTrue(CollegeTestServer.await(() -> screen.presenter.page == 2));
        // Scrolling to the last row and laying the list out at a fixed 720 by 1280 makes the
        // RecyclerView bind rows, so any end-of-list load it triggers can run.
        screen.rclview.scrollToPosition(screen.presenter.adapter.getItemCount() - 1);
        screen.rclview.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.rclview.layout(0, 0, 720, 1280);
        // Lets any request that the layout triggered finish; page still being 2 shows that no
        // further page was asked for.
        CollegeTestServer.settle();
        assertEquals(2, screen.presenter.page);
    }
}
