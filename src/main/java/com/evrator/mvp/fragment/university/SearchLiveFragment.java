/*
 * Shows live-stream search results for a keyword from the fragment arguments, with a lazily
 * inflated header holding a recent-live list and a playback label. Loading and item state live in
 * an injected live presenter; this fragment turns its callbacks into screen launches, a
 * personal-information dialog and refresh-indicator changes. While the header list has items and
 * the page is visible and resumed, a timer asks the presenter once a second, on the UI thread, to
 * reset item states. The timer stops on pause, on view destruction and, once data has loaded, when
 * the page is hidden. An event with code 1098 passes its data to the presenter's markAppointed.
 */
package com.evrator.mvp.fragment.university;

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
import com.evrator.domain.HomeLivePlayBackBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.mvp.activity.live.LiveActivity;
import com.evrator.mvp.activity.live.LiveDetailsActivity;
import com.evrator.mvp.activity.live.LiveEndingActivity;
import com.evrator.mvp.activity.live.LivePlaybackActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.person.PersonMessageActivity;
import com.evrator.mvp.activity.university.SearchActivity;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.BaseFragment;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.KeywordContract;
import unnamed.KeywordPresenter;
import unnamed.LiveSearchPresenterImpl;
import unnamed.LiveSearchView;
import unnamed.StringUtils;

public class SearchLiveFragment extends BaseFragment implements LiveSearchView, KeywordContract {
    /**
     * Set in onCreateView and used once in onDestroyView, after the timer and dialog are torn
     * down.
     */
    public Unbinder unbinder;
    @Inject2
    public KeywordPresenter searchPresenter;
    @Inject2
    public LiveSearchPresenterImpl livePresenter;

    @BindView(R.id.rclview)
    public RecyclerView rclview;

    /**
     * Set in onAttach by casting the context, so attaching to any other host throws
     * ClassCastException.
     */
    public SearchActivity activity;
    /**
     * Built on the first showImportInfoDialog and reused; onDestroyView dismisses it and drops the
     * reference.
     */
    public ImportPersonalInfomationDialog dialog;

    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    /**
     * Cache for getHeaderView; null means the next call inflates a new header.
     */
    public View headerView;

    /**
     * The task and the timer are created together and cleared together; both being non-null means
     * the refresh ticker is running.
     */
    public TimerTask timerTask;
    public Timer timer;

    @Override
    public boolean usesLazyLoad() {
        return true;
    }



    @Override
    public int getLayoutId() {
        // Clearing the cache here makes the next getHeaderView inflate a new header rather than
        // reuse one built for an earlier view.
        headerView = null;
        return R.layout.fg_search_result;
    }

    @Override
    public void setHeaderVisibility(int visibility) {
        getRecentlyLiveText().setVisibility(visibility);
        getHeaderRecyclerView().setVisibility(visibility);
    }

    @Override
    public String getSearchWord() {
        return getArguments().getString("search_word");
    }

    @Override
    public void resetSearch() {
        activity.resetSearch();
    }

    @Override
    public void loadData() {
        getSwipeLayout().setRefreshing(true);
        livePresenter.loadSearchLives(true, false, false, 1);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public RecyclerView getHeaderRecyclerView() {
        // Each call goes through getHeaderView, which inflates the header the first time;
        // findViewById returns null if the header lacks the id.
        return getHeaderView().findViewById(R.id.headerRecyclerView);
    }

    @Override
    public View getHeaderView() {
        if (headerView == null) {
            // The result list is passed only for layout params; attachToRoot is false, so the
            // header is not added to it here.
            headerView = LayoutInflater.from(activity).inflate(R.layout.header_single_search, getRecyclerView(), false);
        }
        return headerView;
    }

    @Override
    public View getRecentlyLiveText() {
        return getHeaderView().findViewById(R.id.txtRecentlyLive);
    }


    @Override
    public void initView(View view) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (SearchActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The timer and the dialog are torn down before super and unbind, so no tick or open
        // dialog outlives the view.
        stopRefreshTimer();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopRefreshTimer();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The ticker starts only when the header list already has at least one item; an empty list
        // or a missing adapter leaves it off.
        if (getHeaderRecyclerView() != null && getHeaderRecyclerView().getAdapter() != null
                && getHeaderRecyclerView().getAdapter().getItemCount() > 0) {
            startRefreshTimer();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When shown, an unloaded page loads the first page, and a loaded page with a non-empty
        // header list starts the ticker; when hidden, the ticker stops only once data has loaded.
        if (isVisibleToUser) {
            if (livePresenter != null && !livePresenter.isDataLoaded()) {
                livePresenter.loadSearchLives(true, false, false, 1);
            }
            if (livePresenter != null && livePresenter.isDataLoaded() && getHeaderRecyclerView() != null
                    && getHeaderRecyclerView().getAdapter() != null
                    && getHeaderRecyclerView().getAdapter().getItemCount() > 0) {
                startRefreshTimer();
            }
        } else {
            if (livePresenter != null && livePresenter.isDataLoaded()) {
                stopRefreshTimer();
            }
        }
    }


    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        if (event.getCode() == 1098) {
            // The event data is cast to String, so a 1098 event carrying any other type throws
            // ClassCastException.
            String liveId = (String) event.getData();
            livePresenter.markAppointed(liveId);
        }
    }

    @Override
    public void startRefreshTimer() {
        // The guard makes repeated starts harmless: while the ticker runs, a second call schedules
        // nothing.
        if (timer == null && timerTask == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer runs its tasks on its own background thread, so the reset is posted to
                    // the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (livePresenter != null) {
                                livePresenter.resetItemStates();
                            }
                        }
                    });
                }
            };
            // With a zero delay and a 1000 ms period, the first reset runs at once and then once a
            // second.
            timer.schedule(timerTask, 0, 1000);
        }
    }

    @Override
    public void stopRefreshTimer() {
        // Both objects are cancelled and nulled so a later startRefreshTimer sees both null and
        // can build new ones; calling this while stopped does nothing.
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
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        getSwipeLayout().setRefreshing(refreshing);
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        getSwipeLayout().setEnabled(enabled);
    }

    @Override
    public void onPlayBackItem(HomeLivePlayBackBean bean) {
        // Status "3" opens the ending screen directly, status "4" first fetches playback info
        // through the presenter, and any other status is ignored.
        if (TextUtils.equals(bean.getStatus(), "3")) {//已结束
            startActivity(new Intent(activity, LiveEndingActivity.class).putExtra("live_id", bean.getId()));
        } else if (TextUtils.equals(bean.getStatus(), "4")) { //回看
            livePresenter.loadPlayBackInfo(true, true, bean.getId());
        }
    }

    @Override
    public View getPlayBackText() {
        return getHeaderView().findViewById(R.id.txtPlayBack);
    }

    @Override
    public void hidePlayBackView() {
        getPlayBackText().setVisibility(View.GONE);
    }

    @Override
    public void onLiveItemClick(int type, LiveListItemBean mBean) {
        // A null bean is ignored. Type 1 fetches living info through the presenter before any
        // screen opens; types 2 to 4 open the detail, ending or playback screen by live_id; any
        // other type does nothing.
        if (mBean != null) {
            switch (type) {
                case 1:
                    livePresenter.loadLivingInfo(true, false, mBean.getLive_id());
                    break;
                case 2:
                    startActivity(new Intent(activity, LiveDetailsActivity.class).putExtra("live_id", mBean.getLive_id())
                            .putExtra("type", 3));
                    break;
                case 3:
                    startActivity(new Intent(activity, LiveEndingActivity.class).putExtra("live_id", mBean.getLive_id()));
                    break;
                case 4:
                    startActivity(new Intent(activity, LivePlaybackActivity.class).putExtra("live_id", mBean.getLive_id()));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void openLive(CheckLivingFormBean bean) {
        // An empty or null pre-live activity URL opens the live screen with type 4; otherwise that
        // URL opens in the web view with login_succeed_jump_type 3.
        if (TextUtils.isEmpty(bean.getLive_before_activity_url())) {
            startActivity(new Intent(activity, LiveActivity.class).putExtra("live_id", bean.getLive_id())
                    .putExtra("type", 4));
        } else {
            startActivity(new Intent(activity, WebViewCommenActivity.class)
                    .putExtra("url", bean.getLive_before_activity_url())
                    .putExtra("login_succeed_jump_type", 3));
        }
    }

    @Override
    public void openLivePlayback(String id) {
        // The id goes through StringUtils.nullToEmpty before being passed as live_id.
        startActivity(new Intent(activity, LivePlaybackActivity.class).putExtra("live_id", StringUtils.nullToEmpty(id)));
    }

    @Override
    public View createEmptyView() {
        // The result list is passed only for layout params; the record text in this view hands
        // loading to the keyword presenter.
        View view = LayoutInflater.from(activity).inflate(R.layout.empty_search_synthesize, getRecyclerView(), false);
        TextView txtRecord = view.findViewById(R.id.txtRecord);
        /*搜索记录*/
        txtRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchPresenter.onLoad(true, false);
            }
        });
        return view;
    }

    @Override
    public void showImportInfoDialog() {
        // Listeners are attached only when the dialog is first built, and later calls reuse the
        // same dialog.
        if (dialog == null) {
            dialog = new ImportPersonalInfomationDialog(activity);
            dialog.onCancelDilogClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the dialog; the isShowing check skips dismissing a dialog
                    // that is already closed.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });

            dialog.onSureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Confirm closes the dialog first and then opens PersonMessageActivity.
                    startActivity(new Intent(activity, PersonMessageActivity.class));
                }
            });
        }
        // Showing only when not already visible keeps repeated calls from showing it again.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public String getKeyword() {
        // Reads the same argument as getSearchWord, so the keyword presenter and the live
        // presenter share one keyword.
        return getSearchWord();
    }
}
