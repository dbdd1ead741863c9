/*
 * Walks the login screens as a user would. start() builds an activity from an intent and idles the
 * main looper, and tap() checks that a view is enabled before clicking it. next() waits for the
 * started intent, checks its target and opens that screen with the same intent, so each step's
 * extras reach the following screen. smsCode() polls the rule's store for the code the server
 * sent. A login counts as done when the screen finishes and a token appears in shared preferences;
 * a failure shows as a toast or label while the token stays empty.
 */
package com.evrator.mvp.activity.login;

import static com.evrator.college.CollegeTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evrator.R;

import com.evrator.college.CollegeTestServer;
import com.evrator.domain.ThirdLoginMessageBean;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.SpUtil;

/**
 * The login jobs against the backend stand-in: login by SMS code and by password, WeChat (not
 * installed here), binding a phone to a WeChat login and the invite code, finding the password,
 * picking the area code, and the activity rules page; each with a mistake the screens catch.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Built with null, the rule starts the tests with no token in preferences, as the failure
     * cases confirm by asserting that token() is still empty.
     */
    @Rule
    public final CollegeTestServer stub = new CollegeTestServer(null);
    private final Context context = RuntimeEnvironment.getApplication();

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass points the given intent at the type, so callers can pass an intent holding only
        // extras; idling afterwards runs work the screen posted while starting.
        T activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Taps the view, as the user does, and lets the click guard reset. */
    static void tap(View view) {
        // performClick calls the listener even on a disabled view, so this assert limits taps to
        // what a user could do.
        assertTrue(view.isEnabled());
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The screen that the activity started, opened with the intent it was given. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // peek leaves the intent queued so the get below still finds it; the test fails if await
        // reports that no screen was started.
        assertTrue(await(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The started screen must be of the expected type before it is opened with the same
        // intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The SMS code the stand-in sent to the phone, as the user reads it. */
    String smsCode(String phone) {
        // The code is in the store only after the screen's send request has reached the server, so
        // it is polled for first.
        assertTrue(await(() -> stub.server.store.codeFor(phone) != null));
        return stub.server.store.codeFor(phone);
    }

    String token() {
        // Empty string until a login has stored a token.
        return SpUtil.getString(context, "token", "");
    }

    @Test
    public void loginByCodeStoresTheTokenAndCloses() {
        LoginActivity login = start(LoginActivity.class, new Intent().putExtra("login_succeed_jump_type", 3));
        login.edtPhone.setText("13800000001");
        // The agreement box must be ticked for login to go on.
        login.cbxSelector.setChecked(true);
        tap(login.txtLogin);
        InputCodeActivity input = next(login, InputCodeActivity.class);
        assertEquals("验证码已发送至 13800000001", input.txtSendPhone.getText().toString());

        // Typing the code is enough to submit it; no button is tapped before the screen finishes.
        input.edtCode.setText(smsCode("13800000001"));
        assertTrue(await(input::isFinishing));
        assertFalse(token().isEmpty());
    }

    @Test
    public void aWrongCodeIsShownAndLogsNobodyIn() {
        InputCodeActivity input = start(InputCodeActivity.class, new Intent()
                .putExtra("loginPhone", "13800000001").putExtra("loginPhonePlace", "86").putExtra("loginType", 4));
        // Picks a code that cannot match the sent one: if the server sent "0000" the test types
        // "1111", otherwise "0000".
        String wrong = smsCode("13800000001").equals("0000") ? "1111" : "0000";
        input.edtCode.setText(wrong);
        // The error shows in the top label, not as a toast.
        assertTrue(await(() -> input.txtContentTop.getVisibility() == View.VISIBLE));
        assertEquals("验证码错误", input.txtContentTop.getText().toString());
        assertFalse(input.isFinishing());
        assertEquals("", token());
    }

    @Test
    public void loginByPasswordAndWechatNotInstalled() {
        LoginActivity login = start(LoginActivity.class, new Intent().putExtra("login_succeed_jump_type", 3));
        // Without the agreement box the WeChat row only asks for it; once it is ticked, the row
        // reports that WeChat is not installed.
        tap(login.llayoutWx);
        assertEquals("请先勾选同意", ShadowToast.getTextOfLatestToast());
        login.cbxSelector.setChecked(true);
        tap(login.llayoutWx);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        // Switches to password login; the switch's label then offers the code login.
        tap(login.txtLoginMethodChange);
        assertEquals("免密登录", login.txtLoginMethodChange.getText().toString());
        login.edtPhone.setText("13800000002");
        login.edtPsd.setText("wrong-pass");
        tap(login.txtLogin);
        // Polled because the toast appears only after the server has rejected the password.
        assertTrue(await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("", token());

        // The same screen is tried again with the right password; the failed attempt leaves it
        // usable.
        login.edtPsd.setText("abc12345");
        tap(login.txtLogin);
        assertTrue(await(login::isFinishing));
        assertFalse(token().isEmpty());
    }

    @Test
    public void bindingAPhoneToWechatThenTheInviteCodeLogsIn() {
        // The WeChat identity the bind screen attaches to the account it creates.
        ThirdLoginMessageBean wechat = new ThirdLoginMessageBean();
        wechat.setUnionid("wx-union-9");
        wechat.setNickname("微信用户");
        BindPhoneActivity bind = start(BindPhoneActivity.class, new Intent()
                .putExtra("thirdLoginMessageBean", wechat).putExtra("login_succeed_jump_type", 3));
        bind.edtPhone.setText("13900000009");
        tap(bind.txtCode);
        String code = smsCode("13900000009");
        // Requesting a code disables the code button; this is checked after the code has been
        // read.
        assertTrue(await(() -> !bind.txtCode.isEnabled()));
        bind.edtCode.setText(code);
        tap(bind.txtNext);

        InputInviteCodeActivity invite = next(bind, InputInviteCodeActivity.class);
        // An unknown invite code is refused and no token is stored; the screen stays open for
        // another try.
        invite.edtInviteCode.setText("AAAAAA");
        tap(invite.txtNext);
        assertTrue(await(() -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("", token());

        // A valid code whose owner is user 2, as the inviter_uid check below shows.
        invite.edtInviteCode.setText("LN5K09");
        tap(invite.txtNext);
        assertTrue(await(invite::isFinishing));
        assertFalse(token().isEmpty());
        // The stored user row now holds both the WeChat unionid and the inviter.
        JsonObject user = stub.server.store.find("users", "phone", "13900000009");
        assertEquals("wx-union-9", user.get("unionid").getAsString());
        assertEquals("2", user.get("inviter_uid").getAsString());
    }

    @Test
    public void anAccountAppliedForDeletionIsOfferedTheWithdrawal() {
        // The later check reads this same object, so the withdrawal must update the stored row in
        // place.
        JsonObject user = stub.server.store.find("users", "phone", "13800000001");
        user.addProperty("is_delete", "1");
        InputCodeActivity input = start(InputCodeActivity.class, new Intent()
                .putExtra("loginPhone", "13800000001").putExtra("loginPhonePlace", "86").putExtra("loginType", 4));
        input.edtCode.setText(smsCode("13800000001"));
        // Instead of logging in, the screen shows a dialog offering to withdraw the deletion, and
        // no token is stored.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("你的帐号已提交注销申请， 将在7天内删除",
                ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("", token());

        // Confirming sets is_delete back to "0" and closes the dialog.
        tap(dialog.findViewById(R.id.txtSure));
        assertTrue(await(() -> "0".equals(user.get("is_delete").getAsString())));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aNewPasswordLogsInAndTheOldOneNoLonger() {
        // The reset runs through the phone, code and new-password screens, each opened from the
        // intent the previous one started.
        PhoneFindPsdActivity find = start(PhoneFindPsdActivity.class, new Intent());
        assertEquals("找回密码", find.txtTitle.getText().toString());
        find.edtPhone.setText("13800000003");
        tap(find.txtNext);
        InputCodeActivity input = next(find, InputCodeActivity.class);
        input.edtCode.setText(smsCode("13800000003"));
        SetPsdActivity set = next(input, SetPsdActivity.class);

        set.edtPsd.setText("newpass66");
        set.edtConfirmPsd.setText("newpass67");
        tap(set.txtFinish);
        // A mismatched confirmation is refused at once with a toast, before any wait.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        set.edtConfirmPsd.setText("newpass66");
        tap(set.txtFinish);
        assertTrue(await(set::isFinishing));
        // Finishing the new-password step also finishes the code and phone screens behind it.
        assertTrue(input.isFinishing());
        assertTrue(find.isFinishing());

        LoginActivity login = start(LoginActivity.class, new Intent().putExtra("login_succeed_jump_type", 3));
        login.cbxSelector.setChecked(true);
        tap(login.txtLoginMethodChange);
        login.edtPhone.setText("13800000003");
        login.edtPsd.setText("wq2020");
        tap(login.txtLogin);
        // After the reset the old password is refused.
        assertTrue(await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        login.edtPsd.setText("newpass66");
        tap(login.txtLogin);
        assertTrue(await(login::isFinishing));
        assertFalse(token().isEmpty());
    }

    @Test
    public void theResetCodeStepChecksTheCode() {
        // Seeds a known code in the store, so no send step is needed and a wrong code can be typed
        // on purpose.
        stub.server.store.putCode("13800000002", "4321");
        FindPsdInputCodeActivity input = start(FindPsdInputCodeActivity.class, new Intent()
                .putExtra("phone", "13800000002").putExtra("type", 1));
        // The phone is shown masked, with its middle four digits hidden.
        assertEquals("向手机号 138****0002 发送验证码", input.txtSendPhone.getText().toString());
        input.edtCode.setText("1234");
        tap(input.txtNext);
        assertTrue(await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        input.edtCode.setText("4321");
        tap(input.txtNext);
        SetPsdActivity set = next(input, SetPsdActivity.class);
        // Phone and code reach the new-password screen as its fields.
        assertEquals("13800000002", set.phone);
        assertEquals("4321", set.code);
    }

    @Test
    public void thePickedAreaCodeShowsOnTheLoginScreen() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        tap(login.txtPhonePlace);
        PhonePlaceActivity place = next(login, PhonePlaceActivity.class);
        // Waits for all six area codes before the list is laid out.
        assertTrue(await(() -> place.rclview.getAdapter().getItemCount() == 6));
        // Exact 1080×1920 specs lay out the rows, so the view holder at adapter position 1 exists.
        place.rclview.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        place.rclview.layout(0, 0, 1080, 1920);
        View hongKong = place.rclview.findViewHolderForAdapterPosition(1).itemView;
        tap(hongKong);
        // Tapping an entry closes the picker; the login screen then shows "+852" while
        // getPhonePlace returns the code without the plus.
        assertTrue(place.isFinishing());
        assertEquals("+852", login.txtPhonePlace.getText().toString());
        assertEquals("852", login.getPhonePlace());
    }

    @Test
    public void theActivityRulesPageShowsTheServersText() {
        WebLoadDataActivity page = start(WebLoadDataActivity.class, new Intent().putExtra("type", 3));
        // The rules arrive as data loaded with a base URL, so the test waits for that load and
        // then searches its data.
        assertTrue(await(() -> shadowOf(page.webView).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(page.webView).getLastLoadDataWithBaseURL().data.contains("邀请好友活动规则"));
        assertEquals("活动规则", page.titleBar.txtTitle.getText().toString());
    }
}
