/*
 * Opens QuestionDetailsActivity with user 1 logged in and the profile loaded, and waits in open
 * until the presenter holds the question. Most steps are called on the presenter directly, and the
 * test then awaits the presenter's state or rows in the stub's collections, qa_reports, users and
 * questions tables. The delete test inserts its own answerless question, so both branches of
 * checkCanDelete run on fresh data. The avatar test logs in as user 3, uploads a temporary file as
 * the avatar through the profile screen, and expects the answer button to open the editor
 * afterwards.
 */
package com.evrator.mvp.activity.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.domain.AnswerItem;
import com.evrator.mvp.activity.person.PersonMessageActivity;
import com.evrator.mvp.activity.university.InputLongContentActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import unnamed.UserInfoStore;
import unnamed.UserMessge;
import unnamed.UserSession;

/**
 * A question's page: the question with its answers, collecting it, reporting it, picking the best
 * answer (its reward goes to the answer's author), deleting the user's own question, and answering
 * once the avatar that the answer button asks for is set.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionDetailsActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();

    @Before
    public void startServer() throws Exception {
        CollegeTestServer.loadProfile();
    }

    private QuestionDetailsActivity open(String questionId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionDetailsActivity.class)
                .putExtra("question_id", questionId);
        QuestionDetailsActivity screen = Robolectric.buildActivity(QuestionDetailsActivity.class, intent).setup().get();
        // The question is fetched from the stub, so each test starts only once getQuestion is
        // non-null.
        assertTrue(CollegeTestServer.await(() -> screen.questionDetailPresenter.getQuestion() != null));
        return screen;
    }

    @Test
    public void questionShowsItsAnswersAndIsCollectedReportedAndGetsItsBestAnswer() throws Exception {
        QuestionDetailsActivity screen = open("1");
        assertEquals("反激电源空载功耗怎么降到0.1W以下？", ((TextView) screen.headerView.findViewById(R.id.txtTitle)).getText().toString());
        // The header's count reads "1" for question 1, the single answer the seed gives it.
        assertEquals("1", ((TextView) screen.headerView.findViewById(R.id.txtNumber)).getText().toString());

        screen.igvTitleRightleft.performClick();
        assertTrue(CollegeTestServer.await(() -> "1".equals(screen.questionDetailPresenter.getQuestion().getIs_collection())));
        // The stub stores the collection with type "4" and the question's id as object_id, and
        // exactly one such row must exist.
        assertEquals(1, stub.server.store.where("collections", c -> "4".equals(c.get("type").getAsString())
                && "1".equals(c.get("object_id").getAsString())).size());

        // Called on the presenter directly, without the report dialog; the stub's qa_reports table
        // then gains its one row.
        screen.questionDetailPresenter.reportQuestion(true, true, "1", "垃圾广告", "1");
        assertTrue(CollegeTestServer.await(() -> stub.server.store.table("qa_reports").size() == 1));

        AnswerItem answer = screen.questionDetailPresenter.answerAdapter.getData().get(0);
        screen.questionDetailPresenter.setBestAnswer(true, true, answer, 0);
        assertTrue(CollegeTestServer.await(() -> "1".equals(answer.getIs_best())));
        // The reward goes to the answer's author, user 3 in the seed, whose coins then read "10",
        // and the question is marked as having a best answer.
        assertEquals("10", stub.server.store.find("users", "id", "3").get("star_coin").getAsString());
        assertEquals(1, screen.questionDetailPresenter.getQuestion().getIs_set_best());
    }

    @Test
    public void ownQuestionWithoutAnswersIsDeletedAndOneWithAnswersAsksForAReason() throws Exception {
        JsonObject question = new JsonObject();
        question.addProperty("uid", "1");
        question.addProperty("title", "Buck电感怎么选？");
        question.addProperty("content", "输入12V输出3.3V，3A。");
        question.addProperty("reward", "0");
        // insert returns the new row's id; this question has no answers and no reward.
        String id = stub.server.store.insert("questions", question);
        QuestionDetailsActivity fresh = open(id);
        fresh.questionDetailPresenter.checkCanDelete(true, true);
        // With no answers the delete goes through, the screen finishes and the row is gone from
        // the stub.
        assertTrue(CollegeTestServer.await(fresh::isFinishing));
        assertNull(stub.server.store.find("questions", "id", id));

        QuestionDetailsActivity answered = open("1");
        answered.questionDetailPresenter.checkCanDelete(true, true);
        assertTrue(CollegeTestServer.await(() -> shadowOf(answered).peekNextStartedActivity() != null));
        Intent reason = shadowOf(answered).getNextStartedActivity();
        assertEquals(InputLongContentActivity.class.getName(), reason.getComponent().getClassName());
        // Question 1 has an answer, so deleting asks for a reason through InputLongContentActivity
        // with type 20, and the row stays.
        assertEquals(20, reason.getIntExtra("type", 0));
        assertTrue(stub.server.store.find("questions", "id", "1") != null);
    }

    @Test
    public void avatarSetFromTheAnswerPromptOpensTheAnswerEditor() throws Exception {
        stub.login("3");
        // User 3's seed row is saved as the stored user info, and UserMessge.instance is cleared
        // alongside it, as loadProfile does for UserSession.
        UserInfoStore.save(stub.server.store.find("users", "id", "3").toString());
        UserMessge.instance = null;
        QuestionDetailsActivity screen = open("1");
        screen.igvEdit.performClick();
        // Without an avatar the answer button shows a prompt; confirming it starts the profile
        // screen, which is then built from that recorded intent.
        screen.commonDialog2.txtSure.performClick();
        ShadowLooper.idleMainLooper();
        PersonMessageActivity profile = Robolectric.buildActivity(PersonMessageActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // A real temporary file is used as the avatar, and its path is what UserSession must hold
        // once the upload's answer comes back.
        String avatar = File.createTempFile("avatar", ".png").getPath();
        profile.presenter.uploadHeadImage(avatar);
        assertTrue(CollegeTestServer.await(() -> avatar.equals(UserSession.getInstance().getImage())));

        screen.igvEdit.performClick();
        // With the avatar set, the same button now opens AskQuestionActivity instead of the
        // prompt.
        assertEquals(AskQuestionActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
