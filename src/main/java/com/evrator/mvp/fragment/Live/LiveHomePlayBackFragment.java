/*
 * Shows a pull-to-refresh list of live playback entries for one category and sends each tapped
 * entry to the matching screen. HomePlayBackPresenter does the loading. The fragment gives it the
 * "category_id" argument, the RecyclerView and the SwipeRefreshLayout through the HomePlayBackView
 * overrides, and receives results through setRefreshing, handleLiveStatus, openPlayback and
 * showImportDialog. Views are bound in onCreateView and unbound in onDestroyView, so the view
 * getters return usable views only between those two calls.
 */
package com.evrator.mvp.fragment.Live;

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

import com.evrator.R;
import com.evrator.dialog.ImportPersonalInfomationDialog;
import com.evrator.domain.HomeLivePlayBackBean;
import com.evrator.mvp.activity.live.LiveEndingActivity;
import com.evrator.mvp.activity.live.LivePlaybackActivity;
import com.evrator.mvp.activity.login.LoginActivity;
import com.evrator.mvp.activity.person.PersonMessageActivity;

import unnamed.BaseFragment;
import unnamed.ILazyView;
import unnamed.Inject2;
import unnamed.HomePlayBackPresenter;
import unnamed.HomePlayBackView;
import unnamed.SpUtil;
import unnamed.StringUtils;

public class LiveHomePlayBackFragment extends BaseFragment implements ILazyView, HomePlayBackView {

    @BindView(R.id.reclview)
    public RecyclerView reclview;
    public Unbinder unbinder;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    public Activity activity;
    /**
     * Built on the first showImportDialog call and reused after that; onDestroyView dismisses it
     * and sets it to null, so a later view builds a new one.
     */
    public ImportPersonalInfomationDialog importDialog;

    @Inject2
    public HomePlayBackPresenter presenter;


    @Override
    public int getLayoutId() {
        return R.layout.fg_live_home_play_back;
    }

    @Override
    public void onInitViews(View view) {

    }

    @Override
    public String getCategoryId() {
        // Needs arguments holding "category_id" to be set before the fragment is used; with no
        // arguments Bundle this call throws a NullPointerException.
        return getArguments().getString("category_id");
    }

    @Override
    public void loadData() {
        // The spinner is switched on right after the request starts. setRefreshing is how the
        // presenter turns it off again.
        presenter.loadPlayBackList(true, false, false, 1);
        getSwipeLayout().setRefreshing(true);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        getSwipeLayout().setRefreshing(isRefreshing);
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
    public void setRefreshEnabled(boolean isEnabled) {
        getSwipeLayout().setEnabled(isEnabled);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building intents and dialogs; a host that is not an Activity makes this cast
        // throw ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to run after super.onCreateView has inflated the layout, and the Unbinder is
        // kept so onDestroyView can clear the same fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The dialog is closed before the view goes away so it is not left on screen after its
        // fragment view is gone.
        if (importDialog != null && importDialog.isShowing()) {
            importDialog.dismiss();
        }
        importDialog = null;
        super.onDestroyView();
        // Runs after super.onDestroyView, so the bound fields are null from here on and the
        // getters return null until the view is created again.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return reclview;
    }

    @Override
    public void handleLiveStatus(HomeLivePlayBackBean liveRecBean) {
        // Status is compared as a string. For example, "3" opens LiveEndingActivity with this
        // entry's id and "4" goes to playback; any other value, or null, does nothing.
        if (TextUtils.equals(liveRecBean.getStatus(), "3")) {
            Intent liveEndingIntent = new Intent(activity, LiveEndingActivity.class);
            liveEndingIntent.putExtra("live_id", liveRecBean.getId());
            startActivity(liveEndingIntent);
        }
        else if (TextUtils.equals(liveRecBean.getStatus(), "4")) {
            // A stored non-empty "token" counts as signed in. The default "" sends the user to
            // LoginActivity instead of asking the presenter to check the playback.
            if (!TextUtils.isEmpty(SpUtil.getString(activity, "token", ""))) {
                presenter.checkPlayback(true, true, liveRecBean.getId());

            } else {
                final Intent intent = new Intent(activity, LoginActivity.class);
                // Jump type 3 is passed to the login screen, the same value the other live
                // fragments here use.
                intent.putExtra("login_succeed_jump_type", 3);
                startActivity(intent);
            }

        }
    }

    @Override
    public void openPlayback(String liveId) {
        Intent intent = new Intent(activity, LivePlaybackActivity.class);
        // A null id is passed through StringUtils.nullToEmpty before it is put in the intent.
        intent.putExtra("live_id", StringUtils.nullToEmpty(liveId));
        startActivity(intent);
    }

    @Override
    public void showImportDialog() {
        // Listeners are attached only once, when the dialog is created; later calls reuse the same
        // instance and its listeners.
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
                    // The confirm button closes the dialog first and then opens
                    // PersonMessageActivity.
                    if (importDialog.isShowing()) {
                        importDialog.dismiss();
                    }
                    Intent intent = new Intent(activity, PersonMessageActivity.class);
                    startActivity(intent);
                }
            });

        }
        // The isShowing check stops a second show() while the dialog is already visible.
        if (!importDialog.isShowing()) {
            importDialog.show();
        }
    }
}
