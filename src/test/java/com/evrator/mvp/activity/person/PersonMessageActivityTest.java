/*
 * Each test starts from user 1 as the rule's server stores it, saved locally as the logged-in
 * user, and opens the profile screen. Edits go through the screens the profile starts, the duty
 * list and the company search, or through its edit dialog. Results are checked on the profile's
 * views and on the server's user object, which the assertions show is updated by the requests. The
 * phone tests read the masked field, the shared user instance and the session, and an EventBus
 * post.
 */
package com.evrator.mvp.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.dialog.EditSingleDialog;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserInfoStore;
import unnamed.EventMessage;
import unnamed.UserMessge;
import unnamed.UserSession;

/**
 * The profile screen against the backend stand-in: a duty picked from its list and a company found
 * by its name are saved and shown; saving no company, or an emptied name, sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonMessageActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();
    /**
     * The server's own record of user 1, kept so the tests can see what the requests changed.
     */
    private JsonObject user;
    private PersonMessageActivity profile;

    @Before
    public void setUp() throws Exception {
        user = stub.server.store.find("users", "id", "1");
        // The logged-in user as the person tab loaded it.
        UserInfoStore.save(user.toString());
        // Clears the shared user instance, so an object left by an earlier test is not reused.
        UserMessge.instance = null;
        profile = Robolectric.buildActivity(PersonMessageActivity.class).setup().get();
    }

    @Test
    public void dutyPickedFromItsListIsSavedAndShown() {
        assertEquals("工程师", profile.txtDuty.getText().toString());
        profile.findViewById(R.id.llayoutDuty).performClick();
        // Idling runs what the click posted to the main looper before the started intent is read.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(profile).getNextStartedActivity();
        PersonMessageSelectActivity select = Robolectric.buildActivity(PersonMessageSelectActivity.class, next).setup().get();
        // Waits until the four duty options have loaded, then picks the one at position 1.
        CollegeTestServer.await(() -> select.presenter.adapter.getData().size() == 4);
        select.presenter.adapter.getOnItemClickListener().onItemClick(select.presenter.adapter, null, 1);
        ((TextView) select.findViewById(R.id.btn_title_right)).performClick();
        ShadowLooper.idleMainLooper();
        // contentEquals compares the CharSequence from getText directly. The wait ends once the
        // profile shows the picked duty.
        CollegeTestServer.await(() -> "研发设计".contentEquals(profile.txtDuty.getText()));
        assertEquals("研发设计", profile.txtDuty.getText().toString());
        // Uses contains, so the stored duty passes as long as it includes the picked name.
        assertTrue(user.get("duty").getAsString().contains("研发设计"));
        assertTrue(select.isFinishing());
    }

    @Test
    public void companyFoundBySearchIsSavedAndNoneChosenIsRefused() {
        profile.findViewById(R.id.llayoutCompany).performClick();
        ShadowLooper.idleMainLooper();
        CompanyInputActivity search = Robolectric.buildActivity(CompanyInputActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        // Typing a partial name starts the search; the test waits for exactly one match.
        search.edtCompanyName.setText("电源");
        CollegeTestServer.await(() -> search.adapter.getData().size() == 1);
        ((TextView) search.findViewById(R.id.btn_title_right)).performClick();
        // Confirming before a row is chosen is refused with a toast, so the later confirm is the
        // only save.
        assertEquals("请输入公司名称，选择公司", ShadowToast.getTextOfLatestToast());

        // Picks the single match at position 0 and confirms again. The wait then checks the
        // profile field, and the server's user record is checked after it.
        search.adapter.getOnItemClickListener().onItemClick(search.adapter, null, 0);
        ((TextView) search.findViewById(R.id.btn_title_right)).performClick();
        CollegeTestServer.await(() -> "南方电源科技".contentEquals(profile.txtCompany.getText()));
        assertEquals("南方电源科技", user.get("company").getAsString());
    }

    @Test
    public void emptiedNameIsNotSent() {
        profile.findViewById(R.id.llayoutName).performClick();
        ShadowLooper.idleMainLooper();
        // An emptied text is confirmed. The toast, the name kept on the server's user and the
        // dialog still showing together show that nothing was sent.
        profile.editDialog.edtContent.setText("");
        profile.editDialog.txtSure.performClick();
        // The condition never holds, so the wait never ends early. It only gives any request that
        // might have gone out time to reach the server before the checks.
        CollegeTestServer.await(() -> false);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals("张伟", user.get("name").getAsString());
        assertTrue(profile.editDialog.isShowing());
    }

    @Test
    public void phoneIsMaskedOnScreenButKeptWhole() {
        // The screen keeps the first three and the last four digits and puts four asterisks
        // between them. The shared user instance keeps the full eleven digits.
        assertEquals("138****0001", profile.txtPhone.getText().toString());
        assertEquals("13800000001", UserMessge.getInstance().getPhone());
    }

    @Test
    public void changedPhoneIsShownWhenTheChangeEnds() {
        UserSession.getInstance().setPhone("13900000009");
        // After the session's phone changes, event code 1036 is posted. The field is checked right
        // after the post, with no looper idling.
        EventBus.getDefault().post(new EventMessage<>(1036));
        assertEquals("139****0009", profile.txtPhone.getText().toString());
    }

    @Test
    public void decimalTypedFromItsDotKeepsTheDigitAfterIt() {
        EditSingleDialog dialog = new EditSingleDialog(profile);
        // Numeric mode 1 is tested by typing a dot at the cursor and then a digit. The field reads
        // "0.5": a leading zero is added and the digit after the dot is kept.
        dialog.setNumericInputMode(1);
        EditText field = dialog.getEditText();
        field.getText().insert(field.getSelectionStart(), ".");
        field.getText().insert(field.getSelectionStart(), "5");
        assertEquals("0.5", field.getText().toString());
    }
}
