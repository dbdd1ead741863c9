/*
 * Runs a search screen: it keeps the input box, the history, the suggestion list and the result
 * tabs in step, fetching data through injected models and handing it to the view. initView must
 * run first, since it builds the suggestion adapter and the tab lists that later callbacks use,
 * and it attaches the listeners to the input. Typing asks for suggestions through loadSearchWords.
 * Pressing search or picking a plain suggestion saves the word and calls loadSearchTypes, whose
 * callback rebuilds the tabs. Separate requests check a live or a playback and let the view open
 * it.
 */
package unnamed;

import com.evrator.adapter.SearchResultAdapter;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrator.R;
import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.CheckLivingFormDataBean;
import com.evrator.domain.LivePlayBackFormDataBean;
import com.evrator.domain.SearchHistory;
import com.evrator.domain.SearchTypeItemBean;
import com.evrator.domain.SearchTypeListDataBean;
import com.evrator.domain.SearchWordItemBean;
import com.evrator.domain.SearchWordListDataBean;
import com.evrator.mvp.fragment.forum.ForumCommenFragment;
import com.evrator.mvp.fragment.person.MyLibraryDataFragment;
import com.evrator.mvp.fragment.person.MyLibraryMonthFragment;
import com.evrator.mvp.fragment.star.FramerFramgent;
import com.evrator.mvp.fragment.university.SearchArticleFragment;
import com.evrator.mvp.fragment.university.SearchLiveFragment;
import com.evrator.mvp.fragment.university.SearchNewsFragment;
import com.evrator.mvp.fragment.university.SearchShopFragment;
import com.evrator.mvp.fragment.university.SearchSynthesizeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class SearchPresenter extends BasePresenter<SearchView> implements SearchContract {

    /**
     * 搜索模块
     */
    @Inject
    public SearchModel searchModel;
    /**
     * Used only by loadLivePlayBack.
     */
    @Inject
    public NetworkRequester2 livePlayBackModel;
    /**
     * Used only by checkLiving.
     */
    @Inject
    public CheckLivingModel livingCheckModel;

    /**
     * 搜索相关
     */
    public List<String> typeTitles;
    /**
     * Index i in fragments belongs to title i in typeTitles; both stay null until initView runs.
     */
    public List<Fragment> fragments;
    /**
     * Holds only the adapter's starting data; loadSearchWords later gives the adapter a new list
     * with setNewData and never reassigns this field.
     */
    public ArrayList<SearchWordItemBean> searchWordItems;
    public SearchResultAdapter searchWordAdapter;

    public SearchPresenter(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        super.initView();
        refreshHistory();
        initHotWords();
        initSearchWordList();

        // Only the loadSearchTypes callback uses these lists, so they must exist before any search
        // result returns.
        typeTitles = new ArrayList<>();
        fragments = new ArrayList<>();

        // The listeners go on the view's search input: the editor action submits a search, and the
        // watcher drives the history and suggestion views.
        EditText editText = getView().getSearchInput();
        setEditorActionListener(editText);
        addTextWatcher(editText);
    }

    /**
     * 动态添加搜索类型
     */
    @Override
    public void loadSearchTypes(boolean b, boolean b1, String keyword) {
        final String word = keyword;
        Map mapParam = new HashMap<String, String>();
        mapParam.put("keyword", StringUtils.nullToEmpty(keyword));
        // b picks the activity context when true and the application context when false; b1 goes
        // to the model unchanged.
        searchModel.getSearchTypes(b ? context : context.getApplicationContext(), mapParam, b1, SearchTypeListDataBean.class, new ResponseCallback<SearchTypeListDataBean>() {
            @Override
            public void onSuccess(SearchTypeListDataBean searchTypeListDataBean) {

                List<SearchTypeItemBean> searchTypes = searchTypeListDataBean.getData();
                // Both lists are cleared on every result, so each search replaces the previous
                // tabs rather than adding to them.
                typeTitles.clear();
                fragments.clear();
                for (SearchTypeItemBean itemBean : searchTypes) {
                    // Type id 12 keeps its bare title; other ids get a count suffix: 0 adds
                    // nothing, 5 gives "Title (5)", 150 gives "Title (99+)".
                    if (!TextUtils.equals(itemBean.getId(), "12"))
                        typeTitles.add(itemBean.getTitle() + (itemBean.getCount() == 0 ? "" : " (" + (itemBean.getCount() > 99 ? "99+" : itemBean.getCount()) + ")"));
                    else
                        typeTitles.add(itemBean.getTitle());
                    // Only ids 1, 2, 7, 9, 10, 11, 12, 13 and 14 add a fragment. Each gets the
                    // formatted keyword under "search_word". Any other id has the title added above
                    // removed again, so it gets no tab.
                    switch (itemBean.getId()) {
                        case "1":
                            Fragment fragmentArticle = new SearchArticleFragment();
                            Bundle argumentsArticle = new Bundle();
                            argumentsArticle.putString("search_word", StringUtils.nullToEmpty(word));
                            fragmentArticle.setArguments(argumentsArticle);
                            fragments.add(fragmentArticle);
                            break;
                        case "2":
                            Fragment fragment = new SearchLiveFragment();
                            Bundle arguments = new Bundle();
                            arguments.putString("search_word", StringUtils.nullToEmpty(word));
                            fragment.setArguments(arguments);
                            fragments.add(fragment);
                            break;
                        case "7":
                            Fragment topic = new ForumCommenFragment();
                            Bundle arguments1 = new Bundle();
                            arguments1.putString("search_word", StringUtils.nullToEmpty(word));
                            // The forum fragment alone also gets net_type "5".
                            arguments1.putString("net_type", "5");
                            topic.setArguments(arguments1);
                            fragments.add(topic);
                            break;
                        case "9":
                            Fragment fragmentNew = new SearchNewsFragment();
                            Bundle argumentsNew = new Bundle();
                            argumentsNew.putString("search_word", StringUtils.nullToEmpty(word));
                            fragmentNew.setArguments(argumentsNew);
                            fragments.add(fragmentNew);
                            break;
                        case "10":
                            Fragment fragmentFramer = new FramerFramgent();
                            Bundle argumentsFramer = new Bundle();
                            argumentsFramer.putString("search_word", StringUtils.nullToEmpty(word));
                            fragmentFramer.setArguments(argumentsFramer);
                            fragments.add(fragmentFramer);
                            break;
                        case "11":
                            Fragment fragmentShop = new SearchShopFragment();
                            Bundle argumentsShop = new Bundle();
                            argumentsShop.putString("search_word", StringUtils.nullToEmpty(word));
                            fragmentShop.setArguments(argumentsShop);
                            fragments.add(fragmentShop);
                            break;
                        case "12":
                            Fragment fragmentSynthesizeFragment = new SearchSynthesizeFragment();
                            Bundle argumentsSynthesizeFragment = new Bundle();
                            argumentsSynthesizeFragment.putString("search_word", StringUtils.nullToEmpty(word));
                            fragmentSynthesizeFragment.setArguments(argumentsSynthesizeFragment);
                            fragments.add(fragmentSynthesizeFragment);
                            break;
                        case "13":
                            Fragment fragment1 = new MyLibraryMonthFragment();
                            Bundle arguments2 = new Bundle();
                            arguments2.putString("search_word", StringUtils.nullToEmpty(word));
                            fragment1.setArguments(arguments2);
                            fragments.add(fragment1);
                            break;
                        case "14":
                            Fragment fragment2 = new MyLibraryDataFragment();
                            Bundle arguments3 = new Bundle();
                            arguments3.putString("search_word", StringUtils.nullToEmpty(word));
                            fragment2.setArguments(arguments3);
                            fragments.add(fragment2);
                            break;
                        default:
                            typeTitles.remove(typeTitles.size() - 1);
                            break;
                    }
                }
                if (searchTypes.isEmpty()) {
                    getView().showEmptyResult();
                } else {
                    getView().hideEmptyResult();
                }
                // This also runs for an empty reply, passing two empty lists to the view.
                setTabs(typeTitles, fragments);
            }
        });
    }


    /**
     * 配置tabs
     */
    public final void setTabs(List<String> urls, List<Fragment> fragments) {
        // urls receives the tab titles; the view gets titles and fragments in the same order.
        getView().setupResultTabs(urls, fragments);
    }


    /**
     * b decides whether the input is stored in history and the history redrawn; the search itself
     * always loads types with the activity context and b1 false.
     */
    @Override
    public void search(EditText editText, boolean b) {
        getView().hideKeyboard();
        if (b) {
            // Saves the box content as it is now; only the editor action checks for empty text, so
            // a search started from a suggestion can store whatever that suggestion set.
            searchModel.saveHistory(editText.getText().toString());
            refreshHistory();
        }

        getView().hideResultList();
        getView().showSearchResult();

        // The keyword is read again from the box, so it matches what was saved to history.
        loadSearchTypes(true, false, editText.getText().toString());

    }

    @Override
    public void checkLiving(boolean b, boolean b1, String id) {
        Map mapParam = new HashMap<String, String>();
        // The live id is sent under "live_id", as in loadLivePlayBack, and the view gets the inner
        // data of the reply to open the live.
        mapParam.put("live_id", id);
        livingCheckModel.checkLiving(b ? context : context.getApplicationContext(), mapParam, b1, CheckLivingFormDataBean.class, new ResponseCallback<CheckLivingFormDataBean>() {
            @Override
            public void onSuccess(CheckLivingFormDataBean data) {
                CheckLivingFormBean livingFormBean = data.getData();
                getView().openLive(livingFormBean);
            }
        });
    }

    /**
     * Unlike loadSearchTypes, the keyword is sent without StringUtils.nullToEmpty. Each suggestion
     * gets a highlighted copy of its content.
     */
    @Override
    public void loadSearchWords(boolean b, boolean b1, String keyword) {
        Map mapParam = new HashMap<String, String>();
        mapParam.put("keyword", keyword);
        searchModel.getSearchWords(b ? context : context.getApplicationContext(), mapParam, b1, SearchWordListDataBean.class, new ResponseCallback<SearchWordListDataBean>() {
            @Override
            public void onSuccess(SearchWordListDataBean searchWordListDataBean) {
                // Every item in the reply is changed in place before the adapter gets the list.
                List<SearchWordItemBean> words = searchWordListDataBean.getData();

                // Appending "" turns a null content into the text "null" before highlighting; the
                // keyword and two colours from resources go to SpanHighlighter.highlight.
                for (SearchWordItemBean word : words)
                    word.setSelfContent(SpanHighlighter.highlight(keyword, word.getSearchContent() + "", context.getResources().getColor(R.color.color_purple), context.getResources().getColor(R.color.black)));

                // setNewData hands the adapter the reply's list in place of its current data.
                searchWordAdapter.setNewData(words);
            }
        });
    }

    @Override
    public void deleteHistory(String word) {
        //执行删除的逻辑
        searchModel.deleteHistory(word);
        // History views are redrawn from the model after each change.
        refreshHistory();
    }

    @Override
    public void clearSearchHistory() {
        searchModel.clearHistory();
        // Clearing uses the same redraw, which hides the history block when the model then returns
        // an empty list.
        refreshHistory();
    }

    /**
     * 初始化热词
     */
    public final void initHotWords() {
        // A null array from the view means no hot words are added.
        CharSequence[] arrays = getView().getRecommendWords();
        if (arrays != null) {
            for (CharSequence word : arrays) {
                getView().addRecommendWord(word);
            }
        }
    }

    public final void refreshHistory() {
        // The old views are removed first, so each refresh rebuilds the list instead of adding
        // duplicates.
        getView().clearHistoryViews();
        List<SearchHistory> historyList = searchModel.getHistory();

        // An empty history hides the block; otherwise items are added in the model's order.
        if (historyList.size() == 0)
            getView().hideHistory();
        else {
            getView().showHistory();
            for (int i = 0; i < historyList.size(); i++) {
                getView().addHistoryItem(historyList.get(i));
            }
        }
    }

    public final void initSearchWordList() {
        searchWordItems = new ArrayList<>();
        searchWordAdapter = new SearchResultAdapter(searchWordItems);
        // Load-more is off; each reply replaces the whole list.
        searchWordAdapter.setEnableLoadMore(false);
        searchWordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which loadSearchWords replaces on
                // each reply.
                SearchWordItemBean word = (SearchWordItemBean) adapter.getData().get(position);
                // jumpType "0" to "4" keep their number, "6" becomes 5 and "7" becomes 6; any
                // other string, "5" included, leaves -1, so no case matches and the click does
                // nothing.
                int positionType = -1;
                switch (word.getJumpType()) {
                    case "1":
                        positionType = 1;
                        break;
                    case "0":
                        positionType = 0;
                        break;
                    case "7":
                        positionType = 6;
                        break;
                    case "3":
                        positionType = 3;
                        break;
                    case "2":
                        positionType = 2;
                        break;
                    case "6":
                        positionType = 5;
                        break;
                    case "4":
                        positionType = 4;
                        break;
                }
                switch (positionType) {
                    case 0:
                        // A plain word: it is searched for.
                        getView().getSearchInput().setText(word.getSearchContent());
                        // setText above already fired this box's text watcher, which shows the
                        // suggestion list and requests suggestions; search then hides that list
                        // and shows the results, so this order decides what is left on screen.
                        search(getView().getSearchInput(), true);
                        break;
                    case 1:
                        getView().openSpeechChapter(word);
                        break;
                    case 2:
                        getView().openUserDirectory(word);
                        break;
                    case 3:
                        getView().openArticleOrWeb(word);
                        break;
                    case 4:
                        getView().openQuestionDetail(word);
                        break;
                    case 5:
                        // A live opens by its status.
                        getView().openByStatus(word);
                        break;
                    case 6:
                        // Jump type 7 lands here and has no action.
                        break;
                }
            }
        });
        // The recycler gets a vertical LinearLayoutManager and the suggestion adapter.
        getView().getResultRecycler().setLayoutManager(new LinearLayoutManager(context));
        getView().getResultRecycler().setAdapter(searchWordAdapter);
    }

    @Override
    public void searchSuggestions(String word) {
        //搜索补充关键词
        loadSearchWords(false, false, word);
    }

    @Override
    public void loadLivePlayBack(boolean b, boolean b1, String liveId) {
        Map mapParam = new HashMap<String, String>();
        // Uses the injected livePlayBackModel with the same context choice as the other loads.
        mapParam.put("live_id", liveId);

        livePlayBackModel.request(b ? context : context.getApplicationContext(), mapParam, b1, LivePlayBackFormDataBean.class, new ResponseCallback<LivePlayBackFormDataBean>() {
            @Override
            public void onSuccess(LivePlayBackFormDataBean livePlayBackFormDataBean) {
                // is_show 1 stores the returned user info and shows the import dialog in place of
                // the playback; any other value opens the playback by liveId.
                if (livePlayBackFormDataBean.getData().getIs_show() == 1) {
                    UserInfoStore.save(livePlayBackFormDataBean.getData().getUser_info());
                    getView().showImportInfoDialog();
                } else {
                    getView().openLivePlayback(liveId);
                }
            }
        });
    }


    public final void setEditorActionListener(EditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action with non-empty text is handled; returning false otherwise
                // leaves the key to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(editText.getText().toString())) {
                        search(editText, true);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * 输入监听
     */
    public final EditText addTextWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text brings back history and hides both result views; non-empty text hides
                // history and results and shows the suggestion list.
                if (TextUtils.isEmpty(s)) {
                    getView().hideClearIcon();
                    refreshHistory();
                    getView().hideSearchResult();
                    getView().hideResultList();
                } else {
                    getView().showClearIcon();
                    getView().hideHistory();
                    getView().hideSearchResult();
                    getView().showResultList();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty change sends one suggestion request with the application
                // context, so fast typing sends one request per change.
                if (!TextUtils.isEmpty(s)) {
                    searchSuggestions(editText.getText().toString());
                }

            }
        });
        // Returns the same EditText; initView ignores it.
        return editText;
    }

}
