/*
 * Hosts a MyLibraryMonthFragment under the "月刊" title in the shared frame layout. The launching
 * intent's tagId extra, which MyLibraryActivity sends as an empty string, is passed to the
 * fragment as an argument. switchFragment works like the one on the data screen: replace when add
 * is true, otherwise hide and then add or show.
 */
package com.evrator.mvp.activity.person;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.mvp.fragment.person.MyLibraryMonthFragment;

import unnamed.EventMessage;

public class MyLibraryMothActivity extends BaseTitleActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_frame_content;
    }

    @Override
    public void initData() {
        Fragment fragment2 = new MyLibraryMonthFragment();
        Bundle bundle = new Bundle();
        // A missing extra becomes a null argument; an empty string passes through unchanged.
        bundle.putString("tagId",getIntent().getStringExtra("tagId"));
        fragment2.setArguments(bundle);
        // The only call here passes true, so the replace branch is the one taken.
        this.switchFragment(null, fragment2, "myLibraryMonthFragment", true);
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitleText("月刊");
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
        // replace clears the container first, so fragmentFrom does not matter on this branch.
        if (add) {
            fragmentTransaction.replace(R.id.content, fragmentTo, tag);
        } else {
            if (null != fragmentFrom) {
                fragmentTransaction.hide(fragmentFrom);
            }
            if (!fragmentTo.isAdded()) { // 先判断是否被add过
                fragmentTransaction.add(R.id.content, fragmentTo, tag);
            } else {
                fragmentTransaction.show(fragmentTo);
            }
        }
        // The transaction runs asynchronously after commit, not before this method returns.
        fragmentTransaction.commit();
    }
}
