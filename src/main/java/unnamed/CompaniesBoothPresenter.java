/*
 * Fills a company booth screen from three requests, each built on params(), which carries the
 * company id from the view. loadCompanyInfo shows the logo, the text and, when present, the live
 * block. loadProductList pages products into a two-column grid and appends on load-more.
 * loadVideoList fetches the same info endpoint again and keeps only its video list for the
 * horizontal header row. initViews must run before any list reply arrives, because the callbacks
 * write to adapters it creates.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.domain.CompaniesBoothBean;
import com.evrator.domain.CompaniesBoothDataBean;
import com.evrator.domain.CompaniesProductDataBean;
import com.evrator.domain.CompaniesProductTotalBean;
import com.evrator.domain.LiveDetailProductItemBean;
import com.evrator.domain.LiveDetailVideoItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A festival company booth (CompaniesBoothActivity): the company's details and latest live
 * (COMPANIES_BOOTH_INFO), its products page by page (COMPANIES_BOOTH_PRODUCT) and its videos. The
 * adapters are made in initViews, once the screen is attached.
 */
public class CompaniesBoothPresenter extends BasePresenter<CompaniesBoothView> {

    /**
     * Null until loadCompanyInfo succeeds, and set back to null if a reply carries no data.
     */
    public CompaniesBoothBean boothData;
    /**
     * The same list object is handed to productAdapter, so clearing and refilling it here changes
     * what the grid shows.
     */
    public List<LiveDetailProductItemBean> products = new ArrayList<>();
    public ProductAdapter productAdapter;
    public List<LiveDetailVideoItemBean> videos = new ArrayList<>();
    public LiveDetailVideoAdapter videoAdapter;
    /**
     * The last product page loaded successfully.
     */
    public int page = 1;

    public CompaniesBoothPresenter(Context context) {
        super(context);
    }

    public CompaniesBoothBean getBoothData() {
        return boothData;
    }

    /**
     * Builds a new map on each call, so loadProductList can add paging keys without changing other
     * requests. A null company id is sent as an empty string.
     */
    public final Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("id", StringUtils.nullToEmpty(getView().getCompanyId()));
        return params;
    }

    @Override
    public void initViews() {
        productAdapter = new ProductAdapter(products);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getView().openProduct((LiveDetailProductItemBean) adapter.getData().get(position));
            }
        });
        productAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page after the last loaded one, with loadMore true, so the rows are
                // appended and a failure marks load-more as failed.
                loadProductList(false, false, true, page + 1);
            }
        }, getView().getRecyclerView());
        // Two products per row.
        getView().getRecyclerView().setLayoutManager(new GridLayoutManager(context, 2));
        getView().getRecyclerView().setAdapter(productAdapter);

        videoAdapter = new LiveDetailVideoAdapter(videos);
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getView().openVideo((LiveDetailVideoItemBean) adapter.getData().get(position));
            }
        });
        // Videos scroll sideways in the header.
        getView().getHeaderVideoRecyclerView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        getView().getHeaderVideoRecyclerView().setAdapter(videoAdapter);
    }

    public void loadCompanyInfo(boolean showDialog, boolean isBackground) {
        ApiClient.request(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.COMPANIES_BOOTH_INFO, params(), isBackground, CompaniesBoothDataBean.class, new ResponseCallback<CompaniesBoothDataBean>() {
            @Override
            public void onSuccess(CompaniesBoothDataBean bean) {
                // Stored before the null check, so a reply without data clears earlier booth data.
                boothData = bean.getData();
                if (boothData == null) {
                    return;
                }
                getView().setContentVisibility(View.VISIBLE);
                getView().showCompanyInfo(boothData.getLogo(), boothData.getContent());
                // A live_id of "0" means the company has no live.
                if (boothData.getLive() != null && !"0".equals(boothData.getLive_id())) {
                    getView().setLiveBlockVisibility(View.VISIBLE);
                    getView().showLive(boothData.getLive());
                } else {
                    getView().setLiveBlockVisibility(View.GONE);
                }
            }

            // Only shows the message; the content and live blocks keep their current visibility.
            @Override
            public void onError(String msg, int code) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * requestPage becomes page only on success. With loadMore false, the product rows are
     * replaced.
     */
    public void loadProductList(boolean showDialog, boolean isBackground, final boolean loadMore, final int requestPage) {
        Map<String, String> params = params();
        params.put("page", String.valueOf(requestPage));
        params.put("size", "10");
        ApiClient.request(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.COMPANIES_BOOTH_PRODUCT, params, isBackground, CompaniesProductDataBean.class, new ResponseCallback<CompaniesProductDataBean>() {
            @Override
            public void onSuccess(CompaniesProductDataBean bean) {
                CompaniesProductTotalBean data = bean.getData();
                // A missing data body or list counts as an empty page, so the end check below
                // still runs.
                List<LiveDetailProductItemBean> list = data == null || data.getList() == null ? new ArrayList<>() : data.getList();
                page = requestPage;
                if (loadMore) {
                    productAdapter.addData(list);
                } else {
                    // Refills the shared products list in place and hands it to setNewData, so the
                    // adapter keeps showing the list this presenter owns.
                    products.clear();
                    products.addAll(list);
                    productAdapter.setNewData(products);
                }
                // For example, with page_num 4, a reply to page 4 ends load-more and the end
                // footer stays visible. A reply to page 2 only completes this load so the next one
                // can start.
                if (data == null || requestPage >= data.getPage_num()) {
                    productAdapter.loadMoreEnd();
                } else {
                    productAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(String msg, int code) {
                // A failed first load, with loadMore false, changes nothing on screen apart from
                // what ApiClient shows.
                if (loadMore) {
                    productAdapter.loadMoreFail();
                }
            }
        });
    }

    public void loadVideoList(boolean showDialog, boolean isBackground) {
        // Uses the info endpoint, the same one loadCompanyInfo calls, and reads only its video
        // list.
        ApiClient.request(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.COMPANIES_BOOTH_INFO, params(), isBackground, CompaniesBoothDataBean.class, new ResponseCallback<CompaniesBoothDataBean>() {
            @Override
            public void onSuccess(CompaniesBoothDataBean bean) {
                List<LiveDetailVideoItemBean> list = bean.getData() == null ? null : bean.getData().getVideo();
                // A null data body, a missing list or an empty one all hide the video block and
                // leave the previous videos in the list.
                if (list == null || list.isEmpty()) {
                    getView().setVideoBlockVisibility(View.GONE);
                    return;
                }
                getView().setVideoBlockVisibility(View.VISIBLE);
                videos.clear();
                videos.addAll(list);
                // Refills the shared videos list that videoAdapter was given, then passes it in
                // again.
                videoAdapter.setNewData(videos);
            }
        });
    }
}
