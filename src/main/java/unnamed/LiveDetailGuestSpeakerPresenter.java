/*
 * Shows a live's guest speakers in a two-column grid with pull-to-refresh and load-more paging.
 * onViewAttached must run first: it creates the list and adapter and wires both gesture listeners.
 * Both listeners call loadGuestSpeakers with the shared pageNum. loadGuestSpeakers builds the page
 * request and sends it through the model. Its callback either replaces or appends the data,
 * advances pageNum, and re-enables whichever gesture was disabled when the request began.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.GuestSpeakerBean;
import com.evrator.domain.GuestSpeakerDataBean;
import com.evrator.domain.LiveDetailGuestSpeakerItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class LiveDetailGuestSpeakerPresenter extends BasePresenter<GuestSpeakerView> implements GuestSpeakerPresenter {

    @Inject
    public GuestSpeakerModel model;
    public GuestSpeakerAdapter adapter;
    public List<LiveDetailGuestSpeakerItemBean> guestSpeakers;
    /**
     * Last page loaded successfully; only a successful response changes it, so a failed load-more
     * asks for the same page again.
     */
    public int pageNum = 1;

    public LiveDetailGuestSpeakerPresenter(Context context) {
        super(context);
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        guestSpeakers = new ArrayList<>();
        getView().getSwipeLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple), context.getResources().getColor(R.color.color_blue));
        adapter = new GuestSpeakerAdapter(guestSpeakers);
        adapter.setEnableLoadMore(false);
        getView().getRecyclerView().setLayoutManager(new GridLayoutManager(context, 2));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveDetailGuestSpeakerItemBean data = (LiveDetailGuestSpeakerItemBean) adapter.getData().get(position);
                getView().showGuestSpeaker(data);
            }
        });
        adapter.setLoadMoreView(new CustomLoadMoreView());

        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadGuestSpeakers(true, false, false, pageNum);
            }
        });

        // 上拉加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadGuestSpeakers(false, false, false, pageNum);
            }
        });
    }


    @Override
    public void loadGuestSpeakers(final boolean isRefresh, boolean isToast, boolean isShowProgress, int pNumber) {
        if (isRefresh) {
            pNumber = 1;
            adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        } else {
            // Load-more asks for the page after the one passed in (pageNum 2 sends page 3) and
            // blocks pull-to-refresh until the response arrives.
            pNumber++;
            getView().setSwipeEnabled(false);
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", pNumber + "");
        // getNetType must not return null, since switching on a null String throws; "1" sends size
        // 2147483647, "2" sends 10, and any other type sends no size.
        switch (getView().getNetType()) {
            case "1":
                map.put("size", "2147483647");
                break;
            case "2":
                map.put("size", "10");
                break;
            default:
                break;
        }
        map.put("id", getView().getLiveId());
        // With isToast the page's own context is used, otherwise the application context.
        model.request(getView().getNetType(), isToast ? context : context.getApplicationContext(), map, isShowProgress, GuestSpeakerDataBean.class, new ResponseCallback<GuestSpeakerDataBean>() {
            @Override
            public void onSuccess(GuestSpeakerDataBean data) {
                GuestSpeakerBean guest_speaker = data.getData();
                List<LiveDetailGuestSpeakerItemBean> list = guest_speaker.getList();
                // A refresh resets pageNum to 1 and replaces the adapter data; a null or empty
                // list also installs the empty-drafts view when the RecyclerView exists.
                if (isRefresh) {
                    pageNum = 1;
                    getView().setRefreshing(false);
                    if ((list != null && list.size() == 0) || list == null) {
                        if (getView().getRecyclerView() != null)
                            adapter.setEmptyView(R.layout.empty_drafts, getView().getRecyclerView());
                    }
                    adapter.setEnableLoadMore(true);
                    adapter.setNewData(list);
                    adapter.notifyDataSetChanged();
                } else {
                    // A null list adds nothing here but still advances pageNum and completes the
                    // load-more state.
                    pageNum++;
                    getView().setSwipeEnabled(true);
                    if (list != null) {
                        adapter.addData(list);
                    }
                    adapter.loadMoreComplete();
                    adapter.notifyDataSetChanged();
                }
                // Loading more ends once the last loaded page reaches the server's page_num.
                if (guest_speaker.getPage_num() <= pageNum) {
                    // For example, page_num 3 with pageNum 3 after the third page has loaded ends
                    // loading, so no further load-more is triggered.
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                // pageNum stays unchanged: a refresh re-enables load-more, while a load-more
                // reports failure and re-enables swipe.
                if (isRefresh) {
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                    getView().setSwipeEnabled(true);
                }

            }
        });
    }
}
