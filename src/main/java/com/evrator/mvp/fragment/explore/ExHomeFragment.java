/*
 * Drives a scrolling list page whose header holds a horizontal banner strip, tappable text ad
 * rows, a rotating welfare ticker and an inline live-video preview, and routes every tap to
 * another screen. The methods marked as overrides form the view interface that pairs with the
 * injected presenter: the presenter fetches data and exposes home info, and these methods build or
 * hide header parts and open activities. Every header lookup goes through the lazily inflated
 * header view, so all of them search one shared view tree. The preview player is paused, released
 * and restarted as the fragment's lifecycle and visibility change. Actions that need an account
 * check for a stored token first and open login when it is empty.
 */
package com.evrator.mvp.fragment.explore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.evrator.domain.ExTopBean;
import com.evrator.domain.ExploreItemBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.domain.ParamsJump;
import com.evrator.domain.WelfareItemBean;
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
import com.evrator.mvp.activity.person.WelfareActivity;
import com.evrator.mvp.activity.star.StarInformationDetailActivity;
import com.evrator.mvp.activity.university.AudioPlayActivity;
import com.evrator.mvp.activity.university.DetailsVideoActivity;
import com.evrator.mvp.activity.university.SpecialDetailActivity;
import com.evrator.mvp.activity.university.UserDirectoryActivity;
import com.evrator.view.VerticalTextview;
import com.evrator.view.alivideo.AliVideoPlayer;
import com.evrator.view.alivideo.HomeLivePlayerController;
import com.evrator.view.alivideo.LivePlayerController;

import java.util.List;

import unnamed.AspectRatios;
import unnamed.ExHomePresenter;
import unnamed.BaseFragment;
import unnamed.ExHomeView;
import unnamed.StringUtils;
import unnamed.VideoPlayerManager;
import unnamed.Logger;
import unnamed.ScreenUtils;
import unnamed.InjectPresenter;
import unnamed.ImageLoader;
import unnamed.MainTabPage;
import unnamed.StarArticlePresenter;
import unnamed.SpUtil;

/**
 * 探索页
 */

public class ExHomeFragment extends BaseFragment implements ExHomeView, MainTabPage {
    /**
     * Set by ButterKnife in onCreateView and unbound in onDestroyView; after that, the two bound
     * view fields are null and must not be used.
     */
    public Unbinder unbinder;
    /**
     * Injected by annotation; it serves every data request made here and supplies the home info
     * that banner taps and the live preview read back.
     */
    @InjectPresenter
    public ExHomePresenter presenter;
    /**
     * Null until the first getHeaderView call, then reused, so every header getter searches the
     * same inflated tree.
     */
    public View headerView;
/**
     * 用户信息弹窗
     * */
    public ImportPersonalInfomationDialog personalInfoDialog;
    /**
     * Set in onAttach and used as the context for every intent, inflation, pixel conversion and
     * stored-preference read, so those must not run before attach.
     */
    public MainActivity mainActivity;
    /**
     * A new controller is built and attached on every showLive call.
     */
    public HomeLivePlayerController livePlayerController;
    @BindView(R.id.racyclerView)
    public RecyclerView racyclerView;
@BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    /**
     * Within this class it is only read, by the log line in onResume.
     */
    public boolean hidden = false;

@Override
    
    public void hideLiveBanner() {
        // Hiding the container also matters for onResume and setUserVisibleHint, which only touch
        // the player while this container is visible.
        getLiveContainer().setVisibility(View.GONE);
        getLivePlayer().release();
    }

@Override
    public void onLiveItemAction(int type, LiveListItemBean bean) {
        if (bean != null) {
            switch (type) {
                case 1:
                    // A non-empty stored token counts as logged in; an empty or absent one sends
                    // the user to login instead of calling the presenter.
                    if (!TextUtils.isEmpty(SpUtil.getString(mainActivity, "token", ""))) {
                        presenter.enterLive(true, false, bean.getLive_id());
                    } else {
                        openLogin();
                    }
                    break;
                case 2:
                    Intent intentPlay = new Intent(mainActivity, LiveDetailsActivity.class);
                    intentPlay.putExtra("live_id", bean.getLive_id());
                    startActivity(intentPlay);
                    break;
                case 3:
                    Intent intentPlayVideo = new Intent(mainActivity, LiveEndingActivity.class);
                    intentPlayVideo.putExtra("live_id", bean.getLive_id());
                    startActivity(intentPlayVideo);
                    break;
                case 4://进入房间

                    if (!TextUtils.isEmpty(SpUtil.getString(mainActivity, "token", ""))) {
                        presenter.checkLivingForm(true, true, bean.getLive_id());
                    } else {
                        openLogin();
                    }

                    break;
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than MainActivity.
        mainActivity=(MainActivity)context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view the base class returns, so the two bound fields are only valid
        // from here until onDestroyView.
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

@Override
    public void onDestroy() {
        // Releases the app-wide player manager and closes the dialog if it is open before the
        // fragment goes away.
        VideoPlayerManager.getInstance().release();
        if (personalInfoDialog != null && personalInfoDialog.isShowing()) {
            personalInfoDialog.dismiss();
        }
        // Clearing the reference makes a later showImportInfoDialog build a fresh dialog.
        personalInfoDialog = null;
        super.onDestroy();
    }

@Override
    public void onDestroyView() {
        super.onDestroyView();
        // Depends on onCreateView having stored the unbinder; it nulls the recycler view and swipe
        // layout fields.
        unbinder.unbind();
    }

@Override
    public void onPause() {
        super.onPause();

    }

@Override
    public void onResume() {
        super.onResume();
        Logger.d("mHidden","mHidden == "+hidden);
        // The preview is only touched when its container is visible. It is released before restart
        // so the stream is opened again on return to the foreground.
        if (getLiveContainer().getVisibility()==View.VISIBLE){
            getLivePlayer().release();
            getLivePlayer().restart();
        }
    }

@Override
    public void onStop() {
        super.onStop();
        // Pausing goes through the shared player manager. onResume or setUserVisibleHint start it
        // again if the preview is still visible.
        VideoPlayerManager.getInstance().pausePlayer();
    }

@Override
    public int getLayoutId() {
        return R.layout.fg_ex_home;
    }

@Override
    public void initViews(View view) {

    }

@Override
    public void onRefresh() {
        // A swipe reloads both the explore list and the home info, which feed the list and the
        // header.
        presenter.reqExploreList(true, false, false, 1);
        presenter.reqHomeInfo(false, false);
    }

@Override
    public LinearLayout getTopContainer() {
        return getHeaderView().findViewById(R.id.llayoutTop);
    }

@Override
    public RecyclerView getRecyclerView() {
        return racyclerView;
    }

@Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

@Override
    public void scrollToTop() {
        getRecyclerView().smoothScrollToPosition(0);
    }

@Override
    public void setRefreshing(boolean isRefreshing) {
        getSwipeLayout().setRefreshing(isRefreshing);
    }

@Override
    public void setRefreshEnabled(boolean enabled) {
        getSwipeLayout().setEnabled(enabled);
    }

@Override
    public void setTopVisibility(int visibility) {
        getTopContainer().setVisibility(visibility);
    }

@Override
    public void openNewsDetail(ExploreItemBean bean) {
        Intent intent = new Intent(mainActivity, NewsDetaiActivity.class);
        intent.putExtra("id", bean.getId());
        // Jump type "5" maps to net_type "2" and "4" maps to "1"; any other jump type sends no
        // net_type extra.
        if (TextUtils.equals(bean.getJump_type(), "5")) {
            intent.putExtra("net_type", "2");
        } else if (TextUtils.equals(bean.getJump_type(), "4")) {
            intent.putExtra("net_type", "1");
        }
        startActivity(intent);
    }

@Override
    public void openStarArticle(ExploreItemBean bean) {
        // An empty or null link opens the native article screen by id. Otherwise the link opens in
        // the web view and a view is recorded, with a null id recorded as an empty string.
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
    public void openForumPost(ExploreItemBean bean) {
        Intent intent = new Intent(mainActivity, ForumWebActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("id", bean.getId());
        startActivity(intent);
    }

@Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Calls that arrive before the presenter is set do nothing, so an early visibility change
        // cannot reach header views.
        if (presenter!=null){
            if (getUserVisibleHint()){
                // On becoming visible, a shown preview is released and started again. On becoming
                // hidden, a shown preview is paused through the shared manager.
                if (getLiveContainer().getVisibility()==View.VISIBLE){
                    getLivePlayer().release();
                    getLivePlayer().start();
                }
            }else {
                if (getLiveContainer().getVisibility()==View.VISIBLE){
                    VideoPlayerManager.getInstance().pausePlayer();
                }
            }
        }
    }

@Override
    public void handleLiveStatus(ExploreItemBean itemBean) {
        // Status "3" opens the ending screen and "4" goes through the login check to the room form
        // check; any other status does nothing.
        if (TextUtils.equals(itemBean.getStatus(), "3")) {
            Intent intentPlayVideo = new Intent(mainActivity, LiveEndingActivity.class);
            intentPlayVideo.putExtra("live_id", itemBean.getId());
            startActivity(intentPlayVideo);
        } else if (TextUtils.equals(itemBean.getStatus(), "4")) {

            if (!TextUtils.isEmpty(SpUtil.getString(mainActivity, "token", ""))) {
                presenter.checkLivingForm(true, true, itemBean.getId());
            } else {
                openLogin();
            }

        }
    }

@Override
    public void openLivePlayback(String liveId) {
        Intent intent = new Intent(mainActivity, LivePlaybackActivity.class);
        intent.putExtra("live_id", StringUtils.nullToEmpty(liveId));
        startActivity(intent);
    }

@Override
    public void openLiveRoom(CheckLivingFormBean bean) {
        // With no pre-room URL the live room opens directly with type 4; otherwise that URL opens
        // in the web view first.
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

@Override
    public void openLogin() {
        Intent intent = new Intent(mainActivity, LoginActivity.class);
        // Every login, purchase, playback and web launch in this class passes the same jump type,
        // 3.
        intent.putExtra("login_succeed_jump_type", 3);
        startActivity(intent);
    }

@Override
    public HorizontalScrollView getBannerScroll() {
        return getHeaderView().findViewById(R.id.horizontalScrollView);
    }

@Override
    public LinearLayout getScrollContent() {
        return getHeaderView().findViewById(R.id.llayoutScrollContent);
    }

@Override
    public void hideBanners() {
        setBannerVisibility(View.GONE);
    }

@Override
    public void showBanners(List<CollegeBanner> banners) {
        // The strip is shown and emptied before rebuilding, so repeated calls replace the banners
        // rather than add to them. An empty list leaves a visible but empty strip sized by the
        // multi-banner branch.
        setBannerVisibility(View.VISIBLE);
        getScrollContent().removeAllViews();

        // One banner fills the width less 32dp, and several banners use the width less 55dp so the
        // next one shows at the edge. Example: a 1080px screen at density 3 with ratio 0.5 gives
        // (1080-96)*0.5=492, plus 45 for 15dp, so 537px for one banner.
        if (banners.size() == 1) {
            ViewGroup.LayoutParams layoutParams = getScrollContent().getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth(mainActivity);
            layoutParams.height = (((int) ((ScreenUtils.getScreenWidth(mainActivity) - ScreenUtils.dp2px(mainActivity,
                    32)) * AspectRatios.getBannerRatio())) + ScreenUtils.dp2px(mainActivity, 15));
            getScrollContent().setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = getScrollContent().getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth(mainActivity);
            layoutParams.height = (((int) ((ScreenUtils.getScreenWidth(mainActivity) - ScreenUtils.dp2px(mainActivity,
                    55)) * AspectRatios.getBannerRatio())) + ScreenUtils.dp2px(mainActivity, 15));
            getScrollContent().setLayoutParams(layoutParams);
        }

        for (int i = 0; i < banners.size(); i++) {
            final CollegeBanner itemBean = banners.get(i);

            ImageView imageView = (ImageView) LayoutInflater.from(mainActivity).inflate(R.layout.item_ex_home_banner, getScrollContent(), false);
            // The loop index is stored as the view id so the shared click handler can find which
            // banner was tapped.
            imageView.setId(i);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();

            if (banners.size() == 1) {
                marginLayoutParams.width = ScreenUtils.getScreenWidth(mainActivity) - ScreenUtils.dp2px(mainActivity, 32);
                marginLayoutParams.height = (int) (marginLayoutParams.width * AspectRatios.getBannerRatio());
                marginLayoutParams.leftMargin = ScreenUtils.dp2px(mainActivity, 16);
                marginLayoutParams.rightMargin = ScreenUtils.dp2px(mainActivity, 16);
            } else {
                marginLayoutParams.width = ScreenUtils.getScreenWidth(mainActivity) - ScreenUtils.dp2px(mainActivity, 55);
                marginLayoutParams.height = (int) (marginLayoutParams.width * AspectRatios.getBannerRatio());
                //第一个
                if (i == 0) {
                    marginLayoutParams.leftMargin = ScreenUtils.dp2px(mainActivity, 16);
                    marginLayoutParams.rightMargin = ScreenUtils.dp2px(mainActivity, 0);
                } else if (i > 0 && i < banners.size() - 1) {
                    marginLayoutParams.leftMargin = ScreenUtils.dp2px(mainActivity, 10);
                    marginLayoutParams.rightMargin = ScreenUtils.dp2px(mainActivity, 0);
                } else {
                    marginLayoutParams.leftMargin = ScreenUtils.dp2px(mainActivity, 10);
                    marginLayoutParams.rightMargin = ScreenUtils.dp2px(mainActivity, 16);
                }
            }
            imageView.setLayoutParams(marginLayoutParams);
            ImageLoader.load(mainActivity, itemBean.getImage(), imageView, 0);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = v.getId();
                    // The tap is resolved through the presenter's banner list, not the list passed
                    // in, so both must hold the same banners in the same order or the index can
                    // point at another item or go out of range.
                    CollegeBanner itemBean = presenter.getHomeInfo().getBannerList().get(index);
                    handleBannerClick(itemBean);
                }
            });
            getScrollContent().addView(imageView);
        }
    }

@Override
    public void setBannerVisibility(int visibility) {
        getBannerScroll().setVisibility(visibility);
    }

@Override
    public void showTopAds(List<ExTopBean> topBeans) {
        // 顶部条

        getTopContainer().removeAllViews();


        for (int i = 0; i < topBeans.size(); i++) {
            final ExTopBean itemBean = topBeans.get(i);
            LinearLayout itemView = (LinearLayout) LayoutInflater.from(mainActivity).inflate(R.layout.item_ex_text_ad, getTopContainer(), false);
            TextView txtTitle = itemView.findViewById(R.id.txtTitle);
            TextView txtSubTitle = itemView.findViewById(R.id.txtSubTitle);

            txtTitle.setText(StringUtils.nullToEmpty(itemBean.getTitle()));
            txtSubTitle.setText(StringUtils.nullToEmpty(itemBean.getSubtitle()));
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();

            // Every row gets a 12dp top margin; only the last row adds a 15dp bottom margin to
            // separate the block from what follows.
            if (i != topBeans.size() - 1) {
                layoutParams.topMargin = ScreenUtils.dp2px(mainActivity, 12);
            } else {
                layoutParams.topMargin = ScreenUtils.dp2px(mainActivity, 12);
                layoutParams.bottomMargin = ScreenUtils.dp2px(mainActivity, 15);
            }
            itemView.setLayoutParams(layoutParams);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The row's id, type, link and param are copied into a banner object so text
                    // ads share banner routing and click reporting.
                    CollegeBanner itemBean1 = new CollegeBanner();
                    itemBean1.setId(itemBean.getId());
                    itemBean1.setType(itemBean.getType());
                    itemBean1.setLink(itemBean.getLink());
                    itemBean1.setParam(itemBean.getParam());
                    handleBannerClick(itemBean1);
                }
            });

            getTopContainer().addView(itemView);

        }

    }

/**
 * Reports the click, then picks a screen by the banner type and, for type 2, by the nested param
 * fields. Unknown types are reported but open nothing.
 */
public final void handleBannerClick(CollegeBanner itemBean) {
        // Reporting runs before routing, so every tap is reported even when the type has no route
        // or login is required.
        presenter.reportBannerClick(false, false, "2", itemBean.getId());
        if (TextUtils.equals(itemBean.getType(), "2")) {
            // In type 2, param type "1" opens the course directory. Otherwise an is_purchase of
            // "0" opens the purchase screen, and any other value plays the chapter as video for
            // chapter type "1" and as audio with autoplay off for the rest.
            if (TextUtils.equals(itemBean.getParam().getType(), "1")) {
                Intent intent = new Intent(mainActivity, UserDirectoryActivity.class);
                intent.putExtra("course_id", itemBean.getParam().getCourse_id());
                startActivity(intent);
            } else {
                //解锁课程
                if (TextUtils.equals(itemBean.getParam().getIs_purchase(), "0")) {
                    Intent intent = new Intent(mainActivity, SpeechBuyActivity.class);
                    intent.putExtra("course_id", itemBean.getParam().getCourse_id());
                    intent.putExtra("login_succeed_jump_type", 3);
                    startActivity(intent);
                } else {
                    //播放课程(1_视频,其他_音频)
                    if (TextUtils.equals(itemBean.getParam().getSpeech_chapter_type(), "1")) {
                        Intent intent = new Intent(mainActivity, DetailsVideoActivity.class);
                        intent.putExtra("chapter_id", itemBean.getParam().getSpeech_chapter_id());
                        intent.putExtra("login_succeed_jump_type", 3);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mainActivity, AudioPlayActivity.class);
                        intent.putExtra("chapter_id", itemBean.getParam().getSpeech_chapter_id());
                        intent.putExtra("autoplay", false);
                        intent.putExtra("login_succeed_jump_type", 3);
                        startActivity(intent);
                    }
                }
            }
        } else if (TextUtils.equals(itemBean.getType(), "3")) {
            //问答
            Intent intent = new Intent(mainActivity, QuestionDetailsActivity.class);
            intent.putExtra("question_id", itemBean.getParam().getQuestion_id());
            startActivity(intent);
        } else if (TextUtils.equals(itemBean.getType(), "4")) {
            //外链URL
            Intent intent = new Intent(mainActivity, WebViewCommenActivity.class);
            intent.putExtra("url", itemBean.getLink());
            intent.putExtra("login_succeed_jump_type", 3);
            startActivity(intent);
        } else if (TextUtils.equals(itemBean.getType(), "5")) {
            //直播
            if (itemBean.getParam() != null) {
                if (!TextUtils.isEmpty(SpUtil.getString(mainActivity, "token", ""))) {
                    presenter.reqBannerLive(true, false, itemBean.getParam().getId());
                } else {
                    openLogin();
                }
            }
        } else if (TextUtils.equals(itemBean.getType(), "6")) {
            //专辑
            Intent intent = new Intent(mainActivity, SpecialDetailActivity.class);
            intent.putExtra("special_id", itemBean.getParam().getAlbum_id());
            startActivity(intent);
        } else if (TextUtils.equals(itemBean.getType(), "7")) {
            // Type 7 carries the article id in the link field and the real link in the param. It
            // goes through openStarArticle, so an empty param link opens the native article
            // screen.
            ExploreItemBean exploreItemBean = new ExploreItemBean();
            exploreItemBean.setId(itemBean.getLink());
            ParamsJump paramsJump = itemBean.getParam();
            if (paramsJump != null) {
                exploreItemBean.setLink(paramsJump.getLink());
            }
            openStarArticle(exploreItemBean);


        } else if (TextUtils.equals(itemBean.getType(), "8")) {
            //论坛

            ExploreItemBean exploreItemBean = new ExploreItemBean();
            // Type 8 also carries the post id in the link field.
            exploreItemBean.setId(itemBean.getLink());
            openForumPost(exploreItemBean);

        } else if (TextUtils.equals(itemBean.getType(), "10")) {
            Intent intent = new Intent(mainActivity, LiveDayDetailActivity.class);
            // The id extra here is a fixed string and does not come from the banner.
            intent.putExtra("id", "5");
            startActivity(intent);
        }
    }

@Override
    public View getHeaderView() {
        // The header is inflated once, without attaching it to the recycler view, and the ticker
        // timing is set then: 300ms animation and 3 seconds on each line.
        if (headerView == null) {
            headerView = LayoutInflater.from(mainActivity).inflate(R.layout.header_explore, getRecyclerView(), false);
            ((VerticalTextview) headerView.findViewById(R.id.verticalTextView)).setAnimTime(300L);
            ((VerticalTextview) headerView.findViewById(R.id.verticalTextView)).setTextStillTime(3000L);

        }

        // This runs on every getHeaderView call, and each call replaces the welfare row's listener
        // with one that does the same thing.
        headerView.findViewById(R.id.llayouWelfare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mainActivity, WelfareActivity.class);
                startActivity(mIntent);
            }
        });

        return headerView;
    }

@Override
    public FrameLayout getLiveContainer() {
        // This and the other header getters search the shared header on each call, so they also
        // create it if it does not exist yet.
        return getHeaderView().findViewById(R.id.flayoutLive);
    }

@Override
    public TextView getLiveTitle() {
        return getHeaderView().findViewById(R.id.txtLiveTitle);
    }

@Override
    public View getWelfareView() {
        return getHeaderView().findViewById(R.id.llayouWelfare);
    }

@Override
    public void setWelfareVisibility(int visibility) {
        getWelfareView().setVisibility(visibility);
    }

@Override
    public VerticalTextview getVerticalTextView() {
        return getHeaderView().findViewById(R.id.verticalTextView);
    }

@Override
    public void showWelfareItems(final List<WelfareItemBean> items) {
        // The click listener looks up the captured list by position, so the ticker positions must
        // match the order of this list.
        getVerticalTextView().setTextList(items);

        getVerticalTextView().setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //进入福利详情
                WelfareItemBean itemBean = items.get(position);
                Intent intent = new Intent(mainActivity, WebViewCommenActivity.class);
                intent.putExtra("url", itemBean.getLink());
                startActivity(intent);
            }
        });

        // Scrolling starts after the text list and listener are set.
        getVerticalTextView().startScroll();
    }

@Override
    public void showImportInfoDialog() {
        // The dialog and its two listeners are built once and reused; onDestroy clears the field
        // so a fresh one is built later.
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
                    Intent mIntent = new Intent(mainActivity, PersonMessageActivity.class);
                    startActivity(mIntent);
                }
            });
        }
        // Showing only when not already visible keeps repeated calls from showing it again.
        if (!personalInfoDialog.isShowing()) {
            personalInfoDialog.show();
        }
    }


@Override
    public void showLive(String policyId, String courtId) {

        // Showing the preview stores false for show_home_live; this class never reads that value
        // back.
        SpUtil.putBoolean(mainActivity, "show_home_live", false);

        getLiveContainer().setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = getLivePlayer().getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(mainActivity);
        // The player spans the screen width and its height is the width times the video ratio, for
        // example 1080px at ratio 0.5625 gives 607px.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth(mainActivity) * AspectRatios.getVideoRatio());
        getLivePlayer().setLayoutParams(layoutParams);

        //初始化PlayController
        livePlayerController = new HomeLivePlayerController(mainActivity);
        livePlayerController.setCloseContent("关闭窗口");
        livePlayerController.setTitle(courtId);
        // When the controller's countdown ends, the preview is hidden and released, the same
        // result as hideLiveBanner.
        livePlayerController.setCountDownFinishListener(new HomeLivePlayerController.CountDownFinishListener() {
            @Override
            public void onCountDownFinish() {
                getLiveContainer().setVisibility(View.GONE);
                getLivePlayer().release();
            }
        });
        livePlayerController.setContentClickLisntener(new HomeLivePlayerController.ContentClickListener() {
            @Override
            public void onContentClick() {
                getLiveContainer().setVisibility(View.GONE);
                getLivePlayer().release();
                LiveListItemBean liveListItemBean = new LiveListItemBean();
                // A content tap closes the preview and enters the room with the live stream id
                // from the presenter's home info. Going through action 1 applies the same login
                // check as a list tap.
                liveListItemBean.setLive_id(presenter.getHomeInfo().getLive_stream().getId());
                onLiveItemAction(1, liveListItemBean);
            }
        });
        livePlayerController.setPlayStateChangedListener(new LivePlayerController.PlayStateListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // Playback continues once the player reports it is prepared.
                if (playState == AliVideoPlayer.STATE_PREPARED) {
                    getLivePlayer().continuePlay();
                }
            }
        });
        getLivePlayer().setController(livePlayerController);
        // The controller gets onRelease right after it is attached, before setUp and start.
        livePlayerController.onRelease();

        // policyId is the play source, with null passed as an empty string, and courtId was set as
        // the controller title.
        getLivePlayer().setUp(StringUtils.nullToEmpty(policyId), null);
        getLivePlayer().start();

    }

@Override
    public AliVideoPlayer getLivePlayer() {
        return getHeaderView().findViewById(R.id.aliVideoPlay);
    }
}
