/*
 * Shows the customer-service list. It supplies its layout, binds the RecyclerView, sets the title
 * and right button, and asks the injected presenter to load data, exposing the list through the
 * CustomerServiceView interface.
 */
package com.evrator.mvp.activity.starshop;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;

import unnamed.CustomerServicePresenter;
import unnamed.CustomerServiceView;
import unnamed.Inject2;

/**
 * 描述：客服列表
 */
public class CustomerServiceActivity extends BaseTitleActivity implements CustomerServiceView {

    @Inject2
    public CustomerServicePresenter presenter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound fields stay null until this returns.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        presenter.loadData(true, false);
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitleText("客服");
    }
}
