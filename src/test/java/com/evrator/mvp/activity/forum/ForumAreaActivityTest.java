/*
 * Robolectric tests that start forum activities against the CollegeTestServer rule, then check
 * their lists, the intents they start and a refresh spinner. Each test builds an activity with
 * setup() and reaches a fragment through the pager's FragmentListAdapter or the activity's
 * fragments list. It waits with await for the fragment's presenter to load, then asserts on
 * adapter data or on the next intent the activity's Robolectric shadow recorded. Rows can be
 * clicked only after the RecyclerView is measured and laid out. The guest test blanks the stored
 * token first, so the write button routes to login.
 */
package com.evrator.mvp.activity.forum;

import static com.evrator.college.CollegeTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.domain.ForumCommenItemBean;
import com.evrator.mvp.activity.login.LoginActivity;
import com.evrator.mvp.fragment.forum.ForumCommenFragment;
import com.evrator.mvp.fragment.forum.PostingRecordFragment;
import com.evrator.mvp.fragment.forum.SynthesizeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.FragmentListAdapter;
import unnamed.SpUtil;

/**
 * An area of the forum lists its own topics, opens one, and writes a new one in that area (a guest
 * is sent to log in instead); the topics-at-a-glance screen lists the topics on its pages, and the
 * posting record's tab, which requests nothing, does not keep its spinner turning.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumAreaActivityTest {

    /**
     * JUnit makes a new test instance, and so a new rule, for each test method; the topics test
     * reads this server's store to get the expected row count.
     */
    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();
    /**
     * The application context, used both to build the intents and to write the token through
     * SpUtil.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Maps topic beans to their titles in list order, so a whole list is compared in one
     * assertEquals; an empty list gives an empty list.
     */
    private static List<String> titles(List<ForumCommenItemBean> topics) {
        List<String> titles = new ArrayList<>();
        topics.forEach(topic -> titles.add(topic.getTitle()));
        return titles;
    }

    /**
     * Area "2" is opened, and its first pager page is the latest-topics fragment; its list must be
     * exactly these two titles, in this order.
     */
    @Test
    public void areaListsItsTopicsOpensOneAndWritesInIt() {
        Intent intent = new Intent(context, ForumAreaActivity.class).putExtra("area_id", "2").putExtra("area_title", "储能技术");
        ForumAreaActivity activity = Robolectric.buildActivity(ForumAreaActivity.class, intent).setup().get();
        SynthesizeFragment latest = (SynthesizeFragment) ((FragmentListAdapter) activity.viewPager.getAdapter()).getItem(0);
        // The presenter is null until the fragment creates it, so it is checked first; otherwise
        // the isCommentLoaded call would throw inside the wait.
        await(() -> latest.presenter != null && latest.presenter.isCommentLoaded());
        assertEquals("储能技术", activity.txtAreaTitle.getText().toString());
        assertEquals(List.of("储能柜温控方案讨论", "BMS均衡电流选多大"), titles(latest.presenter.commentAdapter.getData()));

        RecyclerView list = latest.rclview;
        // Without measure and layout the RecyclerView has no attached view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Adapter positions count header views first, so adding getHeaderLayoutCount reaches the
        // first topic row: with one header, position 1 is clicked.
        list.findViewHolderForAdapterPosition(latest.presenter.commentAdapter.getHeaderLayoutCount()).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so the call after the write click
        // sees only the editor's intent.
        Intent topic = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForumWebActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(0, topic.getIntExtra("type", -1));
        assertEquals("4", topic.getStringExtra("id"));

        activity.findViewById(R.id.igvWriteForum).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        // The editor intent carries type 1 and the area id as "fid", which ties the new topic to
        // area "2".
        assertEquals(1, editor.getIntExtra("type", -1));
        assertEquals("2", editor.getStringExtra("fid"));
    }

    @Test
    public void postingRecordTabOpenedStopsItsSpinner() {
        PostingRecordActivity activity = Robolectric.buildActivity(PostingRecordActivity.class).setup().get();
        // The posting-record tab is index 1 of the activity's own fragments list; the wait covers
        // only its presenter being created, because the tab loads nothing.
        PostingRecordFragment topics = (PostingRecordFragment) activity.fragments.get(1);
        await(() -> topics.recordPresenter != null);
        activity.viewPager.setCurrentItem(1);
        assertFalse(topics.swipeLayout.isRefreshing());
    }

    @Test
    public void topicsAtAGlanceListTheTopics() {
        SynthesizeAllActivity activity = Robolectric.buildActivity(SynthesizeAllActivity.class).setup().get();
        ForumCommenFragment first = (ForumCommenFragment) ((FragmentListAdapter) activity.viewPager.getAdapter()).getItem(0);
        await(() -> first.listPresenter != null && first.listPresenter.isLoading());
        // The first page must hold one row per row of the store's topics table, so adding a topic
        // to the store changes the expected count.
        assertEquals(stub.server.store.table("topics").size(), first.listPresenter.commentAdapter.getData().size());
    }

    @Test
    public void aGuestWhoWritesIsSentToLogIn() {
        // An empty token makes the user a guest; it is written before the activity is built and
        // clicked.
        SpUtil.putString(context, "token", "");
        Intent intent = new Intent(context, ForumAreaActivity.class).putExtra("area_id", "2");
        ForumAreaActivity activity = Robolectric.buildActivity(ForumAreaActivity.class, intent).setup().get();
        activity.findViewById(R.id.igvWriteForum).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // A default of 0 makes the assertion fail when the extra is missing, rather than matching
        // by chance.
        assertEquals(3, login.getIntExtra("login_succeed_jump_type", 0));
    }
}
