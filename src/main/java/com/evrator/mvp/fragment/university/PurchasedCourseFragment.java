/*
 * Shows the user's purchased courses in a pull-to-refresh list whose loading is handed to an
 * injected presenter, while this fragment supplies the list and refresh widgets and routes taps. A
 * tapped item of type "1" opens the course directory by its id. Any other item opens either the
 * video screen or the audio screen for its chapter, chosen by the chapter type.
 */
package com.evrator.mvp.fragment.university;

import com.chad.library.adapter.base.BaseQuickAdapter;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.evrator.R;
import com.evrator.domain.PurchasedListBean;
import com.evrator.mvp.activity.university.AudioPlayActivity;
import com.evrator.mvp.activity.university.DetailsVideoActivity;
import com.evrator.mvp.activity.university.UserDirectoryActivity;

import unnamed.BaseFragment;
import unnamed.EventMessage;
import unnamed.Inject2;
import unnamed.PurchasedCoursePresenter;
import unnamed.PurchasedCourseView;

public class PurchasedCourseFragment extends BaseFragment implements PurchasedCourseView {
    /**
     * Injected rather than built here; loadData dereferences it, so injection must finish before
     * the first load.
     */
    @Inject2
    public PurchasedCoursePresenter presenter;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchased_course;
    }

    @Override
    public void loadData() {
        presenter.loadData();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        getSwipeLayout().setRefreshing(refreshing);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        getSwipeLayout().setEnabled(enabled);
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, int position) {
        // The cast assumes the adapter holds PurchasedListBean items, and position must lie within
        // the adapter's data list.
        PurchasedListBean item = (PurchasedListBean) adapter.getData().get(position);
        // TextUtils.equals is null-safe, so an item with a null type falls through to the chapter
        // routing instead of throwing.
        if ( TextUtils.equals(item.getType(),"1")){//章节
            startActivity(new Intent(context, UserDirectoryActivity.class).putExtra("course_id",item.getId()));
            // Returning here keeps a type "1" item from also being routed as a chapter below.
            return;
        }

        // Only chapter type "1" goes to the video screen; any other value, including null, goes to
        // the audio screen with the same chapter_id extra.
        if (TextUtils.equals(item.getSpeech_chapter_type(), "1")) {
             startActivity(new Intent(context, DetailsVideoActivity.class).putExtra("chapter_id", item.getSpeech_chapter_id()));
        } else {
            startActivity(new Intent(context, AudioPlayActivity.class).putExtra("chapter_id", item.getSpeech_chapter_id()).putExtra("autoplay",false));// 音频
        }
    }


}
