/*
 * Declares the search screen presenter's calls: loading result types, search words and playback,
 * checking a live, searching, and editing history.
 */
package unnamed;

import android.widget.EditText;

/**
 * What the search screen asks of its presenter (SearchPresenter).
 */
public interface SearchContract {

    void loadSearchTypes(boolean isActivity, boolean showProgress, String keyword);

    /**
     * saveHistory decides whether the searched word is also kept in the history.
     */
    void search(EditText editText, boolean saveHistory);

    void checkLiving(boolean isActivity, boolean showProgress, String id);

    void loadSearchWords(boolean isActivity, boolean showProgress, String keyword);

    void deleteHistory(String word);

    void clearSearchHistory();

    void searchSuggestions(String word);

    void loadLivePlayBack(boolean isActivity, boolean showProgress, String liveId);
}
