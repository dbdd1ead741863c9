/*
 * Exercises the search screen through its text field. open() passes two recommended words as a
 * CharSequence array extra, and search() types a word and fires the IME search action. Result
 * checks first wait for the view pager's adapter, which appears only once a search has run. They
 * then take tab fragments from that FragmentListAdapter and wait on their presenters' adapters. A
 * keyword reported from the empty news tab is read back from the server's search_reports table.
 */
package com.evrator.mvp.activity.university;

import static com.evrator.college.CollegeTestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evrator.R;
import com.evrator.college.CollegeTestServer;
import com.evrator.mvp.fragment.university.SearchNewsFragment;
import com.evrator.mvp.fragment.university.SearchSynthesizeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.FragmentListAdapter;

/**
 * Search against the backend stand-in: the recommended words, a search with its result tabs and
 * history, a keyword that finds nothing reported to the editors, and an empty search ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Rule
    public final CollegeTestServer stub = new CollegeTestServer();
    private final Context context = RuntimeEnvironment.getApplication();

    private SearchActivity open() {
        Intent intent = new Intent(context, SearchActivity.class)
                .putExtra("recommend_search_word", new CharSequence[]{"开关电源", "储能"});
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private static void search(SearchActivity activity, String word) {
        activity.edtSearch.setText(word);
        // Sends IME_ACTION_SEARCH to the field's editor-action handling, the path the keyboard's
        // search key takes.
        activity.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchShowsTheResultTabsAndKeepsTheWord() throws Exception {
        SearchActivity activity = open();
        // Two recommended words give two child views; before any search, the history block is
        // hidden.
        assertEquals(2, activity.fldlayoutRecommend.getChildCount());
        assertEquals(View.GONE, activity.llayoutHistoryLump.getVisibility());

        search(activity, "储能");
        await(() -> activity.viewPager.getAdapter() != null);
        assertEquals(View.VISIBLE, activity.rlayoutSearchResultLump.getVisibility());
        // A search produces seven tabs, and the tab at index 1 receives the word as its
        // search_word argument.
        assertEquals(7, activity.viewPager.getAdapter().getCount());
        assertTrue(((FragmentListAdapter) activity.viewPager.getAdapter()).getItem(1).getArguments()
                .getString("search_word").equals("储能"));
        // The searched word becomes the first entry of the history list.
        assertEquals("储能", ((TextView) activity.llayoutSearchHistory.getChildAt(0).findViewById(R.id.txtContent)).getText().toString());

        // The combined tab: the post, live, columns and course whose titles have the word.
        SearchSynthesizeFragment all = (SearchSynthesizeFragment) ((FragmentListAdapter) activity.viewPager.getAdapter()).getItem(0);
        // Waits for exactly six combined results: for this word, the post, the live, the columns
        // and the course.
        await(() -> all.loadPresenter != null && all.loadPresenter.adapter != null && all.loadPresenter.adapter.getData().size() == 6);
        assertEquals("储能柜温控方案讨论", all.loadPresenter.adapter.getData().get(0).getTitle());
        assertEquals("储能电站的安全设计", all.loadPresenter.adapter.getData().get(1).getTitle());
    }

    @Test
    public void aSecondSearchShowsItsOwnResults() throws Exception {
        SearchActivity activity = open();
        search(activity, "储能");
        await(() -> activity.viewPager.getAdapter() != null);
        // Keeps the first search's adapter so the wait below can tell when the second search has
        // replaced it; the check relies on a new adapter object rather than updated data.
        Object first = activity.viewPager.getAdapter();
        search(activity, "BMS");
        await(() -> activity.viewPager.getAdapter() != first);

        // The combined tab shown is the second search's page, with its own matches.
        SearchSynthesizeFragment all = (SearchSynthesizeFragment) ((FragmentListAdapter) activity.viewPager.getAdapter()).getItem(0);
        // The second word matches two items, so the wait is for exactly two.
        await(() -> all.loadPresenter != null && all.loadPresenter.adapter != null && all.loadPresenter.adapter.getData().size() == 2);
        // The fragment's view must hang directly under the pager, so the page on screen is the
        // second search's own page.
        assertEquals(activity.viewPager, all.getView().getParent());
        assertEquals("BMS均衡电流选多大", all.loadPresenter.adapter.getData().get(0).getTitle());
    }

    @Test
    public void aKeywordThatFindsNoNewsIsReported() throws Exception {
        SearchActivity activity = open();
        search(activity, "量子电源");
        await(() -> activity.viewPager.getAdapter() != null);
        // Selects tab 3 before reading it, so that the news fragment is the current page.
        activity.viewPager.setCurrentItem(3);
        SearchNewsFragment news = (SearchNewsFragment) ((FragmentListAdapter) activity.viewPager.getAdapter()).getItem(3);
        // Waits until the news load has finished, even though it returns nothing, so that the
        // adapter's empty view is in place.
        await(() -> news.newsPresenter != null && news.newsPresenter.isDataLoaded());
        View empty = news.newsPresenter.adapter.getEmptyView();
        empty.findViewById(R.id.txtRecord).performClick();
        // The report row and the toast are awaited separately, because each can arrive after the
        // other.
        await(() -> stub.server.store.table("search_reports").size() == 1);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("量子电源", stub.server.store.table("search_reports").get(0).getAsJsonObject().get("keyword").getAsString());
        assertEquals("已通知，感谢您的帮助", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptySearchIsIgnored() {
        SearchActivity activity = open();
        // An empty word shows neither the results block nor the history block.
        search(activity, "");
        assertEquals(View.GONE, activity.rlayoutSearchResultLump.getVisibility());
        assertEquals(View.GONE, activity.llayoutHistoryLump.getVisibility());
    }
}
