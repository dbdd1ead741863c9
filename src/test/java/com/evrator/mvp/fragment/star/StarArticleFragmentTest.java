package com.evrator.mvp.fragment.star;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evrator.R;
import com.evrator.mvp.activity.MainActivity;
import com.evrator.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import unnamed.SpUtil;

/**
 * The star tab, opened from the main screen's tab bar, builds one page per navigation entry of
 * the server (the recommendation page first shown) and its first page lists articles; the forum
 * tab opens its six pages.
 */
@RunWith(RobolectricTestRunner.class)
public class StarArticleFragmentTest {

    private StubServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        System.setProperty("evrator.host", server.url());
        SpUtil.putString(context, "token", server.store.issueToken(server.store.find("users", "id", "1")));
    }

    @After
    public void stopServer() {
        System.clearProperty("evrator.host");
        server.stop();
    }

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void starTabShowsTheServersChannels() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.llayoutStar).performClick();
        StarArticleFragment star = activity.starArticleFragment;
        await(() -> star.titles != null);

        assertEquals(6, star.titles.size());
        assertEquals("推荐", star.titles.get(0));
        ArticleFragment first = (ArticleFragment) star.fragments.get(0);
        await(() -> first.presenter != null && first.presenter.isLoaded());
        assertTrue(first.reclview.getAdapter().getItemCount() > 0);
    }

    @Test
    public void forumTabOpensItsPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.flayoutForum).performClick();
        await(() -> activity.forumFragment != null && activity.forumFragment.isAdded());
        assertTrue(activity.forumFragment.getView() != null);
    }
}
