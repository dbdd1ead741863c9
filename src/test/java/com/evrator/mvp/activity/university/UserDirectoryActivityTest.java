/*
 * Opens the directory of course 1 and checks what it shows for a course that is not bought and for
 * one that is. open() builds the activity with the course_id extra. The first test waits until the
 * chapter list has rows, then lays out the whole window so the rows are bound and can be read by
 * child index. Tapping a locked chapter must start the pay-method page with the same course id.
 * Recording the purchase before opening hides the purchase bar.
 */
package com.evrator.mvp.activity.university;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.mvp.activity.college.SelectPayMethodActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A course's directory: the purchase bar and the chapter list (with its lengths) from the
 * stand-in; a locked chapter of a course not bought sends the user to pay, and once the test
 * records the purchase the bar is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDirectoryActivityTest {

    @Rule
    public final CollegeTestServer stand = new CollegeTestServer();

    private UserDirectoryActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDirectoryActivity.class).putExtra("course_id", "1");
        return Robolectric.buildActivity(UserDirectoryActivity.class, intent).setup().get();
    }

    @Test
    public void aLockedChapterSendsTheUserToPay() {
        UserDirectoryActivity activity = open();
        // Fragment, list and adapter are each checked for null in turn, because each may be unset
        // when the wait starts.
        CollegeTestServer.await(() -> activity.chapterFragment != null && activity.chapterFragment.recyclerView != null
                && activity.chapterFragment.recyclerView.getAdapter() != null
                && activity.chapterFragment.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, activity.llayoutPurchase.getVisibility());
        assertEquals("开通课程  |  ¥99", activity.txtPrice.getText().toString());

        // Moves to the chapter tab, page 1, before reading its list.
        activity.viewPager.setCurrentItem(1);
        RecyclerView list = activity.chapterFragment.recyclerView;
        assertEquals(3, activity.chapterFragment.presenter.adapter.getData().size());
        // Laid out at a phone's size, the list binds its rows.
        View screen = activity.getWindow().getDecorView();
        // Without a measure and layout, a RecyclerView has no child views, and getChildAt(0) would
        // return null. An exact 720x1280 window binds the first rows.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        assertEquals("共2小节", ((TextView) list.getChildAt(0).findViewById(R.id.txtNum)).getText().toString());
        assertEquals("18:00", ((TextView) list.getChildAt(0).findViewById(R.id.txtDate)).getText().toString());
        // Calls the chapter click for position 1, the locked chapter, directly on the fragment.
        activity.chapterFragment.onChapterClick(activity.chapterFragment.presenter.adapter, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectPayMethodActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("course_id"));
    }

    @Test
    public void aBoughtCourseShowsNoPurchaseBar() {
        // The purchase is recorded before the activity is built, so its first load already sees
        // the course as bought.
        stand.buyCourse("1");
        UserDirectoryActivity activity = open();
        // Waiting for the presenter's user course info means the bar's visibility is checked after
        // that load, not on the initial view state.
        CollegeTestServer.await(() -> activity.presenter.getUserCourseInfo() != null);
        assertEquals(View.GONE, activity.llayoutPurchase.getVisibility());
    }
}
