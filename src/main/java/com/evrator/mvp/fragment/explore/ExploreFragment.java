/*
 * Hosts the explore tab of the main activity. It shows a title bar with a search entry and an
 * advert image, and a ViewPager of six child pages: one home page, four ExCommenFragment lists
 * told apart by a "type" argument, and a shop page. A MagicIndicator navigator draws the page
 * titles and is kept in sync with the pager. An injected ExplorePresenter drives it through the
 * ExploreView callbacks, which here mostly turn data beans into Intents for detail, live, login or
 * web screens, and several of them check for a saved login token first. The fragment also owns the
 * status bar styling, re-applied on resume or when shown, and a personal-information dialog that
 * is built lazily.
 */
package com.evrator.mvp.fragment.explore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.dialog.ActiveDialog;
import com.evrator.dialog.ImportPersonalInfomationDialog;
import com.evrator.domain.AdvertBean;
import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.ExploreItemBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.mvp.activity.MainActivity;
import com.evrator.mvp.activity.answer.QuestionDetailsActivity;
import com.evrator.mvp.activity.college.SpeechBuyActivity;
import com.evrator.mvp.activity.explore.NewsDetaiActivity;
import com.evrator.mvp.activity.forum.ForumWebActivity;
import com.evrator.mvp.activity.live.LiveActivity;
import com.evrator.mvp.activity.live.LiveDetailsActivity;
import com.evrator.mvp.activity.live.LiveEndingActivity;
import com.evrator.mvp.activity.live.LivePlaybackActivity;
import com.evrator.mvp.activity.liveday.LiveDayDetailActivity;
import com.evrator.mvp.activity.login.LoginActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.person.PersonMessageActivity;
import com.evrator.mvp.activity.star.StarInformationDetailActivity;
import com.evrator.mvp.activity.university.AudioPlayActivity;
import com.evrator.mvp.activity.university.DetailsVideoActivity;
import com.evrator.mvp.activity.university.SearchActivity;
import com.evrator.mvp.activity.university.SpecialDetailActivity;
import com.evrator.mvp.activity.university.UserDirectoryActivity;
import com.evrator.mvp.fragment.shop.ShopFragment;
import com.evrator.utils.ScaleTransitionPagerTitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.BaseFragment;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import unnamed.ExplorePresenter;
import unnamed.ExploreView;
import unnamed.FragmentListAdapter;
import unnamed.ILazyView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import unnamed.ImageLoader;
import unnamed.Inject2;
import unnamed.Logger;
import unnamed.ScreenUtils;
import unnamed.SpUtil;
import unnamed.StarArticlePresenter;
import unnamed.StringUtils;
import unnamed.VideoPlayerManager;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * View fields are filled by ButterKnife in onCreateView and set back to null in onDestroyView, so
 * any code touching them must run between those two calls.
 */
public class ExploreFragment extends BaseFragment implements ExploreView {

    @BindView(R.id.topView)
    public View topView;
    @BindView(R.id.edtSearch)
    public TextView edtSearch;
    @BindView(R.id.igvSearchClose)
    public ImageView igvSearchClose;
    @BindView(R.id.llayoutTitleBarBg)
    public LinearLayout llayoutTitleBarBg;
    @BindView(R.id.magicIndicator)
    public MagicIndicator magicIndicator;
    @BindView(R.id.titleBar)
    public LinearLayout titleBar;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.igvAdvert)
    public ImageView igvAdvert;
    /**
     * Returned by ButterKnife.bind; calling unbind on it in onDestroyView clears every bound view
     * field and both click listeners.
     */
    public Unbinder unbinder;
    /**
     * Set in onAttach by casting the host context, so attaching to any host other than
     * MainActivity throws ClassCastException; it is used as the source of every Intent and for its
     * splashDone flag.
     */
    public MainActivity mainActivity;
    /**
     * Mirrors the last onHiddenChanged value so onResume can skip styling the status bar while
     * another tab covers this one; it starts false, so the first resume does style it.
     */
    public boolean hidden = false;
    /**
     * Parallel to fragments: the title at index i labels the page at index i, since both the
     * navigator adapter and the pager adapter read these lists, so a new page must be added to
     * both at the same position.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Created by the first showImportPersonalInfoDialog call and reused after that; onDestroy
     * dismisses it if it is showing and drops the reference.
     */
    public ImportPersonalInfomationDialog personalInfoDialog;

    /**
     * getExploreInfo() on this presenter can return null, and each use in this class checks for
     * that before reading the search words or the festival id.
     */
    @Inject2
    public ExplorePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fg_explore;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mainActivity = (MainActivity) context;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Looks up the @BindView fields and wires the @OnClick handler on the inflated view; the
        // returned Unbinder is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views once the view hierarchy is gone, so the fragment keeps no
        // references to it while the fragment itself lives on.
        unbinder.unbind();
    }

    /**
     * Builds the six pages and the tab strip; titles are added in the same order as the pages so
     * that tab index and pager index always match.
     */
    @Override
    public void initView(View view) {
        titles.add("全部");
        titles.add("资讯");
        titles.add("专栏");
        titles.add("帖子");
        titles.add("直播回放");
        titles.add("商城");

        ExHomeFragment exHomeFragment = new ExHomeFragment();
        fragments.add(exHomeFragment);

        // The four list pages share ExCommenFragment and differ only by the "type" string
        // argument, which runs 1, 2, 3 and then 5, so the fourth list gets type 5 rather than 4.
        ExCommenFragment exCommenFragment1 = new ExCommenFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "1");
        exCommenFragment1.setArguments(bundle1);
        fragments.add(exCommenFragment1);

        ExCommenFragment exCommenFragment2 = new ExCommenFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "2");
        exCommenFragment2.setArguments(bundle2);
        fragments.add(exCommenFragment2);

        ExCommenFragment exCommenFragment3 = new ExCommenFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "3");
        exCommenFragment3.setArguments(bundle3);
        fragments.add(exCommenFragment3);

        ExCommenFragment exCommenFragment4 = new ExCommenFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("type", "5");
        exCommenFragment4.setArguments(bundle4);
        fragments.add(exCommenFragment4);

        ShopFragment shopFragment = new ShopFragment();
        fragments.add(shopFragment);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        //设置tab右侧空间
        commonNavigator.setRightPadding(ScreenUtils.dp2px(context, 16));
        // With adjust mode off, each tab keeps its natural width and the strip scrolls sideways
        // instead of dividing the screen width equally among the tabs.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                // The index is stored as the view tag so the click listener below can read back
                // which page to open.
                scaleTransitionPagerTitleView.setTag(index);
                scaleTransitionPagerTitleView.setText(titles.get(index));
                scaleTransitionPagerTitleView.setTextSize(16);
                // The first tab gets 17dp of left padding and the others 20dp, so the strip starts
                // slightly closer to the edge than the gap between tabs.
                if (index == 0) {
                    scaleTransitionPagerTitleView.setPadding(ScreenUtils.dp2px(mainActivity, 17), 0, 0, 0);
                } else {
                    scaleTransitionPagerTitleView.setPadding(ScreenUtils.dp2px(mainActivity, 20), 0, 0, 0);
                }

                scaleTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.edit_hint));
                scaleTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.black));
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem((int) view.getTag());
                    }
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the tabs; the selected tab is
                // marked only by the title view switching to its selected color.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The adapter is given the child fragment manager, so the pages belong to this fragment
        // and not to the activity.
        FragmentListAdapter adapter = new FragmentListAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Up to two pages on each side of the current one stay in memory; on page 0 pages 0 to 2
        // are kept, and on page 3 pages 1 to 5.
        viewPager.setOffscreenPageLimit(2);

        // Links the pager and the tab strip, so swiping the pager moves the selected tab as well.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @OnClick({R.id.llayoutTitleBarBg, R.id.igvAdvert})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.llayoutTitleBarBg:
                intent = new Intent(mainActivity, SearchActivity.class);
                if (presenter.getExploreInfo() != null) {
                    ArrayList<String> recommendWordList = presenter.getExploreInfo().getSearchWordList();
                    if (recommendWordList != null) {
                        // The array is sized to the list, so toArray fills it in place; an empty
                        // list still sends an empty array rather than leaving the extra out.
                        CharSequence[] words = new CharSequence[recommendWordList.size()];
                        recommendWordList.toArray(words);
                        intent.putExtra("recommend_search_word", words);
                    }
                }
                startActivity(intent);
                // The fade-in transition is applied only when a login token is saved; without one,
                // the default activity animation runs.
                if (!TextUtils.isEmpty(SpUtil.getString(mainActivity, "token", ""))) {
                    mainActivity.overridePendingTransition(R.anim.anim_alpa_in, 0);
                }
                break;
            case R.id.igvAdvert:
                if (presenter.getExploreInfo() != null) {
                    intent = new Intent(context, LiveDayDetailActivity.class);
                    intent.putExtra("id", presenter.getExploreInfo().getLive_festival_id());
                    startActivity(intent);
                }
                break;
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Only pauses the shared player; releasing it is left to onDestroy, so it can be resumed
        // when the fragment starts again.
        VideoPlayerManager.getInstance().pausePlayer();
    }

    @Override
    public void onDestroy() {
        // Releases the player singleton when this fragment is destroyed, then clears the dialog
        // before the super call.
        VideoPlayerManager.getInstance().release();
        if (personalInfoDialog != null && personalInfoDialog.isShowing()) {
            personalInfoDialog.dismiss();
        }
        // With the reference cleared, a later showImportPersonalInfoDialog builds a fresh dialog.
        personalInfoDialog = null;
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        Logger.d("mHidden", "mHidden == " + this.hidden);
        // The status bar is restyled only when the tab becomes visible; when it is hidden, the bar
        // is left as it is.
        if (!hidden) {
            setupImmersionBar();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("mHidden", "mHidden == " + hidden);
        // Uses the flag stored by onHiddenChanged, because onResume also runs while this fragment
        // is hidden behind another tab.
        if (!hidden) {
            setupImmersionBar();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    //==========================================沉浸式状态栏==============================================

    public final void setupImmersionBar() {
        // A new ImmersionBar is built on each call. topView stands in for the status bar height,
        // dark status-bar text and dark navigation icons suit the light bars, and the 0.2f alpha
        // is applied when the device cannot show dark status-bar text. keyboardEnable and
        // fitsSystemWindows keep content clear of the soft keyboard and the system bars.
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .statusBarView(topView)
                .navigationBarColor(R.color.colorPrimary)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .init();

    }

    /**
     * Public entry point for other code to re-apply the same status bar styling.
     */
    public void resetImmersionBar() {
        setupImmersionBar();
    }

    //==========================================沉浸式状态栏END==========================================
    public void scrollToTop() {
        // Does nothing until the presenter has explore info; after that it expands the app bar
        // with animation and asks the current page to scroll up. The page is cast to ILazyView, so
        // every page in fragments is expected to implement that interface.
        if (presenter.getExploreInfo() != null) {
            appBarLayout.setExpanded(true, true);
            ILazyView pageView = (ILazyView) fragments.get(viewPager.getCurrentItem());
            if (pageView != null) {
                pageView.scrollToTop();
            }
        }
    }

    //==========================ExploreView=================================

    @Override
    public void toNewsDetail(ExploreItemBean bean) {
        Intent intent = new Intent(mainActivity, NewsDetaiActivity.class);
        intent.putExtra("id", bean.getId());
        startActivity(intent);
    }

    @Override
    public void setSearchHint(String text) {
        // Passes the text through StringUtils.nullToEmpty before setting it on the search bar.
        edtSearch.setText(StringUtils.nullToEmpty(text));
    }

    @Override
    public void showAdvertImage(String url) {
        // The image is made visible before loading starts, so the view shows even while the load
        // is still pending.
        igvAdvert.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(context, url, igvAdvert, 0);
    }

    @Override
    public void toForumPost(ExploreItemBean bean) {
        //跳转帖子
        Intent intent = new Intent(mainActivity, ForumWebActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("id", bean.getId());
        startActivity(intent);
    }

    @Override
    public void toLive(ExploreItemBean bean) {
        // Status "3" goes straight to the ending screen. Status "4" needs a login token and then
        // asks the presenter to check registration, or opens login when there is none. Any other
        // status does nothing here.
        if (TextUtils.equals(bean.getStatus(), "3")) {
            Intent intent = new Intent(mainActivity, LiveEndingActivity.class);
            intent.putExtra("live_id", bean.getId());
            startActivity(intent);
        } else if (TextUtils.equals(bean.getStatus(), "4")) {
            if (!TextUtils.isEmpty(SpUtil.getString(mainActivity, "token", ""))) {
                presenter.checkLiveRegistration(true, true, bean.getId());
            } else {
                toLogin();
            }
        }
    }

    @Override
    public void toArticleDetail(ExploreItemBean bean) {
        // An article without a link opens the native detail screen by id. A linked one opens in
        // the web view, and the view is recorded through StarArticlePresenter with the id, passed
        // through nullToEmpty.
        if (TextUtils.isEmpty(bean.getLink())) {
            Intent intent = new Intent(mainActivity, StarInformationDetailActivity.class);
            intent.putExtra("article_id", bean.getId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(mainActivity, WebViewCommenActivity.class);
            intent.putExtra("url", "" + bean.getLink());
            startActivity(intent);
            StarArticlePresenter.recordView(StringUtils.nullToEmpty(bean.getId()));
        }

    }

    @Override
    public void showImportPersonalInfoDialog() {
        // The dialog is built once and reused, and both listeners read the field. Cancel only
        // dismisses, while the confirm button dismisses and then opens PersonMessageActivity.
        if (personalInfoDialog == null) {
            personalInfoDialog = new ImportPersonalInfomationDialog(mainActivity);
            personalInfoDialog.onCancelDilogClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (personalInfoDialog.isShowing()) {
                        personalInfoDialog.dismiss();
                    }
                }
            });
            personalInfoDialog.onSureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (personalInfoDialog.isShowing()) {
                        personalInfoDialog.dismiss();
                    }
                    Intent intent = new Intent(mainActivity, PersonMessageActivity.class);
                    startActivity(intent);

                }
            });
        }
        // Skips show() when the dialog is already on screen, so repeated requests leave a single
        // visible dialog.
        if (!personalInfoDialog.isShowing()) {
            personalInfoDialog.show();
        }
    }

    @Override
    public void showAdvertDialog(AdvertBean bean) {
        // The advert dialog appears only after the main activity has set splashDone; before that,
        // the call does nothing and nothing is kept to show later.
        if (mainActivity.splashDone) {
            final ActiveDialog dialog = new ActiveDialog(mainActivity);
            dialog.loadPicture(bean.getNew_image());
            dialog.setPictureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every picture click is reported with the advert id before the dialog closes
                    // and the jump target is chosen.
                    presenter.reportAdvertClick(false, false, "1", bean.getId());
                    dialog.dismiss();
                    // Jump type 2 is a course. Param type 1 opens the course directory. Otherwise
                    // an unpurchased course ("0") opens the purchase page, and a purchased one
                    // opens the video player for chapter type 1 or the audio player for any other
                    // chapter type. For example, param type 2 with is_purchase "1" and chapter
                    // type "2" ends in AudioPlayActivity with autoplay false. Jump types other
                    // than 2 to 6 only report the click and close the dialog.
                    if (TextUtils.equals(bean.getJump_type(), "2")) {
                        if (TextUtils.equals(bean.getParam().getType(), "1")) {
                            Intent intent = new Intent(mainActivity, UserDirectoryActivity.class);
                            intent.putExtra("course_id", bean.getParam().getCourse_id());
                            startActivity(intent);
                        } else {
                            if (TextUtils.equals(bean.getParam().getIs_purchase(), "0")) {
                                Intent intent = new Intent(mainActivity, SpeechBuyActivity.class);
                                intent.putExtra("course_id", bean.getParam().getCourse_id());
                                intent.putExtra("login_succeed_jump_type", 3);
                                startActivity(intent);
                            } else {
                                if (TextUtils.equals(bean.getParam().getSpeech_chapter_type(), "1")) {
                                    Intent intent = new Intent(mainActivity, DetailsVideoActivity.class);
                                    intent.putExtra("chapter_id", bean.getParam().getSpeech_chapter_id());
                                    intent.putExtra("login_succeed_jump_type", 3);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(mainActivity, AudioPlayActivity.class);
                                    intent.putExtra("chapter_id", bean.getParam().getSpeech_chapter_id());
                                    intent.putExtra("autoplay", false);
                                    intent.putExtra("login_succeed_jump_type", 3);
                                    startActivity(intent);
                                }
                            }
                        }
                    } else if (TextUtils.equals(bean.getJump_type(), "3")) {
                        //问答详情
                        Intent intent = new Intent(mainActivity, QuestionDetailsActivity.class);
                        intent.putExtra("question_id", bean.getParam().getQuestion_id());
                        startActivity(intent);
                    } else if (TextUtils.equals(bean.getJump_type(), "4")) {
                        //外链
                        Intent intent = new Intent(mainActivity, WebViewCommenActivity.class);
                        intent.putExtra("url", bean.getLink());
                        intent.putExtra("login_succeed_jump_type", 3);
                        startActivity(intent);
                    } else if (TextUtils.equals(bean.getJump_type(), "5")) {
                        //直播详情
                        if (!TextUtils.isEmpty(SpUtil.getString(mainActivity, "token", ""))) {
                            // A logged-in user gets the presenter's live status check; without a
                            // token the login screen opens instead.
                            presenter.checkLiveStatus(true, false, bean.getParam().getLive_id());
                        } else {
                            Intent intent = new Intent(mainActivity, LoginActivity.class);
                            intent.putExtra("login_succeed_jump_type", 3);
                            startActivity(intent);
                        }
                    } else if (TextUtils.equals(bean.getJump_type(), "6")) {
                        //专辑列表
                        Intent intent = new Intent(mainActivity, SpecialDetailActivity.class);
                        intent.putExtra("special_id", bean.getParam().getAlbum_id());
                        startActivity(intent);
                    }

                }
            });
            // Closing dismisses the dialog without reporting a click.
            dialog.setCloseClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void toLivePlayback(String liveId) {
        Intent intent = new Intent(mainActivity, LivePlaybackActivity.class);
        intent.putExtra("live_id", StringUtils.nullToEmpty(liveId));
        startActivity(intent);
    }

    @Override
    public void onLiveClick(int status, LiveListItemBean liveItem) {
        // Routes a live list item by its status code. 1 checks the living form after login, 2
        // opens the live details, 3 opens the ending screen, and 4 checks registration after
        // login. A null item or any other status does nothing.
        if (liveItem != null) {
            switch (status) {
                case 1:
                    if (!TextUtils.isEmpty(SpUtil.getString(mainActivity, "token", ""))) {
                        presenter.checkLivingForm(true, false, liveItem.getLive_id());
                    } else {
                        toLogin();
                    }
                    break;
                case 2:
                    Intent intent = new Intent(mainActivity, LiveDetailsActivity.class);
                    intent.putExtra("live_id", liveItem.getLive_id());
                    startActivity(intent);
                    break;
                case 3:
                    Intent endingIntent = new Intent(mainActivity, LiveEndingActivity.class);
                    endingIntent.putExtra("live_id", liveItem.getLive_id());
                    startActivity(endingIntent);
                    break;
                case 4:
                    if (!TextUtils.isEmpty(SpUtil.getString(mainActivity, "token", ""))) {
                        presenter.checkLiveRegistration(true, true, liveItem.getLive_id());
                    } else {
                        toLogin();
                    }
                    break;

            }
        }
    }

    @Override
    public void refreshAdvert() {
        presenter.getAdvert(true, false);
    }

    @Override
    public void toLogin() {
        Intent intent = new Intent(mainActivity, LoginActivity.class);
        // The same login_succeed_jump_type of 3 also goes with several other launches from this
        // fragment, such as the web pages opened in toLiveRoom and in the jump type 4 advert.
        intent.putExtra("login_succeed_jump_type", 3);
        startActivity(intent);
    }

    @Override
    public void toLiveRoom(CheckLivingFormBean bean) {
        // When the bean carries a pre-live activity URL, that page opens in the web view instead
        // of the room; otherwise LiveActivity opens with type 4.
        if (TextUtils.isEmpty(bean.getLive_before_activity_url())) {
            Intent intent = new Intent(mainActivity, LiveActivity.class);
            intent.putExtra("live_id", bean.getLive_id());
            intent.putExtra("type", 4);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mainActivity, WebViewCommenActivity.class);
            intent.putExtra("url", bean.getLive_before_activity_url());
            intent.putExtra("login_succeed_jump_type", 3);
            startActivity(intent);
        }
    }
}
