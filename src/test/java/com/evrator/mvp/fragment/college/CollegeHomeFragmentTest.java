/*
 * Reaches the college tab through MainActivity. openTab() clicks the tab, runs the main looper and
 * waits for the home fragment's pager adapter, and every test starts from there. The recommended
 * page is the first child fragment, and category pages are taken from the pager's
 * FragmentListAdapter by index. One test swaps in a playback-list handler that returns empty pages
 * and reports three pages the first time page 2 is requested. Another moves a live's start time
 * two days ahead before the tab loads.
 */
package com.evrator.mvp.fragment.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.dialog.ClassifyDialog;
import com.evrator.domain.HomeLivePlayBackBean;
import com.evrator.mvp.activity.MainActivity;
import com.evrator.mvp.activity.live.LiveDetailsActivity;
import com.evrator.mvp.fragment.Live.LiveHomePlayBackFragment;
import com.evrator.stub.server.Store;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ApiEndpoint;
import unnamed.FragmentListAdapter;

/**
 * The main screen's college tab: one page a home category, the recommended page (CollegeFragment)
 * first with the stand-in's school home, the others a category's playbacks. A coming live of
 * the home opens its reservation page.
 */
@RunWith(RobolectricTestRunner.class)
public class CollegeHomeFragmentTest {

    @Rule
    public final CollegeTestServer stand = new CollegeTestServer();

    private CollegeHomeFragment openTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.findViewById(R.id.flayoutCollege).performClick();
        // Runs the tab click's posted work so that main.collegeFragment is shown before the test
        // reads it.
        ShadowLooper.idleMainLooper();
        CollegeHomeFragment home = main.collegeFragment;
        CollegeTestServer.await(() -> home.viewPager.getAdapter() != null);
        return home;
    }

    @Test
    public void theCollegeTabOpensOnTheRecommendedPage() {
        CollegeHomeFragment home = openTab();
        // Five pages in the pager, the first titled 推荐.
        assertEquals(5, home.viewPager.getAdapter().getCount());
        assertEquals("推荐", home.presenter.getCategoryTypes().get(0).getTitle());

        // Index 0 in the child fragment manager is the recommended page.
        CollegeFragment page = (CollegeFragment) home.getChildFragmentManager().getFragments().get(0);
        // Waits for both the school home data and at least one bound row in the playback list
        // before reading a row.
        CollegeTestServer.await(() -> page.presenter.getSchoolHome() != null && page.getPlaybackList().getChildCount() > 0);
        TextView live = page.getPlaybackList().getChildAt(0).findViewById(R.id.txtItemTitle);
        assertEquals("开关电源EMI整改实战", live.getText().toString());
        assertEquals(3, page.presenter.playbackAdapter.getData().size());
    }

    @Test
    public void anEmptyPlaybackPageBeforeTheLastLetsTheListAskAgain() {
        // Page 2 first comes back empty while the stand-in still counts three pages.
        AtomicInteger asked = new AtomicInteger();
        // Every request gets an empty page built by Store.page from the page parameter (default 1)
        // with size 10. Because of the && short-circuit, asked counts only page-2 requests, and
        // only the first of them gets page_num 3. On the first scroll, page 2 is asked with asked
        // going 0 to 1, and the page count of 3 keeps it from being the last page. The second
        // scroll asks page 2 again, and asked becomes 2.
        stand.server.on(ApiEndpoint.GET_LIVE_PLAY_BACK_LIST, false, call -> {
            JsonObject page = Store.page(new ArrayList<>(), call.intParam("page", 1), 10);
            if (call.intParam("page", 1) == 2 && asked.getAndIncrement() == 0) {
                page.addProperty("page_num", 3);
            }
            return page;
        });
        CollegeHomeFragment home = openTab();
        CollegeFragment page = (CollegeFragment) home.getChildFragmentManager().getFragments().get(0);
        // Three playbacks must be loaded before the first scroll.
        CollegeTestServer.await(() -> page.presenter.playbackAdapter.getData().size() == 3);
        scrollToTheEnd(page.getLivingList());
        // await returns whether its condition was met, so assertTrue fails the test if the first
        // request never ends.
        assertTrue(CollegeTestServer.await(() -> asked.get() == 1 && !page.presenter.playbackAdapter.isLoading()));
        scrollToTheEnd(page.getLivingList());
        assertTrue(CollegeTestServer.await(() -> asked.get() == 2));
    }

    /**
     * scrollToPosition only takes effect on the next layout, so the list is measured and laid out
     * at an exact 720x1280 right after it.
     */
    private static void scrollToTheEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
    }

    @Test
    public void aComingLiveOpensItsReservationPage() {
        // Live 2 starts in two days.
        stand.server.store.find("lives", "live_id", "2").addProperty("live_time",
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + 2 * 86400000L)));
        CollegeHomeFragment home = openTab();
        CollegeFragment page = (CollegeFragment) home.getChildFragmentManager().getFragments().get(0);
        // Waits until position 1 has a bound view holder.
        CollegeTestServer.await(() -> page.getPlaybackList().findViewHolderForAdapterPosition(1) != null);
        View coming = page.getPlaybackList().findViewHolderForAdapterPosition(1).itemView;
        assertEquals("储能电站的安全设计", ((TextView) coming.findViewById(R.id.txtItemTitle)).getText().toString());

        // The click goes to the inner llayoutItem view, not to the row's itemView.
        coming.findViewById(R.id.llayoutItem).performClick();
        Intent next = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(LiveDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aCategoryPageListsItsPlaybacks() {
        CollegeHomeFragment home = openTab();
        // Selects page 1 and runs the looper before taking its fragment from the adapter.
        home.viewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        LiveHomePlayBackFragment page = (LiveHomePlayBackFragment) ((FragmentListAdapter) home.viewPager.getAdapter()).getItem(1);
        CollegeTestServer.await(() -> page.presenter != null && page.presenter.adapter != null
                && !page.presenter.adapter.getData().isEmpty());
        // Page 1 belongs to category 1, which has one playback.
        assertEquals("1", page.getCategoryId());
        assertEquals(1, page.presenter.adapter.getData().size());
        HomeLivePlayBackBean playback = (HomeLivePlayBackBean) page.presenter.adapter.getData().get(0);
        assertEquals("电动汽车充电桩设计要点", playback.getTitle());
    }

    @Test
    public void aCategoryPickedInThePickerOpensItsOwnPage() {
        CollegeHomeFragment home = openTab();
        // The classify icon opens the picker, which is taken as the latest dialog Robolectric
        // recorded.
        home.getView().findViewById(R.id.igvClassify).performClick();
        ClassifyDialog picker = (ClassifyDialog) ShadowDialog.getLatestDialog();
        assertEquals("新能源汽车", picker.getCategories().get(4).getTitle());
        // Picking index 4 directly must move the pager to the page of category 4.
        picker.onCategoryClick(4);
        ShadowLooper.idleMainLooper();
        LiveHomePlayBackFragment page = (LiveHomePlayBackFragment) ((FragmentListAdapter) home.viewPager.getAdapter()).getItem(home.viewPager.getCurrentItem());
        assertEquals("4", page.getCategoryId());
    }
}
