/*
 * Acts as the view side of a search screen: the injected presenter drives it through the
 * SearchView methods, which toggle the history, result-list, result-tab and empty-result areas,
 * add clickable history rows and recommended words, and open detail screens chosen from a result
 * item's fields. User actions flow back the other way: tapping a history row or recommended word
 * writes its text into the search box and calls presenter.search, while the close icon and clear
 * button call the presenter's history methods. Keyboard display is tied to the input's
 * focusability, so showInputKeyboard and hideKeyboard switch both together. An event-bus message
 * can mark a listed course as bought in place.
 */
package com.evrator.mvp.activity.university;

import com.evrator.adapter.SearchResultAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseActivity;
import com.evrator.dialog.ImportPersonalInfomationDialog;
import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.SearchHistory;
import com.evrator.domain.SearchWordItemBean;
import com.evrator.mvp.activity.answer.QuestionDetailsActivity;
import com.evrator.mvp.activity.college.SpeechBuyActivity;
import com.evrator.mvp.activity.live.LiveActivity;
import com.evrator.mvp.activity.live.LiveDetailsActivity;
import com.evrator.mvp.activity.live.LiveEndingActivity;
import com.evrator.mvp.activity.live.LivePlaybackActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.person.FeedBackActivity;
import com.evrator.mvp.activity.person.PersonMessageActivity;
import com.evrator.mvp.activity.star.PersonalHomePageActivity;
import com.evrator.mvp.activity.star.StarInformationDetailActivity;
import com.evrator.utils.ScaleTransitionPagerTitleView;
import com.evrator.view.FluidLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.KeyboardUtils;
import unnamed.MainScheduler;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.PresenterBinding;
import rx.Observable;
import rx.functions.Action1;
import unnamed.ScreenUtils;
import unnamed.FragmentListAdapter;
import unnamed.SearchPresenter;
import unnamed.SearchView;
import unnamed.StarArticlePresenter;
import unnamed.StringUtils;

@PresenterBinding
public class SearchActivity extends BaseActivity implements SearchView {
  @BindView(R.id.edtSearch)
  public EditText edtSearch;
  @BindView(R.id.txtSearchCancel)
  public TextView txtSearchCancel;
  @BindView(R.id.fldlayoutRecommend)
  public FluidLayout fldlayoutRecommend;
  @BindView(R.id.txtClearSearchHistory)
  public TextView txtClearSearchHistory;
  @BindView(R.id.llayoutSearchHistory)
  public LinearLayout llayoutSearchHistory;
  @BindView(R.id.llayoutHistoryLump)
  public LinearLayout llayoutHistoryLump;
  @BindView(R.id.rclviewEdittextResult)
  public RecyclerView rclviewEdittextResult;
  @BindView(R.id.magicInicator)
  public MagicIndicator magicInicator;
  @BindView(R.id.viewPager)
  public ViewPager viewPager;
  @BindView(R.id.igvSearchClose)
  public ImageView igvSearchClose;
  @BindView(R.id.rlayoutSearchResultLump)
  public RelativeLayout rlayoutSearchResultLump;
  @BindView(R.id.llayoutRecommendSearchLump)
  public LinearLayout llayoutRecommendSearchLump;
  @BindView(R.id.llayoutSearchHistoryAndRecommend)
  public LinearLayout llayoutSearchHistoryAndRecommend;
  @BindView(R.id.txtMessgeReturn)
  public TextView txtMessgeReturn;
  @BindView(R.id.llayoutSearchResultEmpty)
  public LinearLayout llayoutSearchResultEmpty;

  @Inject2
  public SearchPresenter presenter;

  /**
   * Created on the first showImportInfoDialog call and reused afterwards; dismissed and released
   * in onDestroy.
   */
  public ImportPersonalInfomationDialog personalInfoDialog;

  @Override
  public int getLayoutId() {
    return R.layout.activity_search;
  }

  @Override
  public void initData() {

  }

  @Override
  public void inItView(View view) {
    // Opens the keyboard half a second after the view is set up, both waiting and acting on the
    // main scheduler because it touches views; a failure is only printed.
    Observable.timer(500L, TimeUnit.MILLISECONDS)
      .subscribeOn(MainScheduler.getScheduler())
      .observeOn(MainScheduler.getScheduler())
      .subscribe(new Action1<Long>() {
        @Override
        public void call(Long aLong) {
          showInputKeyboard();
        }
      }, new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
          System.out.println("Throwabl = " + throwable.getMessage());
        }
      });
  }

  @Override
  public CharSequence[] getRecommendWords() {
    // Recommended words come from the launching intent's extra; the result is null when the caller
    // passed none.
    CharSequence[] strings = getIntent().getCharSequenceArrayExtra("recommend_search_word");
    return strings != null ? strings : null;
  }

  @Override
  public EditText getSearchInput() {
    return edtSearch;
  }

  /**
   * Returns the screen to its empty-input state: result tabs and result list hidden, text cleared,
   * keyboard reopened.
   */
  public void resetSearch() {
    hideSearchResult();
    hideResultList();
    getSearchInput().setText("");
    showInputKeyboard();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The @BindView fields stay null until this call, which runs only after super.onCreate has
    // returned.
    ButterKnife.bind(this);
  }

  @Override
  public boolean isEventBusEnabled() {
    return true;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back closes the keyboard and finishes with no enter animation and the anim_alpa_out exit
    // animation, the same as the cancel button; returning true keeps the default back handling
    // from also running.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      hideKeyboard();
      finish();
      overridePendingTransition(0, R.anim.anim_alpa_out);
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onReceiveEvent(EventMessage event) {
    super.onReceiveEvent(event);
    // Only code 1065 is handled here, and its data is cast to a String course id, so any other
    // data type would throw ClassCastException.
    if (event.getCode() == 1065) {
      Object oCourseId = event.getData();
      String courseId = (String) oCourseId;
      SearchResultAdapter adapter = (SearchResultAdapter) getResultRecycler().getAdapter();
      if (adapter != null) {
        // Updates only the first item whose jump type is "1" and whose id matches, then stops:
        // with ids "7" and "9" and a course id of "9", only the second item is marked and the list
        // redrawn once.
        for (SearchWordItemBean itemBean : adapter.getData()) {
          if (TextUtils.equals(itemBean.getJumpType(), "1") && TextUtils.equals(itemBean.getId(), courseId)) {
            itemBean.setIs_purchase("1");
            adapter.notifyDataSetChanged();
            break;
          }
        }
      }
    }
  }

  @OnClick({R.id.edtSearch, R.id.txtSearchCancel, R.id.txtClearSearchHistory, R.id.igvSearchClose, R.id.txtMessgeReturn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.edtSearch:
        if (!TextUtils.isEmpty(getSearchInput().getText().toString())) {
          showInputKeyboard();
        }
        break;
      case R.id.txtSearchCancel:
        hideKeyboard();
        finish();
        overridePendingTransition(0, R.anim.anim_alpa_out);
        break;
      case R.id.txtClearSearchHistory:
        presenter.clearSearchHistory();
        break;
      case R.id.igvSearchClose:
        // The text is always cleared, but focus and keyboard are only restored when the box had
        // lost focus.
        getSearchInput().setText("");
        if (!getSearchInput().hasFocus()) {
          showInputKeyboard();
        }
        break;
      case R.id.txtMessgeReturn:
        startActivity(new Intent(SearchActivity.this, FeedBackActivity.class));
        break;
      default:
        break;
    }
  }

  @Override
  public void hideKeyboard() {
    // Acts only while the input has focus; turning focusability off afterwards keeps taps from
    // refocusing it until showInputKeyboard turns it back on.
    if (getSearchInput().hasFocus()) {
      KeyboardUtils.hideKeyboard(getSearchInput(), this);
      getSearchInput().setFocusable(false);
      getSearchInput().setFocusableInTouchMode(false);
    }
  }

  @Override
  public void hideEmptyResult() {
    llayoutSearchResultEmpty.setVisibility(View.GONE);
  }

  @Override
  public void hideClearIcon() {
    igvSearchClose.setVisibility(View.GONE);
  }

  @Override
  public void showImportInfoDialog() {
    // Listeners are attached only when the dialog is created, so later calls just show the same
    // instance again.
    if (personalInfoDialog == null) {
      personalInfoDialog = new ImportPersonalInfomationDialog(this);

      //取消
      personalInfoDialog.onCancelDilogClickListener(view -> {
        if (personalInfoDialog.isShowing()) {
          personalInfoDialog.dismiss();
        }
      });
      //确定
      personalInfoDialog.onSureClickListener(view -> {
        if (personalInfoDialog.isShowing()) {
          personalInfoDialog.dismiss();
        }
        Intent intent = new Intent(SearchActivity.this, PersonMessageActivity.class);
        startActivity(intent);
      });
    }

    if (!personalInfoDialog.isShowing()) {
      personalInfoDialog.show();
    }
  }

  @Override
  public void onDestroy() {
    // A dialog still showing when its activity is destroyed leaks its window, so it is dismissed
    // first; nulling the field drops the listeners that capture this activity.
    if (personalInfoDialog != null && personalInfoDialog.isShowing()) {
      personalInfoDialog.dismiss();
    }
    personalInfoDialog = null;
    super.onDestroy();
  }

  @Override
  public void hideSearchResult() {
    rlayoutSearchResultLump.setVisibility(View.GONE);
  }

  @Override
  public void showSearchResult() {
    rlayoutSearchResultLump.setVisibility(View.VISIBLE);
  }

  @Override
  public void showClearIcon() {
    igvSearchClose.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideResultList() {
    rclviewEdittextResult.setVisibility(View.GONE);
  }

  @Override
  public void showResultList() {
    rclviewEdittextResult.setVisibility(View.VISIBLE);
  }

  @Override
  public void setupResultTabs(final List<String> titles, List<Fragment> fragments) {
    //记录当前选中的页面
    int currentItem = viewPager.getCurrentItem();
    CommonNavigator commonNavigator = new CommonNavigator(this);
    // Adjust mode is off so each tab keeps its own width and the strip scrolls when they overflow;
    // the 16dp right padding leaves space after the last tab.
    commonNavigator.setAdjustMode(false);
    commonNavigator.setRightPadding(ScreenUtils.dp2px(this, 16));
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        return titles == null ? 0 : titles.size();
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        // No indicator line is drawn; the selected tab shows only through its title colour.
        return null;
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        scaleTransitionPagerTitleView.setText(titles.get(index));
        scaleTransitionPagerTitleView.setTextSize(16);
        // The first tab gets 17dp of left padding and every later tab 20dp, so the gap between
        // tabs is a little wider than the strip's leading margin.
        if (index == 0) {
          scaleTransitionPagerTitleView.setPadding(ScreenUtils.dp2px(SearchActivity.this, 17), 0, 0, 0);
        } else {
          scaleTransitionPagerTitleView.setPadding(ScreenUtils.dp2px(SearchActivity.this, 20), 0, 0, 0);
        }
        scaleTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.edit_hint));
        scaleTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.black));
        scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The final index is captured by each listener, so every title opens its own page
            // without needing a view tag.
            viewPager.setCurrentItem(index);
          }
        });
        return scaleTransitionPagerTitleView;
      }
    });
    magicInicator.setNavigator(commonNavigator);

    FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
    viewPager.setAdapter(adapter);
    ViewPagerHelper.bind(magicInicator, viewPager);

    viewPager.setCurrentItem(currentItem);
  }

  @Override
  public void hideHistory() {
    llayoutHistoryLump.setVisibility(View.GONE);
  }

  @Override
  public void showHistory() {
    llayoutHistoryLump.setVisibility(View.VISIBLE);
  }

  @Override
  public void showEmptyResult() {
    llayoutSearchResultEmpty.setVisibility(View.VISIBLE);
  }

  @Override
  public void addRecommendWord(final CharSequence text) {
    // Inflated with attachToRoot false so the layout params come from fldlayoutRecommend, while
    // the view itself is added explicitly at the end.
    TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.item_search_recommand_word, fldlayoutRecommend, false);
    textView.setText(text);
    textView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // search receives the EditText rather than the word, so the word is written into the box
        // first.
        getSearchInput().setText(text);
        presenter.search(getSearchInput(), false);
      }
    });
    fldlayoutRecommend.addView(textView);
  }

  @Override
  public void addHistoryItem(final SearchHistory history) {
    View view = LayoutInflater.from(this).inflate(R.layout.item_search_history, llayoutSearchHistory, false);
    TextView txtContent = view.findViewById(R.id.txtContent);
    final ImageView igvClose = view.findViewById(R.id.igvClose);
    txtContent.setText(history.getSearchHistory());
    // The history id is kept on the close icon's tag and read back on click to tell deleteHistory
    // which entry to remove.
    igvClose.setTag(history.getSearchId());
    igvClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String searchId = (String) igvClose.getTag();
        presenter.deleteHistory(searchId);
      }
    });
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Like a recommended word, a tapped history row fills the box and then searches without
        // the second flag set.
        getSearchInput().setText(history.getSearchHistory());
        presenter.search(getSearchInput(), false);
      }
    });
    // Inserted at index 0, so each new row goes on top: adding A then B shows B above A.
    llayoutSearchHistory.addView(view, 0);
  }

  @Override
  public void clearHistoryViews() {
    llayoutSearchHistory.removeAllViews();
  }

  @Override
  public void showInputKeyboard() {
    // Focusability is restored before requestFocus because hideKeyboard turns it off, and a view
    // that is not focusable cannot take focus.
    getSearchInput().setFocusable(true);
    getSearchInput().setFocusableInTouchMode(true);
    getSearchInput().requestFocus();
    KeyboardUtils.showKeyboard(getSearchInput(), this);
  }

  @Override
  public ViewPager getViewPager() {
    return viewPager;
  }

  @Override
  public MagicIndicator getMagicIndicator() {
    return magicInicator;
  }

  @Override
  public RecyclerView getResultRecycler() {
    return rclviewEdittextResult;
  }

  @Override
  public void openLive(CheckLivingFormBean bean) {
    // An empty pre-live URL goes straight to the live screen with the live id; otherwise that URL
    // opens in the web view with a jump type of 3.
    if (TextUtils.isEmpty(bean.getLive_before_activity_url())) {
      Intent intent = new Intent(this, LiveActivity.class);
      intent.putExtra("live_id", bean.getLive_id());
      startActivity(intent);
    } else {
      Intent intent = new Intent(this, WebViewCommenActivity.class);
      intent.putExtra("url", bean.getLive_before_activity_url());
      intent.putExtra("login_succeed_jump_type", 3);
      startActivity(intent);
    }
  }

  @Override
  public void openByStatus(SearchWordItemBean itemBean) {
    if (itemBean != null) {
      // Status strings route as follows: "1" asks the presenter to check the live before opening,
      // "2" opens the details screen with type 3, "3" opens the ending screen, and "4" asks the
      // presenter to load the playback; any other status, or a null item, does nothing.
      switch (itemBean.getStatus()) {
        case "1":
          presenter.checkLiving(true, false, itemBean.getId());
          break;
        case "2":
          Intent intent = new Intent(this, LiveDetailsActivity.class);
          intent.putExtra("live_id", itemBean.getId());
          intent.putExtra("type", 3);
          startActivity(intent);
          break;
        case "3":
          Intent endingIntent = new Intent(this, LiveEndingActivity.class);
          endingIntent.putExtra("live_id", itemBean.getId());
          startActivity(endingIntent);
          break;
        case "4":
          presenter.loadLivePlayBack(true, true, itemBean.getId());
          break;
        default:
          break;
      }
    }
  }

  @Override
  public void openLivePlayback(String live_id) {
    Intent intent = new Intent(this, LivePlaybackActivity.class);
    intent.putExtra("live_id", StringUtils.nullToEmpty(live_id));
    startActivity(intent);
  }

  @Override
  public void openPersonalHome(String uid) {
    Intent intent = new Intent(this, PersonalHomePageActivity.class);
    intent.putExtra("uid", StringUtils.nullToEmpty(uid));
    startActivity(intent);
  }

  @Override
  public void openArticleOrWeb(SearchWordItemBean itemBean) {
    // Items without an app details URL open in the native article screen by id; otherwise the URL
    // opens in the web view.
    if (TextUtils.isEmpty(itemBean.getApp_details_url())) {
      Intent intent = new Intent(this, StarInformationDetailActivity.class);
      intent.putExtra("article_id", itemBean.getId());
      startActivity(intent);
    } else {
      Intent intent = new Intent(this, WebViewCommenActivity.class);
      intent.putExtra("url", "" + itemBean.getApp_details_url());
      startActivity(intent);

      // A view is recorded only on the web path, never for the native article screen.
      StarArticlePresenter.recordView(StringUtils.nullToEmpty(itemBean.getId()));
    }
  }

  @Override
  public void openUserDirectory(SearchWordItemBean itemBean) {
    Intent intent = new Intent(this, UserDirectoryActivity.class);
    intent.putExtra("course_id", itemBean.getId());
    startActivity(intent);
  }

  @Override
  public void openSpeechChapter(SearchWordItemBean itemBean) {
    if (itemBean != null) {
      // Only an is_purchase of exactly "0" leads to the purchase screen; any other value, null
      // included, is handled as bought.
      if (TextUtils.equals(itemBean.getIs_purchase(), "0")) {
        Intent intent = new Intent(this, SpeechBuyActivity.class);
        intent.putExtra("course_id", itemBean.getId());
        startActivity(intent);
      } else {
        //已购买演讲,直接去看该章节
        if (TextUtils.equals(itemBean.getSpeech_chapter_type(), "1")) {
          Intent intent = new Intent(this, DetailsVideoActivity.class);
          intent.putExtra("chapter_id", itemBean.getSpeech_chapter_id());
          startActivity(intent);
        } else {
          Intent intent = new Intent(this, AudioPlayActivity.class);
          intent.putExtra("chapter_id", itemBean.getSpeech_chapter_id());
          intent.putExtra("autoplay", false);
          startActivity(intent);
        }
      }
    }
  }

  @Override
  public void openQuestionDetail(SearchWordItemBean itemBean) {
    Intent intent = new Intent(this, QuestionDetailsActivity.class);
    intent.putExtra("question_id", itemBean.getId());
    startActivity(intent);
  }
}
