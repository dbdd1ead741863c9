/*
 * Fills a live-event day detail screen from network responses. The view supplies recycler lists
 * and visibility switches, and this presenter owns one adapter and one backing list per section:
 * theme, product, video, guest and partner. setupViews must run first, because it creates the
 * adapters that the success callbacks write to. onDelete loads the whole day by id and refreshes
 * every section, onSave and onUpdate reload only the video or product section for an id, and
 * onToggle fetches a flag that sets the followed state. Each section list is cleared and refilled
 * in place, so its adapter keeps the same list object throughout.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrator.domain.GetPowerFlagDataBean;
import com.evrator.domain.LiveDayDetailBean;
import com.evrator.domain.LiveDayDetailDataBean;
import com.evrator.domain.LiveDayProductDataBean;
import com.evrator.domain.LiveDayVideoDataBean;
import com.evrator.domain.LiveDetailGuestSpeakerItemBean;
import com.evrator.domain.LiveDetailPartnerItemBean;
import com.evrator.domain.LiveDetailProductItemBean;
import com.evrator.domain.LiveDetailThemeItemBean;
import com.evrator.domain.LiveDetailVideoItemBean;
import com.evrator.domain.PeriodBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class LiveDayDetailPresenter extends BasePresenter<LiveDetailView> implements ResultListener {
    /**
     * Client that performs all four requests; it must be set before any on* method runs, since
     * each of them calls it directly.
     */
    @Inject
    public LiveDayDetailClient liveModel;
    // 区间
    public ThemeAdapter themeAdapter;
    /**
     * Backing list for themeAdapter: the adapter is built on it and setNewData passes it again, so
     * refills use clear plus addAll instead of a new list.
     */
    public List<LiveDetailThemeItemBean> themeList = new ArrayList<>();

    // 推荐
    public ProductAdapter productAdapter;
    /**
     * Backing list for productAdapter, refilled by both onDelete and onUpdate.
     */
    public List<LiveDetailProductItemBean> productList = new ArrayList<>();

    // 重播
    public LiveDetailVideoAdapter videoAdapter;
    /**
     * Backing list for videoAdapter, refilled by both onDelete and onSave.
     */
    public List<LiveDetailVideoItemBean> videoList = new ArrayList<>();

    // 嘉宾
    public GuestSpeakerAdapter speakerAdapter;
    /**
     * Backing list for speakerAdapter, refilled only by onDelete.
     */
    public List<LiveDetailGuestSpeakerItemBean> guestSpeakerList = new ArrayList<>();

    // 合作伙伴
    public PartnerAdapter partnerAdapter;
    /**
     * Backing list for partnerAdapter, refilled only by onDelete.
     */
    public List<LiveDetailPartnerItemBean> partnerList = new ArrayList<>();

    public LiveDayDetailPresenter(Context context) {
        super(context);
    }

    @Override
    public void onToggle(boolean isActivity, boolean isClearCache) {
        // The flag request carries no extra parameters.
        HashMap<String, String> params = new HashMap<>();
        // The activity context is passed only when isActivity is true. Otherwise the application
        // context is used, which does not tie the request to an activity's lifetime; the other
        // requests make the same choice.
        liveModel.requestPowerFlag(isActivity ? context : context.getApplicationContext(), params, isClearCache, GetPowerFlagDataBean.class, new ResponseCallback<GetPowerFlagDataBean>() {
            @Override
            public void onSuccess(GetPowerFlagDataBean data) {
                GetPowerFlagDataBean.DataBean bean = data.getData();
                // A missing data block counts as not followed, so both branches give the view a
                // definite value.
                if (bean != null) {
                    boolean powerflag = bean.isPowerflag();
                    getView().setFollowed(powerflag);
                } else {
                    // bean为空就设置成未开通
                    getView().setFollowed(false);
                }
            }
        });
    }

    @Override
    public void onDelete(boolean isActivity, boolean isClearCache, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        liveModel.requestLiveDayDetail(isActivity ? context : context.getApplicationContext(), params, isClearCache, LiveDayDetailDataBean.class, new ResponseCallback<LiveDayDetailDataBean>() {
            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
            }

            @Override
            public void onSuccess(LiveDayDetailDataBean data) {
                // 0 is View.VISIBLE, so the content area is shown as soon as a detail response
                // arrives, before any section is checked.
                getView().setContentVisibility(0);
                LiveDayDetailBean bean = data.getData();
                List<PeriodBean> dateList = bean.getFestival_list();
                // These locals shadow the fields of the same names, which is why the refills below
                // qualify the fields with LiveDayDetailPresenter.this.
                List<LiveDetailThemeItemBean> themeList = bean.getFestival_theme_list();
                // 推荐课程
                List<LiveDetailProductItemBean> productList = bean.getProduct_list();
                // 课程回顾
                List<LiveDetailVideoItemBean> videoList = bean.getVideo_list();
                // 嘉宾
                List<LiveDetailGuestSpeakerItemBean> guestSpeakerList = bean.getFestival_teacher();
                // 合作伙伴
                List<LiveDetailPartnerItemBean> partnerList = bean.getLogo_list();

                // The period list goes to the view together with the id that was requested.
                getView().showPeriodList(dateList, id);

                getView().showMessage(bean.getApp_banner());
                // 区间
                if (themeList != null && themeList.size() > 0) {
                    getView().setStatus(View.VISIBLE);
                    LiveDayDetailPresenter.this.themeList.clear();
                    LiveDayDetailPresenter.this.themeList.addAll(themeList);
                    // setNewData receives the same list the adapter was built on, and
                    // notifyDataSetChanged then redraws all rows.
                    themeAdapter.setNewData(LiveDayDetailPresenter.this.themeList);
                    themeAdapter.notifyDataSetChanged();
                } else {
                    getView().setStatus(View.GONE);
                }

                // 推荐
                if (productList != null && productList.size() > 0) {
                    // setTabIndex is the switch this presenter uses to show or hide the product
                    // section.
                    getView().setTabIndex(View.VISIBLE);
                    LiveDayDetailPresenter.this.productList.clear();
                    LiveDayDetailPresenter.this.productList.addAll(productList);
                    productAdapter.setNewData(LiveDayDetailPresenter.this.productList);
                    productAdapter.notifyDataSetChanged();
                } else {
                    getView().setTabIndex(View.GONE);
                }
                // 回顾
                if (videoList != null && videoList.size() > 0) {
                    // setLikeCount shows or hides the video section.
                    getView().setLikeCount(View.VISIBLE);
                    LiveDayDetailPresenter.this.videoList.clear();
                    LiveDayDetailPresenter.this.videoList.addAll(videoList);
                    videoAdapter.setNewData(LiveDayDetailPresenter.this.videoList);
                    videoAdapter.notifyDataSetChanged();
                } else {
                    getView().setLikeCount(View.GONE);
                }
                // 嘉宾
                if (guestSpeakerList != null && guestSpeakerList.size() > 0) {
                    // setCommentCount shows or hides the guest section.
                    getView().setCommentCount(View.VISIBLE);
                    LiveDayDetailPresenter.this.guestSpeakerList.clear();
                    LiveDayDetailPresenter.this.guestSpeakerList.addAll(guestSpeakerList);
                    speakerAdapter.setNewData(LiveDayDetailPresenter.this.guestSpeakerList);
                    speakerAdapter.notifyDataSetChanged();
                } else {
                    getView().setCommentCount(View.GONE);
                }
                // 合作伙伴
                if (partnerList != null && partnerList.size() > 0) {
                    // setViewerCount shows or hides the partner section.
                    getView().setViewerCount(View.VISIBLE);
                    LiveDayDetailPresenter.this.partnerList.clear();
                    LiveDayDetailPresenter.this.partnerList.addAll(partnerList);
                    partnerAdapter.setNewData(LiveDayDetailPresenter.this.partnerList);
                    partnerAdapter.notifyDataSetChanged();
                } else {
                    getView().setViewerCount(View.GONE);
                }
            }
        });
    }

    @Override
    public void onSave(boolean isActivity, boolean isClearCache, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // Reloads only the video section; the other sections keep whatever onDelete last put in
        // them.
        liveModel.requestLiveDayVideo(isActivity ? context : context.getApplicationContext(), params, isClearCache, LiveDayVideoDataBean.class, new ResponseCallback<LiveDayVideoDataBean>() {
            @Override
            public void onSuccess(LiveDayVideoDataBean data) {
                List<LiveDetailVideoItemBean> videoList = data.getData().getList();
                // 回顾
                if (videoList != null && videoList.size() > 0) {
                    getView().setLikeCount(View.VISIBLE);
                    LiveDayDetailPresenter.this.videoList.clear();
                    LiveDayDetailPresenter.this.videoList.addAll(videoList);
                    videoAdapter.setNewData(LiveDayDetailPresenter.this.videoList);
                    videoAdapter.notifyDataSetChanged();
                } else {
                    getView().setLikeCount(View.GONE);
                }
            }
        });
    }

    @Override
    public void onUpdate(boolean isActivity, boolean isClearCache, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        // Product-only reload, using the same show and hide rule as the product branch of
        // onDelete.
        liveModel.requestLiveDayProduct(isActivity ? context : context.getApplicationContext(), params, isClearCache, LiveDayProductDataBean.class, new ResponseCallback<LiveDayProductDataBean>() {
            @Override
            public void onSuccess(LiveDayProductDataBean data) {
                List<LiveDetailProductItemBean> productList = data.getData().getList();
                // 推荐课程
                if (productList != null && productList.size() > 0) {
                    getView().setTabIndex(View.VISIBLE);
                    LiveDayDetailPresenter.this.productList.clear();
                    LiveDayDetailPresenter.this.productList.addAll(productList);
                    productAdapter.setNewData(LiveDayDetailPresenter.this.productList);
                    productAdapter.notifyDataSetChanged();
                } else {
                    getView().setTabIndex(View.GONE);
                }
            }
        });
    }

    @Override
    public void setupViews() {
        // Runs the base setup first, then binds each section's adapter to one of the view's
        // recycler lists.
        super.setupViews();
        // 区间
        themeAdapter = new ThemeAdapter(themeList);
        themeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is the themeList field.
                LiveDetailThemeItemBean bean = (LiveDetailThemeItemBean) adapter.getData().get(position);
                // Only themes whose is_click equals "1" open a detail. TextUtils.equals returns
                // false when the flag is null, so such items ignore taps.
                if (TextUtils.equals(bean.getIs_click(), "1")) {
                    getView().showThemeDetail(bean);
                }
            }
        });
        // Load-more is off in every section, so each list shows exactly what the latest response
        // gave.
        themeAdapter.setEnableLoadMore(false);
        // The theme section lives in the view's getVideoRecyclerView list as a single vertical
        // column, with its own nested scrolling turned off.
        getView().getVideoRecyclerView().setNestedScrollingEnabled(false);
        getView().getVideoRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getVideoRecyclerView().setAdapter(themeAdapter);

        // 推荐
        productAdapter = new ProductAdapter(productList);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveDetailProductItemBean bean = (LiveDetailProductItemBean) adapter.getData().get(position);
                getView().showProductDetail(bean);
            }
        });
        productAdapter.setEnableLoadMore(false);
        getView().getPeriodRecyclerView().setNestedScrollingEnabled(false);
        // Products go in getPeriodRecyclerView as a two-column grid: 5 items fill 3 rows, and the
        // last row has one cell.
        getView().getPeriodRecyclerView().setLayoutManager(new GridLayoutManager(context, 2));
        getView().getPeriodRecyclerView().setAdapter(productAdapter);

        // 回顾
        videoAdapter = new LiveDetailVideoAdapter(videoList);
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveDetailVideoItemBean bean = (LiveDetailVideoItemBean) adapter.getData().get(position);
                getView().showVideoDetail(bean);
            }
        });
        videoAdapter.setEnableLoadMore(false);
        getView().getProductRecyclerView().setNestedScrollingEnabled(false);
        // Videos go in getProductRecyclerView, also as two columns.
        getView().getProductRecyclerView().setLayoutManager(new GridLayoutManager(context, 2));
        getView().getProductRecyclerView().setAdapter(videoAdapter);

        // 嘉宾
        speakerAdapter = new GuestSpeakerAdapter(guestSpeakerList);
        speakerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveDetailGuestSpeakerItemBean bean = (LiveDetailGuestSpeakerItemBean) adapter.getData().get(position);
                getView().showSpeakerDetail(bean);
            }
        });
        speakerAdapter.setEnableLoadMore(false);
        getView().getGuestRecyclerView().setNestedScrollingEnabled(false);
        // Guests go in getGuestRecyclerView as a two-column grid.
        getView().getGuestRecyclerView().setLayoutManager(new GridLayoutManager(context, 2));
        getView().getGuestRecyclerView().setAdapter(speakerAdapter);

        // 合作伙伴
        partnerAdapter = new PartnerAdapter(partnerList);
        partnerAdapter.setEnableLoadMore(false);
        getView().getThemeRecyclerView().setNestedScrollingEnabled(false);
        getView().getThemeRecyclerView().setLayoutManager(new GridLayoutManager(context, 2));
        getView().getThemeRecyclerView().setAdapter(partnerAdapter);
    }
}
