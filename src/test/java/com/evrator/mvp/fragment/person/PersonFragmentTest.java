/*
 * Drives MainActivity's person tab under Robolectric, with the CollegeTestServer rule supplying
 * server data, and checks what the tab renders and what its taps lead to. Each test builds a fresh
 * MainActivity through openTab, which clicks the person tab entry and returns the activity's
 * personFragment field. Views filled from the server are polled with CollegeTestServer.await
 * before any assertion. signDialog scans Robolectric's record of shown dialogs so the sign-in
 * result can be awaited. The lecturer test must store its token before opening the tab, so that
 * the tab's requests are made as that user.
 */
package com.evrator.mvp.fragment.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.dialog.SignSucceedDialog;
import com.evrator.domain.Lecturerinfo;
import com.evrator.mvp.activity.MainActivity;
import com.evrator.mvp.activity.star.PersonalHomePageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import io.realm.Realm;
import unnamed.SpUtil;

/**
 * The main screen's person tab against the backend stand-in: it shows the user and signs in for
 * the day's coins; a lecturer's own info is kept in Realm for the lecturer screens.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonFragmentTest {

    /**
     * A new rule instance is created for each test, so every test starts from fresh server data;
     * its store is also read back to check effects on the server side, such as the coin balance.
     */
    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();

    /**
     * setup() takes the activity through create, start and resume, so the tab bar exists when the
     * click happens; the fragment field is read only after that click.
     */
    private static PersonFragment openTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.fllayoutPerson).performClick();
        return activity.personFragment;
    }

    /**
     * Returns the first shown SignSucceedDialog, or null while none has been shown, which lets
     * await use it as a polling condition.
     */
    private static SignSucceedDialog signDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof SignSucceedDialog) {
                return (SignSucceedDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void showsTheUserAndSignsIn() {
        PersonFragment tab = openTab();
        // The nickname arrives asynchronously, so the description is checked only after the
        // nickname has appeared.
        CollegeTestServer.await(() -> "张伟".contentEquals(tab.txtNickName.getText()));
        assertEquals("优质创作者", tab.txtUserDesc.getText().toString());

        tab.igvSign.performClick();
        // Runs the main-looper tasks posted by the click before polling for the dialog.
        ShadowLooper.idleMainLooper();
        CollegeTestServer.await(() -> signDialog() != null);
        assertEquals("【 +5 星球币 】", signDialog().txtTiltle.getText().toString());
        // Checks the server's own record for user 1 as well as the dialog: its star_coin field
        // reads "5" after this one sign-in.
        assertEquals("5", stub.server.store.find("users", "id", "1").get("star_coin").getAsString());
    }

    @Test
    public void rowsAndIconButtonsShowTheirNamesAtATappableSize() {
        PersonFragment tab = openTab();
        View decor = tab.activity.getWindow().getDecorView();
        // Measures and lays out the whole window at exactly 720×1280 so that views get real sizes;
        // without this step every width and height stays 0 and assertNamed fails.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        assertNamed(tab.llayoutShop, "商城");
        assertNamed(tab.llayoutAccount, "我的账户");
        assertNamed(tab.igvSetting, "设置");
        assertNamed(tab.igvSign, "签到");
    }

    /** A row holds its label; an icon button's word lies over it in the frame they share. */
    private static void assertNamed(View view, String name) {
        // Each side must be at least 24 pixels.
        assertTrue(view.getHeight() >= 24 && view.getWidth() >= 24);
        // A row is itself a ViewGroup and is searched directly; an icon is not a ViewGroup, so its
        // parent frame is searched instead.
        ViewGroup holder = view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getParent();
        // The label must be the holder's last child, for example the word laid over an icon in the
        // frame they share.
        assertEquals(name, ((TextView) holder.getChildAt(holder.getChildCount() - 1)).getText().toString());
    }

    @Test
    public void headOpensTheUsersOwnPage() {
        PersonFragment tab = openTab();
        CollegeTestServer.await(() -> "张伟".contentEquals(tab.txtNickName.getText()));
        tab.llayoutHead.performClick();
        // The click only records an intent; building PersonalHomePageActivity from that intent is
        // what runs the page.
        PersonalHomePageActivity page = Robolectric.buildActivity(PersonalHomePageActivity.class,
                shadowOf(tab.activity).getNextStartedActivity()).setup().get();
        // titles stays null until the page has loaded its data.
        CollegeTestServer.await(() -> page.titles != null);
        assertEquals("张伟", page.txtNickName.getText().toString());
        assertTrue(page.titles.contains("文章 4"));
    }

    @Test
    public void keepsTheLecturersOwnInfo() {
        // Stores a token issued for user 3 before the tab is opened, so the tab's requests carry
        // that user's token.
        SpUtil.putString(RuntimeEnvironment.getApplication(), "token",
                stub.server.store.issueToken(stub.server.store.find("users", "id", "3")));
        openTab();
        Realm realm = Realm.getDefaultInstance();
        // Polls until a Lecturerinfo with private_id 0 has been written.
        CollegeTestServer.await(() -> realm.where(Lecturerinfo.class).equalTo("private_id", 0).findFirst() != null);
        assertEquals("北方储能研究所", realm.where(Lecturerinfo.class).equalTo("private_id", 0).findFirst().getCompany());
        // Closes the Realm instance this test opened.
        realm.close();
    }
}
