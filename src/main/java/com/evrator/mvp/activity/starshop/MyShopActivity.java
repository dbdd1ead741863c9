/*
 * Hosts the shop screen. It sets the title and a right-hand button that opens
 * CustomerServiceActivity, then places a ShopFragment in the content frame through switchFragment.
 * switchFragment either replaces the frame's contents or hides one fragment and adds or shows
 * another, committing one transaction per call.
 */
package com.evrator.mvp.activity.starshop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.mvp.fragment.shop.ShopFragment;

/**
 * 描述：商城首页
 */
public class MyShopActivity extends BaseTitleActivity {

    @BindView(R.id.content)
    public FrameLayout content;

    public ShopFragment shopFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_shop;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void inItView(View view) {
        setTitleText("商城");
        showRightButton();
        setRightText("客服");
        shopFragment = new ShopFragment();
        // Passing true takes the replace branch, which swaps out whatever is in the content frame,
        // so from may be null here.
        switchFragment(null, shopFragment, null, true);
    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        startActivity(new Intent(this, CustomerServiceActivity.class));
    }

    public void switchFragment(Fragment from, Fragment to, String Tag, boolean isFlag) {
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        //隐藏在添加
        if (isFlag) {
            mFragmentTransaction.replace(R.id.content, to, Tag);
        } else {
            // With isFlag false, from may be null; a fragment that is already added is shown
            // rather than added a second time.
            if (from != null) {
                mFragmentTransaction.hide(from);
            }
            if (!to.isAdded()) {
                mFragmentTransaction.add(R.id.content, to, Tag);
            } else {
                mFragmentTransaction.show(to);
            }
        }
        // commit schedules the transaction, so the fragment change is not yet applied when this
        // method returns.
        mFragmentTransaction.commit();
    }
}
