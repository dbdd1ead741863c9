/*
 * Drives the library screen through Robolectric and reads the data held by its presenter's tag,
 * month and grid adapters. The test reads the adapters once after the first load and again after a
 * tag click, waiting on the rule's server before each read.
 */
package com.evrator.mvp.activity.person;

import static org.junit.Assert.assertEquals;

import com.evrator.college.CollegeTestServer;
import com.evrator.domain.MyLibraryMonthDataBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The library against the backend stand-in: all monthly magazines and data are listed, and the
 * "已开通" tag narrows both lists to what the user has opened.
 */
@RunWith(RobolectricTestRunner.class)
public class MyLibraryActivityTest {

    /**
     * The rule gives every test in the class the server that the screen's requests reach.
     */
    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();

    /**
     * Joins the titles, putting a ';' after each one, so two items give "A;B;". One string
     * comparison then checks both the content and the order of a list.
     */
    private static String titles(List<MyLibraryMonthDataBean.DataBean.ListBean> items) {
        StringBuilder text = new StringBuilder();
        for (MyLibraryMonthDataBean.DataBean.ListBean item : items) {
            text.append(item.getTitle()).append(';');
        }
        return text.toString();
    }

    @Test
    public void openedTagNarrowsTheListsToTheUsersOwn() {
        MyLibraryActivity screen = Robolectric.buildActivity(MyLibraryActivity.class).setup().get();
        // Waits until all three adapters are filled: four tags, two monthly items and a grid that
        // is not empty. Reading any earlier could catch a screen that is only partly loaded.
        CollegeTestServer.await(() -> screen.presenter.tagAdapter.getData().size() == 4
                && screen.presenter.monthAdapter.getData().size() == 2 && !screen.presenter.gridAdapter.getData().isEmpty());
        assertEquals("储能月刊2026年12月;电源技术月刊2026年11月;", titles(screen.presenter.monthAdapter.getData()));
        assertEquals("已开通", screen.presenter.tagAdapter.getData().get(1).getName());

        // Calls the tag adapter's click listener directly at position 1, the tag checked just
        // above. The view argument is null.
        screen.presenter.tagAdapter.getOnItemClickListener().onItemClick(screen.presenter.tagAdapter, null, 1);
        // Only the narrowed month list is awaited. The grid is read right after it with no wait of
        // its own.
        CollegeTestServer.await(() -> screen.presenter.monthAdapter.getData().size() == 1);
        assertEquals("电源技术月刊2026年11月;", titles(screen.presenter.monthAdapter.getData()));
        assertEquals("反激电源设计手册;", titles(screen.presenter.gridAdapter.getData()));
    }
}
