/*
 * Hosts a MyLibraryDataFragment in the shared frame layout under the "资料" title. initData copies
 * the tagId extra from the launching intent into the fragment's arguments, then places the
 * fragment with switchFragment. switchFragment either replaces the content container, or hides one
 * fragment and adds or shows another.
 */
package com.evrator.mvp.activity.person;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.mvp.fragment.person.MyLibraryDataFragment;

import unnamed.EventMessage;

public class MyLibraryDataActivity extends BaseTitleActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_frame_content;
    }

    @Override
    public void initData() {
        Fragment fragment2 = new MyLibraryDataFragment();
        Bundle bundle = new Bundle();
        // getStringExtra gives null when the extra is absent, and that null goes into the bundle
        // as is.
        bundle.putString("tagId",getIntent().getStringExtra("tagId"));
        fragment2.setArguments(bundle);
        // The fragment is stored under the tag "myLibraryMonthFragment", the same tag the month
        // screen uses.
        this.switchFragment(null, fragment2, "myLibraryMonthFragment", true);
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitleText("资料");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
    }

    public void switchFragment(Fragment fragmentFrom, Fragment fragmentTo, String tag, boolean add) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // With add set to true, replace removes whatever is in R.id.content and fragmentFrom is
        // ignored.
        if (add) {
            fragmentTransaction.replace(R.id.content, fragmentTo, tag);
        } else {
            // The hide and show path keeps the previous fragment alive instead of destroying it.
            if (null != fragmentFrom) {
                fragmentTransaction.hide(fragmentFrom);
            }
            if (!fragmentTo.isAdded()) { // 先判断是否被add过
                fragmentTransaction.add(R.id.content, fragmentTo, tag);
            } else {
                fragmentTransaction.show(fragmentTo);
            }
        }
        // commit only schedules the transaction, and it throws IllegalStateException if called
        // after the activity's state has been saved.
        fragmentTransaction.commit();
    }
}
