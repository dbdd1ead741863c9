/*
 * Shows a course under two tabs, a chapter list and a details view, and switches between two
 * fragments that stay in the fragment manager once added. inItView reads the course extras, picks
 * which chapter-list fragment to build from publish_status, gives both fragments the same course
 * arguments and shows the list first. onViewClicked changes tabs by restyling the tab labels and
 * calling switchFragment. The title bar's right button opens CreateChapterActivity for the same
 * course.
 */
package com.evrator.mvp.activity.college;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.dialog.BottomListDialog;
import com.evrator.domain.Course;
import com.evrator.mvp.fragment.college.DetailFragment;
import com.evrator.mvp.fragment.college.DirectoryFragment;
import com.evrator.mvp.fragment.college.SerializationFragment;

import io.realm.Realm;

public class ChapterDirectoryActivity extends BaseTitleActivity {

    @BindView(R.id.txtDirectory)
    public TextView txtDirectory;
    /**
     * Indicator under the chapter tab; it is visible only while that tab is selected.
     */
    @BindView(R.id.linDirectory)
    public TextView linDirectory;
    @BindView(R.id.rlayoutDirectory)
    public RelativeLayout rlayoutDirectory;
    @BindView(R.id.txtDetail)
    public TextView txtDetail;
    @BindView(R.id.linDetail)
    public TextView linDetail;
    @BindView(R.id.rlayoutDetail)
    public RelativeLayout rlayoutDetail;

    /**
     * Typed as Fragment because it holds either a SerializationFragment or a DirectoryFragment.
     */
    public Fragment directoryFragment;
    public DetailFragment detailFragment;

    /**
     * The fragment now on screen. It is null until the first switch in inItView, and that first
     * switch therefore hides nothing.
     */
    public Fragment currentFragment;

    public BottomListDialog bottomListDialog;

    public Realm realm;

    public String courseId;
    public String courseTitle;
    public int courseStatus;
    public int publishStatus;
    /**
     * Not used on this screen; it is forwarded unchanged to CreateChapterActivity.
     */
    public String contentType;
    public Course course;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chapter_directory;
    }

    @Override
    public void initData() {

    }

    @Override
    public void inItView(View view) {

        showRightButton();
        courseId = getIntent().getStringExtra("id");
        publishStatus = getIntent().getIntExtra("publish_status", 0);
        courseStatus = getIntent().getIntExtra("course_status", 0);
        courseTitle = getIntent().getStringExtra("course_title");
        contentType = getIntent().getStringExtra("content_type");

        // The add icon is set when course_status is 1 or 4, or when publish_status is 2. For
        // example, course_status 2 with publish_status 0 sets no icon.
        if (courseStatus == 1 || courseStatus == 4 || publishStatus == 2) {
            setRightResource(R.mipmap.icon_add_black);
        }
        setTitleText(courseTitle);
        // A publish_status of 1 or 2 selects SerializationFragment. Any other value, including the
        // default 0, selects DirectoryFragment.
        if (publishStatus == 2 || publishStatus == 1) {
            directoryFragment = new SerializationFragment();
            Bundle bundle = new Bundle();
            bundle.putString("courseId", courseId);
            bundle.putInt("course_status", courseStatus);
            directoryFragment.setArguments(bundle);
        } else {
            directoryFragment = new DirectoryFragment();
            Bundle bundle = new Bundle();
            bundle.putString("courseId", courseId);
            bundle.putInt("course_status", courseStatus);
            directoryFragment.setArguments(bundle);
        }
        // Built up front but added to the fragment manager only the first time its tab is
        // selected.
        detailFragment = new DetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putInt("course_status", courseStatus);
        detailFragment.setArguments(bundle);
        // A null source means nothing is hidden. The list fragment is added, not replaced, and is
        // not put on the back stack.
        switchFragment(currentFragment, directoryFragment, false, false);
        currentFragment = directoryFragment;

    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // Sends the course id under the key "courseId", while this screen reads it from "id".
        Intent intent = new Intent(ChapterDirectoryActivity.this, CreateChapterActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("content_type", contentType);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick({R.id.rlayoutDirectory, R.id.rlayoutDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlayoutDirectory:
                // The guard stops a tap on the already selected tab from restyling the labels or
                // committing an empty hide/show.
                if (currentFragment != directoryFragment) {
                    linDirectory.setVisibility(View.VISIBLE);
                    txtDirectory.setTextColor(getResources().getColor(R.color.color_purple));
                    linDetail.setVisibility(View.GONE);
                    txtDetail.setTextColor(getResources().getColor(R.color.textGray));
                    switchFragment(currentFragment, directoryFragment, false, false);
                    currentFragment = directoryFragment;
                }
                break;
            case R.id.rlayoutDetail:
                if (currentFragment != detailFragment) {
                    linDirectory.setVisibility(View.GONE);
                    txtDirectory.setTextColor(getResources().getColor(R.color.textGray));
                    linDetail.setVisibility(View.VISIBLE);
                    txtDetail.setTextColor(getResources().getColor(R.color.color_purple));
                    switchFragment(currentFragment, detailFragment, false, false);
                    currentFragment = detailFragment;
                }
                break;
            default:
                break;
        }
    }

    // Either replaces the content, or hides the current fragment and shows (adding if needed) the target one
    public void switchFragment(Fragment fromFragment, Fragment toFragment, boolean addBackStack, boolean replace) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every caller here passes false for both addBackStack and replace. Tabs therefore use
        // hide/show, and each fragment keeps its views while hidden.
        if (replace) {
            transaction.replace(R.id.content, toFragment);
        } else {
            if (fromFragment != null) {
                transaction.hide(fromFragment);
            }
            // isAdded chooses between add and show, so each fragment is added only once. For
            // example, the first tap on details adds it, and later taps only show it.
            if (!toFragment.isAdded()) {
                transaction.add(R.id.content, toFragment);
            } else {
                transaction.show(toFragment);
            }
        }
        if (addBackStack)
            transaction.addToBackStack(null);
        // commit is asynchronous: the swap runs on a later pass of the main thread, not before
        // this method returns.
        transaction.commit();

    }

}
