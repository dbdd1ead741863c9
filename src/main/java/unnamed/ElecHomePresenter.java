/*
 * Presenter for a home screen made of five lists: themes, products, videos, tasks and prizes.
 * setupRecyclerViews builds one adapter per list over the presenter's own ArrayList and attaches
 * it to a view-supplied RecyclerView. loadElecData later refills those same lists from one
 * response and sets each block's visibility. setupRecyclerViews must run before a loadElecData
 * response arrives, since the success callback uses the adapters, while loadUserPower fetches a
 * single power value separately.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrator.domain.ElecBean;
import com.evrator.domain.ElecDataBean;
import com.evrator.domain.ElecPrize;
import com.evrator.domain.ElecTheme;
import com.evrator.domain.ElecUserInfo;
import com.evrator.domain.ElecUserPowerDataBean;
import com.evrator.domain.ElecWork;
import com.evrator.domain.LiveDetailProductItemBean;
import com.evrator.domain.LiveDetailVideoItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ElecHomePresenter extends BasePresenter<ElecHomeView> implements ElecHomeContract {

    /**
     * Injected; both load methods call through it, so it must be set before either runs.
     */
    @Inject
    public ElecBModel apiService;

    /**
     * Each list below is shared with its adapter, which is constructed over it and is handed it
     * again by setNewData.
     */
    public List<ElecTheme> themes = new ArrayList<>();
    public ElecThemeAdapter themeAdapter;

    public List<LiveDetailVideoItemBean> videos = new ArrayList<>();
    public LiveDetailVideoAdapter videoAdapter;

    public List<LiveDetailProductItemBean> products = new ArrayList<>();
    public ProductAdapter productAdapter;

    public List<ElecWork> tasks = new ArrayList<>();
    public TargetWorkAdapter taskAdapter;

    public List<ElecPrize> prizes = new ArrayList<>();
    public PrizeAdapter prizeAdapter;

    public ElecHomePresenter(Context context) {
        super(context);
    }

    @Override
    public void loadElecData(boolean isCache, boolean isShowLoading) {
        HashMap<String, String> params = new HashMap<>();
        // Passes the presenter's own context when isCache is true and the application context
        // otherwise; params is always empty.
        apiService.getElecData(isCache ? context : context.getApplicationContext(), params, isShowLoading, ElecDataBean.class, new ResponseCallback<ElecDataBean>() {
            @Override
            public void onFailure(String key, int errorCode) {
                // Only delegates to the callback's default handling, so no view state changes on
                // failure.
                super.onFailure(key, errorCode);
            }

            @Override
            public void onSuccess(ElecDataBean result) {

                // Content visibility is set to 0 on every success, before the result is unpacked.
                getMvpView().setContentVisibility(0);

                // Assumes result.getData() is non-null, since the getters below are called on it
                // directly.
                ElecBean data = result.getData();
                String power_msg = data.getPower_msg();
                ElecUserInfo user_info = data.getUser_info();
                List<ElecTheme> theme = data.getTheme();
                List<LiveDetailProductItemBean> product = data.getProduct();
                List<LiveDetailVideoItemBean> video = data.getVideo();
                List<ElecWork> task = data.getTask();
                List<ElecPrize> prize = data.getPrize();

                // The toast appears only for a non-null, non-empty message.
                if (!TextUtils.isEmpty(power_msg)) {
                    ToastUtils.show(power_msg);
                }

                // 用户信息
                getMvpView().showUserInfo(user_info);

                // 主题
                if (null != theme && theme.size() > 0) {
                    getMvpView().setThemeBlockVisibility(0);
                    themes.clear();
                    themes.addAll(theme);
                    themeAdapter.setNewData(themes);
                    themeAdapter.notifyDataSetChanged();
                } else {
                    getMvpView().setThemeBlockVisibility(8);
                }

                // 产品
                boolean hasData1 = false;
                // Products are refilled whenever present, even if the combined block ends up
                // hidden because videos are missing.
                if (null != product && product.size() > 0) {
                    hasData1 = true;
                    products.clear();
                    products.addAll(product);
                    productAdapter.setNewData(products);
                    productAdapter.notifyDataSetChanged();
                }

                // 视频
                boolean hasData2 = false;
                if (null != video && video.size() > 0) {
                    hasData2 = true;
                    videos.clear();
                    videos.addAll(video);
                    videoAdapter.setNewData(videos);
                    videoAdapter.notifyDataSetChanged();
                }

                // 产品和视频都有数据时才显示该区域
                if (hasData1 && hasData2) {
                    getMvpView().setProductVideoBlockVisibility(0);
                } else {
                    getMvpView().setProductVideoBlockVisibility(8);
                }

                // 任务
                if (null != task && task.size() > 0) {
                    getMvpView().setWorkBlockVisibility(0);
                    tasks.clear();
                    tasks.addAll(task);
                    taskAdapter.setNewData(tasks);
                    taskAdapter.notifyDataSetChanged();
                } else {
                    getMvpView().setWorkBlockVisibility(8);
                }

                // 奖品
                if (null != prize && prize.size() > 0) {
                    getMvpView().setPrizeBlockVisibility(0);
                    prizes.clear();
                    prizes.addAll(prize);
                    prizeAdapter.setNewData(prizes);
                    prizeAdapter.notifyDataSetChanged();
                } else {
                    getMvpView().setPrizeBlockVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void setupRecyclerViews() {
        // Runs the base setup first, then wires five adapters, each wrapping the matching
        // presenter list, so loadElecData's clear and addAll change what it shows.
        super.setupRecyclerViews();

        themeAdapter = new ElecThemeAdapter(themes);
        themeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the clicked item from the adapter's data by position and casts it to the
                // list's type before handing it to the view.
                ElecTheme item = (ElecTheme) adapter.getData().get(position);
                getMvpView().openTheme(item);
            }
        });
        themeAdapter.setEnableLoadMore(false);
        // Every list here turns off nested scrolling and disables load-more; themes, products,
        // videos and prizes use two-column grids.
        getMvpView().getThemeRecyclerView().setNestedScrollingEnabled(false);
        getMvpView().getThemeRecyclerView().setLayoutManager(new GridLayoutManager(context, 2));
        getMvpView().getThemeRecyclerView().setAdapter(themeAdapter);

        // Products go into the view's work PDF RecyclerView.
        productAdapter = new ProductAdapter(products);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveDetailProductItemBean item = (LiveDetailProductItemBean) adapter.getData().get(position);
                getMvpView().openProduct(item);
            }
        });
        productAdapter.setEnableLoadMore(false);
        getMvpView().getWorkPdfRecyclerView().setNestedScrollingEnabled(false);
        getMvpView().getWorkPdfRecyclerView().setLayoutManager(new GridLayoutManager(context, 2));
        getMvpView().getWorkPdfRecyclerView().setAdapter(productAdapter);

        // Videos go into the work video RecyclerView.
        videoAdapter = new LiveDetailVideoAdapter(videos);
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveDetailVideoItemBean item = (LiveDetailVideoItemBean) adapter.getData().get(position);
                getMvpView().openVideo(item);
            }
        });
        videoAdapter.setEnableLoadMore(false);
        getMvpView().getWorkVideoRecyclerView().setNestedScrollingEnabled(false);
        getMvpView().getWorkVideoRecyclerView().setLayoutManager(new GridLayoutManager(context, 2));
        getMvpView().getWorkVideoRecyclerView().setAdapter(videoAdapter);

        taskAdapter = new TargetWorkAdapter(tasks);
        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A task click only scrolls the view to the top; the clicked item is not read.
                getMvpView().scrollToTop();
            }
        });
        taskAdapter.setEnableLoadMore(false);
        getMvpView().getTargetWorkRecyclerView().setNestedScrollingEnabled(false);
        // Tasks are the one list laid out as a single column.
        getMvpView().getTargetWorkRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getMvpView().getTargetWorkRecyclerView().setAdapter(taskAdapter);

        // Prizes get no click listener.
        prizeAdapter = new PrizeAdapter(prizes);
        prizeAdapter.setEnableLoadMore(false);
        getMvpView().getPrizeRecyclerView().setNestedScrollingEnabled(false);
        getMvpView().getPrizeRecyclerView().setLayoutManager(new GridLayoutManager(context, 2));
        getMvpView().getPrizeRecyclerView().setAdapter(prizeAdapter);
    }

    @Override
    public void loadUserPower(boolean isCache, boolean isShowLoading) {
        HashMap<String, String> params = new HashMap<>();
        // Same context choice as loadElecData; only onSuccess is overridden, so failures fall to
        // the callback's default handling.
        apiService.getUserPower(isCache ? context : context.getApplicationContext(), params, isShowLoading, ElecUserPowerDataBean.class, new ResponseCallback<ElecUserPowerDataBean>() {
            @Override
            public void onSuccess(ElecUserPowerDataBean result) {
                // A null power becomes an empty string; result.getData() is assumed non-null.
                getMvpView().setPower(StringUtils.nullToEmpty(result.getData().getPower()));
            }
        });
    }
}
