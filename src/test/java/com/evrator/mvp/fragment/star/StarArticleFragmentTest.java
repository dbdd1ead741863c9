/*
 * Exercises MainActivity's star and forum tabs and SearchActivity's expert results, each against
 * CollegeTestServer data. A test opens a tab by clicking its tab-bar entry, waits until the tab's
 * titles or presenter report loaded, and then reaches page fragments through the tab's fragments
 * list or the pager's FragmentListAdapter. row lays out a RecyclerView so that a row view exists.
 * Clicks are verified through the intent Robolectric records for the next started activity. The
 * last two tests run the main looper one task at a time to stop in the middle of a load or an
 * animation.
 */
package com.evrator.mvp.fragment.star;

import static com.evrator.college.CollegeTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.mvp.activity.MainActivity;
import com.evrator.mvp.activity.forum.ForumAreaActivity;
import com.evrator.mvp.activity.star.PersonalHomePageActivity;
import com.evrator.mvp.activity.star.SpecialArticleDirectoryActivity;
import com.evrator.mvp.activity.university.SearchActivity;
import com.evrator.mvp.fragment.forum.AreaFragment;
import com.evrator.mvp.fragment.forum.ForumFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.FragmentListAdapter;

import static org.robolectric.Shadows.shadowOf;

/**
 * The star tab, opened from the main screen's tab bar, builds one page per navigation entry of
 * the server (the recommendation page first shown) and its first page lists articles; its column
 * page lists the columns and opens one's directory; the experts a search finds open their page;
 * the forum tab lists the areas, tapped while the next page still loads, and opens one.
 */
@RunWith(RobolectricTestRunner.class)
public class StarArticleFragmentTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();

    @Test
    public void starTabShowsTheServersChannels() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.llayoutStar).performClick();
        StarArticleFragment star = activity.starArticleFragment;
        // titles stays null until the navigation entries arrive; six are expected, with the
        // recommendation entry at index 0.
        await(() -> star.titles != null);

        assertEquals(6, star.titles.size());
        assertEquals("推荐", star.titles.get(0));
        ArticleFragment first = (ArticleFragment) star.fragments.get(0);
        // presenter is assigned after the fragment exists, so it is null-checked before isLoaded
        // is called.
        await(() -> first.presenter != null && first.presenter.isLoaded());
        assertTrue(first.reclview.getAdapter().getItemCount() > 0);
    }

    /**
     * Measuring with spec 0 (unspecified) and laying out at 1080×1920 makes the list bind its
     * rows; for a position that is not bound the holder is null, and reading itemView then throws
     * NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void columnChannelListsTheColumnsAndOpensOnesDirectory() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.llayoutStar).performClick();
        StarArticleFragment star = activity.starArticleFragment;
        await(() -> star.titles != null);
        // The column page's index is looked up by its title rather than fixed, so it follows the
        // server's entry order.
        star.viewPager.setCurrentItem(star.titles.indexOf("专栏"));
        SpecialColumnFragment columns = (SpecialColumnFragment) star.fragments.get(star.titles.indexOf("专栏"));
        // Waits for isHasData so that the first row exists before its description is read.
        await(() -> columns.presenter.isHasData());
        assertEquals("储能系统设计笔记", ((TextView) row(columns.reclview, 0).findViewById(R.id.txtDesc)).getText().toString());

        // The click goes to the llayoutItem inside the row, not to the row view itself.
        row(columns.reclview, 0).findViewById(R.id.llayoutItem).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpecialArticleDirectoryActivity.class.getName(), next.getComponent().getClassName());
        // The column id is an int extra, so an absent extra would read as the default 0.
        assertEquals(1, next.getIntExtra("id", 0));
    }

    @Test
    public void expertsFoundBySearchOpenTheirPage() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.edtSearch.setText("王");
        // Calling onEditorAction with the search action runs the same path as the keyboard's
        // search key.
        search.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> search.viewPager.getAdapter() != null);
        // Page 5 of the search pager is the experts page; selecting it lets it load.
        search.viewPager.setCurrentItem(5);
        FramerFramgent experts = (FramerFramgent) ((FragmentListAdapter) search.viewPager.getAdapter()).getItem(5);
        await(() -> experts.framePresenter != null && experts.framePresenter.isLoaded());
        // Exactly one expert matches the query, and that expert's uid "3" is the extra checked
        // below.
        assertEquals(1, experts.framePresenter.adapter.getData().size());
        assertEquals("王强", experts.framePresenter.adapter.getData().get(0).getUsername());

        // Here the whole row is clicked, unlike the column list above.
        row(experts.rclview, 0).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("uid"));
    }

    @Test
    public void forumTabListsTheAreasAndOpensOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.flayoutForum).performClick();
        ForumFragment forum = activity.forumFragment;
        // The adapter is taken before any looper task runs, so the loop below can watch page 2 get
        // its view.
        FragmentListAdapter pages = (FragmentListAdapter) forum.viewPager.getAdapter();
        // 版区 is tapped as soon as the pages show: the view of page 2 (最新帖) goes while its list
        // is still loading.
        for (int i = 0; i < 100 && pages.getItem(2).getView() == null; i++) {
            // Runs one posted task per pass, at most 100, and stops as soon as page 2 has a view.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Switching to page 0 now makes page 2's view go while its list is still loading.
        forum.viewPager.setCurrentItem(0);
        AreaFragment areas = (AreaFragment) pages.getItem(0);
        await(() -> areas.presenter != null && !areas.presenter.adapter.getData().isEmpty());
        // Inside the first row, llayout holds the areas; child 1 is the one whose tap is expected
        // to carry area id "2".
        LinearLayout storage = row(areas.rclview, 0).findViewById(R.id.llayout);
        assertEquals("新回复：储能柜温控方案讨论", ((TextView) storage.getChildAt(1).findViewById(R.id.txtRecentComment)).getText().toString());

        storage.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForumAreaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("area_id"));
        assertEquals("储能技术", next.getStringExtra("area_title"));
    }

    @Test
    public void leavingWhileTheColumnRefreshTipShowsClosesTheScreen() throws InterruptedException {
        // The controller is kept so the activity can be taken through pause, stop and destroy at
        // the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.findViewById(R.id.llayoutStar).performClick();
        StarArticleFragment star = activity.starArticleFragment;
        await(() -> star.titles != null);
        star.viewPager.setCurrentItem(star.titles.indexOf("专栏"));
        SpecialColumnFragment columns = (SpecialColumnFragment) star.fragments.get(star.titles.indexOf("专栏"));
        await(() -> columns.presenter.isHasData());
        // A pull to refresh: the tip slides in over the list for 3 s, and the user leaves meanwhile.
        columns.presenter.requestData(true, false, false, 1);
        // One task at a time, so the 3 s slide does not run to its end; the pause gives the stand-in
        // server's answer time to arrive on a busy machine.
        for (int i = 0; i < 500 && (columns.tipAnimator == null || !columns.tipAnimator.isRunning()); i++) {
            // The loop ends once tipAnimator exists and is running, or after 500 passes; the
            // assertion below fails if it never started.
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(10);
        }
        assertTrue(columns.tipAnimator.isRunning());

        // Tears down while the animator is still running; the test passes if this completes and
        // the activity reports destroyed.
        controller.pause().stop().destroy();
        assertTrue(activity.isDestroyed());
    }
}
