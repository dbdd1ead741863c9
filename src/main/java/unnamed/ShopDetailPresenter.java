/*
 * Presenter for a shop detail screen that fetches shop and live-show data through injected
 * services and turns each response into calls on an IShopView. init wires pull-to-refresh so that
 * every swipe calls loadShopDetail again. Each successful shop load is cached in shopDetail for
 * getShopDetail. Each load method picks its context from isActivity, sends string parameters and
 * maps the result to view calls in onSuccess; only loadShopDetail also overrides onError.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.BaseBean;
import com.evrator.domain.CheckLivingFormBean;
import com.evrator.domain.CheckLivingFormDataBean;
import com.evrator.domain.CollegeBanner;
import com.evrator.domain.LiveListItemBean;
import com.evrator.domain.LivePlayBackFormDataBean;
import com.evrator.domain.LiveShowBean;
import com.evrator.domain.LiveShowDataBean;
import com.evrator.domain.ShopCategory;
import com.evrator.domain.ShopDetailBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopDetailPresenter  extends BasePresenter<IShopView> implements IShopDetailPresenter {
    /**
     * Services are field-injected and the constructor does not assign them, so injection has to
     * happen before any load method runs.
     */
    @Inject
    public ShopService shopService;

    /**
     * Last successful shop detail response; stays null until the first load succeeds and is
     * replaced on each later success.
     */
    public ShopDetailBean shopDetail;
    @Inject
    public LiveService liveService;
    @Inject
    public LiveCheckService liveCheckService;
    @Inject
    public LiveShowService liveShowService;

    public ShopDetailPresenter(Context context) {
        super(context);
    }

    @Override
    public void init() {
        // The view must already supply its SwipeRefreshLayout when init is called, because the
        // setup reads it right away.
        initSwipeRefresh();
    }



    @Override
    public void loadShopDetail(boolean isActivity, boolean isProgress) {
        Map<String, String> params = new HashMap<>();
        // Uses the activity context when isActivity is true and the application context otherwise;
        // pull-to-refresh passes false, so refreshes use the application context.
        Context context = isActivity ? mContext : mContext.getApplicationContext();
        shopService.requestShopDetail(context, null, isProgress, ShopDetailBean.class, new ResponseCallback<ShopDetailBean>() {
            @Override
            public void onError(String error, int code) {
                // The refresh spinner is stopped on failure as well, so a failed pull-to-refresh
                // does not leave the indicator running.
                super.onError(error, code);
                getView().setRefreshing(false);

            }

            @Override
            public void onSuccess(ShopDetailBean response) {
                // Cached before the layout checks, so getShopDetail returns the new data even when
                // the early return below is taken.
                shopDetail = response;
                getView().setRefreshing(false);
                //商铺banner
                List<CollegeBanner> bannerlist = response.getData().getBannerlist();
                //分类list
                List<ShopCategory> categoryList = response.getData().getCategoryList();
                //当商铺没banner和分类的时候
                if ((bannerlist == null || bannerlist.size() == 0)&&(categoryList == null || categoryList.size() == 0)){
                    // Reached only when both lists are null or empty, for example a null banner
                    // list and a zero-size category list: the whole header collapses to the
                    // all-empty state and the method returns.
                    getView().updateBannerHeight(View.GONE);
                    getView().setCategoryVisibility(View.GONE);
                    getView().setTypeEmptyVisibility(View.GONE);
                    getView().setAllEmptyVisibility(View.VISIBLE);
                    getView().setHeadMatchParent();
                    return;
                }
                getView().setAllEmptyVisibility(View.GONE);
                // At least one list has items here; the header wraps its content unless the
                // category branch below switches it back.
                getView().setHeadWrapContent();
                if (bannerlist != null && bannerlist.size() > 0){
                    getView().updateBannerHeight(View.VISIBLE);
                    getView().showBanner(bannerlist);
                }else {
                    getView().updateBannerHeight(View.GONE);
                }

                if (categoryList != null && categoryList.size() > 0){
                    getView().setCategoryVisibility(View.VISIBLE);
                    getView().setHeadWrapContent();
                    getView().showCategories(categoryList);
                    getView().setTypeEmptyVisibility(View.GONE);
                }else {
                    getView().setCategoryVisibility(View.GONE);
                    // Empty categories override the wrap-content header set above: with two
                    // banners and no categories, the banner shows and the type-empty view appears
                    // under a match-parent header. The possibly null list is still passed to
                    // showCategories.
                    getView().setHeadMatchParent();
                    getView().showCategories(categoryList);
                    getView().setTypeEmptyVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    public void checkLivePlayback(boolean isActivity, boolean isProgress, String liveId) {
        Map<String, String> params = new HashMap<>();
        Context context = isActivity ? mContext : mContext.getApplicationContext();
        params.put("live_id",liveId);
        liveService.requestLivePlaybackForm(context, params, isProgress, LivePlayBackFormDataBean.class, new ResponseCallback<LivePlayBackFormDataBean>() {
            @Override
            public void onSuccess(LivePlayBackFormDataBean response) {
                //是否显示回放
                if (response.getData().getIs_show() == 1) {
                    // When is_show equals 1, the user info is stored and the personal info dialog
                    // is shown instead of playback; any other value opens playback for the same
                    // live id.
                    UserInfoStore.save(response.getData().getUser_info());
                    getView().showImportPersonalInfoDialog();
                }else {
                    getView().openLivePlayback(liveId);
                }
            }
        });
    }

    @Override
    public void loadCheckLivingForm(boolean isActivity, boolean isProgress, String id) {
        Map<String, String> params = new HashMap<>();
        Context context = isActivity ? mContext : mContext.getApplicationContext();
        params.put("live_id",id);
        liveCheckService.requestCheckLivingForm(context, params, isProgress, CheckLivingFormDataBean.class, new ResponseCallback<CheckLivingFormDataBean>() {
            @Override
            public void onSuccess(CheckLivingFormDataBean response) {
                CheckLivingFormBean data = response.getData();
                // The response data goes to the view as is, with no null check.
                getView().onCheckLivingForm(data);
            }
        });
    }

    @Override
    public void loadLiveShow(boolean isActivity, boolean isProgress, String id) {
        Map<String, String> params = new HashMap<>();
        Context context = isActivity ? mContext : mContext.getApplicationContext();
        params.put("id",id);
        liveShowService.requestLiveShow(context, params, isProgress, LiveShowDataBean.class, new ResponseCallback<LiveShowDataBean>() {
            @Override
            public void onSuccess(LiveShowDataBean response) {
                // A null response or null data is ignored, so the view gets no callback in that
                // case.
                if (response != null && response.getData() != null){
                    LiveShowBean data = response.getData();
                    // Status 1 is handled like loadCheckLivingForm, with a form built from the
                    // show id and its pre-live activity URL; any other status goes to the
                    // list-item click handler with only the live id set.
                    if (data.getStatus() == 1){
                        CheckLivingFormBean checkLivingFormBean = new CheckLivingFormBean();
                        checkLivingFormBean.setLive_id(data.getId());
                        checkLivingFormBean.setLive_before_activity_url(data.getLive_before_activity_url());
                        getView().onCheckLivingForm(checkLivingFormBean);
                    }else {
                        LiveListItemBean liveListItemBean = new LiveListItemBean();
                        liveListItemBean.setLive_id(data.getId());
                        getView().onLiveItemClick(data.getStatus(),liveListItemBean);
                    }
                }
            }
        });
    }

    @Override
    public void submitReport(boolean isActivity, boolean isProgress, String type, String reportId) {
        Map<String, String> params = new HashMap<>();
        Context context = isActivity ? mContext : mContext.getApplicationContext();
        params.put("type",type);
        params.put("id", reportId);
        // Only the report type and the reported id are sent, and a successful report triggers no
        // view update.
        liveShowService.requestReport(context, params, isProgress, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {

            }
        });
    }

    @Override
    public ShopDetailBean getShopDetail() {
        // Returns null until loadShopDetail has succeeded once.
        return shopDetail;
    }

    @Override
    public void initSwipeRefresh() {
        /** 设置下拉刷新相关 */
        getView().getSwipeRefreshLayout().setColorSchemeColors(mContext.getResources().getColor(R.color.color_purple), mContext.getResources().getColor(R.color.color_blue));
        // Each pull reloads with the application context and no progress indicator; the spinner is
        // cleared in both onSuccess and onError of that load.
        getView().getSwipeRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadShopDetail(false, false);
            }
        });
    }


}
