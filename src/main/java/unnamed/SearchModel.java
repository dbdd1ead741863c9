package unnamed;

import android.content.Context;

import com.evrator.domain.SearchHistory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The search screen's data: the result types with their counts (ApiEndpoint.SEARCH_TYPE_LIST),
 * the suggestions for a typed word (ApiEndpoint.SEARCH_TITLE_LIST), and the search history, kept
 * in the app's preferences, oldest first, at most ten words, each once.
 */
public class SearchModel {

    public static final String KEY_HISTORY = "search_history";
    public static final int MAX_HISTORY = 10;

    public Context context;

    public SearchModel(Context context) {
        this.context = context;
    }

    public <T> void getSearchTypes(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.SEARCH_TYPE_LIST, params, showProgress, cls, callback);
    }

    public <T> void getSearchWords(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.SEARCH_TITLE_LIST, params, showProgress, cls, callback);
    }

    public List<SearchHistory> getHistory() {
        List<SearchHistory> history = new Gson().fromJson(SpUtil.getString(context, KEY_HISTORY, "[]"),
                new TypeToken<List<SearchHistory>>() {
                }.getType());
        return history == null ? new ArrayList<SearchHistory>() : history;
    }

    /** Adds the word as the newest entry (moving it there if it was already kept). */
    public void saveHistory(String word) {
        if (word == null || word.trim().isEmpty()) {
            return;
        }
        List<SearchHistory> history = getHistory();
        removeWord(history, word);
        SearchHistory entry = new SearchHistory();
        entry.setSearchHistory(word);
        entry.setSearchId(word);
        history.add(entry);
        while (history.size() > MAX_HISTORY) {
            history.remove(0);
        }
        store(history);
    }

    /** Removes the entry with this id (the word it was saved under). */
    public void deleteHistory(String searchId) {
        List<SearchHistory> history = getHistory();
        removeWord(history, searchId);
        store(history);
    }

    public void clearHistory() {
        store(new ArrayList<SearchHistory>());
    }

    public static void removeWord(List<SearchHistory> history, String id) {
        for (Iterator<SearchHistory> it = history.iterator(); it.hasNext(); ) {
            if (id.equals(it.next().getSearchId())) {
                it.remove();
            }
        }
    }

    public void store(List<SearchHistory> history) {
        SpUtil.putString(context, KEY_HISTORY, new Gson().toJson(history));
    }
}
