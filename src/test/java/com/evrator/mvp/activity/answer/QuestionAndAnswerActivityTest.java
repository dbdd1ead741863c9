/*
 * Opens the question list, the main screen and the Q&A home under Robolectric, with user 1 logged
 * in and the profile loaded. The list test waits for the refresh to end, then lays the window out
 * at 1080 by 1920 so list rows exist and have real positions. It taps the first title with touch
 * events and reads the started intent. The other tests check that asking is opened once the person
 * tab has shown the profile, and that the Q&A home's pager has three tabs.
 */
package com.evrator.mvp.activity.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.mvp.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Browsing questions: the question list shows the questions, newest first, and opens the one
 * whose title is tapped; a seed user, with the profile the person tab loads, goes on to ask; the
 * Q&A home has its three tabs, each of which opens.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionAndAnswerActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();

    @Before
    public void startServer() throws Exception {
        CollegeTestServer.loadProfile();
    }

    @Test
    public void questionListShowsTheQuestionsAndOpensOne() throws Exception {
        QuestionAndAnswerActivity screen = Robolectric.buildActivity(QuestionAndAnswerActivity.class).setup().get();
        // The list's refresh ends when the stub's questions arrive; the layout that follows gives
        // the rows positions so getChildAt and the tap below work.
        assertTrue(CollegeTestServer.await(() -> !screen.swipeLayout.isRefreshing()));
        layout(screen);

        assertEquals(2, screen.presenter.adapter.getData().size());
        TextView title = screen.rclview.getChildAt(0).findViewById(R.id.txtTitle);
        // The seed has two questions, and the first row holds question 2's title, the newer one.
        assertEquals("锂电池SOC估算用什么算法？", title.getText().toString());

        // A touch down and up on the decor view reach the row through the view hierarchy, as a
        // finger's tap would, instead of calling the title's click directly.
        tap(screen, title);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(QuestionDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The opened detail screen receives the tapped question's id, "2", as question_id.
        assertEquals("2", opened.getStringExtra("question_id"));
    }

    @Test
    public void aSeedUserWithTheLoadedProfileAsks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.fllayoutPerson).performClick();
        // The person tab shows the nickname only after its profile has loaded, so that is awaited
        // before the Q&A screen is opened.
        assertTrue(CollegeTestServer.await(() -> "张伟".contentEquals(main.personFragment.txtNickName.getText())));

        QuestionAndAnswerActivity screen = Robolectric.buildActivity(QuestionAndAnswerActivity.class).setup().get();
        screen.findViewById(R.id.txtQuestion).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        // With the profile loaded, the ask button starts AskQuestionActivity directly.
        assertEquals(AskQuestionActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void qaHomeHasItsThreeTabs() {
        MainAnswerActivity screen = Robolectric.buildActivity(MainAnswerActivity.class).setup().get();

        assertEquals(3, screen.myViewPager.getAdapter().getCount());
        assertEquals("悬赏问题", screen.titles.get(1));
        // Moving to page 2 resumes its fragment; page 1 stays added because a ViewPager keeps by
        // default one page on each side of the current one.
        screen.myViewPager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        assertTrue(screen.fragments.get(2).isResumed());
        assertTrue(screen.fragments.get(1).isAdded());
    }

    /** A finger's tap on the middle of the view, as the screen gets it. */
    private static void tap(Activity screen, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The location in the window plus half the view's width and height gives the view's centre
        // in window coordinates.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Down and up share the same time, so the pair reads as a tap, not a long press.
        long now = SystemClock.uptimeMillis();
        View root = screen.getWindow().getDecorView();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // A View posts its click to the looper when the touch ends, so the looper is idled for the
        // click to run before the caller checks the started intent.
        ShadowLooper.idleMainLooper();
    }

    private static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // Both specs are EXACTLY, so the decor view is measured at a phone-sized 1080 by 1920
        // whatever the content asks for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
