/*
 * Checks that after the consent-time SDK setup, sharing text to a platform that Robolectric
 * reports as not installed reaches the caller's UMShareListener as one onError call and no other
 * callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.evrator.application.EvratorApplication;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    /** Once the user agrees, the share platforms are set up, and a share runs the app's "not installed" error path. */
    @Test
    public void shareAfterConsentEndsInNotInstalledError() {
        EvratorApplication.getInstance().initThirdPartySdks(false);
        // A plain Activity driven through its lifecycle by Robolectric, so the share call has a
        // live activity to work from.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> outcomes = new ArrayList<>();
        UMShareListener listener = new UMShareListener() {
            public void onStart(SHARE_MEDIA platform) {
            }

            public void onResult(SHARE_MEDIA platform) {
                outcomes.add("result");
            }

            public void onError(SHARE_MEDIA platform, Throwable t) {
                outcomes.add(t.getMessage());
            }

            public void onCancel(SHARE_MEDIA platform) {
                outcomes.add("cancel");
            }
        };

        // Robolectric has no app for WEIXIN installed, which is what sends the share below down
        // the error path.
        assertFalse(ShareUtils.isPlatformInstalled(activity, SHARE_MEDIA.WEIXIN));
        ShareUtils.shareText(activity, "hello", listener, SHARE_MEDIA.WEIXIN);

        // Nothing waits between shareText and this check, so the error must be delivered before
        // shareText returns, and only once.
        assertEquals(List.of("WEIXIN is not installed"), outcomes);
    }
}
