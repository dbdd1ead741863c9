/*
 * Shows a company booth page with a banner, a collapsible description, an optional live block, and
 * product and video lists. initData asks CompaniesBoothPresenter for company info, products and
 * videos. The CompaniesBoothView methods hand out the company id and list views and take results
 * to show or blocks to toggle. Content stays hidden from inItView until setContentVisibility is
 * called again. A LiveEnterHelper is registered in inItView, unregistered in onDestroy, and used
 * to enter the booth's live stream when the recent-live row is tapped.
 */
package com.evrator.mvp.activity.liveday;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrator.R;
import com.evrator.base.commonbase.basemvp.BaseTitleActivity;
import com.evrator.domain.CompaniesBoothLiveBean;
import com.evrator.domain.LiveDetailProductItemBean;
import com.evrator.domain.LiveDetailVideoItemBean;
import com.evrator.domain.LiveListItemBean;
import com.evrator.utils.ListenerClickableSpan;
import com.evrator.utils.ShowAllTextView;
import com.evrator.view.RoundImageView;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.CompaniesBoothPresenter;
import unnamed.CompaniesBoothView;
import unnamed.ImageLoader;
import unnamed.Inject2;
import unnamed.LiveEnterHelper;
import unnamed.StringUtils;

public class CompaniesBoothActivity extends BaseTitleActivity implements CompaniesBoothView {


    @Inject2
    public CompaniesBoothPresenter dataPresenter;


    @BindView(R.id.rclview)
    public RecyclerView rclview;
    @BindView(R.id.igvCompany)
    public ImageView igvCompany;
    @BindView(R.id.txtCompanyDesc)
    public ShowAllTextView txtCompanyDesc;
    @BindView(R.id.igvHeadImage)
    public RoundImageView igvHeadImage;
    @BindView(R.id.txtItemTitle)
    public TextView txtItemTitle;
    @BindView(R.id.txtTimeCount)
    public TextView txtTimeCount;
    @BindView(R.id.llayoutRecentlyLive)
    public LinearLayout llayoutRecentlyLive;
    @BindView(R.id.llayoutLiveBlock)
    public LinearLayout llayoutLiveBlock;
    @BindView(R.id.txtPlayBack)
    public TextView txtPlayBack;
    @BindView(R.id.headerVideoRecyclerView)
    public RecyclerView headerVideoRecyclerView;
    @BindView(R.id.llayoutVideo)
    public LinearLayout llayoutVideo;
    @BindView(R.id.appBarHead)
    public AppBarLayout appBarHead;
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.llayoutContent)
    public LinearLayout llayoutContent;
    public View view;
    /**
     * Created and registered in inItView. onDestroy unregisters it before the base class tears
     * down, so onDestroy relies on inItView having run.
     */
    public LiveEnterHelper livePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_companies_booth;
    }

    @Override
    public void inItView(View view) {
        showRightButton();
        setTitleText("企业展台");
        // Hides the whole content area until setContentVisibility receives another value.
        setContentVisibility(View.GONE);

        livePresenter=new LiveEnterHelper();
        livePresenter.register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void onDestroy() {
        livePresenter.unregister(this);
        super.onDestroy();
    }

    @Override
    public void initData() {
        dataPresenter.loadCompanyInfo(true, false);
        dataPresenter.loadProductList(true, false, false,1);
        dataPresenter.loadVideoList(false, false);
    }


    @Override
    public String getCompanyId() {
        // Returns null when the activity was started without an "id" string extra.
        return getIntent().getStringExtra("id");
    }

    @Override
    public ImageView getCompanyImageView() {
        return igvCompany;
    }

    @Override
    public ShowAllTextView getCompanyDescView() {
        return txtCompanyDesc;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rclview;
    }

    @Override
    public RecyclerView getHeaderVideoRecyclerView() {
        return headerVideoRecyclerView;
    }

    @Override
    public void showCompanyInfo(String banner, String desc) {
        // A null banner is loaded as an empty string.
        ImageLoader.loadImage(this, StringUtils.nullToEmpty(banner), getCompanyImageView(), 0);
        ShowAllTextView showAllTextView=getCompanyDescView();
        showAllTextView.setVisibility(View.VISIBLE);
        // The description is cut to five lines. Tapping the show-all span replaces it with the
        // full text through plain setText.
        showAllTextView.setMaxShowLines(5);
        showAllTextView.setMyText(StringUtils.nullToEmpty(desc));
        showAllTextView.setOnAllSpanClickListener(new ListenerClickableSpan.OnSpanClickListener() {
            @Override
            public void onClick(View view) {
                // desc is captured, so the full text restored is the one passed to this call.
                showAllTextView.setText(StringUtils.nullToEmpty(desc));
            }
        });
    }

    @Override
    public void showLive(CompaniesBoothLiveBean live) {

        ImageLoader.loadImage(this, live.getBanner(),igvHeadImage, 0);
        // A null title or time shows as empty text.
        txtItemTitle.setText(StringUtils.nullToEmpty(live.getNew_title()));
        txtTimeCount.setText(StringUtils.nullToEmpty(live.getLive_time()));
    }

    @Override
    public void setLiveBlockVisibility(int visible) {
        // visible takes a View visibility constant such as View.VISIBLE or View.GONE, as do the
        // other visibility setters.
        llayoutLiveBlock.setVisibility(visible);
    }

    @Override
    public void setVideoBlockVisibility(int visible) {
        llayoutVideo.setVisibility(visible);
    }

    @Override
    public void setContentVisibility(int visible) {
        llayoutContent.setVisibility(visible);
    }

    @Override
    public LinearLayout getLiveBlockLayout() {
        return llayoutLiveBlock;
    }


    @Override
    public void openProduct(LiveDetailProductItemBean item) {
        Intent intent=new Intent(this,LiveDayWebActivity.class);
        // Passes only the item id. This screen adds no "type" extra, while ElecActivity adds type
        // 1.
        intent.putExtra("id",item.getId());
        startActivity(intent);
    }

    @Override
    public void openVideo(LiveDetailVideoItemBean item) {
        Intent intent=new Intent(this,LiveDayVideoActivity.class);
        intent.putExtra("id",item.getId());
        startActivity(intent);
    }

    @OnClick(R.id.llayoutRecentlyLive)
    public void onClick() {

        // Acts only once booth data has loaded and its live id is not "0". Otherwise the tap does
        // nothing.
        if (dataPresenter.getBoothData() != null&&!TextUtils.equals(dataPresenter.getBoothData().getLive_id(),"0")) {
            CompaniesBoothLiveBean companiesBoothLiveBean=dataPresenter.getBoothData().getLive();
            // The bean is built with both id and live_id set to the booth's live id. enterLive
            // receives it together with the status.
            LiveListItemBean liveListItemBean = new LiveListItemBean();
            liveListItemBean.setId(dataPresenter.getBoothData().getLive_id());
            liveListItemBean.setLive_id(dataPresenter.getBoothData().getLive_id());

            // The live status string is parsed to an int before it is passed to the helper.
            livePresenter.enterLive(Integer.parseInt(companiesBoothLiveBean.getStatus()), liveListItemBean);
        }

    }
}
