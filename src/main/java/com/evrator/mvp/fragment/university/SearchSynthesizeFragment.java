/*
 * Shows the combined search results in a swipe-refresh list. It turns taps on result items,
 * banners and live entries into moves to detail, playback, purchase, web or login screens. The
 * injected KeywordPresenter and LoadPresenter work through this class's view methods: they read
 * the search word from the fragment arguments, turn the refresh spinner on and off, and ask for
 * screens to be opened. Every Intent and the import dialog use the activity captured in onAttach.
 * A non-empty "token" in SpUtil counts as logged in, and without it the login screen opens
 * instead. The shared video player is paused in onStop and released in onDestroy.
 */
package com.evrator.mvp.fragment.university;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.dialog.ImportPersonalInfomationDialog;
import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.CollegeBanner;
import com.evrator.domain.ExploreItemBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.domain.ParamsJump;
import com.evrator.domain.SearchSynthesizeItemBean;
import com.evrator.mvp.activity.answer.QuestionDetailsActivity;
import com.evrator.mvp.activity.college.SpeechBuyActivity;
import com.evrator.mvp.activity.explore.NewsDetaiActivity;
import com.evrator.mvp.activity.forum.ForumWebActivity;
import com.evrator.mvp.activity.live.LiveActivity;
import com.evrator.mvp.activity.live.LiveDetailsActivity;
import com.evrator.mvp.activity.live.LiveEndingActivity;
import com.evrator.mvp.activity.live.LivePlaybackActivity;
import com.evrator.mvp.activity.login.LoginActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.person.PersonMessageActivity;
import com.evrator.mvp.activity.star.PersonalHomePageActivity;
import com.evrator.mvp.activity.star.StarInformationDetailActivity;
import com.evrator.mvp.activity.university.AudioPlayActivity;
import com.evrator.mvp.activity.university.DetailsVideoActivity;
import com.evrator.mvp.activity.university.SearchActivity;
import com.evrator.mvp.activity.university.SpecialDetailActivity;
import com.evrator.mvp.activity.university.UserDirectoryActivity;

import unnamed.BaseFragment;
import unnamed.Inject;
import unnamed.KeywordContract;
import unnamed.KeywordPresenter;
import unnamed.LoadPresenter;
import unnamed.Logger;
import unnamed.SearchSynthesizeView;
import unnamed.SpUtil;
import unnamed.StarArticlePresenter;
import unnamed.StringUtils;
import unnamed.VideoPlayerManager;

/**
 * 综合搜索
 */

public class SearchSynthesizeFragment extends BaseFragment implements SearchSynthesizeView, KeywordContract {

    /**
     * Bound by id in onCreateView and set back to null by unbind in onDestroyView, so it is usable
     * only while the view exists.
     */
    @BindView(R.id.racyclerView)
    public RecyclerView racyclerView;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    @Inject
    public KeywordPresenter presenter;
    @Inject
    public LoadPresenter loadPresenter;

    /**
     * Only read by the debug log in onResume.
     */
    public boolean hidden = false;
    /**
     * Captured in onAttach and used as the context for every Intent and dialog this fragment
     * creates.
     */
    public Activity activity;
    /**
     * Kept so onDestroyView can clear the bound view fields; unbinding a second time throws
     * IllegalStateException.
     */
    public Unbinder binding;
    /**
     * Created on first need by showImportDialog, reused after that, and dropped in onDestroy.
     */
    public ImportPersonalInfomationDialog infoDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fg_ex_home;
    }

    @Override
    public void initView(View contentView) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by the base class, so racyclerView and swipeLayout are
        // non-null only after this line.
        binding = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroy() {
        // Releases the shared player singleton, so playback started from these results does not
        // outlive the fragment.
        VideoPlayerManager.getInstance().release();
        // The dialog is dismissed before its reference is cleared, so it is not left on screen
        // with no way to close it from here.
        if (infoDialog != null && infoDialog.isShowing()) {
            infoDialog.dismiss();
        }
        infoDialog = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls racyclerView and swipeLayout, so the view callbacks must not be reached after this
        // point.
        this.binding.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("mHidden", "mHidden == " + hidden);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only pauses, so the player stays available when the fragment comes back; a full release
        // waits for onDestroy.
        VideoPlayerManager.getInstance().pausePlayer();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Shows the spinner only when the fragment becomes visible, the presenter has been
        // injected, its data is not yet loaded and the fragment is attached and added; this method
        // starts no load itself.
        if (getUserVisibleHint()) {
            if (loadPresenter != null && !loadPresenter.isLoaded() && !isDetached() && isAdded()) {
                swipeLayout.setRefreshing(true);
            }
        }
    }

    @Override
    public String getSearchWord() {
        // Needs arguments set when the fragment was created; if the "search_word" key is missing,
        // this returns null.
        return getArguments().getString("search_word");
    }

    @Override
    public String getKeyword() {
        // Both presenter interfaces read the same argument, so the keyword and the search word are
        // always the same string.
        return getSearchWord();
    }

    @Override
    public void refreshData() {
        loadPresenter.loadData(true, false, false, 1);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return racyclerView;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        getSwipeLayout().setRefreshing(refreshing);
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        getSwipeLayout().setEnabled(enabled);
    }

    @Override
    public View createEmptyView() {
        // The inflater gets the RecyclerView as parent only for layout params; attachToRoot is
        // false, so whoever shows the empty view must attach it.
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_search_synthesize, getRecyclerView(), false);

        TextView txtRecord = emptyView.findViewById(R.id.txtRecord);
        // Tapping the record text asks the keyword presenter to load again, with the same fixed
        // flags each time.
        txtRecord.setOnClickListener(v -> presenter.onLoad(true, false));

        return emptyView;
    }

    @Override
    public void openLogin() {
        Intent intent = new Intent(activity, LoginActivity.class);
        // Extra value 3 is passed to login and most screens that need a logged-in user.
        intent.putExtra("login_succeed_jump_type", 3);
        startActivity(intent);
    }

    @Override
    public void openHomePage(String uuid) {
        Intent intent = new Intent(activity, PersonalHomePageActivity.class);
        intent.putExtra("uid", StringUtils.nullToEmpty(uuid));
        intent.putExtra("net_type", "2");
        startActivity(intent);
    }

    @Override
    public void openNews(ExploreItemBean itemBean) {
        Intent intent = new Intent(activity, NewsDetaiActivity.class);
        intent.putExtra("id", itemBean.getId());
        // Jump type "5" sends net_type "2" and "4" sends "1"; any other jump type opens the news
        // screen with no net_type extra.
        if (TextUtils.equals(itemBean.getJump_type(), "5")) {
            intent.putExtra("net_type", "2");
        } else if (TextUtils.equals(itemBean.getJump_type(), "4")) {
            intent.putExtra("net_type", "1");
        }
        startActivity(intent);
    }

    @Override
    public void openLivePlayback(String id) {
        Intent intent = new Intent(activity, LivePlaybackActivity.class);
        intent.putExtra("live_id", StringUtils.nullToEmpty(id));
        startActivity(intent);
    }

    @Override
    public void openArticle(ExploreItemBean itemBean) {
        // TextUtils.isEmpty treats null and "" the same. An item with no link opens the native
        // article screen by id, and one with a link opens the web view and records the view.
        if (TextUtils.isEmpty(itemBean.getLink())) {
            Intent intent = new Intent(activity, StarInformationDetailActivity.class);
            intent.putExtra("article_id", itemBean.getId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, WebViewCommenActivity.class);//使用普通的webView
            // The link is non-empty in this branch; the concatenation only makes sure a String is
            // put.
            intent.putExtra("url", "" + itemBean.getLink());
            startActivity(intent);
            /*
             * 记录文章浏览
             */
            StarArticlePresenter.recordView(StringUtils.nullToEmpty(itemBean.getId()));
        }

    }

    @Override
    public void openUserDirectory(SearchSynthesizeItemBean itemBean) {
        Intent intent = new Intent(activity, UserDirectoryActivity.class);
        intent.putExtra("course_id", itemBean.getProduct_id());
        startActivity(intent);
    }

    @Override
    public void playSpeech(SearchSynthesizeItemBean itemBean) {
        // Not purchased ("0") goes to the buy screen. Otherwise chapter type "1" plays video, and
        // any other type, null included, opens audio with autoplay off. For example, is_purchase
        // "1" with type "2" opens AudioPlayActivity.
        if (TextUtils.equals(itemBean.getIs_purchase(), "0")) {
            Intent intent = new Intent(activity, SpeechBuyActivity.class);
            intent.putExtra("course_id", itemBean.getProduct_id());
            intent.putExtra("login_succeed_jump_type", 3);
            startActivity(intent);
        } else if (TextUtils.equals(itemBean.getSpeech_chapter_type(), "1")) {
            //视频
            Intent intent = new Intent(activity, DetailsVideoActivity.class);
            intent.putExtra("chapter_id", itemBean.getSpeech_chapter_id());
            intent.putExtra("login_succeed_jump_type", 3);
            startActivity(intent);
        } else {
            //语音
            Intent intent = new Intent(activity, AudioPlayActivity.class);
            intent.putExtra("chapter_id", itemBean.getSpeech_chapter_id());
            intent.putExtra("autoplay", false);
            intent.putExtra("login_succeed_jump_type", 3);
            startActivity(intent);
        }
    }

    @Override
    public void openProductWeb(SearchSynthesizeItemBean itemBean) {
        Intent intent = new Intent(activity, WebViewCommenActivity.class);// 使用普通的webView
        intent.putExtra("url", itemBean.getUrl());
        // Price must parse as a double: null throws NullPointerException and non-numeric text
        // throws NumberFormatException. Price "9.9" adds type 1 and shop_id, while "0" opens a
        // plain page.
        if (Double.parseDouble(itemBean.getPrice()) > 0) {
            intent.putExtra("type", 1);
            intent.putExtra("shop_id", itemBean.getProduct_id());
        }
        startActivity(intent);
    }

    @Override
    public void openForum(ExploreItemBean itemBean) {
        Intent intent = new Intent(activity, ForumWebActivity.class);
        // Forum pages are always opened with type 0 and the item id.
        intent.putExtra("type", 0);
        intent.putExtra("id", itemBean.getId());
        startActivity(intent);
    }

    @Override
    public void onLiveStatus(ExploreItemBean itemBean) {
        // Status "3" opens the ended screen, "4" enters the room if logged in or opens login if
        // not, and any other status does nothing.
        if (TextUtils.equals(itemBean.getStatus(), "3")) {
            //已结束
            Intent intent = new Intent(activity, LiveEndingActivity.class);
            intent.putExtra("live_id", itemBean.getId());
            startActivity(intent);
        } else if (TextUtils.equals(itemBean.getStatus(), "4")) {
            //直播中
            if (!TextUtils.isEmpty(SpUtil.getString(activity, "token", ""))) {
                loadPresenter.enterLive(true, true, itemBean.getId());
            } else {
                openLogin();
            }

        }
    }

    /**
     * Dispatches a banner tap by its type string "2" to "8"; other types are ignored. Types 2, 3
     * and 6 read getParam() directly, so they need a param. Type 5 does nothing without one, and
     * type 7 accepts its absence. Types 7 and 8 use the banner link as the target id.
     */
    public final void onBannerClick(CollegeBanner collegeBanner) {
        // Follows the same purchase, video and audio rules as playSpeech, except that param type
        // "1" goes to the course directory before any purchase check.
        if (TextUtils.equals(collegeBanner.getType(), "2")) {
            //跳转音频讲解或者视频详情
            if (TextUtils.equals(collegeBanner.getParam().getType(), "1")) {
                //跳转媒体讲解
                Intent intent = new Intent(activity, UserDirectoryActivity.class);
                intent.putExtra("course_id", collegeBanner.getParam().getCourse_id());
                startActivity(intent);
            } else {
                if (TextUtils.equals(collegeBanner.getParam().getIs_purchase(), "0")) {
                    //没有购买
                    Intent intent = new Intent(activity, SpeechBuyActivity.class);
                    intent.putExtra("course_id", collegeBanner.getParam().getCourse_id());
                    intent.putExtra("login_succeed_jump_type", 3);
                    startActivity(intent);
                } else {
                    if (TextUtils.equals(collegeBanner.getParam().getSpeech_chapter_type(), "1")) {
                        //跳转视频播放
                        Intent intent = new Intent(activity, DetailsVideoActivity.class);
                        intent.putExtra("chapter_id", collegeBanner.getParam().getSpeech_chapter_id());
                        intent.putExtra("login_succeed_jump_type", 3);
                        startActivity(intent);
                    } else {
                        //跳转语音播放
                        Intent intent = new Intent(activity, AudioPlayActivity.class);
                        intent.putExtra("chapter_id", collegeBanner.getParam().getSpeech_chapter_id());
                        intent.putExtra("autoplay", false);
                        intent.putExtra("login_succeed_jump_type", 3);
                        startActivity(intent);
                    }
                }
            }
        } else if (TextUtils.equals(collegeBanner.getType(), "3")) {
            //问题详情
            Intent intent = new Intent(activity, QuestionDetailsActivity.class);
            intent.putExtra("question_id", collegeBanner.getParam().getQuestion_id());
            startActivity(intent);
        } else if (TextUtils.equals(collegeBanner.getType(), "4")) {
            //需要H5跳转
            Intent intent = new Intent(activity, WebViewCommenActivity.class);
            intent.putExtra("url", collegeBanner.getLink());
            intent.putExtra("login_succeed_jump_type", 3);
            startActivity(intent);
        } else if (TextUtils.equals(collegeBanner.getType(), "5")) {
            //直播参数
            if (collegeBanner.getParam() != null) {
                if (!TextUtils.isEmpty(SpUtil.getString(activity, "token", ""))) {
                    // Banners call checkLive, while list items in onLiveStatus and onLiveAction
                    // call enterLive; both need a token first.
                    loadPresenter.checkLive(true, false, collegeBanner.getParam().getId());
                } else {
                    openLogin();
                }
            }
        } else if (TextUtils.equals(collegeBanner.getType(), "6")) {
            //专题参数
            Intent intent = new Intent(activity, SpecialDetailActivity.class);
            intent.putExtra("special_id", collegeBanner.getParam().getAlbum_id());
            startActivity(intent);
        } else if (TextUtils.equals(collegeBanner.getType(), "7")) {
            //文章
            ExploreItemBean itemBean = new ExploreItemBean();
            // The banner link becomes the article id, and the param link, if any, picks web or
            // native in openArticle. With a null param the link stays unset, so the native screen
            // opens.
            itemBean.setId(collegeBanner.getLink());
            ParamsJump param = collegeBanner.getParam();
            if (param != null) {
                String link = param.getLink();
                itemBean.setLink(link);
            }
            openArticle(itemBean);
        } else if (TextUtils.equals(collegeBanner.getType(), "8")) {
            //论坛
            ExploreItemBean itemBean = new ExploreItemBean();
            itemBean.setId(collegeBanner.getLink());
            openForum(itemBean);
        }
    }

    /**
     * The host activity must be a SearchActivity, or this cast throws ClassCastException.
     */
    @Override
    public void refreshSearchActivity() {
        ((SearchActivity) activity).resetSearch();
    }


//==========================直播============================

    @Override
    public void onLiveAction(int buttonAction, LiveListItemBean liveItem) {
        // A null item is ignored, as is any action outside 1 to 4.
        if (liveItem != null) {
            switch (buttonAction) {
                // Reserving needs a token; without one the login screen opens.
                case 1:
                    //立即预约
                    if (!TextUtils.isEmpty(SpUtil.getString(activity, "token", ""))) {
                        loadPresenter.reserveLive(true, false, liveItem.getLive_id());
                    } else {
                        openLogin();
                    }
                    break;
                case 2:
                    //直播间详情
                    Intent detailIntent = new Intent(activity, LiveDetailsActivity.class);
                    detailIntent.putExtra("live_id", liveItem.getLive_id());
                    startActivity(detailIntent);
                    break;
                case 3:
                    //直播已结束
                    Intent intent = new Intent(activity, LiveEndingActivity.class);
                    intent.putExtra("live_id", liveItem.getLive_id());
                    startActivity(intent);
                    break;
                case 4:
                    //直播中 直播间
                    if (!TextUtils.isEmpty(SpUtil.getString(activity, "token", ""))) {
                        loadPresenter.enterLive(true, true, liveItem.getLive_id());
                    } else {
                        openLogin();
                    }
                    break;
            }
        }
    }

    @Override
    public void openLive(CheckLivingFormBean checkLivingFormBean) {
        // With no pre-live page URL the live room opens directly with type 4; otherwise the web
        // page is shown first.
        if (TextUtils.isEmpty(checkLivingFormBean.getLive_before_activity_url())) {
            Intent intent = new Intent(activity, LiveActivity.class);
            intent.putExtra("live_id", checkLivingFormBean.getLive_id());
            intent.putExtra("type", 4);
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, WebViewCommenActivity.class);
            intent.putExtra("url", checkLivingFormBean.getLive_before_activity_url());
            intent.putExtra("login_succeed_jump_type", 3);
            startActivity(intent);
        }

    }

    @Override
    public void showImportDialog() {
        // Listeners are set only once, when the dialog is first built, so later calls reuse the
        // same dialog and its handlers.
        if (infoDialog == null) {
            infoDialog = new ImportPersonalInfomationDialog(activity);
            infoDialog.onCancelDilogClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (infoDialog.isShowing()) {
                        infoDialog.dismiss();
                    }
                }
            });
            infoDialog.onSureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before PersonMessageActivity starts, so it is gone
                    // when the user comes back.
                    if (infoDialog.isShowing()) {
                        infoDialog.dismiss();
                    }
                    Intent intent = new Intent(activity, PersonMessageActivity.class);
                    startActivity(intent);
                }
            });
        }
        // Guards against calling show on a dialog that is already on screen.
        if (!infoDialog.isShowing()) {
            infoDialog.show();
        }
    }
}
