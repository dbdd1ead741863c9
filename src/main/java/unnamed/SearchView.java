package unnamed;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.SearchHistory;
import com.evrator.domain.SearchWordItemBean;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.List;

/**
 * The view side of SearchPresenter: the search field, the history and recommended words, the
 * suggestion list under the field, the result tabs, and the screens a suggestion opens.
 */
public interface SearchView extends BaseView {

    EditText getSearchInput();

    CharSequence[] getRecommendWords();

    RecyclerView getResultRecycler();

    ViewPager getViewPager();

    MagicIndicator getMagicIndicator();

    void showInputKeyboard();

    void hideKeyboard();

    void showClearIcon();

    void hideClearIcon();

    void addRecommendWord(CharSequence text);

    void showHistory();

    void hideHistory();

    void clearHistoryViews();

    void addHistoryItem(SearchHistory history);

    /** The suggestion list. */
    void showResultList();

    void hideResultList();

    /** The result tabs. */
    void showSearchResult();

    void hideSearchResult();

    void setupResultTabs(List<String> titles, List<Fragment> fragments);

    void showEmptyResult();

    void hideEmptyResult();

    void showImportInfoDialog();

    void openLive(CheckLivingFormBean bean);

    void openByStatus(SearchWordItemBean itemBean);

    void openLivePlayback(String liveId);

    void openPersonalHome(String uid);

    void openArticleOrWeb(SearchWordItemBean itemBean);

    void openUserDirectory(SearchWordItemBean itemBean);

    void openSpeechChapter(SearchWordItemBean itemBean);

    void openQuestionDetail(SearchWordItemBean itemBean);
}
