/*
 * Shows a lazily loaded, pull-to-refresh list of Course items as the view half of a
 * CourseListPresenter, hosted by a TeacherCollegeActivity. The presenter reaches the list through
 * getRecyclerView and getSwipeLayout, and calls back into applyLower, openUserDirectory,
 * showFailReason and showItemMenu. Each of those callbacks opens another screen or a popup, using
 * the host activity as the Context. The host is captured in onAttach and the views are bound in
 * onCreateView, so those callbacks rely on both having run. An event with code 1061 makes the
 * presenter refresh.
 */
package com.evrator.mvp.fragment.college;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrator.R;
import com.evrator.domain.BubblePopuListBean;
import com.evrator.domain.Course;
import com.evrator.mvp.activity.college.ApplyLowerActivity;
import com.evrator.mvp.activity.college.FailReasonActivity;
import com.evrator.mvp.activity.college.TeacherCollegeActivity;
import com.evrator.mvp.activity.university.UserDirectoryActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.BubblePopup;
import unnamed.CourseListPresenter;
import unnamed.CourseListView;
import unnamed.EventMessage;
import unnamed.Inject;

/**
 * 已上架
 */
public class HasBeenOnFragment extends BaseFragment implements CourseListView {

    /**
     * Set in onAttach and used as the Context for every Intent and popup in this class, so it must
     * be assigned before any of them run.
     */
    public TeacherCollegeActivity activity;
    @Inject
    public CourseListPresenter mPresenter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    public Unbinder unbinder;

    @Override
    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_has_been_on;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void applyLower(Course course) {
        // The whole Course goes in as the "course" extra, which requires Course to be a type
        // putExtra accepts, such as Parcelable or Serializable.
        Intent intent = new Intent(activity, ApplyLowerActivity.class);
        intent.putExtra("course",course);
        startActivity(intent);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        // Goes through getSwipeLayout, so it must only be called while the view is bound; after
        // onDestroyView the field is null.
        getSwipeLayout().setRefreshing(isRefresh);
    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other kind of
        // activity.
        activity = (TeacherCollegeActivity) context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = super.onCreateView(inflater, group, bundle);
        // Binding runs after the base class has inflated the layout, and the Unbinder is kept so
        // onDestroyView can clear the view fields again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears recyclerView and swipeLayout so the destroyed view is no longer referenced; a
        // second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onReceiveEvent(EventMessage eventMessage) {
        super.onReceiveEvent(eventMessage);
        // Only this code reaches the presenter here; every other code gets just the base class
        // handling above.
        if (eventMessage.getCode() == 1061) {
            mPresenter.setRefreshing(true, false);
        }
    }

    @Override
    public void openUserDirectory(Course course) {
        Intent intent = new Intent(activity, UserDirectoryActivity.class);
        // Only the course id is sent, while the other two screens receive the full Course.
        intent.putExtra("course_id", course.getId());
        startActivity(intent);
    }

    @Override
    public void showFailReason(Course course) {
        Intent intent = new Intent(activity, FailReasonActivity.class);
        // A type of 0 is sent with the course; FailReasonActivity reads what it means.
        intent.putExtra("type",0);
        intent.putExtra("course",course);
        startActivity(intent);
    }

    @Override
    public void showItemMenu(View v, Course course, int position) {
        // The menu gets one entry for status 3, a different single entry for status 6, and none
        // for any other status, in which case the popup is shown with an empty list.
        List<BubblePopuListBean> data = new ArrayList<>();
        switch (course.getStatus()) {
            case 3:
                data.add(new BubblePopuListBean("申请下架"));
                break;
            case 6:
                data.add(new BubblePopuListBean("查看原因"));
                break;
        }

        BubblePopup popup = new BubblePopup(activity, data);
        popup.setOnItemClickListener(new BubblePopup.OnItemClickListener() {
            @Override
            public void onItemClick(BubblePopuListBean bean, int pos) {
                // This switches on the status again rather than on pos, because each menu has only
                // one entry; the status is read at click time, not when the menu was built.
                switch (course.getStatus()) {
                    case 3:
                        //申请下架
                        popup.dismiss();
                        applyLower(course);
                        break;
                    case 6:
                        //查看原因
                        popup.dismiss();
                        showFailReason(course);
                        break;
                }

            }
        });
        // Anchors the popup to the tapped item view v.
        popup.showAnchored(v);
    }

    @Override
    public void refresh() {
        mPresenter.showNoNetwork();
    }
}
