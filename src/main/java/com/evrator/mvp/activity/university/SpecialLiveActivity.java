/*
 * Shows a list of live day periods, passed in as JSON, with pull-to-refresh, acting as the
 * LiveDayView of SpecialLivePresenter. The getters here supply the intent's periods and title
 * along with the views, and initData starts the presenter's first load with the spinner already
 * shown.
 */
package com.evrator.mvp.activity.university;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.LiveDayPeriod;

import java.util.List;

import unnamed.GsonHelper;
import unnamed.Inject2;
import unnamed.LiveDayView;
import unnamed.SpecialLivePresenter;
import unnamed.TypeReference;

public class SpecialLiveActivity extends BaseTitleActivity implements LiveDayView {
  @Inject2
  public SpecialLivePresenter presenter;
  @BindView(R.id.rclview)
  public RecyclerView rclview;
  @BindView(R.id.swipeLayout)
  public SwipeRefreshLayout swipeLayout;
  public View pendingView;


  @Override
  public int getLayoutId() {
    pendingView = null;
    return R.layout.activity_special_live;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public void inItView(View view) {
    setTitleText("超有料专题");
    showRightButton();
  }

  @Override
  public List<LiveDayPeriod> getLiveDayPeriods() {
    // The list comes as a JSON string in the live_day_list extra and is parsed again on every call
    // rather than cached.
    String json = getIntent().getStringExtra("live_day_list");
    GsonHelper gsonHelper = new GsonHelper();
    List<LiveDayPeriod> liveDayPeriods = gsonHelper.fromJson(json, new TypeReference<List<LiveDayPeriod>>() {
    }.getType());
    return liveDayPeriods;
  }

  @Override
  public void showTitle(String title) {
    Intent intent = new Intent(SpecialLiveActivity.this, SpecialDetailActivity.class);
    // Concatenating with an empty string turns a null argument into the text "null" instead of a
    // null extra.
    intent.putExtra("special_id", "" + title);
    startActivity(intent);
  }

  @Override
  public String getSpecialTitle() {
    return getIntent().getStringExtra("title");
  }

  @Override
  public RecyclerView getRecyclerView() {
    return rclview;
  }


  @Override
  public void setRefreshing(boolean isRefreshing) {
    getSwipeRefreshLayout().setRefreshing(isRefreshing);
  }

  @Override
  public SwipeRefreshLayout getSwipeRefreshLayout() {
    return swipeLayout;
  }

  @Override
  public void setLoadingMore(boolean flag) {
    // Passing false turns off the pull-to-refresh gesture entirely, and true turns it back on.
    getSwipeRefreshLayout().setEnabled(flag);
  }

  @Override
  public void initData() {
    presenter.loadData(true, false, false, 1);
    // Shows the spinner right away for the first load, without the user having to pull.
    getSwipeRefreshLayout().setRefreshing(true);
  }
}
