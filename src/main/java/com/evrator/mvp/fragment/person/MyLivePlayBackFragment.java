package com.evrator.mvp.fragment.person;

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
import unnamed.StringUtils;
import unnamed.LivePlayBackPresenter;
import unnamed.LivePlayBackView;
import unnamed.Inject2;
import unnamed.SpUtil;

/**
 * Lists live playbacks. Views are bound in onCreateView and released in onDestroyView, so the view
 * getters return null outside that span.
 */
public class MyLivePlayBackFragment extends BaseFragment implements LivePlayBackView {
    public Unbinder binding;
    public Activity activity;
    @Inject2
    public LivePlayBackPresenter presenter;
    public ImportPersonalInfomationDialog dialog;
    @BindView(R.id.reclview)
    public RecyclerView reclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fg_live_home_play_back;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void refresh() {
        // The request is issued before the spinner is switched on. setRefreshing is the hook
        // that turns the spinner off again.
        presenter.loadPlayBacks(true, false, false, 1);
        getSwipeRefreshLayout().setRefreshing(true);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        getSwipeRefreshLayout().setRefreshing(refreshing);
    }

    @Override
    public void setEmptyVisible(boolean isEmpty) {
        // Pull-to-refresh is enabled only when isEmpty is true; passing false disables the
        // gesture.
        getSwipeRefreshLayout().setEnabled(isEmpty);
    }


    @Override
    public void showMessage(String liveId) {
        // The string is converted by StringUtils.nullToEmpty and passed as "live_id" to the playback
        // screen.
        Intent intent = new Intent(activity, LivePlaybackActivity.class);
        intent.putExtra("live_id", StringUtils.nullToEmpty(liveId));
        startActivity(intent);
    }

    @Override
    public void hideLoading() {
        // The dialog and its listeners are built once and reused; later calls only show it again.
        if (dialog == null) {
            dialog = new ImportPersonalInfomationDialog(activity);
            dialog.onCancelDilogClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            });
            dialog.onSureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog.isShowing())
                        dialog.dismiss();
                    // The dialog is dismissed before PersonMessageActivity is started.
                    Intent intent = new Intent(activity, PersonMessageActivity.class);
                    startActivity(intent);
                }
            });
        }
        // Skipping show() when the dialog is already visible lets repeated calls run without
        // error.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeLayout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast throws ClassCastException unless the host context is an Activity. The stored
        // activity is used for intents, the dialog and the token lookup.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after super has inflated the layout. Each binding can be unbound only
        // once.
        binding = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        super.onDestroyView();
        binding.unbind();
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
    public void showPlayBacks(HomeLivePlayBackBean data) {
        // Status "3" opens the ending page; status "4" plays back, which needs a login token
        if (TextUtils.equals(data.getStatus(), "3")) {
            Intent intent = new Intent(activity, LiveEndingActivity.class);
            intent.putExtra("live_id", data.getId());
            startActivity(intent);
        } else if (TextUtils.equals(data.getStatus(), "4")) {
            // A missing token reads as "" and counts as logged out, so the user goes to login with
            // jump type 3. Statuses other than "3" and "4" do nothing.
            if (!TextUtils.isEmpty(SpUtil.getString(activity, "token", ""))) {
                presenter.requestPlayBack(true, true, data.getId());
            } else {
                Intent loginIntent = new Intent(activity, LoginActivity.class);
                loginIntent.putExtra("login_succeed_jump_type", 3);
                startActivity(loginIntent);
            }
        }
    }
}
