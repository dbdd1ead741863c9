/*
 * Shows the courses the user has collected inside MyCollectActivity, as a swipe-refreshable list
 * filled by the injected presenter. loadData does nothing; the list loads when the fragment
 * becomes visible before the presenter has loaded, and reloads when an event with code 1093
 * arrives over the event bus. A tapped item is routed by course type, purchase flag and chapter
 * type to one of four screens.
 */
package com.evrator.mvp.fragment.person;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.evrator.R;
import com.evrator.domain.CollectionListItemBean;
import com.evrator.mvp.activity.college.SpeechBuyActivity;
import com.evrator.mvp.activity.person.MyCollectActivity;
import com.evrator.mvp.activity.university.AudioPlayActivity;
import com.evrator.mvp.activity.university.DetailsVideoActivity;
import com.evrator.mvp.activity.university.UserDirectoryActivity;

import unnamed.BaseFragment;
import unnamed.CollectCoursePresenter;
import unnamed.CollectCourseView;
import unnamed.EventMessage;
import unnamed.Inject2;

public class CollectCourseFragment extends BaseFragment implements CollectCourseView {

    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    @Inject2
    public CollectCoursePresenter presenter;

    /**
     * Set in onAttach; the host must be MyCollectActivity or the cast throws.
     */
    public MyCollectActivity activity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect_course;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MyCollectActivity) context;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Only code 1093 triggers a reload, and it does so without turning on the spinner first,
        // unlike the visibility path.
        if (event.getCode() == 1093) {
            presenter.loadCollections(true, false, false, 1);
        }
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        getSwipeLayout().setEnabled(enabled);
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
    public void setRefreshing(boolean refreshing) {
        getSwipeLayout().setRefreshing(refreshing);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            // Loads only once per presenter: after isLoaded reports true, becoming visible again
            // does nothing, and nothing runs before the presenter is injected or while detached.
            if (presenter != null && !presenter.isLoaded() && !isDetached() && isAdded()) {
                swipeLayout.setRefreshing(true);
                presenter.loadCollections(true, false, false, 1);
            }
        }
    }


    @Override
    public void onCollectionClick(CollectionListItemBean bean) {
        // Routing: course_type "1" opens the directory by course_id; otherwise is_purchase "0"
        // opens the buy screen; otherwise speech_chapter_type "1" opens the video screen by
        // chapter id, and anything else the audio player. For course_type "2", is_purchase "1",
        // chapter type "2", the audio player opens. TextUtils.equals treats null as unequal, so
        // null fields fall through to the later branches.
        if (TextUtils.equals(bean.getCourse_type(), "1")) {
            Intent intent = new Intent(activity, UserDirectoryActivity.class);
            intent.putExtra("course_id", bean.getObject_id());
            startActivity(intent);
        } else {
            if (TextUtils.equals(bean.getIs_purchase(), "0")) {
                Intent intent = new Intent(activity, SpeechBuyActivity.class);
                intent.putExtra("course_id", bean.getObject_id());
                startActivity(intent);
            } else {
                if (TextUtils.equals(bean.getSpeech_chapter_type(), "1")) {
                    Intent intent = new Intent(activity, DetailsVideoActivity.class);
                    intent.putExtra("chapter_id", bean.getSpeech_chapter_id());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, AudioPlayActivity.class);
                    intent.putExtra("chapter_id", bean.getSpeech_chapter_id());
                    intent.putExtra("autoplay", false);
                    startActivity(intent);
                }
            }
        }
    }
}
