/*
 * Walks AskQuestionActivity, QuestionTagActivity and QuestionDetailsActivity with user 1 logged in
 * and the profile loaded, checking toasts, started intents and the stub's questions, users and
 * answers tables. User 1 is given 120 coins. A custom reward of 500 is refused, and the preset
 * tile sets a reward of 15, so publishing leaves 105 coins. The answer test destroys the asking
 * screen before the stub replies and then awaits the reply's effects on the stub, on the question
 * page opened earlier and in Realm.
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
import com.evrator.domain.AnswerQuestion;
import com.evrator.domain.QuestionDetailBean;
import com.evrator.stub.server.PaymentEndpoints;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

/**
 * Asking a question with a reward and tags: a reward above the user's coins is refused, one within
 * them is taken; the title goes on to the tag screen, where a tag is picked and the question is
 * published, shows in the list and costs the reward. Answering a question publishes the answer,
 * though the screen closes before the server's answer comes: the closed screen still drops the
 * answer's draft and the question's page lists the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class AskQuestionActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();

    @Before
    public void startServer() throws Exception {
        CollegeTestServer.loadProfile();
    }

    @Test
    public void questionAskedWithARewardAndATagShowsInTheList() throws Exception {
        // Gives user 1 exactly 120 coins, so the custom 500 below is over the balance and the
        // reward of 15 fits.
        PaymentEndpoints.giveCoins(stub.server.store, "1", 120);
        AskQuestionActivity ask = Robolectric.buildActivity(AskQuestionActivity.class).setup().get();
        // The reward options come from the stub, so they are awaited before the dialog is opened.
        assertTrue(CollegeTestServer.await(() -> ask.rewardPresenter.getReward() != null));

        ask.txtGiveMoney.performClick();

        ShadowLooper.idleMainLooper();
        assertTrue(ask.rewardDialog.isShowing());
        // The custom field is clicked and the looper idled before text is set, so the dialog has
        // switched to the custom amount when Sure is pressed.
        ask.rewardDialog.edtTypeSelf.performClick();
        ShadowLooper.idleMainLooper();
        ask.rewardDialog.edtTypeSelf.setText("500");
        ask.rewardDialog.txtSure.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("星球币余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(ask.rewardDialog.isShowing());
        // After the refusal the dialog stays open and giveMoney keeps its no-reward text.
        assertEquals("不设悬赏", ask.giveMoney);

        ask.rewardDialog.txtType1500.performClick();

        ShadowLooper.idleMainLooper();
        ask.rewardDialog.txtSure.performClick();
        ShadowLooper.idleMainLooper();
        // The preset tile's value shows as "15" on the screen, the amount later taken from the
        // coins.
        assertEquals("15", ask.txtGiveMoney.getText().toString());

        ask.edtTitle.setText("SiC MOSFET驱动电压选多少？");
        ask.btnTitleRight.performClick();
        ShadowLooper.idleMainLooper();
        // A title of valid length makes the right button start the tag screen, and the recorded
        // intent is then used to build it.
        Intent next = shadowOf(ask).getNextStartedActivity();
        assertEquals(QuestionTagActivity.class.getName(), next.getComponent().getClassName());

        QuestionTagActivity tags = Robolectric.buildActivity(QuestionTagActivity.class, next).setup().get();
        // Tags arrive from the stub and are added to the flow layout, so at least one child is
        // awaited before the first is tapped.
        assertTrue(CollegeTestServer.await(() -> tags.fldlayout.getChildCount() > 0));
        TextView first = (TextView) tags.fldlayout.getChildAt(0);
        first.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(first.getText().toString(), tags.txtTag1.getText().toString());
        tags.onRightClick();
        // The question is published through the stub and the tag screen finishes, so finishing is
        // the signal that the stub has the new row.
        assertTrue(CollegeTestServer.await(tags::isFinishing));

        assertEquals("SiC MOSFET驱动电压选多少？", stub.server.store.find("questions", "id", "3").get("title").getAsString());
        // 120 coins minus the reward of 15 leaves 105; the new question takes id 3 in the seed's
        // questions table.
        assertEquals("105", stub.server.store.find("users", "id", "1").get("star_coin").getAsString());
        QuestionAndAnswerActivity list = Robolectric.buildActivity(QuestionAndAnswerActivity.class).setup().get();
        assertTrue(CollegeTestServer.await(() -> !list.swipeLayout.isRefreshing()));
        // The list puts the newest question first, so the one just asked is at index 0.
        assertEquals("SiC MOSFET驱动电压选多少？", list.presenter.adapter.getData().get(0).getTitle());
    }

    @Test
    public void titleShorterThanFourCharactersDoesNotGoOnToTheTags() {
        AskQuestionActivity ask = Robolectric.buildActivity(AskQuestionActivity.class).setup().get();
        // With its spaces the string is four characters long, yet the test expects it to be
        // refused with the 4~30 toast.
        ask.edtTitle.setText(" 电感 ");
        ask.btnTitleRight.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入4~30字的标题", ShadowToast.getTextOfLatestToast());
        // Nothing is started, so the tag screen is never reached with a short title.
        assertNull(shadowOf(ask).getNextStartedActivity());
    }

    @Test
    public void answerWrittenIsPublished() throws Exception {
        QuestionDetailBean question = new QuestionDetailBean();
        // Only an id and a title are set; type 2 makes the same screen answer this question
        // instead of asking a new one.
        question.setId("2");
        question.setTitle("锂电池SOC估算用什么算法？");
        // The person tab holds the app's Realm open below these screens, as on a phone.
        Realm realm = Realm.getDefaultInstance();
        // The question page is opened first, so it is already showing question 2 when the answer
        // reaches the stub.
        QuestionDetailsActivity page = Robolectric.buildActivity(QuestionDetailsActivity.class, new Intent()
                .putExtra("question_id", "2")).setup().get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskQuestionActivity.class)
                .putExtra("type", 2).putExtra("edit_content", question);
        ActivityController<AskQuestionActivity> screen = Robolectric.buildActivity(AskQuestionActivity.class, intent).setup();
        AskQuestionActivity answer = screen.get();
        answer.edtContent.addEditTextAtIndex(0, "安时积分为主，静置时用开路电压校准。");
        answer.btnTitleRight.performClick();
        assertTrue(answer.isFinishing());
        // The screen is driven to destroy right after finishing, so the request's callback arrives
        // after destroy.
        screen.pause().stop().destroy();
        assertTrue(CollegeTestServer.await(() -> stub.server.store.where("answers", "question_id", "2").size() == 1));
        // A further second lets any callbacks still queued run on the destroyed screen before the
        // checks.
        CollegeTestServer.settle();
        assertTrue(stub.server.store.where("answers", "question_id", "2").get(0).toString().contains("开路电压校准"));
        assertTrue(CollegeTestServer.await(() -> page.questionDetailPresenter.answerAdapter.getData().size() == 1));
        // The header's answer count reads "1" once the page's adapter shows the new answer.
        assertEquals("1", ((TextView) page.headerView.findViewById(R.id.txtNumber)).getText().toString());
        // No AnswerQuestion with id "1" is left in Realm once the callback has run; the Realm
        // opened above is then closed.
        assertNull(realm.where(AnswerQuestion.class).equalTo("id", "1").findFirst());
        realm.close();
    }
}
