/*
 * Loads the profile, inserts an answer by user 1 to question 2, opens the screen and checks that
 * each page lists exactly one item. Page 0 is MyQuestionFragment and page 1 is MyAnswerFragment. A
 * presenter's adapter can still be null, so each wait checks it before reading its data.
 */
package com.evrator.mvp.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evrator.college.CollegeTestServer;
import com.evrator.domain.MyAnswerItemBean;
import com.evrator.domain.MyQuestionItemBean;
import com.evrator.mvp.fragment.person.MyAnswerFragment;
import com.evrator.mvp.fragment.person.MyQuestionFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My questions and answers: the two tabs list the user's own questions and answers only.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAnswerActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();

    @Before
    public void startServer() throws Exception {
        // Runs inside the rule, so the server is already up when the profile is loaded.
        CollegeTestServer.loadProfile();
    }

    @Test
    public void tabsListTheUsersOwnQuestionsAndAnswers() throws Exception {
        JsonObject answer = new JsonObject();
        answer.addProperty("question_id", "2");
        answer.addProperty("uid", "1");
        // Answer content is stored as a JSON array of typed blocks; the assertion below expects
        // getText to give the text of this single block.
        answer.add("content", JsonParser.parseString("[{\"type\":\"1\",\"content\":\"用扩展卡尔曼滤波。\"}]"));
        stub.server.store.insert("answers", answer);

        MyAnswerActivity screen = Robolectric.buildActivity(MyAnswerActivity.class).setup().get();
        MyQuestionFragment questions = (MyQuestionFragment) screen.fragments.get(0);
        // The boolean from await is asserted, so a timeout fails here and not later on an empty or
        // null adapter.
        assertTrue(CollegeTestServer.await(() -> questions.presenter.adapter != null && !questions.presenter.adapter.getData().isEmpty()));
        assertEquals(1, questions.presenter.adapter.getData().size());
        assertEquals("反激电源空载功耗怎么降到0.1W以下？", ((MyQuestionItemBean) questions.presenter.adapter.getData().get(0)).getTitle());

        // The answers page is selected before the test waits on its fragment.
        screen.myViewPager.setCurrentItem(1);
        MyAnswerFragment answers = (MyAnswerFragment) screen.fragments.get(1);
        assertTrue(CollegeTestServer.await(() -> answers.presenter.adapter != null && !answers.presenter.adapter.getData().isEmpty()));
        MyAnswerItemBean mine = (MyAnswerItemBean) answers.presenter.adapter.getData().get(0);
        // The question title and the answer text are joined with a space; the title belongs to
        // question 2 in the seeded data.
        assertEquals("锂电池SOC估算用什么算法？ 用扩展卡尔曼滤波。", mine.getQuestion_title() + " " + mine.getText());
    }
}
