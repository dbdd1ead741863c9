/*
 * Three tests on the user's collections, all against the server rule. The playback test uses no
 * fragment: it drives CollectionListPresenter directly through PlaybackPage, an in-memory view
 * that owns the RecyclerView and SwipeRefreshLayout the presenter works on. The article test first
 * collects an article on its detail page, then opens MyCollectActivity and expects two rows on
 * page 0 with that article first. The course test switches to pager index 3 and cancels from the
 * row's own button. Each cancel is checked both in the adapter and in the store's collections
 * table.
 */
package com.evrator.mvp.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.domain.CollectionListItemBean;
import com.evrator.domain.ExploreItemBean;
import com.evrator.mvp.activity.star.StarInformationDetailActivity;
import com.evrator.mvp.fragment.explore.ExCommenFragment;
import com.evrator.mvp.fragment.person.CollectCourseFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CollectPlaybackView;
import unnamed.CollectionListPresenter;

/**
 * My collections against the backend stand-in: the course tab lists the user's collected courses,
 * and a row's cancel uncollects the course and takes the row away; the same for the collected
 * playbacks through their page's presenter. An article collected on its page is listed under 星球号
 * and opens there.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();

    /** The collected-playbacks page's view, as CollectPlaybackFragment gives it to its presenter. */
    public static class PlaybackPage implements CollectPlaybackView {
        /**
         * The presenter gets this list from getRecyclerView; it is never laid out, so only adapter
         * data is checked.
         */
        final RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        final SwipeRefreshLayout refresh = new SwipeRefreshLayout(RuntimeEnvironment.getApplication());
        CollectionListItemBean opened;

        @Override
        public void showPlaybackItem(CollectionListItemBean bean) {
            opened = bean;
        }

        @Override
        public RecyclerView getRecyclerView() {
            return list;
        }

        /**
         * Forwarded to the real layout so the presenter's refresh calls act on an actual widget.
         */
        @Override
        public void setRefreshing(boolean isRefreshing) {
            refresh.setRefreshing(isRefreshing);
        }

        @Override
        public SwipeRefreshLayout getSwipeRefreshLayout() {
            return refresh;
        }

        /**
         * Enabling is forwarded the same way as refreshing.
         */
        @Override
        public void setRefreshEnabled(boolean enabled) {
            refresh.setEnabled(enabled);
        }
    }

    @Test
    public void collectedPlaybacksAreListedAndCancelled() {
        PlaybackPage view = new PlaybackPage();
        // Built with the application context only; it has no activity or fragment behind it.
        CollectionListPresenter presenter = new CollectionListPresenter(RuntimeEnvironment.getApplication());
        // Both attachView and attach are called, in this order, before any load.
        presenter.attachView(view);
        presenter.attach();
        // Loads page 1 with the first flag set and the other two clear.
        presenter.loadData(true, false, false, 1);
        // The wait uses the presenter's loaded flag and not list children, since the list is never
        // laid out.
        CollegeTestServer.await(() -> presenter.isDataLoaded());
        assertEquals("SiC器件在光伏逆变器中的应用", presenter.adapter.getData().get(0).getLive_title());

        // Cancels id "3" at adapter position 0 with both flags false; the row should then leave
        // the adapter.
        presenter.cancelCollect(false, false, "3", 0);
        CollegeTestServer.await(() -> presenter.adapter.getData().isEmpty());
        // Rows of type "6" are the collected playbacks; none may remain in the store.
        assertTrue(stub.server.store.where("collections", "type", "6").isEmpty());
    }

    @Test
    public void anArticleCollectedOnItsPageIsListedAndOpens() {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), StarInformationDetailActivity.class).putExtra("article_id", "2");
        StarInformationDetailActivity article = Robolectric.buildActivity(StarInformationDetailActivity.class, page).setup().get();
        // The test waits for the article info so that the collect click acts on a loaded page.
        CollegeTestServer.await(() -> article.starArticlePresenter.getStarInfo() != null);
        article.txtCollect.performClick();
        // "is_collect" turning "1" shows that the server accepted the collect before the list is
        // opened.
        CollegeTestServer.await(() -> "1".equals(article.starArticlePresenter.getStarInfo().getIs_collect()));

        MyCollectActivity screen = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        ExCommenFragment star = (ExCommenFragment) screen.fragments.get(0);
        // Two rows are expected, the adapter can be null at first, and the article just collected
        // must come first.
        CollegeTestServer.await(() -> star.presenter.adapter != null && star.presenter.adapter.getData().size() == 2);
        ExploreItemBean first = star.presenter.adapter.getData().get(0);
        assertEquals("LLC谐振变换器的增益曲线解读", first.getTitle());

        // openItem is the presenter's own navigation, so the intent comes from the collection list
        // code.
        star.presenter.openItem(first);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(StarInformationDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("article_id"));
    }

    @Test
    public void courseTabListsCollectedCoursesAndCancelUncollects() {
        MyCollectActivity screen = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        // Index 3 is the course page.
        screen.viewPager.setCurrentItem(3);
        CollectCourseFragment courses = (CollectCourseFragment) screen.fragments.get(3);
        // Both the presenter's loaded flag and a bound row are required before findViewById is
        // used on the row.
        CollegeTestServer.await(() -> courses.presenter.isLoaded() && courses.rclview.getChildCount() > 0);
        CollectionListItemBean row = (CollectionListItemBean) courses.presenter.adapter.getData().get(0);
        assertEquals("电池管理系统BMS", row.getCourse_title());
        assertEquals("电池管理系统BMS", ((TextView) courses.rclview.getChildAt(0).findViewById(R.id.txtCourse)).getText().toString());

        // Clicks the cancel view inside the bound row, so the adapter's per-row handler runs.
        courses.rclview.getChildAt(0).findViewById(R.id.rlCancel).performClick();
        CollegeTestServer.await(() -> courses.presenter.adapter.getData().isEmpty());
        assertTrue(courses.presenter.adapter.getData().isEmpty());
        // Filters on both uid "1" and type "3", so only user 1's course collections must be gone.
        assertTrue(stub.server.store.where("collections", c -> c.get("uid").getAsString().equals("1")
                && c.get("type").getAsString().equals("3")).isEmpty());
    }
}
