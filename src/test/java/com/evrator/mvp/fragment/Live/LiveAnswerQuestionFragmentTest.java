/*
 * Hosts the Q&A fragment in a minimal BaseActivity subclass and gives it a LiveBean with id 1 as
 * the liveBean argument. The fragment is committed synchronously and then marked visible, as a
 * selected tab would be. settle() runs after each action, before the presenter's adapter is read.
 * One test narrows the list to answered questions through the header's tab. The other adds ten
 * questions and asks the presenter for the next page.
 */
package com.evrator.mvp.fragment.Live;

import static com.evrator.college.CollegeTestServer.settle;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import android.view.View;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.college.CollegeTestServer;
import com.evrator.domain.LiveBean;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The live Q&A panel: all of the room's questions show, the "only answered" tab keeps the
 * answered ones.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveAnswerQuestionFragmentTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer(null);

    /** The fragment casts its host to BaseActivity, as LiveActivity is. */
    public static class Host extends BaseActivity {
        /**
         * Layout id 0 and empty hooks: the host only has to be a BaseActivity, because the
         * fragment is added to android.R.id.content.
         */
        @Override public int getLayoutId() { return 0; }
        @Override public void inItView(View view) { }
        @Override public void initData() { }
    }

    @Test
    public void showsTheQuestionsAndFiltersTheAnsweredOnes() throws Exception {
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        LiveAnswerQuestionFragment fragment = new LiveAnswerQuestionFragment();
        LiveBean live = new LiveBean();
        live.setId("1");
        Bundle args = new Bundle();
        args.putSerializable("liveBean", live);
        fragment.setArguments(args);
        // commitNow creates the fragment's view before setUserVisibleHint is called on it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        settle();
        // Live 1 starts with two questions.
        assertEquals(2, fragment.presenter.adapter.getData().size());

        // The only-answered tab sits in the list's head view, not in the fragment's own layout.
        fragment.getHeadView().findViewById(R.id.txtOnlyAnswer).performClick();
        settle();
        assertEquals(1, fragment.presenter.adapter.getData().size());
        assertEquals("Y电容取值过大会有什么风险？", fragment.presenter.adapter.getData().get(0).getQuestion());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        // Ten unanswered questions for live 1 (empty answer, answer_type 0) are inserted before
        // the fragment is hosted, so its first load can see them.
        for (int i = 0; i < 10; i++) {
            JsonObject question = new JsonObject();
            question.addProperty("live_id", "1");
            question.addProperty("user_id", "2");
            question.addProperty("question", "问题" + i);
            question.addProperty("answer", "");
            question.addProperty("lecturer_name", "");
            question.addProperty("answer_type", "0");
            stub.server.store.insert("live_questions", question);
        }
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        LiveAnswerQuestionFragment fragment = new LiveAnswerQuestionFragment();
        LiveBean live = new LiveBean();
        live.setId("1");
        Bundle args = new Bundle();
        args.putSerializable("liveBean", live);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        settle();
        // With the two existing questions there are 12 in all, and the first load shows 10 of
        // them.
        assertEquals(10, fragment.presenter.adapter.getData().size());

        // What the list's load-more listener calls when the user reaches the end.
        fragment.presenter.loadQuestions(false, false, false, "2", fragment.presenter.page);
        settle();
        // 10 + 2 = 12: the remaining two are appended, not put in place of the first page.
        assertEquals(12, fragment.presenter.adapter.getData().size());
    }
}
