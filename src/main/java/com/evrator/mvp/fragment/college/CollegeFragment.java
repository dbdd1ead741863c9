/*
 * Drives the college home screen: an injected LiveHomePresenter2 loads the school-home data and
 * calls back through the LiveCourseView methods to fill a header, a banner carousel and several
 * lists, while this fragment turns taps into activity launches. The header is inflated on first
 * use and cached in headerView, and most view getters look their view up inside it through
 * getEmptyView. Actions that need a signed-in user check the stored token and open the login
 * screen through showLoading when it is empty. While the page is visible and the playback list has
 * items, a one-second Timer repeatedly asks the presenter to hideSchoolHome on the UI thread.
 * Pausing, hiding or destroying the view stops that Timer and the banner's auto-turn.
 */
package com.evrator.mvp.fragment.college;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evrator.R;
import com.evrator.dialog.ImportPersonalInfomationDialog;
import com.evrator.dialog.UnSubscribeLiveDialog;
import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.CollegeBanner;
import com.evrator.domain.CollegeCourse;
import com.evrator.domain.HomeLivePlayBackBean;
import com.evrator.domain.LiveCompanyBean;
import com.evrator.domain.LiveLecturerBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.domain.UnSubescibeLiveBean;
import com.evrator.mvp.activity.MainActivity;
import com.evrator.mvp.activity.answer.QuestionDetailsActivity;
import com.evrator.mvp.activity.college.SingleSearchActivity;
import com.evrator.mvp.activity.college.SpecialInviteCompanyActivity;
import com.evrator.mvp.activity.college.SpeechBuyActivity;
import com.evrator.mvp.activity.live.AcafeListActivity;
import com.evrator.mvp.activity.live.LiveActivity;
import com.evrator.mvp.activity.live.LiveDetailsActivity;
import com.evrator.mvp.activity.live.LiveEndingActivity;
import com.evrator.mvp.activity.live.LivePlaybackActivity;
import com.evrator.mvp.activity.live.LiveRecentlyActivity;
import com.evrator.mvp.activity.liveday.ElecActivity;
import com.evrator.mvp.activity.liveday.LiveDayDetailActivity;
import com.evrator.mvp.activity.login.LoginActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.person.PersonMessageActivity;
import com.evrator.mvp.activity.university.AudioPlayActivity;
import com.evrator.mvp.activity.university.DetailsVideoActivity;
import com.evrator.mvp.activity.university.SpecialDetailActivity;
import com.evrator.mvp.activity.university.SpecialLiveActivity;
import com.evrator.mvp.activity.university.UserDirectoryActivity;
import com.stx.xhb.xbanner.XBanner;

import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AspectRatios;
import unnamed.BaseFragment;
import unnamed.StringUtils;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import unnamed.Logger;
import unnamed.ScreenUtils;
import unnamed.LiveHomePresenter2;
import unnamed.LiveCourseView;
import unnamed.Inject;
import unnamed.ImageLoader;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import unnamed.EventMessage;
import unnamed.PageTransformer;
import unnamed.ILazyView;
import androidx.annotation.NonNull;
import unnamed.BannerHolder2;
import unnamed.SpUtil;

/**
 * 大学录播fragment
 */
public class CollegeFragment extends BaseFragment implements LiveCourseView, ILazyView {

    /**
     * Injected presenter that owns getSchoolHome(); many click handlers and lifecycle methods read
     * it, and several check it for null because they can run before injection.
     */
    @Inject
    public LiveHomePresenter2 presenter;

    @BindView(R.id.recyclerLivePlayBack)
    public RecyclerView recyclerLivePlayBack;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    public XBanner xBannerAd;
    public MainActivity activity;
    public TextView txtUnsubscribeLiveNum;
    /**
     * Cache for the inflated header layout; it is null until getEmptyView first runs, and
     * getLayoutId resets it.
     */
    public View headerView;
    public Unbinder unbinder;
    public RecyclerView recyclerTeacher;
    public ImportPersonalInfomationDialog personalInfoDialog;
    public LinearLayout layoutLive;
    public RecyclerView recyclerLive, recyclerSpecial, recyclerCompany;
    public XBanner bannerTop;
    /**
     * Running vertical scroll distance of the main list in pixels, kept by initScrollListener and
     * read by scrollToTop; 0 means the list is at its top.
     */
    public int scrollOffset = 0;
    public LinearLayout layoutCompany;
    /**
     * Timer and task are created together in showContent and cleared together in hideLoading;
     * showContent starts a new poll only when both are null.
     */
    public TimerTask timerTask;
    public Timer timer;

    @Override
    public int getLayoutId() {
        // Clearing the cache here makes the next getEmptyView call inflate a new header instead of
        // reusing one built earlier.
        headerView = null;
        return R.layout.fg_college;
    }

    @Override
    public boolean isLoadOnVisible() {
        return true;
    }

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    /**
     * The page refreshes itself as it is created (isAutoRefresh).
     */
    @Override
    public void loadData() {
        onRefresh();
    }

    @Override
    public ConvenientBanner getBanner() {
        // Looks the carousel up inside the cached header, so the first call inflates the header
        // through getEmptyView.
        return getEmptyView().findViewById(R.id.xBanner);
    }

    @Override
    public void showBanners(final List<CollegeBanner> list) {
        // Rebinds the pages to the given list; each page is drawn by a BannerHolder2, and the two
        // mipmaps are the indicator's two dot states.
        getBanner().setPages(new CBViewHolderCreator<BannerHolder2>() {
            @Override
            public BannerHolder2 createHolder() {
                return new BannerHolder2();
            }
        }, list)
                .setPageIndicator(new int[]{R.mipmap.icon_z_point, R.mipmap.icon_z_purple})   //设置指示器圆点
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);         // 设置指示器的方向;

        // The transformer gets 3 and an 8 dp value converted to pixels (24 px at a density of 3).
        // The offscreen limit of 3 keeps up to three pages on each side of the current one built.
        getBanner().getViewPager().setPageTransformer(true, new PageTransformer(activity, 3, ScreenUtils.dp2px(activity, 8), true));

        getBanner().getViewPager().setOffscreenPageLimit(3);
        getBanner().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped position indexes the presenter's banner list, not the list argument,
                // so both must hold the same banners in the same order. The presenter is told of
                // the tap with the banner id before any page opens.
                final CollegeBanner banner = presenter.getSchoolHome().getBannerList().get(position);
                presenter.showSchoolHomeDialog(false, false, "2", banner.getId());
                //课程类型
                if (TextUtils.equals(banner.getType(), "2")) {
                    //判断是为整门课还是听力
                    if (TextUtils.equals(banner.getParam().getType(), "1")) {//听力详情
                        Intent intent = new Intent(activity, UserDirectoryActivity.class);
                        intent.putExtra("course_id", banner.getParam().getCourse_id());
                        CollegeFragment.this.startActivity(intent);
                    } else {
                        if (TextUtils.equals(banner.getParam().getIs_purchase(), "0")) {
                            Intent intent = new Intent(activity, SpeechBuyActivity.class);
                            intent.putExtra("course_id", banner.getParam().getCourse_id());
                            intent.putExtra("login_succeed_jump_type", 3);
                            CollegeFragment.this.startActivity(intent);
                        } else {
                            //跳转到视频播放
                            if (TextUtils.equals(banner.getParam().getSpeech_chapter_type(), "1")) {
                                Intent intent = new Intent(activity, DetailsVideoActivity.class);
                                intent.putExtra("chapter_id", banner.getParam().getSpeech_chapter_id());
                                intent.putExtra("login_succeed_jump_type", 3);
                                CollegeFragment.this.startActivity(intent);
                            } else {
                                //跳转到音频播放
                                Intent intent = new Intent(activity, AudioPlayActivity.class);
                                intent.putExtra("chapter_id", banner.getParam().getSpeech_chapter_id());
                                intent.putExtra("autoplay", false);
                                intent.putExtra("login_succeed_jump_type", 3);
                                CollegeFragment.this.startActivity(intent);
                            }
                        }
                    }
                } else if (TextUtils.equals(banner.getType(), "3")) {

                    Intent intent = new Intent(activity, QuestionDetailsActivity.class);
                    intent.putExtra("question_id", banner.getParam().getQuestion_id());
                    startActivity(intent);

                } else if (TextUtils.equals(banner.getType(), "4")) {
                    Intent intent = new Intent(activity, WebViewCommenActivity.class);
                    intent.putExtra("url", banner.getLink());
                    intent.putExtra("login_succeed_jump_type", 3);
                    startActivity(intent);
                } else if (TextUtils.equals(banner.getType(), "5")) {
                    //跳转到活动
                    if (banner.getParam() != null) {
                        String token = SpUtil.getString(activity, "token", "");
                        if (!TextUtils.isEmpty(token)) {

                            presenter.showSchoolHomeToast(true, false, banner.getParam().getId());
                        } else {
                            showLoading();
                        }
                    }
                } else if (TextUtils.equals(banner.getType(), "6")) {
                    //跳转到专辑详情页
                    Intent intent = new Intent(activity, SpecialDetailActivity.class);
                    intent.putExtra("special_id", banner.getParam().getAlbum_id());
                    startActivity(intent);
                } else if (TextUtils.equals(banner.getType(), "11")) {
                    Intent intent = new Intent(activity, ElecActivity.class);
                    startActivity(intent);
                }
            }
        });

        //banner设置方法全部调用完毕时最后调用
        if (list.size() > 1) {
            getBanner().setCanLoop(true);
            getBanner().startTurning(4000);
        } else {
            getBanner().setCanLoop(false);
            getBanner().stopTurning();
        }
    }

    @Override
    public LinearLayout getCategoryContainer() {
        // The getters below return views from the header whose ids often differ from the getter
        // name; this one returns the llayoutLivePlayBack container.
        return getEmptyView().findViewById(R.id.llayoutLivePlayBack);
    }

    @Override
    public LinearLayout getTabContainer() {
        return getEmptyView().findViewById(R.id.llayoutUnSubscribe);
    }

    @Override
    public LinearLayout getBannerContainer() {
        return getEmptyView().findViewById(R.id.llayoutSpecial);
    }

    @Override
    public LinearLayout getSubscribeContainer() {
        return getEmptyView().findViewById(R.id.llayoutLive);
    }

    @Override
    public ImageView getShareIcon() {
        return getEmptyView().findViewById(R.id.igvRecentlyLive);
    }

    @Override
    public TextView getSubscribeText() {
        return getEmptyView().findViewById(R.id.txtRecentlyLiveAll);
    }

    @Override
    public ImageView getAvatarView() {
        return getEmptyView().findViewById(R.id.igbLiveDayAdvert);
    }

    @Override
    public RecyclerView getCourseList() {
        return getEmptyView().findViewById(R.id.recyclerTeacher);
    }

    @Override
    public TextView getLiveCount() {
        return getEmptyView().findViewById(R.id.txtUnsubscribeLiveNum);
    }

    @Override
    public RecyclerView getRecommendList() {
        return getEmptyView().findViewById(R.id.reclviewCompany);
    }

    @Override
    public TextView getMoreText() {
        return getEmptyView().findViewById(R.id.txtTeacherAll);
    }

    @Override
    public View getHeaderView() {
        // Returns the txtSpecialAll view of the header, not the header itself; the header is what
        // getEmptyView returns.
        return getEmptyView().findViewById(R.id.txtSpecialAll);
    }

    @Override
    public View getEmptyView() {

        // headerView is assigned before the getBanner() calls below. getBanner() calls
        // getEmptyView() itself, so a later assignment would find the cache still null, inflate
        // again and recurse without end.
        if (headerView == null) {
            // The list is passed as parent so the header's root layout params are resolved against
            // it; attachToRoot false leaves the header unattached here.
            headerView = LayoutInflater.from(activity).inflate(R.layout.header_college_commen, getLivingList(), false);
            ViewGroup.MarginLayoutParams roomParam = (ViewGroup.MarginLayoutParams) getBanner().getViewPager().getLayoutParams();
            // The pager is the screen width less 16 dp wide and that width times the banner ratio
            // high; the banner gets the same width and 10 dp more height. For example, a 1080 px
            // screen at density 3 gives 1032 px, and a ratio of 0.5 would give 516 px for the
            // pager and 546 px for the banner.
            int width = ScreenUtils.getScreenWidth(activity);
            roomParam.width = width - ScreenUtils.dp2px(activity, 16);
            roomParam.height = (int) (roomParam.width * AspectRatios.getBannerRatio());
            getBanner().getViewPager().setLayoutParams(roomParam);

            ViewGroup.MarginLayoutParams roomParamBanner = (ViewGroup.MarginLayoutParams) getBanner().getLayoutParams();
            roomParamBanner.width = width - ScreenUtils.dp2px(activity, 16);
            roomParamBanner.height = (int) (roomParamBanner.width * AspectRatios.getBannerRatio()) + ScreenUtils.dp2px(activity, 10);
            getBanner().setLayoutParams(roomParamBanner);

            // Tapping the llayoutCompany container opens the special invite company page through
            // showEmpty.
            getLivingContainer().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEmpty();
                }
            });

            // A tap is ignored until the school-home data is loaded.
            headerView.findViewById(R.id.igbLiveDayAdvert).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (presenter.getSchoolHome() != null) {
                        Intent intent = new Intent(activity, LiveDayDetailActivity.class);
                        intent.putExtra("id", presenter.getSchoolHome().getLive_festival_id());
                        startActivity(intent);
                    }
                }
            });

            // Goes through finishRefresh, which here only opens SpecialLiveActivity.
            getHeaderView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishRefresh();
                }
            });

            //跳转至最近直播列表页
            getSubscribeText().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening the recent-lives list also calls setSelectedPosition(0), which hides
                    // the igvRecentlyLive icon because only values above 0 show it.
                    Intent intent = new Intent(activity, LiveRecentlyActivity.class);
                    startActivity(intent);
                    //隐藏最近直播提示图标
                    setSelectedPosition(0);
                }
            });
            //跳转到讲师列表页
            getMoreText().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, AcafeListActivity.class);
                    startActivity(intent);
                }
            });
            //展示未订阅直播列表
            getTabContainer().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap builds a new dialog over the presenter's reserve live list; nothing
                    // happens before the data is loaded.
                    if (presenter.getSchoolHome() != null) {
                        List<UnSubescibeLiveBean> list = presenter.getSchoolHome().getReserve_live_list();
                        UnSubscribeLiveDialog dialog = new UnSubscribeLiveDialog(activity, list);
                        dialog.show();

                    }
                }
            });
        }

        return headerView;
    }

    @Override
    public void setPageIndex(int value) {
        // value is a View visibility constant applied straight to the llayoutLive container;
        // setSelectedTab, setCurrentPage, setLivingCount and setUnreadCount do the same on their
        // own containers.
        getSubscribeContainer().setVisibility(value);
    }

    @Override
    public void setEmptyVisible(boolean value) {
        // Despite the name, this only enables or disables pull-to-refresh.
        getRefreshLayout().setEnabled(value);
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return swipeLayout;
    }

    @Override
    public void showCategory(CollegeCourse course) {
        Intent intent = new Intent(activity, UserDirectoryActivity.class);
        intent.putExtra("course_id", course.getId());
        startActivity(intent);
    }

    @Override
    public void showLecturer(LiveLecturerBean lecturer) {
        // Lecturer and company taps share SingleSearchActivity and differ only in the type extra
        // and the id and title values.
        Intent intent = new Intent(activity, SingleSearchActivity.class);
        intent.putExtra("type", "lecturer");
        intent.putExtra("id", lecturer.getLecturer_id());
        intent.putExtra("title", lecturer.getLecturer_name());
        startActivity(intent);
    }

    @Override
    public void showTitle(String categoryId) {
        //查看专辑详情
        Intent intent = new Intent(activity, SpecialDetailActivity.class);
        // The concatenation keeps the extra a String; a null id becomes the text "null".
        intent.putExtra("special_id", "" + categoryId);
        startActivity(intent);
    }

    @Override
    public void showCourse(CollegeCourse course) {
        // Uses the same routing as a banner course that is not param type 1: unpurchased goes to
        // the buy page, chapter type 1 to video, anything else to audio.
        if (TextUtils.equals(course.getIs_purchase(), "0")) {
            Intent intent = new Intent(activity, SpeechBuyActivity.class);
            intent.putExtra("course_id", course.getId());
            intent.putExtra("login_succeed_jump_type", 3);
            startActivity(intent);
        } else if (TextUtils.equals(course.getSpeech_chapter_type(), "1")) {
            Intent intent = new Intent(activity, DetailsVideoActivity.class);
            intent.putExtra("chapter_id", course.getSpeech_chapter_id());
            intent.putExtra("login_succeed_jump_type", 3);
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, AudioPlayActivity.class);
            intent.putExtra("chapter_id", course.getSpeech_chapter_id());
            intent.putExtra("autoplay", false);
            intent.putExtra("login_succeed_jump_type", 3);
            startActivity(intent);
        }
    }

    @Override
    public void showPlayback(HomeLivePlayBackBean playback) {
        // Status 3 opens the ending page. Status 4 needs a stored token and then hands the id to
        // the presenter with both flags true, or opens login when there is no token. Other
        // statuses do nothing.
        if (TextUtils.equals(playback.getStatus(), "3")) {
            Intent intent = new Intent(activity, LiveEndingActivity.class);
            intent.putExtra("live_id", playback.getId());
            startActivity(intent);
        } else if (TextUtils.equals(playback.getStatus(), "4")) {
            String token = SpUtil.getString(activity, "token", "");

            if (!TextUtils.isEmpty(token)) {
                presenter.showSchoolHomeError(true, true, playback.getId());
            } else {
                showLoading();
            }
        }
    }

    @Override
    public void onLiveItemClick(int status, LiveListItemBean bean) {
        // A null bean or a status outside 1 to 4 is ignored. Statuses 1 and 4 need a stored token
        // before going to the presenter, while 2 opens the details page and 3 the ending page
        // without a login check.
        if (bean != null) {
            if (status == 1) {
                if (!TextUtils.isEmpty(SpUtil.getString(activity, "token", ""))) {
                    presenter.showSchoolHomeMessage(true, false, bean.getLive_id());
                } else {
                    showLoading();
                }
            } else if (status == 2) {
                Intent intent = new Intent(activity, LiveDetailsActivity.class);
                intent.putExtra("live_id", bean.getLive_id());
                startActivity(intent);
            } else if (status == 3) {
                Intent intent = new Intent(activity, LiveEndingActivity.class);
                intent.putExtra("live_id", bean.getLive_id());
                startActivity(intent);
            } else if (status == 4) {
                if (!TextUtils.isEmpty(SpUtil.getString(activity, "token", ""))) {
                    presenter.showSchoolHomeError(true, true, bean.getLive_id());
                } else {
                    showLoading();
                }
            }
        }
    }

    @Override
    public void onLivingFormChecked(CheckLivingFormBean bean) {
        // An empty pre-live activity url goes straight to LiveActivity with type 4; otherwise that
        // url opens in the web view instead.
        if (TextUtils.isEmpty(bean.getLive_before_activity_url())) {
            Intent intent = new Intent(activity, LiveActivity.class);
            intent.putExtra("live_id", bean.getLive_id());
            intent.putExtra("type", 4);
            startActivity(intent);
        } else {
            Intent intent = new Intent(activity, WebViewCommenActivity.class);
            intent.putExtra("url", bean.getLive_before_activity_url());
            intent.putExtra("login_succeed_jump_type", 3);
            startActivity(intent);
        }
    }

    /**
     * Despite its name, this opens the login screen, which is why the token checks above call it
     * when no token is stored.
     */
    @Override
    public void showLoading() {
        //跳转到登录页
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("login_succeed_jump_type", 3);
        startActivity(intent);
    }

    @Override
    public void showEmpty() {
        Intent intent = new Intent(activity, SpecialInviteCompanyActivity.class);
        startActivity(intent);
    }

    @Override
    public void showCompany(LiveCompanyBean company, int itemPosition) {

        Intent intent = new Intent(activity, SingleSearchActivity.class);
        intent.putExtra("type", "company");
        intent.putExtra("id", company.getCompany_id());
        intent.putExtra("title", company.getCompany_name());
        startActivity(intent);
    }

    @Override
    public void showError(String liveId) {

        Intent intent = new Intent(activity, LivePlaybackActivity.class);
        intent.putExtra("live_id", StringUtils.nullToEmpty(liveId));
        startActivity(intent);

    }

    @Override
    public void showMessage(String url) {
        // An empty url hides the advert image. Otherwise the image is sized to the screen width
        // less 32 dp, with an 82:343 height, before it is loaded. For example, 1029 px wide gives
        // 82 × 1029 / 343 = 246 px high.
        if (!TextUtils.isEmpty(url)) {
            int width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 32);
            ViewGroup.LayoutParams layoutParams = getAvatarView().getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = (int) (82 * width / 343.0F);
            getAvatarView().setLayoutParams(layoutParams);
            getAvatarView().setVisibility(View.VISIBLE);
            ImageLoader.load(context, url, getAvatarView(), 0);
        } else {
            getAvatarView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Shows the spinner before asking the presenter to load; setLoadingVisible is the method
        // here that can turn it off.
        getRefreshLayout().setRefreshing(true);
        presenter.showSchoolHomeLoading(false, false);
    }

    @Override
    public void setLoadingVisible(boolean value) {
        getRefreshLayout().setRefreshing(value);
    }

    @Override
    public void setSelectedTab(int value) {
        getBannerContainer().setVisibility(value);
    }

    @Override
    public void setCurrentPage(int value) {
        getPlaybackContainer().setVisibility(value);
    }

    @Override
    public void finishRefresh() {
        Intent intent = new Intent(activity, SpecialLiveActivity.class);
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires a MainActivity host; any other host throws ClassCastException here.
        // activity is the Context for every Intent, dialog and size calculation in this class.
        activity = (MainActivity) context;
        System.out.println("11111111111111");
        System.out.println("11111111111111 == " + activity);
    }

    @Override
    public RecyclerView getCompanyList() {
        return getEmptyView().findViewById(R.id.recyclerSpecial);
    }

    @Override
    public void showUnsubscribedLives(List<UnSubescibeLiveBean> unSubscribeLives) {
        // Shows the count with the 场 suffix, so three entries give "3场".
        getLiveCount().setText(unSubscribeLives.size() + "场");
    }

    @Override
    public void setSelectedPosition(int value) {
        if (value > 0) {
            getShareIcon().setVisibility(View.VISIBLE);
        } else {
            getShareIcon().setVisibility(View.GONE);
        }
    }

    @Override
    public void showImportDialog() {
        // The dialog is built once and reused; onDestroyView dismisses and drops it, so a later
        // call builds a new one.
        if (personalInfoDialog == null) {
            personalInfoDialog = new ImportPersonalInfomationDialog(activity);
            personalInfoDialog.onCancelDilogClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (personalInfoDialog.isShowing()) {
                        personalInfoDialog.dismiss();
                    }

                }
            });
            // Confirming dismisses the dialog first, then opens PersonMessageActivity; cancelling
            // only dismisses it.
            personalInfoDialog.onSureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (personalInfoDialog.isShowing()) {
                        personalInfoDialog.dismiss();
                    }

                    Intent intent = new Intent(activity, PersonMessageActivity.class);
                    startActivity(intent);

                }
            });
        }
        // Skips show() when the dialog is already up, so repeated calls do not stack it.
        if (!personalInfoDialog.isShowing()) {
            personalInfoDialog.show();
        }
    }

    @Override
    public RecyclerView getLivingList() {
        // This is the bound list rather than a header lookup; it serves as the header's inflation
        // parent and as the list whose scroll is tracked.
        return recyclerLivePlayBack;
    }

    @Override
    public LinearLayout getLivingContainer() {
        return getEmptyView().findViewById(R.id.llayoutCompany);
    }

    @Override
    public void showContent() {
        // Starts the poll only when none is running, so repeated calls from onResume and
        // setUserVisibleHint keep a single timer.
        if (timer == null && timerTask == null)
        {
            timer = new Timer();
            // A TimerTask runs on the Timer's own background thread, so the presenter call is
            // posted to the UI thread, and the presenter null check is made there.
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Logger.d("collegeFragment", "1");
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (presenter != null)
                            {
                                presenter.hideSchoolHome();
                                Logger.d("timerTask", "collegePersenterImp");

                            }
                        }
                    });
                }
            };
            // Runs first with no delay, then every 1000 ms until hideLoading cancels it.
            timer.schedule(timerTask, 0, 1000);
        }
    }

    @Override
    public void hideLoading() {
        // Cancelling and nulling both fields lets showContent build a fresh Timer later, since a
        // cancelled java.util.Timer cannot be scheduled again.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds recyclerLivePlayBack and swipeLayout; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops the auto-turn and the poll and drops the dialog before the view goes away; unbind
        // runs last, after super.onDestroyView.
        pauseBannerLoop();
        hideLoading();
        if (personalInfoDialog != null && personalInfoDialog.isShowing()) {
            personalInfoDialog.dismiss();
        }
        personalInfoDialog = null;
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        // Leaving the screen stops the poll and the auto-turn; onResume restarts them when there
        // is data.
        hideLoading();
        pauseBannerLoop();
        super.onPause();
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Code 1098 carries a live id. Matching entries are removed from the presenter's reserve
        // list in place through the iterator, which allows removal during the loop. The
        // llayoutUnSubscribe container is then shown or hidden. For example, ids [a, b] and event
        // b leave one entry, so the text reads "1场" and the container stays visible.
        if (event.getCode() == 1098) {
            String liveId = (String) event.getData();

            List<UnSubescibeLiveBean> unSubescibeLiveBeans = presenter.getSchoolHome().getReserve_live_list();

            Iterator iterator = unSubescibeLiveBeans.iterator();
            while (iterator.hasNext()) {
                UnSubescibeLiveBean bean = (UnSubescibeLiveBean) iterator.next();
                if (TextUtils.equals(liveId, bean.getId())) {
                    iterator.remove();
                }
            }
            if (unSubescibeLiveBeans.size() > 0) {
                showUnsubscribedLives(unSubescibeLiveBeans);
                setLivingCount(View.VISIBLE);
            } else {
                setLivingCount(View.GONE);
            }
            // Written again after the branch so an emptied list still reads "0场".
            getLiveCount().setText(unSubescibeLiveBeans.size() + "场");

        } else if (event.getCode() == 1105) {
            // Code 1105 reloads through showSchoolHomeEmpty and code 1113 through
            // showSchoolHomeLoading, both with flags false.
            presenter.showSchoolHomeEmpty(false, false);
        } else if (event.getCode() == 1065) { //听力购买成功
            // Marks the first type 2 banner with param type 2 and a matching course id as
            // purchased ("1"), so a later tap on it plays the chapter instead of opening the buy
            // page; the loop stops at that match.
            String courseId = (String) event.getData();
            List<CollegeBanner> bannerList = presenter.getSchoolHome().getBannerList();
            if (bannerList != null && bannerList.size() > 0) {
                for (CollegeBanner collegeBanner : bannerList) {
                    if (TextUtils.equals(collegeBanner.getType(), "2")) {
                        if (collegeBanner.getParam() != null) {
                            if (TextUtils.equals(collegeBanner.getParam().getType(), "2")) {
                                if (TextUtils.equals(collegeBanner.getParam().getCourse_id(), courseId)) {
                                    collegeBanner.getParam().setIs_purchase("1");
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } else if (event.getCode() == 1113) {
            presenter.showSchoolHomeLoading(false, false);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the auto-turn only with more than one banner, the same rule showBanners uses
        // for looping, and restarts the poll only when the playback list already has items.
        if (presenter != null && presenter.getSchoolHome() != null && presenter.getSchoolHome().getBannerList().size() > 1) {
            getBanner().startTurning(4000);
        }
        if (getPlaybackList() != null) {
            if (getPlaybackList().getAdapter() != null && getPlaybackList().getAdapter().getItemCount() > 0) {
                showContent();
            }

        }
    }

    @Override
    public void initScrollListener(View header) {

        System.out.println("11111111111111");
        // When the list cannot scroll up, the offset is reset to 0 instead of summed, which clears
        // drift from accumulated dy values. Elsewhere each dy is added, so scrolls of 40 and -15
        // leave 25.
        getLivingList().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!getLivingList().canScrollVertically(-1)) {
                    scrollOffset = 0;
                } else {
                    scrollOffset = scrollOffset + dy;
                }
            }
        });
    }

    @Override
    public RecyclerView getPlaybackList() {
        return getEmptyView().findViewById(R.id.recyclerViewLive);
    }

    @Override
    public void setLivingCount(int value) {
        getTabContainer().setVisibility(value);
    }

    @Override
    public void setUnreadCount(int value) {
        getCategoryContainer().setVisibility(value);
    }

    @Override
    public LinearLayout getPlaybackContainer() {
        return getEmptyView().findViewById(R.id.llayoutTeacher);
    }

    @Override
    public void scrollToTop() {
        // Scrolls only when data is loaded and the list has moved down, animating back to the
        // first item.
        if (presenter.getSchoolHome() != null && scrollOffset > 0) {

            GridLayoutManager manager = (GridLayoutManager) getLivingList().getLayoutManager();
            getLivingList().smoothScrollToPosition(0);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Does nothing before the presenter is injected. Becoming visible resumes the auto-turn
        // and starts the poll when the playback list has items; becoming hidden stops both.
        if (presenter != null) {
            if (getUserVisibleHint()) {
                resumeBannerLoop();
                if (getPlaybackList() != null) {
                    if (getPlaybackList().getAdapter() != null && getPlaybackList().getAdapter().getItemCount() > 0) {
                        showContent();
                    }
                }
            } else {
                pauseBannerLoop();

                hideLoading();
            }
        }

    }

    public void pauseBannerLoop() {
        // Both loop helpers act only with more than one banner, matching the list.size() > 1 rule
        // in showBanners.
        if (presenter != null && presenter.getSchoolHome() != null && presenter.getSchoolHome().getBannerList().size() > 1) {
            getBanner().stopTurning();
        }
    }

    public void resumeBannerLoop() {
        if (presenter != null && presenter.getSchoolHome() != null && presenter.getSchoolHome().getBannerList().size() > 1) {
            getBanner().startTurning(4000);
        }
    }
}
