/*
 * Fills a two-column grid with pages of shop items for the category the view reports, and fetches
 * live-playback form data to decide where to go next. initViews must run before any load, because
 * the response callbacks use the adapter it creates. page holds the last page that loaded
 * successfully. A refresh asks for page 1, a load-more asks for page + 1, and page changes only in
 * onSuccess, so a failed load-more asks for the same page again. Scrolling to the end makes the
 * adapter call back into loadShopList as a quiet load-more.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.evrator.domain.LivePlayBackFormDataBean;
import com.evrator.domain.ShopListBean;
import com.evrator.domain.ShopListItemBean;
import com.evrator.utils.FastScrollGridlayoutMannager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CategoryListPresenter extends BasePresenter<CategoryListView> implements ICategoryListPresenter {

    @Inject
    public ShopListApiImpl shopModel;
    @Inject
    public NetworkRequester2 requester;

    public int page = 1;
    public ShopListAdapter adapter;
    public List<ShopListItemBean> items;

    public CategoryListPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadShopList(final boolean refresh, final boolean isUi, boolean shouldShowProgress) {
        // Example: with page 2 a load-more asks for page 3, while a refresh asks for 1 whatever
        // page holds.
        final int request_page;
        if (refresh) {
            request_page = 1;
        } else {
            request_page = page + 1;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", request_page + "");
        // The page size is fixed at 10 and, like the page number, is sent as a string.
        params.put("size", "10");
        // The category is read from the view on every call, so the view must still be attached
        // when a load starts.
        params.put("category_id", getView().getShopCategory().getId());
        // When the call is not UI-driven, the application context is used instead of the
        // presenter's own context.
        shopModel.requestWithCallback(isUi ? context : context.getApplicationContext(), params, shouldShowProgress, ShopListBean.class, new ResponseCallback<ShopListBean>() {

            @Override
            public void onFailure(String status, int error_code) {
                super.onFailure(status, error_code);
                // A failed refresh leaves the adapter as it is, while a failed load-more puts the
                // footer into its failed state.
                if (!refresh) {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccess(ShopListBean model) {
                List<ShopListItemBean> datas = model.getData().getList();
                if (refresh) {
                    page = 1;
                    // Null page data from a refresh goes straight to setNewData; only the
                    // load-more branch skips null.
                    adapter.setNewData(datas);
                    adapter.notifyDataSetChanged();
                } else {
                    // page goes up by one, assuming the response is the page that was just
                    // requested.
                    page++;
                    if (datas != null) {
                        adapter.addData(datas);
                    }
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreComplete();
                }
                // Checked after page is updated, so with page_num 3 loading ends once the third
                // page arrives; a page_num below 1 ends it at once.
                if (model.getData().getPage_num() <= page) {
                    adapter.loadMoreEnd();
                }
            }
        });
    }

    /**
     * 获取直播回看表单数据
     */
    @Override
    public void loadLivePlayback(boolean isUi, boolean shouldShowProgress, final String liveId) {
        Map<String, String> map = new HashMap<>();
        map.put("live_id", liveId);
        requester.request(isUi ? context : context.getApplicationContext(),
                map, shouldShowProgress, LivePlayBackFormDataBean.class, new ResponseCallback<LivePlayBackFormDataBean>() {

                    @Override
                    public void onSuccess(LivePlayBackFormDataBean model) {
                        // An is_show of 1 stores the returned user info and opens the import
                        // dialog instead of the playback screen; any other value goes straight to
                        // playback for liveId.
                        if (model.getData().getIs_show() == 1) {
                            UserInfoStore.save(model.getData().getUser_info());
                            getView().showImportInfoDialog();
                        } else {
                            getView().toLivePlayback(liveId);
                        }
                    }
                });
    }

    @Override
    public void initViews() {
        // The adapter is built around this list, which starts empty until the first successful
        // load.
        items = new ArrayList<>();
        adapter = new ShopListAdapter(items);
        getView().getRecyclerView().setLayoutManager(new FastScrollGridlayoutMannager(context, 2));
        adapter.setHeaderViewAsFlow(false);
        adapter.setFooterViewAsFlow(false);
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view,
                          int position) {
                // The item comes from the adapter's current data, so it matches whatever the last
                // setNewData or addData left there.
                ShopListItemBean itemBean = (ShopListItemBean) adapter.getData().get(position);
                int type = itemBean.getType();
                // Type 1 opens shop detail, 2 the course directory, 3 a speech and 4 a live view;
                // any other type does nothing on click.
                switch (type) {
                    case 1:
                        getView().toShopDetail(itemBean);
                        break;
                    case 2:
                        getView().toCourseDirectory(itemBean);
                        break;
                    case 3:
                        getView().toSpeech(itemBean);
                        break;
                    case 4:
                        getView().toLive(itemBean);
                        break;
                    default:
                        break;
                }
            }

        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more always means no refresh, the application context and no progress
                // indicator.
                loadShopList(false, false, false);
            }
        }, getView().getRecyclerView());
        adapter.setLoadMoreView(new LoadMoreView());
    }
}
