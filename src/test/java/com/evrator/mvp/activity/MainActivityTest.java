/*
 * Drives MainActivity under Robolectric against the stub server that the CollegeTestServer rule
 * starts. Each test begins as a guest and logs in through stub.login before the screen opens if it
 * needs a user. Every screen is built through open, which retargets any intent to MainActivity, so
 * extras, data or a whole intent started by the splash screen can be fed in. The tests click views
 * or post EventBus events, then check started intents, shown dialogs, SharedPreferences values and
 * stub tables. They use CollegeTestServer.await where the answer comes from the network, and a
 * single idleMainLooper where the effect is posted to the main thread.
 */
package com.evrator.mvp.activity;

import static com.evrator.college.CollegeTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.dialog.CommenDialog;
import com.evrator.dialog.DownLoadErrDialog;
import com.evrator.dialog.UpdataDialog;
import com.evrator.domain.ElecShareCommandDataBean;
import com.evrator.domain.SplashBean;
import com.evrator.mvp.activity.liveday.ElecNewActivity;
import com.evrator.mvp.activity.login.LoginActivity;
import com.evrator.mvp.activity.login.SplashActivity;
import com.evrator.mvp.activity.person.PhoneMulAccountActivity;
import com.evrator.mvp.activity.star.StarInformationDetailActivity;
import com.evrator.mvp.activity.umpush.UmpushDispatchActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;

import unnamed.ElecRequests;
import unnamed.EventMessage;
import unnamed.ResponseCallback;
import unnamed.SpUtil;
import unnamed.StorageDirs;

/**
 * The main screen against the backend stand-in: its tabs, the Person tab's login gate, the notice
 * badge, the update dialog, deep links, the push hand-off, and the shell flows every screen has
 * (the copied share code, the forced logout and the several-accounts events).
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Passing null makes before() log nobody in, so tests that need user 1 call stub.login
     * themselves before opening the screen, and the token is then already stored when the activity
     * starts.
     */
    @Rule
    public final CollegeTestServer stub = new CollegeTestServer(null);
    /**
     * Robolectric's application context, used for SharedPreferences, the clipboard and requests
     * made outside any activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private MainActivity open(Intent intent) {
        // setClass overwrites whatever component the intent already named, which is what lets the
        // splash screen's started intent be replayed here. setup() takes the activity through
        // create, start, resume and visible before get() returns it.
        return Robolectric.buildActivity(MainActivity.class, intent.setClass(context, MainActivity.class)).setup().get();
    }

    /** The last shown dialog of the type: the tabs' own dialogs may come up meanwhile. */
    private static <T extends Dialog> T shown(Class<T> type) {
        // Stays null when no dialog of the type has been shown, which is what the await in the
        // failed download test polls on.
        T found = null;
        // Every match overwrites the last one, so the result is the most recently shown dialog of
        // that type, even if older ones are still listed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog)) {
                found = type.cast(dialog);
            }
        }
        return found;
    }

    /** The host's task list, with the screen on top, as Android reports it to the app. */
    private static void onTop(Activity activity) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = activity.getComponentName();
        // A single-entry task list whose top is this activity, so code that asks the
        // ActivityManager which screen is on top gets this one; the logout and account-choice
        // tests set it before posting their event.
        shadowOf(activity.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
    }

    @Test
    public void showsItsFiveTabsWithExploreFirst() {
        MainActivity activity = open(new Intent());
        assertEquals("发现", ((TextView) activity.findViewById(R.id.txtExplore)).getText().toString());
        assertEquals("我的", ((TextView) activity.findViewById(R.id.txtPerson)).getText().toString());
        assertTrue(activity.exploreFragment.isAdded());
        // The explore tab is both added and current right after setup, before any tab is clicked.
        assertSame(activity.exploreFragment, activity.currentFragment);

        activity.findViewById(R.id.llayoutStar).performClick();
        assertSame(activity.starArticleFragment, activity.currentFragment);
        // Switching tabs hides the old fragment rather than removing it, so isHidden holds on the
        // explore fragment while the star fragment becomes current.
        assertTrue(activity.exploreFragment.isHidden());
    }

    @Test
    public void personTabSendsAGuestToLogin() {
        MainActivity activity = open(new Intent());
        activity.findViewById(R.id.fllayoutPerson).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // A guest's click on the Person tab starts login with jump type 4, and the current
        // fragment is still explore, because the tab never switched.
        assertEquals(4, next.getIntExtra("login_succeed_jump_type", 0));
        assertSame(activity.exploreFragment, activity.currentFragment);
    }

    @Test
    public void aGuestOpeningALoginOnlyScreenIsSentToLogin() {
        MainActivity activity = open(new Intent());
        // Clears whatever the screen started during setup, so the next recorded start is the one
        // caused by the line below.
        shadowOf(activity).clearNextStartedActivities();
        activity.startActivity(new Intent(activity, com.evrator.mvp.activity.university.SearchActivity.class));
        // The call names SearchActivity, but the recorded start is LoginActivity with jump type 2,
        // so for a guest that screen never starts directly.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("login_succeed_jump_type", 0));
    }

    @Test
    public void personTabOpensForALoggedInUser() {
        stub.login("1");
        MainActivity activity = open(new Intent());
        activity.findViewById(R.id.fllayoutPerson).performClick();
        // With a stored token the same click that sends a guest to login switches the current
        // fragment to the person tab.
        assertSame(activity.personFragment, activity.currentFragment);
    }

    @Test
    public void badgeShowsTheUsersUnreadNotices() throws Exception {
        stub.login("1");
        MainActivity activity = open(new Intent());
        // The badge only becomes visible once the notice count has come back from the stub, so the
        // test polls for visibility before reading the seed's count of 2.
        await(() -> activity.txtPersonRedPoint.getVisibility() == View.VISIBLE);
        assertEquals("2", activity.txtPersonRedPoint.getText().toString());
    }

    @Test
    public void optionalUpdateClosedKeepsItsCancelTime() {
        SplashBean bean = new SplashBean();
        // is_update "1" with version 330 makes the screen show the update dialog on open; time 100
        // and cancel_time 200 are kept distinct so the assertion shows which one gets stored.
        bean.setIs_update("1");
        bean.setVersion_code("330");
        bean.setTime("100");
        bean.setCancel_time("200");
        MainActivity activity = open(new Intent().putExtra("checkVersion", bean));
        UpdataDialog dialog = shown(UpdataDialog.class);
        assertTrue(dialog.isShowing());
        assertEquals("v330", dialog.txtVersion.getText().toString());
        dialog.igvClose.performClick();
        assertFalse(dialog.isShowing());
        // Closing the dialog stores cancel_time, 200, under the "time" key, not the bean's time of
        // 100.
        assertEquals("200", SpUtil.getString(activity, "time", ""));
    }

    @Test
    public void failedUpdateDownloadOffersARetryAndCancelKeepsTheCancelTime() throws Exception {
        // Storage permission is granted on the shadow application before the screen opens, so the
        // update click goes straight to the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashBean bean = new SplashBean();
        bean.setIs_update("1");
        bean.setVersion_code("330");
        bean.setTime("100");
        bean.setCancel_time("200");
        // The package is published where nothing answers: a port just freed.
        int closedPort;
        // Port 0 lets the system pick any free port; the number is read inside the try, and the
        // socket is closed as the block ends, so the URL below has no listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        bean.setApk_url("http://127.0.0.1:" + closedPort + "/evrator-330.apk");
        MainActivity activity = open(new Intent().putExtra("checkVersion", bean));
        UpdataDialog dialog = shown(UpdataDialog.class);
        // Starting the download closes the update dialog at once; the error dialog only appears
        // after the connection fails, hence the await on shown().
        dialog.txtUpate.performClick();
        assertFalse(dialog.isShowing());
        await(() -> shown(DownLoadErrDialog.class) != null);
        DownLoadErrDialog error = shown(DownLoadErrDialog.class);
        assertTrue(error.isShowing());
        assertEquals("重新下载", error.btnPos.getText().toString());
        // Cancelling the retry dialog leaves "time" at the cancel time, 200, the same result as
        // closing the update dialog in the test above.
        error.btnNeg.performClick();
        assertFalse(error.isShowing());
        assertEquals("200", SpUtil.getString(activity, "time", ""));
    }

    @Test
    public void newerPublishedVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // The property is set before SplashActivity is built and cleared by the test itself,
        // because the rule's after() only clears the host and bindRealServices properties.
        System.setProperty("evrator.update", "330");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Stores the same user_areement value, 2, that the share-code test stores before its
        // screen opens.
        SpUtil.putInt(context, "user_areement", 2);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below can
        // still take it and hand it to open.
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        System.clearProperty("evrator.update");
        MainActivity activity = open(shadowOf(splash).getNextStartedActivity());
        shown(UpdataDialog.class).txtUpate.performClick();
        // The download's progress dialog turns its button into 立即安装 once the file is in.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_download_install) != null
                && "立即安装".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_download_install)).getText().toString()));
        TextView install = ShadowDialog.getLatestDialog().findViewById(R.id.btn_download_install);
        File apk = new File(StorageDirs.getDownloadDir(), StorageDirs.getApkName());
        // The file is read back from the app's download directory under its APK name, and its
        // bytes must equal the text the stub serves for that package path.
        assertEquals("evrator package update/evrator-330.apk", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        install.performClick();
        // After the click the started intent carries the APK MIME type, which is how the screen
        // hands the file to the package installer.
        assertEquals("application/vnd.android.package-archive", shadowOf(activity).getNextStartedActivity().getType());
    }

    @Test
    public void deepLinkOpensTheArticle() {
        MainActivity activity = open(new Intent().setData(Uri.parse("https://m.app.example/article_detail?article_id=5")));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StarInformationDetailActivity.class.getName(), next.getComponent().getClassName());
        // The article_detail path maps to StarInformationDetailActivity, and the query's
        // article_id travels as a string extra, "5".
        assertEquals("5", next.getStringExtra("article_id"));
    }

    @Test
    public void deepLinkWithANonNumericSpecialIdOpensNothing() {
        MainActivity activity = open(new Intent().setData(Uri.parse("https://m.app.example/special_detail?special_id=abc")));
        // A non-numeric special_id leaves the screen open and starts nothing, so the link is
        // dropped rather than followed.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pushDataOfALoggedInUserGoesToTheDispatcher() {
        stub.login("1");
        // The push payload is just "{}"; for a logged-in user the screen forwards notice_id
        // unchanged to the dispatcher.
        MainActivity activity = open(new Intent().putExtra("um_push_data", "{}").putExtra("notice_id", "1"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UmpushDispatchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("notice_id"));
    }

    @Test
    public void copiedShareCodeOpensTheFestival() throws Exception {
        SpUtil.putInt(context, "user_areement", 2);
        // The command the festival gives user 1 to share, as user 2 copies it.
        stub.login("1");
        // A one-element array lets the anonymous callback hand back its result, since a local
        // captured by the inner class must be effectively final.
        String[] command = new String[1];
        // Requested while user 1's token is stored, so the stub issues user 1's share command.
        new ElecRequests().getElecShareCommand(context, new HashMap<>(), false, ElecShareCommandDataBean.class,
                new ResponseCallback<ElecShareCommandDataBean>() {
                    @Override
                    public void onSuccess(ElecShareCommandDataBean bean) {
                        command[0] = bean.getData();
                    }
                });
        await(() -> command[0] != null);
        // Swapping to user 2's token before the screen opens makes the copied command be read by
        // another user.
        stub.login("2");
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", command[0]));
        MainActivity activity = open(new Intent());
        // The clipboard is read and resolved through the stub after the screen opens, so the start
        // is awaited and only peeked here.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ElecNewActivity.class.getName(), next.getComponent().getClassName());
        // The started festival screen receives the seed's code, 10001, as clip_code.
        assertEquals("10001", next.getStringExtra("clip_code"));
    }

    @Test
    public void forcedLogoutAsksToLogInAgain() {
        stub.login("1");
        MainActivity activity = open(new Intent());
        onTop(activity);
        // Event 1053 carries the text the dialog shows; idling the looper lets the handler's
        // dialog appear before shown() looks for it.
        EventBus.getDefault().post(new EventMessage<>(1053, "您的账号已在其他设备登录"));
        ShadowLooper.idleMainLooper();
        CommenDialog dialog = shown(CommenDialog.class);
        assertEquals("您的账号已在其他设备登录", dialog.txtContent.getText().toString());
        dialog.txtSure.performClick();
        // Confirming clears the stored token to "" and then starts login with jump type 1.
        assertEquals("", SpUtil.getString(context, "token", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("login_succeed_jump_type", 0));
    }

    @Test
    public void severalAccountsEventOpensTheAccountChoice() {
        MainActivity activity = open(new Intent());
        onTop(activity);
        // Event 1123 carries no text and, unlike the logout test, needs no logged-in user to open
        // the account choice.
        EventBus.getDefault().post(new EventMessage<>(1123));
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PhoneMulAccountActivity.class.getName(), next.getComponent().getClassName());
    }
}
