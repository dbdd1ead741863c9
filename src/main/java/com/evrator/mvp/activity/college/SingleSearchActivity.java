/*
 * Shows a list page for one item named by the intent extras "type", "id" and "title", with a
 * header above the list. Setup sets the title, and initData starts the first load through the
 * presenter. The presenter then calls back into this view to show or hide header parts, to fill
 * the special card and the info text, and to open live, playback, detail or web screens. Every
 * header getter looks up its view in one header that is inflated on first use. While the page is
 * resumed and the header list has items, a one-second timer calls the presenter's clearSelection
 * on the UI thread. An event with code 1098 forwards an id to markAppointed.
 */
package com.evrator.mvp.activity.college;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.CompanySpecialLiveDialog;
import com.evrator.dialog.ImportPersonalInfomationDialog;
import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.HomeLivePlayBackBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.domain.SpecialListItemBean;
import com.evrator.mvp.activity.live.LiveActivity;
import com.evrator.mvp.activity.live.LiveDetailsActivity;
import com.evrator.mvp.activity.live.LiveEndingActivity;
import com.evrator.mvp.activity.live.LivePlaybackActivity;
import com.evrator.mvp.activity.news.WebViewCommenActivity;
import com.evrator.mvp.activity.person.PersonMessageActivity;
import com.evrator.mvp.activity.university.SpecialDetailActivity;
import com.evrator.utils.ListenerClickableSpan;
import com.evrator.utils.ShowAllTextView;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.EventMessage;
import unnamed.ImageLoader;
import unnamed.LivePlaybackPresenter;
import unnamed.Logger;
import unnamed.PresenterBinding;
import unnamed.PresenterInject;
import unnamed.ScreenUtils;
import unnamed.SingleSearchView;
import unnamed.StringUtils;

@PresenterBinding
public class SingleSearchActivity extends BaseTitleActivity implements SingleSearchView {

    @PresenterInject
    public LivePlaybackPresenter presenter;
    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    /**
     * Null until the first header getter runs; getHeaderView inflates it once and every later
     * lookup uses that same view.
     */
    public View headerView;
    /**
     * Built on the first tap of the special-all label with the item id read at that moment, then
     * reused.
     */
    public CompanySpecialLiveDialog companyLiveDialog;
    /**
     * refreshTask and refreshTimer are set together in startTimer and cleared together in
     * cancelTimer; both null means no timer is running.
     */
    public TimerTask refreshTask;
    public Timer refreshTimer;
    public ImportPersonalInfomationDialog importInfoDialog;

    @Override
    public void showRefreshing(boolean refreshing) {
        getSwipeLayout().setRefreshing(refreshing);
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        getSwipeLayout().setEnabled(enabled);
    }

    /**
     * The recent-live label and the header list always get the same visibility, so they appear and
     * disappear together.
     */
    @Override
    public void setRecentlyLiveVisibility(int visibility) {
        getRecentlyLiveView().setVisibility(visibility);
        getHeaderRecyclerView().setVisibility(visibility);
    }

    /**
     * Shows the image and a text collapsed to five lines. Tapping the expand span replaces it with
     * the full text. A null image or text becomes an empty string.
     */
    @Override
    public void showCompanyInfo(String image, String companyInfo) {
        getCompanyImage().setVisibility(View.VISIBLE);
        ImageLoader.display(this, StringUtils.nullToEmpty(image), getCompanyImage(), 0);
        ShowAllTextView allTextView = getCompanyDesc();
        allTextView.setVisibility(View.VISIBLE);
        allTextView.setMaxShowLines(5);
        allTextView.setMyText(StringUtils.nullToEmpty(companyInfo));
        allTextView.setOnAllSpanClickListener(new ListenerClickableSpan.OnSpanClickListener() {
            @Override
            public void onClick(View view) {
                allTextView.setText(StringUtils.nullToEmpty(companyInfo));
            }
        });
    }

    /**
     * An empty or null pre-live URL opens the live room directly. Otherwise the URL opens in the
     * web page with jump type 3, and the live id is not passed.
     */
    @Override
    public void openCheckedLive(CheckLivingFormBean liveBean) {
        if (TextUtils.isEmpty(liveBean.getLive_before_activity_url())) {
            Intent intent = new Intent(this, LiveActivity.class);
            intent.putExtra("live_id", liveBean.getLive_id());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, WebViewCommenActivity.class);
            intent.putExtra("url", liveBean.getLive_before_activity_url());
            intent.putExtra("login_succeed_jump_type", 3);
            startActivity(intent);
        }

    }

    @Override
    public void showSpecial(SpecialListItemBean itemBean) {
        getSpecialLayout().setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams itemParams = getItemCard().getLayoutParams();
        // The card spans the screen width minus 32 dp and keeps a 343:193 shape. For example, a
        // width of 1016 px gives 1016 * 193 / 343 = 571.68, which the cast cuts to 571 px.
        itemParams.width = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 32);
        itemParams.height = (int) (itemParams.width * 193f / 343f);
        getItemCard().setLayoutParams(itemParams);
        // The image gets the same size as the card, so it fills the card exactly.
        ViewGroup.LayoutParams layoutParams = getRoundImage().getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 32);
        layoutParams.height = (int) (layoutParams.width * 193f / 343f);
        getRoundImage().setLayoutParams(layoutParams);
        // The update time, or an empty string if it is null, is followed by a fixed suffix, and
        // the total count is shown inside a fixed phrase below.
        getTimeText().setText(StringUtils.nullToEmpty(itemBean.getUpdate_time()) + "更新");
        ImageLoader.display(this, itemBean.getImage(), getRoundImage(), 0);
        getTitleText().setText(StringUtils.nullToEmpty(itemBean.getTitle()));
        getLiveNumText().setText("共" + itemBean.getTotal() + "场直播");
    }

    @Override
    public void startTimer() {
        // The null check on both fields makes a second call while the timer runs do nothing, so
        // only one timer ever ticks.
        if (refreshTimer == null && refreshTask == null) {
            refreshTimer = new Timer();
            refreshTask = new TimerTask() {
                @Override
                public void run() {
                    Logger.d("singleSearchActivity", "1");
                    // TimerTask.run executes on the Timer's own thread, so the presenter call is
                    // posted to the UI thread; the null check skips it once no presenter is set.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (presenter != null) {
                                presenter.clearSelection();
                                Logger.d("timerTask", "singleSearchActivity");
                            }
                        }
                    });
                }
            };
            //首次立即执行,并每1秒执行一次
            refreshTimer.schedule(refreshTask, 0, 1000);
        }
    }

    /**
     * A cancelled Timer cannot schedule again, so both fields are nulled to let the next
     * startTimer build fresh ones.
     */
    @Override
    public void cancelTimer() {
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    @Override
    public String getType() {
        // Returns null when the extra is missing; setup compares this value with "company".
        return getIntent().getStringExtra("type");
    }


    @Override
    public void openPlayback(String playbackId) {
        Intent intent = new Intent(this, LivePlaybackActivity.class);
        // A null id is passed on as an empty string.
        intent.putExtra("live_id", StringUtils.nullToEmpty(playbackId));
        startActivity(intent);
    }

    @Override
    public void hidePlayBack() {
        getPlayBackView().setVisibility(View.GONE);
    }

    @Override
    public CardView getItemCard() {
        // Each header getter runs findViewById on the header every time it is called. It returns
        // null if the header layout has no such id, and the first call to any getter inflates the
        // header.
        return getHeaderView().findViewById(R.id.llayoutItem);
    }

    @Override
    public ImageView getRoundImage() {
        return getHeaderView().findViewById(R.id.roundImageView);
    }

    @Override
    public TextView getTimeText() {
        return getHeaderView().findViewById(R.id.txtTime);
    }

    @Override
    public TextView getLiveNumText() {
        return getHeaderView().findViewById(R.id.txtLiveNum);
    }

    @Override
    public TextView getTitleText() {
        return getHeaderView().findViewById(R.id.txtTitle);
    }

    @Override
    public View getRecentlyLiveView() {
        return getHeaderView().findViewById(R.id.txtRecentlyLive);
    }

    @Override
    public View getPlayBackView() {
        return getHeaderView().findViewById(R.id.txtPlayBack);
    }

    @Override
    public ImageView getCompanyImage() {
        return getHeaderView().findViewById(R.id.igvCompany);
    }

    @Override
    public ShowAllTextView getCompanyDesc() {
        return getHeaderView().findViewById(R.id.txtCompanyDesc);
    }

    @Override
    public void hideSpecialAll() {
        getSpecialAllText().setVisibility(View.GONE);
    }

    @Override
    public LinearLayout getSpecialLayout() {
        return getHeaderView().findViewById(R.id.llayoutSpecial);
    }

    @Override
    public void showLiveInfo(String image, String specialInfo) {
        getLectureImage().setVisibility(View.VISIBLE);
        ImageLoader.display(this, StringUtils.nullToEmpty(image), getLectureImage(), 0);
        ShowAllTextView allTextView = getCompanyDesc();
        allTextView.setVisibility(View.VISIBLE);
        allTextView.setMaxShowLines(5);
        allTextView.setMyText(StringUtils.nullToEmpty(specialInfo));
        allTextView.setOnAllSpanClickListener(new ListenerClickableSpan.OnSpanClickListener() {
            @Override
            public void onClick(View view) {
                allTextView.setText(StringUtils.nullToEmpty(specialInfo));
            }
        });
    }

    @Override
    public void hideSpecialLayout() {
        getSpecialLayout().setVisibility(View.GONE);
    }

    @Override
    public TextView getSpecialAllText() {
        return getHeaderView().findViewById(R.id.txtSpecialAll);
    }

    @Override
    public ImageView getLectureImage() {
        return getHeaderView().findViewById(R.id.igvLecture);
    }

    @Override
    public View getHeaderView() {
        if (headerView == null) {
            // Passing the RecyclerView as parent with attach set to false gives the header
            // matching layout params without adding it to that view.
            headerView = LayoutInflater.from(this).inflate(R.layout.header_single_search, this.getRecyclerView(), false);
            headerView.findViewById(R.id.txtSpecialAll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is keyed to the item id read the first time it is built; later
                    // taps reuse that instance.
                    if (companyLiveDialog == null) {
                        companyLiveDialog = new CompanySpecialLiveDialog(getItemId(), SingleSearchActivity.this);
                    }
                    if (!companyLiveDialog.isShowing()) {
                        companyLiveDialog.show();
                    }

                }
            });
            headerView.findViewById(R.id.llayoutSpecialParent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Until the presenter has a special item, taps on the special area do nothing.
                    if (presenter.getSpecialItem() != null) {
                        Intent intent = new Intent(SingleSearchActivity.this, SpecialDetailActivity.class);
                        intent.putExtra("special_id", "" + presenter.getSpecialItem().getId());
                        startActivity(intent);
                    }
                }
            });
        }
        return headerView;
    }


    @Override
    public void onLiveItemAction(int position, LiveListItemBean item) {
        // The position argument chooses the action: 1 checks the live status through the
        // presenter, 2 opens the detail page with type 3. A null item or any other value is
        // ignored.
        if (item != null) {
            if (position == 1) {
                presenter.checkLiveStatus(true, false, item.getLive_id());
            } else if (position == 2) {
                Intent intent = new Intent(this, LiveDetailsActivity.class);
                intent.putExtra("live_id", item.getLive_id());
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        }
    }


    @Override
    public String getPageTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    public String getItemId() {
        return getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {
        // The refresh spinner is turned on before the first load starts so the page shows progress
        // at once.
        getSwipeLayout().setRefreshing(true);
        presenter.loadPlaybackList(true, false, false, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_single_search;
    }

    @Override
    public void inItView(View savedInstanceState) {
        showRightButton();
        // Only the "company" type gets the live-room suffix. A missing title is passed through
        // StringUtils.nullToEmpty.
        if (TextUtils.equals(getType(), "company")) {
            setTitleText(StringUtils.nullToEmpty(getPageTitle()) + "直播间");
        } else {
            setTitleText(StringUtils.nullToEmpty(getPageTitle()));
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public RecyclerView getHeaderRecyclerView() {
        return getHeaderView().findViewById(R.id.headerRecyclerView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the foreground stops the timer; onResume may start it again.
        cancelTimer();
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Event 1098 carries an id String that the presenter marks as appointed.
        if (event.getCode() == 1098) {
            String id = (String) event.getData();
            presenter.markAppointed(id);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The timer starts only once the header list has an adapter with at least one item. On a
        // resume before the data arrives, nothing starts.
        if (getHeaderRecyclerView() != null && getHeaderRecyclerView().getAdapter() != null && getHeaderRecyclerView().getAdapter().getItemCount() > 0) {
            startTimer();
        }

    }

    @Override
    public void onPlayBackStatus(HomeLivePlayBackBean playBackBean) {
        // Status "3" opens the ending page, and status "4" asks the presenter to check playback
        // access. Any other status does nothing.
        if (TextUtils.equals(playBackBean.getStatus(), "3")) {
            Intent intent = new Intent(this, LiveEndingActivity.class);
            intent.putExtra("live_id", playBackBean.getId());
            startActivity(intent);
        } else if (TextUtils.equals(playBackBean.getStatus(), "4")) {
            presenter.checkPlaybackAccess(true, true, playBackBean.getId());
        }
    }

    @Override
    public void showImportDialog() {
        // The dialog and its two listeners are set up once. Both buttons dismiss it, and confirm
        // also opens the personal message page.
        if (importInfoDialog == null) {
            importInfoDialog = new ImportPersonalInfomationDialog(this);
            importInfoDialog.onCancelDilogClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (importInfoDialog.isShowing()) {
                        importInfoDialog.dismiss();
                    }
                }
            });
            importInfoDialog.onSureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (importInfoDialog.isShowing()) {
                        importInfoDialog.dismiss();
                    }
                    Intent intent = new Intent(SingleSearchActivity.this, PersonMessageActivity.class);
                    startActivity(intent);
                }
            });
        }
        if (!importInfoDialog.isShowing()) {
            importInfoDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached to a
        // destroyed activity.
        if (importInfoDialog != null && importInfoDialog.isShowing()) {
            importInfoDialog.dismiss();
        }
        importInfoDialog = null;
        super.onDestroy();
    }
}
