/*
 * Builds an ActiveBean, starts ScrmFormActivity with it and follows each started intent into the
 * next screen. It checks the tables that the rule's server fills: scrm_forms, research_answers,
 * scrm_draws and scrm_joins. With is_prize "1" and a question id, the form leads to the
 * questionnaire and then to the lottery. With is_prize "0", it leads to the join-success page.
 * awaitStarted takes each started intent once, so every step consumes the intent its screen
 * started.
 */
package com.evrator.mvp.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.domain.ActiveBean;
import com.evrator.domain.MessageSelectBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Collections;

import unnamed.EventMessage;

/**
 * A member activity with a questionnaire and prizes, against the backend stand-in: the member
 * form is sent, the questionnaire is refused until every question is answered, then sent with its
 * uploaded picture, and the lottery that follows draws once with the chance it gave; without them
 * the form joins the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ScrmFormActivityTest {

    /**
     * Each test gets a fresh rule, so the table counts of 1 belong to that test alone.
     */
    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();

    @Test
    public void formQuestionnaireAndLottery() throws Exception {
        ActiveBean active = new ActiveBean();
        active.set_act_id("1");
        active.set_act_type("2");
        active.setIs_prize("1");
        // is_prize "1" together with a question id sends the form on to the questionnaire. The
        // second test uses is_prize "0" and no question id, and ends at the success page.
        active.setQuestion_id("1");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ScrmFormActivity.class).putExtra("active_bean", active);
        ScrmFormActivity form = Robolectric.buildActivity(ScrmFormActivity.class, start).setup().get();
        form.txtSure.performClick();
        Intent next = awaitStarted(form);
        assertEquals(ResearchActivity.class.getName(), next.getComponent().getClassName());
        // The form submission is the only row in scrm_forms at this point.
        assertEquals(1, stub.server.store.table("scrm_forms").size());

        ResearchActivity research = Robolectric.buildActivity(ResearchActivity.class, next).setup().get();
        // Waits for three questions and for at least two bound rows, because the next steps reach
        // into row views 0 and 1 by index.
        CollegeTestServer.await(() -> research.presenter.adapter.getData().size() == 3 && research.getRecyclerView().getChildCount() >= 2);
        research.txtSure.performClick();
        ShadowLooper.idleMainLooper();
        // A submit with nothing answered starts no activity.
        assertNull(shadowOf(research).getNextStartedActivity());

        ((ViewGroup) research.getRecyclerView().getChildAt(0).findViewById(R.id.llayoutContent)).getChildAt(1).performClick();
        ((EditText) research.getRecyclerView().getChildAt(1).findViewById(R.id.edtContent)).setText("GaN快充");
        // The picture the picker hands back goes up as the third answer.
        File picture = File.createTempFile("board", ".jpg");
        // position tells the upload which question it answers, so it is set before the call.
        research.position = 2;
        // Both flags are false. The wait below ends once question 2 has saved data from the
        // upload.
        research.presenter.uploadImage(false, false, "image", picture);
        CollegeTestServer.await(() -> research.presenter.adapter.getData().get(2).getSaveDataBean() != null);
        // The box is ticked before the second submit, which this time starts the lottery.
        research.cbxSelector.setChecked(true);
        research.txtSure.performClick();
        next = awaitStarted(research);
        assertEquals(LotteryActivity.class.getName(), next.getComponent().getClassName());
        // The stored answers must include the picture's address, built from the server's url(),
        // "upload/" and the temp file's name.
        assertTrue(stub.server.store.table("research_answers").get(0).getAsJsonObject().get("answers").getAsString()
                .contains(stub.server.url() + "upload/" + picture.getName()));

        LotteryActivity lottery = Robolectric.buildActivity(LotteryActivity.class, next).setup().get();
        // The lottery first waits for the remaining-count text to show one draw, then checks the
        // activity name it loaded.
        CollegeTestServer.await(() -> lottery.txtLotteryNum.getText().toString().equals("剩余1次"));
        assertEquals("本场活动：电源工程师调研有礼", lottery.txtActiveName.getText().toString());
        lottery.rlayoutLottery.performClick();
        ShadowLooper.idleMainLooper();
        // One click on the lottery area uses the single draw, and the count drops to zero.
        CollegeTestServer.await(() -> lottery.txtLotteryNum.getText().toString().equals("剩余0次"));
        assertEquals("剩余0次", lottery.txtLotteryNum.getText().toString());
        // Exactly one draw row exists after that single click.
        assertEquals(1, stub.server.store.table("scrm_draws").size());
    }

    /** Without a questionnaire or prizes, the sent form joins the activity and shows the success page. */
    @Test
    public void formWithoutQuestionnaireJoinsTheActivity() {
        ActiveBean active = new ActiveBean();
        active.set_act_id("1");
        active.set_act_type("2");
        active.setIs_prize("0");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ScrmFormActivity.class).putExtra("active_bean", active);
        ScrmFormActivity form = Robolectric.buildActivity(ScrmFormActivity.class, start).setup().get();
        form.txtSure.performClick();
        Intent next = awaitStarted(form);
        assertEquals(JoinActiveSucceedActivity.class.getName(), next.getComponent().getClassName());
        // In this path the row goes to scrm_joins.
        assertEquals(1, stub.server.store.table("scrm_joins").size());

        JoinActiveSucceedActivity joined = Robolectric.buildActivity(JoinActiveSucceedActivity.class, next).setup().get();
        // txtKonw closes the success page.
        joined.txtKonw.performClick();
        assertTrue(joined.isFinishing());
    }

    /** The duty the member picks on the form is sent as the form's duty. */
    @Test
    public void pickedDutyIsSentAsTheDuty() {
        ActiveBean active = new ActiveBean();
        active.set_act_id("1");
        active.set_act_type("2");
        active.setIs_prize("1");
        active.setQuestion_id("1");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ScrmFormActivity.class).putExtra("active_bean", active);
        ScrmFormActivity form = Robolectric.buildActivity(ScrmFormActivity.class, start).setup().get();
        // A duty option parsed from JSON, with id "3".
        MessageSelectBean duty = new Gson().fromJson("{\"id\":\"3\",\"text\":\"研发\"}", MessageSelectBean.class);
        // Event code 1112 carries a one-item list. Idling the main looper lets the form act on it
        // before the submit.
        EventBus.getDefault().post(new EventMessage<>(1112, Collections.singletonList(duty)));
        ShadowLooper.idleMainLooper();
        form.txtSure.performClick();
        awaitStarted(form);
        JsonObject sent = stub.server.store.table("scrm_forms").get(0).getAsJsonObject();
        // The form sends the duty's id, "3", not its text. science is sent as an empty string
        // because nothing was picked for it.
        assertEquals("3", sent.get("duty").getAsString());
        assertEquals("", sent.get("science").getAsString());
    }

    /**
     * Returns the first started intent the activity reports. The one-slot array lets the lambda
     * keep it, since a lambda can only capture effectively final locals. getNextStartedActivity
     * hands each intent out only once, so the array is where the taken intent survives the wait.
     */
    private static Intent awaitStarted(android.app.Activity activity) {
        Intent[] started = new Intent[1];
        CollegeTestServer.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }
}
