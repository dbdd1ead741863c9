/*
 * Shows a list screen whose RecyclerView and lazily inflated footer are handed to
 * AcafeListPresenter through the AcafeListView callbacks, and turns taps and presenter results
 * into navigation. initData asks the presenter to load. onItemAction routes a tapped item by
 * action id, either straight to another activity or, for ids 1 and 4, back through the presenter
 * once a stored token exists. Callbacks such as openPlayback, onCheckLiving, openLogin and
 * showImportDialog are the view side that starts the next activity or shows a dialog.
 */
package com.evrator.mvp.activity.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.ImportPersonalInfomationDialog;
import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.LiveLecturerBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.mvp.activity.college.SingleSearchActivity;
import com.evrator.mvp.activity.login.LoginActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.person.PersonMessageActivity;

import unnamed.AcafeListPresenter;
import unnamed.AcafeListView;
import unnamed.Inject2;
import unnamed.SpUtil;
import unnamed.StringUtils;

public class AcafeListActivity extends BaseTitleActivity implements AcafeListView {

    /**
     * initData and onItemAction call this without a null check, so it must be set before either
     * runs.
     */
    @Inject2
    public AcafeListPresenter acafeListPresenter;

    @BindView(R.id.reclview)
    public RecyclerView reclview;
    /**
     * Built once by getFootView and then kept, so every caller gets the same footer view and the
     * same nested list inside it.
     */
    public View footView;
    /**
     * Created on the first showImportDialog call and dropped again in onDestroy.
     */
    public ImportPersonalInfomationDialog importDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_teacher;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds reclview through AcafeListActivity_ViewBinding; getReclview and setListVisibility
        // read that field afterwards.
        ButterKnife.bind(this);
    }

    @Override
    public void inItView(View v) {
        showRightButton();
        setTitle(R.string.title_live_teacher);
    }

    @Override
    public void initData() {
        acafeListPresenter.loadData(true, true);
    }

    @Override
    public void onItemAction(int id, LiveListItemBean item) {
        if (item == null)
            return;

        // Items are routed by action id: 2 and 3 open a screen directly with the item's live_id,
        // while 1 and 4 need a login token and otherwise go to openLogin. Any other id does
        // nothing.
        switch (id) {

            case 2:
                Intent intent = new Intent(this, LiveDetailsActivity.class);
                intent.putExtra("live_id", item.getLive_id());
                intent.putExtra("type", 4);
                startActivity(intent);
                break;

            case 1:
                // SpUtil returns the default "" when no token is stored, so a missing token and an
                // empty one both count as logged out.
                if (TextUtils.isEmpty(SpUtil.get(this, "token", ""))) {
                    openLogin();
                } else
                    acafeListPresenter.loadLivePlayback(true, false, item.getLive_id());
                break;
            case 4:
                if (TextUtils.isEmpty(SpUtil.get(this, "token", ""))) {
                    openLogin();
                } else
                    acafeListPresenter.loadLiveDetails(true, true, item.getLive_id());
                break;
            case 3:
                Intent endingIntent = new Intent(this, LiveEndingActivity.class);
                endingIntent.putExtra("live_id", item.getLive_id());
                startActivity(endingIntent);
                break;
        }

    }

    @Override
    public void openPlayback(String live_id) {
        Intent intent = new Intent(this, LivePlaybackActivity.class);
        intent.putExtra("live_id", StringUtils.nullToEmpty(live_id));
        startActivity(intent);
    }

    @Override
    public void openLecturerSearch(LiveLecturerBean lecturer) {
        Intent intent = new Intent(this, SingleSearchActivity.class);
        intent.putExtra("type", "lecturer");
        intent.putExtra("id", lecturer.getLecturer_id());
        intent.putExtra("title", lecturer.getLecturer_name());

        startActivity(intent);
    }

    @Override
    public void openLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // Jump type 3 is also sent by the web view path in onCheckLiving.
        intent.putExtra("login_succeed_jump_type", 3);
        startActivity(intent);
    }

    @Override
    public View getFootView() {
        // The footer is inflated with the list as parent so its layout params suit the
        // RecyclerView, but it is not attached here; attaching it is left to the caller.
        if (footView == null)
            footView = LayoutInflater.from(this).inflate(R.layout.foot_acafe, getReclview(), false);
        return footView;
    }

    @Override
    public RecyclerView getAllTeacherRecyclerView() {
        // Going through getFootView inflates the footer on demand, so the nested list is available
        // even if nobody asked for the footer before.
        return getFootView().findViewById(R.id.allTeacherRecyclerView);
    }

    @Override
    public RecyclerView getReclview() {
        return reclview;
    }

    @Override

    public void setListVisibility(int visibility) {
        reclview.setVisibility(visibility);
    }

    @Override
    public void showImportDialog() {
        // Listeners are attached only when the dialog is first created; later calls reuse the same
        // dialog and its listeners.
        if (importDialog == null) {
            importDialog = new ImportPersonalInfomationDialog(this);
            importDialog.onCancelDilogClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (importDialog.isShowing())
                        importDialog.dismiss();
                }
            });
            importDialog.onSureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sure button closes the dialog first and then opens the personal info
                    // screen.
                    if (importDialog.isShowing())
                        importDialog.dismiss();
                    Intent intent = new Intent(AcafeListActivity.this, PersonMessageActivity.class);
                    startActivity(intent);
                }
            });
        }

        // Keeps a repeated call from showing a dialog that is already open.
        if (!importDialog.isShowing()) {
            importDialog.show();
        }

    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity,
        // and nulling the field drops the reference to it.
        if (importDialog != null && importDialog.isShowing()) {
            importDialog.dismiss();
        }
        importDialog = null;
        super.onDestroy();
    }

    @Override
    public void onCheckLiving(CheckLivingFormBean bean) {
        // Example: a bean with an empty before-activity URL goes straight to LiveActivity with
        // type 4; a non-empty URL is opened in WebViewCommenActivity instead.
        if (TextUtils.isEmpty(bean.getLive_before_activity_url())) {
            Intent intent = new Intent(this, LiveActivity.class);
            intent.putExtra("live_id", bean.getLive_id());
            intent.putExtra("type", 4);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, WebViewCommenActivity.class);
            intent.putExtra("url", bean.getLive_before_activity_url());
            intent.putExtra("login_succeed_jump_type", 3);
            startActivity(intent);
        }
    }
}
