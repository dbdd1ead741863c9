/*
 * Opens the comment-and-reply screen against the seeded CollegeTestServer rule and checks both
 * pages of its pager. Each page is an ArticleCommentAndAnswerFragment with its own presenter and
 * adapter. The test waits for rendered rows before reading the first row's views, and it switches
 * pages before waiting on the second fragment.
 */
package com.evrator.mvp.activity.person;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.mvp.fragment.person.ArticleCommentAndAnswerFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The user's article comments against the backend stand-in: the first tab lists what the user
 * wrote, the second the replies others wrote to it.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleCommentAndAnswerActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();

    @Test
    public void tabsListOwnCommentsAndTheRepliesToThem() {
        ArticleCommentAndAnswerActivity screen = Robolectric.buildActivity(ArticleCommentAndAnswerActivity.class).setup().get();
        // fragments backs the pager; index 0 holds the user's own comments.
        ArticleCommentAndAnswerFragment mine = (ArticleCommentAndAnswerFragment) screen.fragments.get(0);
        CollegeTestServer.await(() -> mine.rclview.getChildCount() > 0);
        assertEquals(1, mine.presenter.commentAdapter.getData().size());
        // The title text of an own-comment row carries a fixed prefix ahead of the comment text,
        // so the whole string is compared.
        assertEquals("我：并网前的相序检查讲得很清楚。", ((TextView) mine.rclview.getChildAt(0).findViewById(R.id.txtTitle)).getText().toString());

        // The replies page is selected first, and only then does the test wait on its list.
        screen.viewPager.setCurrentItem(1);
        ArticleCommentAndAnswerFragment replies = (ArticleCommentAndAnswerFragment) screen.fragments.get(1);
        CollegeTestServer.await(() -> replies.rclview.getChildCount() > 0);
        assertEquals(1, replies.presenter.commentAdapter.getData().size());
        assertEquals("王强", ((TextView) replies.rclview.getChildAt(0).findViewById(R.id.txtUserName)).getText().toString());
    }
}
