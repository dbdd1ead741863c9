/*
 * Shows an explore feed in a RecyclerView with a banner header and acts as the view for
 * ExplorePresenter. The presenter loads the data and calls back into this fragment, which turns
 * the chosen items, banners and live entries into Intents for other activities. Actions that need
 * an account first check for a stored "token" and open login if it is empty. Banner auto-turning
 * follows onResume/onPause and the visibility hint. getBanner reads from the lazily built header,
 * so getHeaderView must have run before any banner method.
 */
package com.evrator.mvp.fragment.explore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evrator.R;
import com.evrator.dialog.ImportPersonalInfomationDialog;
import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.CollegeBanner;
import com.evrator.domain.ExploreItemBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.domain.ParamsJump;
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
import com.evrator.mvp.activity.university.SpecialDetailActivity;
import com.evrator.mvp.activity.university.UserDirectoryActivity;

import java.util.List;

import unnamed.AspectRatios;
import unnamed.BaseFragment;
import unnamed.BannerHolder2;
import unnamed.ExplorePresenter;
import unnamed.ExploreView;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import unnamed.ILazyView;
import unnamed.Inject2;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import unnamed.BannerPageTransformer;
import unnamed.ScreenUtils;
import unnamed.SpUtil;
import unnamed.StarArticlePresenter;
import unnamed.StringUtils;

public class ExCommenFragment extends BaseFragment implements ExploreView, ILazyView {
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;
    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    /**
     * Captured in onAttach and used as the Context for every Intent and dialog built here.
     */
    public Activity activity;
    /**
     * The banner-loop and visibility methods check this for null before they use it.
     */
    @Inject2
    public ExplorePresenter presenter;
    /**
     * Cached header that holds the banner, built by getHeaderView and reset to null in
     * getLayoutId.
     */
    public View headerView;

    @Override
    public void initView(View rootView) {
    }

    @Override
    public void openNewsDetail(ExploreItemBean itemBean) {
        Intent intent = new Intent(activity, NewsDetaiActivity.class);
        intent.putExtra("id", itemBean.getId());
        // Jump type "5" maps to net_type "2" and "4" maps to "1"; any other jump type sends no
        // net_type extra.
        if (TextUtils.equals(itemBean.getJump_type(), "5")) {
            intent.putExtra("net_type", "2");
        } else if (TextUtils.equals(itemBean.getJump_type(), "4")) {
            intent.putExtra("net_type", "1");
        }
        startActivity(intent);
    }

    @Override
    public void openArticle(ExploreItemBean itemBean) {
        // A null or empty link opens the in-app detail by article_id; otherwise the link opens in
        // a web view, and only that path records a view.
        if (TextUtils.isEmpty(itemBean.getLink())) {
            Intent intent = new Intent(activity, StarInformationDetailActivity.class);
            intent.putExtra("article_id", itemBean.getId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, WebViewCommenActivity.class);
            intent.putExtra("url", itemBean.getLink() + "");
            startActivity(intent);

            StarArticlePresenter.recordView(StringUtils.nullToEmpty(itemBean.getId()));
        }
    }

    @Override
    public void showBanner(List<CollegeBanner> bannerList) {
        // Every banner page uses a BannerHolder2 set to style 1.
        getBanner().setPages(new CBViewHolderCreator<BannerHolder2>() {
            @Override
            public BannerHolder2 createHolder() {
                BannerHolder2 holder = new BannerHolder2();
                holder.setStyle(1);
                return holder;
            }
        }, bannerList)
                .setPageIndicator(new int[]{R.mipmap.icon_z_point, R.mipmap.icon_z_purple})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        getBanner().getViewPager().setPageTransformer(true,
                new BannerPageTransformer(activity, 3, ScreenUtils.dp2px(activity, 8), true));
        // Keeps up to three pages on each side alive, so the transformer can draw the neighbouring
        // pages.
        getBanner().getViewPager().setOffscreenPageLimit(3);
        getBanner().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The index is looked up in the presenter's stored banner list, not in bannerList,
                // so both must hold the same items in the same order.
                CollegeBanner collegeBanner = presenter.getBannerData().getBannerList().get(position);

                // Course banners pick a target in this order: param type "1" opens the directory;
                // otherwise is_purchase "0" opens the purchase page; otherwise chapter type "1"
                // opens video and any other chapter type opens audio. For example, type "2" with
                // is_purchase "1" and chapter type "2" ends in AudioPlayActivity.
                if (TextUtils.equals(collegeBanner.getType(), "2")) {
                    if (TextUtils.equals(collegeBanner.getParam().getType(), "1")) {
                        Intent intent = new Intent(activity, UserDirectoryActivity.class);
                        intent.putExtra("course_id", collegeBanner.getParam().getCourse_id());
                        startActivity(intent);
                    } else if (TextUtils.equals(collegeBanner.getParam().getIs_purchase(), "0")) {
                        //未购买先去购买
                        Intent intent = new Intent(activity, SpeechBuyActivity.class);
                        intent.putExtra("course_id", collegeBanner.getParam().getCourse_id());
                        intent.putExtra("login_succeed_jump_type", 3);
                        startActivity(intent);
                    } else if (TextUtils.equals(collegeBanner.getParam().getSpeech_chapter_type(), "1")) {
                        //视频跳转
                        Intent intent = new Intent(activity, DetailsVideoActivity.class);
                        intent.putExtra("chapter_id", collegeBanner.getParam().getSpeech_chapter_id());
                        intent.putExtra("login_succeed_jump_type", 3);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, AudioPlayActivity.class);
                        intent.putExtra("chapter_id", collegeBanner.getParam().getSpeech_chapter_id());
                        intent.putExtra("autoplay", false);
                        intent.putExtra("login_succeed_jump_type", 3);
                        startActivity(intent);
                    }
                } else if (TextUtils.equals(collegeBanner.getType(), "3")) {
                    Intent intent = new Intent(activity, QuestionDetailsActivity.class);
                    intent.putExtra("question_id", collegeBanner.getParam().getQuestion_id());
                    startActivity(intent);
                } else if (TextUtils.equals(collegeBanner.getType(), "4")) {
                    Intent intent = new Intent(activity, WebViewCommenActivity.class);
                    intent.putExtra("url", collegeBanner.getLink());
                    intent.putExtra("login_succeed_jump_type", 3);
                    startActivity(intent);
                } else if (TextUtils.equals(collegeBanner.getType(), "5")) {
                    // A course-live banner without a param does nothing.
                    if (collegeBanner.getParam() != null) {
                        // An empty stored token means the user is not logged in, so login opens
                        // instead of the live room.
                        if (!TextUtils.isEmpty(SpUtil.getString(activity, "token", ""))) {
                            // 课程直播间跳转
                            presenter.enterCourseLive(true, false, collegeBanner.getParam().getId());
                        } else {
                            openLogin();
                        }
                    }
                } else if (TextUtils.equals(collegeBanner.getType(), "6")) {
                    //专辑详情
                    Intent intent = new Intent(activity, SpecialDetailActivity.class);
                    intent.putExtra("special_id", collegeBanner.getParam().getAlbum_id());
                    startActivity(intent);
                } else if (TextUtils.equals(collegeBanner.getType(), "7")) {
                    //文章详情H5
                    ExploreItemBean bean = new ExploreItemBean();
                    bean.setId(collegeBanner.getLink());
                    ParamsJump paramsJump = collegeBanner.getParam();
                    if (paramsJump != null) {
                        bean.setLink(paramsJump.getLink());
                    }
                    openArticle(bean);
                } else if (TextUtils.equals(collegeBanner.getType(), "8")) {
                    //帖子详情
                    ExploreItemBean bean = new ExploreItemBean();
                    bean.setId(collegeBanner.getLink());
                    openForum(bean);
                } else if (TextUtils.equals(collegeBanner.getType(), "9")) {
                    //个人主页
                    Intent intent = new Intent(activity, PersonalHomePageActivity.class);
                    intent.putExtra("uid", StringUtils.nullToEmpty(collegeBanner.getLink()));
                    startActivity(intent);
                }
            }
        });
        // Only a banner with two or more pages loops, turning every 4000 ms; a single page is
        // fixed and stops turning.
        if (bannerList.size() > 1) {
            getBanner().setCanLoop(true);
            getBanner().startTurning(4000L);
        } else {
            getBanner().setCanLoop(false);
            getBanner().stopTurning();
        }
    }

    @Override
    public void openForum(ExploreItemBean itemBean) {
        Intent intent = new Intent(activity, ForumWebActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("id", itemBean.getId());
        startActivity(intent);
    }

    public void startBannerLoop() {
        // Each step of the chain is checked, so the call is skipped until the presenter holds a
        // list with more than one banner, matching the looping rule in showBanner.
        if (presenter != null && presenter.getBannerData() != null && presenter.getBannerData().getBannerList() != null &&
                presenter.getBannerData().getBannerList().size() > 1) {
            getBanner().startTurning(4000L);
        }
    }

    @Override
    public int getNetType() {
        // Falls back to 0 when the arguments lack "net_type"; getArguments itself must not be
        // null.
        return getArguments().getInt("net_type", 0);
    }

    @Override
    public void handleLiveStatus(ExploreItemBean itemBean) {
        // Status "3" opens the ended-live page and "4" enters the room after a login check; any
        // other status does nothing.
        if (TextUtils.equals(itemBean.getStatus(), "3")) {
            Intent intent = new Intent(activity, LiveEndingActivity.class);
            intent.putExtra("live_id", itemBean.getId());
            startActivity(intent);
        } else if (TextUtils.equals(itemBean.getStatus(), "4")) {
            if (!TextUtils.isEmpty(SpUtil.getString(activity, "token", ""))) {
                presenter.enterLiveRoom(true, true, itemBean.getId());
            } else {
                openLogin();
            }
        }
    }

    public void stopBannerLoop() {
        if (presenter != null && presenter.getBannerData() != null && presenter.getBannerData().getBannerList() != null &&
                presenter.getBannerData().getBannerList().size() > 1) {
            getBanner().stopTurning();
        }
    }

    @Override
    public void refreshData() {
        setRefreshing(true);
        // A pull-to-refresh style load that starts again from page 1.
        presenter.loadData(true, false, false, 1);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Used both to show the spinner before a load and to drive it from the presenter.
        getSwipeRefreshLayout().setRefreshing(isRefreshing);
    }

    @Override
    public void scrollToTop() {
        getRecyclerView().smoothScrollToPosition(0);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeLayout;
    }

    @Override
    public void setRefreshEnabled(boolean isRefreshing) {
        // The flag turns the pull gesture on or off; it does not start or stop the spinner.
        getSwipeRefreshLayout().setEnabled(isRefreshing);
    }

    @Override
    public void openLivePlayback(String liveId) {
        Intent intent = new Intent(activity, LivePlaybackActivity.class);
        // A null live id is passed on as an empty string.
        intent.putExtra("live_id", StringUtils.nullToEmpty(liveId));
        startActivity(intent);
    }

    /**
     * Built once on first use and reused; onDestroyView dismisses it and clears it.
     */
    public ImportPersonalInfomationDialog importDialog;

    @Override
    public void showImportInfoDialog() {
        // The cancel and confirm listeners are attached only at creation, since later calls reuse
        // the same dialog.
        if (importDialog == null) {
            importDialog = new ImportPersonalInfomationDialog(activity);
            importDialog.onCancelDilogClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (importDialog.isShowing()) {
                        importDialog.dismiss();
                    }
                }
            });
            importDialog.onSureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (importDialog.isShowing()) {
                        importDialog.dismiss();
                    }
                    Intent intent = new Intent(activity, PersonMessageActivity.class);
                    startActivity(intent);
                }
            });
        }

        // Skipping show when it is already open keeps repeated calls from stacking the dialog.
        if (!importDialog.isShowing()) {
            importDialog.show();
        }
    }

    @Override
    public String getType() {
        // Returns null when the arguments hold no "type".
        return getArguments().getString("type");
    }

    @Override
    public int getLayoutId() {
        // Clearing the cached header here makes getHeaderView inflate a fresh one for the new view
        // hierarchy.
        headerView = null;
        return R.layout.fg_ex_commen;
    }

    @Override
    public void openLogin() {
        Intent intent = new Intent(activity, LoginActivity.class);
        // The same jump type 3 is passed to the login-aware pages opened elsewhere in this
        // fragment.
        intent.putExtra("login_succeed_jump_type", 3);
        startActivity(intent);
    }

    @Override
    public void updateHeader(int tabIndex) {
        // Tab index 8 strips every header. Any other tab adds the header only when it has no
        // parent, which keeps it from being added twice: a second call with tab 2 finds it
        // attached and does nothing.
        if (8 == tabIndex) {
            presenter.getAdapter().removeAllHeaderView();
        } else if (getHeaderView().getParent() == null) {
            presenter.getAdapter().addHeaderView(getHeaderView());
            presenter.getAdapter().setHeaderViewAsFlow(true);
        }
    }

    @Override
    public void openLiveEntry(CheckLivingFormBean liveInfo) {
        // With no pre-live page URL the live room opens directly with type 4; otherwise that page
        // opens first in a web view.
        if (TextUtils.isEmpty(liveInfo.getLive_before_activity_url())) {
            Intent intent = new Intent(activity, LiveActivity.class);
            intent.putExtra("live_id", liveInfo.getLive_id());
            intent.putExtra("type", 4);
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, WebViewCommenActivity.class);
            intent.putExtra("url", liveInfo.getLive_before_activity_url());
            intent.putExtra("login_succeed_jump_type", 3);
            startActivity(intent);
        }
    }

    @Override
    public void onLiveItemAction(int type, LiveListItemBean bean) {
        // Action 1 checks the room and action 4 enters it, both behind the login check; 3 opens
        // the ended page and 2 the details. A null bean or any other action code is ignored.
        if (bean != null) {
            if (type == 1) {
                if (!TextUtils.isEmpty(SpUtil.getString(activity, "token", ""))) {
                    presenter.checkLiveRoom(true, false, bean.getLive_id());
                } else {
                    openLogin();
                }
            } else if (type == 4) {
                if (!TextUtils.isEmpty(SpUtil.getString(activity, "token", ""))) {
                    presenter.enterLiveRoom(true, true, bean.getLive_id());
                } else {
                    openLogin();
                }
            } else if (type == 3) {
                Intent intent = new Intent(activity, LiveEndingActivity.class);
                intent.putExtra("live_id", bean.getLive_id());
                startActivity(intent);
            } else if (type == 2) {
                Intent intent = new Intent(this.activity, LiveDetailsActivity.class);
                intent.putExtra("live_id", bean.getLive_id());
                startActivity(intent);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view that super builds, which fills rclview and swipeLayout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The dialog is closed while its window is still valid. Clearing the field makes the next
        // showImportInfoDialog build a new dialog on the current activity.
        if (importDialog != null && importDialog.isShowing()) {
            importDialog.dismiss();
        }
        importDialog = null;
        super.onDestroyView();
        // Unbinding nulls the bound view fields, so they must not be used after this point.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        // Stops the banner before the fragment is paused, and onResume restarts it after.
        stopBannerLoop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        startBannerLoop();
    }

    @Override
    public View getHeaderView() {
        if (headerView == null) {
            // The RecyclerView is passed only to supply layout params; attachToRoot is false
            // because the adapter adds the header itself.
            headerView = LayoutInflater.from(activity).inflate(R.layout.header_ex_commen, getRecyclerView(), false);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getBanner().getViewPager().getLayoutParams();
            // Banner width is the screen width less 16dp, and its height follows the shared aspect
            // ratio. On a 1080px screen at density 3 the width is 1032px; with a ratio of 0.5 the
            // height is 516px, cut to an int.
            layoutParams.width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 16);
            layoutParams.height = (int) (layoutParams.width * AspectRatios.getRatio());
            getBanner().getViewPager().setLayoutParams(layoutParams);
            ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) getBanner().getLayoutParams();
            layoutParams2.width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 16);
            // The outer banner is 10dp taller than its ViewPager, so at density 3 it gets 30px
            // more.
            layoutParams2.height = (int) (layoutParams2.width * AspectRatios.getRatio()) + ScreenUtils.dp2px(activity, 10);
            getBanner().setLayoutParams(layoutParams2);
        }
        return headerView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible the first load runs only if the presenter has no view
        // attached yet and the fragment is added and not detached. The banner loop then starts;
        // losing visibility stops it.
        if (getUserVisibleHint() && presenter != null) {
            if (!presenter.isViewAttached() && !isDetached() && isAdded()) {
                setRefreshing(true);
                presenter.loadData(true, false, false, 1);
            }
            startBannerLoop();
        } else {
            stopBannerLoop();
        }
    }

    @Override
    public ConvenientBanner getBanner() {
        // Looks the banner up in the header on every call and throws if the header has not been
        // built yet.
        return headerView.findViewById(R.id.xBanner);
    }
}
