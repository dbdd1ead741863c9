/*
 * Lists companies for a special through the presenter, which loads them when data setup runs.
 * Choosing a company opens SingleSearchActivity with type "company", the company id and the
 * company name, so that page shows the company name with its live-room suffix. The list view is
 * exposed to the presenter through getRecyclerView.
 */
package com.evrator.mvp.activity.college;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.LiveCompanyBean;

import unnamed.PresenterBinding;
import unnamed.PresenterInject;
import unnamed.SpecialInviteCompanyPresenter;
import unnamed.SpecialInviteCompanyView;

@PresenterBinding
public class SpecialInviteCompanyActivity extends BaseTitleActivity implements SpecialInviteCompanyView {


    @BindView(R.id.reclview)
    public RecyclerView reclview;
    @PresenterInject
    public SpecialInviteCompanyPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_invite_company;
    }


    @Override
    public void inItView(View savedInstanceState) {
        showRightButton();
        setTitle(R.string.title_invite_company);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return reclview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Both flags are passed as true for this first load.
        presenter.loadCompanies(true, true);
    }

    @Override
    public void openCompanySearch(LiveCompanyBean item, int type) {
        Intent intent = new Intent(this, SingleSearchActivity.class);
        intent.putExtra("type", "company");
        intent.putExtra("id", item.getCompany_id());
        intent.putExtra("title", item.getCompany_name());
        startActivity(intent);
    }
}
