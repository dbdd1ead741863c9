/*
 * Shows the user's live-viewing history in a swipe-refreshable list for the injected presenter to
 * fill. Tapping an entry hands its object id to the presenter's requestLive. The view also offers
 * openLivePlayback, which opens the playback screen, and showImportDialog, whose confirm button
 * opens PersonMessageActivity. The dialog is built once, reused, and dismissed in onDestroy.
 */
package com.evrator.mvp.fragment.person;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.evrator.R;
import com.evrator.dialog.ImportPersonalInfomationDialog;
import com.evrator.domain.WatchHistoryBean;
import com.evrator.mvp.activity.live.LivePlaybackActivity;
import com.evrator.mvp.activity.person.PersonMessageActivity;

import unnamed.BaseFragment;
import unnamed.StringUtils;
import unnamed.LiveHistoryPresenter;
import unnamed.LiveHistoryView;
import unnamed.Inject2;

public class BrowsingLiveHistoryFragment extends BaseFragment implements LiveHistoryView {

    @BindView(R.id.reclview)
    public RecyclerView reclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    @Inject2
    public LiveHistoryPresenter presenter;

    /**
     * Set in onAttach; the host must be an Activity, and it serves as context for intents and the
     * dialog.
     */
    public Activity activity;

    public ImportPersonalInfomationDialog importDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fg_browsing_live;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void loadData() {

        getRefreshLayout().setRefreshing(true);
        presenter.loadHistory(true, false, false, 1);

    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        getRefreshLayout().setEnabled(enabled);
    }


    @Override
    public RecyclerView getRecyclerView() {
        return reclview;
    }

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        return swipeLayout;
    }
    @Override
    public void setRefreshing(boolean refreshing) {
        getRefreshLayout().setRefreshing(refreshing);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public String getHistoryType() {
        // Unlike the other getters, a missing "type" argument returns null here, not an empty
        // string.
        return getArguments().getString("type");
    }


    @Override
    public void onHistoryClick(WatchHistoryBean bean) {
        // Only the object id is passed on; what happens next is left to the presenter.
        presenter.requestLive(true, true, bean.getObject_id());
    }

    @Override
    public void openLivePlayback(String live_id) {
        Intent intent = new Intent(activity, LivePlaybackActivity.class);
        // The live id goes through nullToEmpty before being put into the intent.
        intent.putExtra("live_id", StringUtils.nullToEmpty(live_id));
        startActivity(intent);
    }

    @Override
    public void showImportDialog() {
        // Listeners are attached only when the dialog is first created, so later calls just show
        // the same instance.
        if (importDialog == null) {
            importDialog = new ImportPersonalInfomationDialog(activity);
            importDialog.onCancelDilogClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (importDialog.isShowing()) {
                        importDialog.dismiss();
                    }
                }
            });
            importDialog.onSureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm closes the dialog before opening PersonMessageActivity.
                    if (importDialog.isShowing()) {
                        importDialog.dismiss();
                    }
                    Intent intent = new Intent(activity, PersonMessageActivity.class);
                    startActivity(intent);
                }
            });
        }
        // Skips show when already on screen, so repeated callbacks do not stack calls.
        if (!importDialog.isShowing()) {
            importDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing before the fragment is destroyed keeps the dialog from outliving it; the
        // field is cleared so a later call would build a new one.
        if (importDialog != null && importDialog.isShowing()) {
            importDialog.dismiss();
        }
        importDialog = null;
        super.onDestroy();
    }
}
