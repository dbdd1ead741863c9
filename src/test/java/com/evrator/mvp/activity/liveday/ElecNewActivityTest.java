/*
 * Drives the power page through Robolectric against the CollegeTestServer rule. Each test opens
 * the page with open(), which builds the activity through its lifecycle and then calls settle().
 * Every click is also followed by settle(), so the asserts run after that pending work. The
 * refusal test also reads the rule's server store to count the user's sign-in records. The share
 * test swaps ShareUtils for the WeixinInstalled shadow, whose static field captures the text the
 * dialog hands over.
 */
package com.evrator.mvp.activity.liveday;

import static com.evrator.college.CollegeTestServer.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import unnamed.ShareUtils;

/**
 * The power page: signing in adds the day's power and greys the button out; a second sign-in the
 * same day is refused and adds nothing, also after the page is opened again. The share icon
 * offers the user's festival command.
 */
@RunWith(RobolectricTestRunner.class)
public class ElecNewActivityTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own rule; its store is
     * read directly in the refusal test.
     */
    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start and resume, so the page has issued its loading calls; settle()
     * then lets them finish before the caller reads any view.
     */
    private ElecNewActivity open() throws InterruptedException {
        Intent intent = new Intent(context, ElecNewActivity.class);
        ElecNewActivity activity = Robolectric.buildActivity(ElecNewActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void signingInAddsTheDaysPower() throws Exception {
        ElecNewActivity activity = open();
        // The starting power comes from the server's data, so the test expects it plus one rather
        // than a fixed total: a page showing 5 must read 6 after signing in.
        int before = Integer.parseInt(activity.txtPower.getText().toString());
        assertEquals("立即签到", activity.txtSingContent.getText().toString());

        activity.findViewById(R.id.llayoutSgin).performClick();
        settle();

        assertEquals(String.valueOf(before + 1), activity.txtPower.getText().toString());
        assertEquals("1", activity.txtSignDayNum.getText().toString());
        assertEquals("今日已签到", activity.txtSingContent.getText().toString());
        assertFalse(activity.llayoutSgin.isClickable());
    }

    @Test
    public void aSecondSignInTheSameDayIsRefused() throws Exception {
        // The page is opened a second time after the first sign-in, so the greyed state must come
        // from what the reopened page loads, not from the first activity's views.
        open().findViewById(R.id.llayoutSgin).performClick();
        settle();

        ElecNewActivity again = open();
        String power = again.txtPower.getText().toString();
        assertEquals("今日已签到", again.txtSingContent.getText().toString());
        assertFalse(again.llayoutSgin.isClickable());

        // Calls the presenter directly, past the disabled row, so it is the server's refusal that
        // must keep the power unchanged.
        again.elecPresenter.signIn(false, false);
        settle();

        assertEquals(power, again.txtPower.getText().toString());
        // Only one sign-in record exists for uid "1" after both attempts, so the refused call
        // stored nothing.
        assertEquals(1, stub.server.store.where("elec_signs", "uid", "1").size());
    }

    @Test
    @Config(shadows = ElecNewActivityTest.WeixinInstalled.class)
    public void theShareIconSharesTheUsersCommand() throws Exception {
        ElecNewActivity activity = open();

        activity.findViewById(R.id.igv_title_right).performClick();
        settle();
        assertTrue(activity.shareDialog.isShowing());

        activity.shareDialog.txtWeixin.performClick();
        // The text the shadow captured must be the user's command followed by the page's
        // invitation wording.
        assertEquals("￥EV8A2C==￥，复制打开示例应用APP，领取直播节电力值", WeixinInstalled.shared);
    }

    /** WeChat as if installed: a text share to it is kept instead of sent. */
    @Implements(ShareUtils.class)
    public static class WeixinInstalled {
        /**
         * Static so the test can read it after the click; it holds the last shared text.
         */
        static String shared;

        @Implementation
        protected static boolean isPlatformInstalled(Context context, SHARE_MEDIA shareMedia) {
            // Only WEIXIN counts as installed; a check for any other platform returns false.
            return shareMedia == SHARE_MEDIA.WEIXIN;
        }

        @Implementation
        protected static void shareText(Context context, String shareText, UMShareListener listener, SHARE_MEDIA shareMedia) {
            // Keeps the text instead of passing it on to be sent.
            shared = shareText;
        }
    }
}
