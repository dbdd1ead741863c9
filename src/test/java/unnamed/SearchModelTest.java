/*
 * Runs a single SearchModel, built on the Robolectric application, through one scenario and reads
 * its history back as plain strings through words(), in the order getHistory returns it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.evrator.domain.SearchHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The search history that SearchPresenter shows: newest last, each word once, at most ten, and
 * words removed one by one or all together.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchModelTest {

    private final SearchModel model = new SearchModel(RuntimeEnvironment.getApplication());

    private List<String> words() {
        List<String> words = new ArrayList<>();
        for (SearchHistory history : model.getHistory()) {
            words.add(history.getSearchHistory());
        }
        return words;
    }

    @Test
    public void historyKeepsTenDistinctWordsNewestLast() {
        model.saveHistory("储能");
        model.saveHistory("BMS");
        model.saveHistory("储能");
        model.saveHistory("  ");
        // Saving "储能" again moves it behind "BMS" instead of adding a second copy, and the blank "
        // " is not stored at all.
        assertEquals(List.of("BMS", "储能"), words());

        for (int i = 0; i < 12; i++) {
            model.saveHistory("词" + i);
        }
        // Twelve more words make fourteen in total, so only the newest ten remain: "BMS", "储能",
        // "词0" and "词1" are dropped, leaving "词2" first and "词11" last.
        assertEquals(10, words().size());
        assertEquals("词2", words().get(0));
        assertEquals("词11", words().get(9));

        model.deleteHistory("词5");
        assertEquals(9, words().size());
        assertEquals(-1, words().indexOf("词5"));

        model.clearHistory();
        assertEquals(0, words().size());
    }
}
