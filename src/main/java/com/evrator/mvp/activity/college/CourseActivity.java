/*
 * Course list screen whose loading is done by CourseListPresenter2. initData starts the first load
 * and turns on the pull-to-refresh spinner. The CourseView methods give the presenter the list,
 * the swipe layout and switches for refreshing and for enabling pull-to-refresh. Event 1065
 * reloads with the same arguments as the first load, and tapping a course opens
 * UserDirectoryActivity with its id.
 */
package com.evrator.mvp.activity.college;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.CollegeCourse;
import com.evrator.mvp.activity.university.UserDirectoryActivity;

import unnamed.CourseListPresenter2;
import unnamed.CourseView;
import unnamed.EventMessage;
import unnamed.Inject2;

public class CourseActivity extends BaseTitleActivity implements CourseView {
    @Inject2
    public CourseListPresenter2 courseListPresenter;
    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;


    @Override
    public int getLayoutId() {
        return R.layout.activity_course;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The spinner is turned on here right after the load starts; setRefreshing is the
        // CourseView hook through which it can be turned off again.
        courseListPresenter.loadCourses(true, false,false,1);
        swipeLayout.setRefreshing(true);
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitleText("精品课程");
    }

    @Override
    public void onItemClick(CollegeCourse item) {

        Intent intent = new Intent(CourseActivity.this, UserDirectoryActivity.class);
        // Passes the id under "course_id", the key the next screen is opened with.
        intent.putExtra("course_id", item.getId());
        startActivity(intent);

    }

    @Override
    public boolean isEventBusEnabled() {
        // Returning true takes part in the base class's event handling, which is where
        // onReceiveEvent gets called from.
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Reloads with the same arguments as initData, but does not turn the spinner on itself.
        if (event.getType() == 1065) {
            courseListPresenter.loadCourses(true, false,false,1);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Goes through getSwipeLayout, so it follows whatever layout that getter returns.
        getSwipeLayout().setRefreshing(isRefreshing);
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void setRefreshEnabled(boolean isEnable) {
        getSwipeLayout().setEnabled(isEnable);
    }
}
