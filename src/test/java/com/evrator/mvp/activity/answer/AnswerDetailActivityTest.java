/*
 * Opens AnswerDetailActivity for answer 1 with user 1 logged in and the profile preloaded. It
 * waits until the screen's single fragment has a presenter that reports it is loaded, then reads
 * comments from that presenter's adapter and rows from the stub's tables. Sends that should change
 * the list are awaited; the empty send, which changes nothing on screen, is given a one-second
 * settle instead.
 */
package com.evrator.mvp.activity.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evrator.college.CollegeTestServer;
import com.evrator.domain.AnswerDetailCommentItemBean;
import com.evrator.mvp.fragment.answer.AnswerDetailFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * An answer's page: the answer with its comments, a comment written and sent shows under it, an
 * empty one is not sent, and a like counts.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerDetailActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();

    @Before
    public void startServer() throws Exception {
        CollegeTestServer.loadProfile();
    }

    private static List<String> comments(AnswerDetailFragment page) {
        List<String> texts = new ArrayList<>();
        // The adapter's data is untyped here, so each entry is cast to AnswerDetailCommentItemBean
        // to read its text.
        for (Object comment : page.answerPresenter.adapter.getData()) {
            texts.add(((AnswerDetailCommentItemBean) comment).getContent());
        }
        return texts;
    }

    @Test
    public void commentSentShowsUnderTheAnswerAndAnEmptyOneIsNotSent() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnswerDetailActivity.class)
                .putExtra("answer_id", "1").putExtra("id", "1").putExtra("order_type", 1);
        AnswerDetailActivity screen = Robolectric.buildActivity(AnswerDetailActivity.class, intent).setup().get();
        // The fragment list fills asynchronously, so the size and the presenter are checked before
        // isLoaded is called on it, keeping the lambda from throwing while it polls.
        assertTrue(CollegeTestServer.await(() -> screen.fragments.size() == 1 && screen.fragments.get(0).answerPresenter != null
                && screen.fragments.get(0).answerPresenter.isLoaded()));
        AnswerDetailFragment page = screen.fragments.get(0);
        assertEquals("反激电源空载功耗怎么降到0.1W以下？", screen.txtTitle.getText().toString());
        assertEquals(List.of("试了跳频模式，降到0.15W了。"), comments(page));

        screen.txtWriteComment.performClick();
        assertTrue(screen.editCommentDialog.isShowing());
        screen.editCommentDialog.txtSendComment.performClick();
        // An empty send leaves nothing to await, so the looper runs for a second; the table still
        // has only its one seed comment and the dialog stays open.
        CollegeTestServer.settle();
        assertEquals(1, stub.server.store.table("qa_comments").size());
        assertTrue(screen.editCommentDialog.isShowing());

        screen.editCommentDialog.ediContent.setText("能分享下改后的电路吗？");
        screen.editCommentDialog.txtSendComment.performClick();
        // The new comment is appended after the seed comment, so it is awaited as the second entry
        // and read at index 1.
        assertTrue(CollegeTestServer.await(() -> comments(page).size() == 2));
        assertEquals("能分享下改后的电路吗？", comments(page).get(1));

        screen.txtGreate.performClick();
        // The like count shows "1" only after the stub has answered, and its likes table then
        // holds one row.
        assertTrue(CollegeTestServer.await(() -> "1".equals(screen.txtGreate.getText().toString())));
        assertEquals(1, stub.server.store.table("likes").size());
    }
}
