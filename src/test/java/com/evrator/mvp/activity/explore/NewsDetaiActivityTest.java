/*
 * Opens the news screen for an id and waits until the activity's news field is filled or a toast
 * appears. It then checks the shown fields and where the publisher link leads.
 */
package com.evrator.mvp.activity.explore;

import static com.evrator.college.CollegeTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.evrator.college.CollegeTestServer;
import com.evrator.mvp.activity.star.PersonalHomePageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A news item against the backend stand-in: its title, source and publisher, the publisher's home
 * page, and an item that is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsDetaiActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer(null);
    /**
     * The application context, used to build the launch intents.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private NewsDetaiActivity open(String id) {
        return Robolectric.buildActivity(NewsDetaiActivity.class,
                new Intent(context, NewsDetaiActivity.class).putExtra("id", id)).setup().get();
    }

    @Test
    public void showsTheNewsAndOpensItsPublisher() throws Exception {
        NewsDetaiActivity activity = open("1");
        // The news field is only set once the reply is handled, so the text checks wait for it.
        await(() -> activity.news != null);
        assertEquals("电源技术周刊第48期", activity.txtTitle.getText().toString());
        assertEquals("电源技术编辑部", activity.txtSource.getText().toString());
        assertEquals("编辑部", activity.txtUserName.getText().toString());

        activity.llayoutPersonalHomePage.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalHomePageActivity.class.getName(), next.getComponent().getClassName());
        // The publisher's uid "2" is passed on to the home page screen.
        assertEquals("2", next.getStringExtra("uid"));
    }

    @Test
    public void aNewsItemThatIsGoneSaysSo() throws Exception {
        // Id 999 is not in the store, so the screen shows a toast and leaves the title empty.
        NewsDetaiActivity activity = open("999");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("资讯不存在或已下线", ShadowToast.getTextOfLatestToast());
        assertEquals("", activity.txtTitle.getText().toString());
    }
}
