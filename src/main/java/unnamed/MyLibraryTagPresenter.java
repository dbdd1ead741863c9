/*
 * Drives the tag picker. init builds the adapter, a wrapping row flexbox layout, and the swipe and
 * load-more listeners, which all call loadList with the shared page counter. loadList asks
 * MyLibraryModel for page 1 or the next page of 20, then replaces or appends the list and ends
 * load-more when a page comes back short. A tap posts the tag on the default EventBus and closes
 * the hosting screen, so context must be that Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.domain.MyLibraryTagDataBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Pages all library tags, 20 at a time, into the tag screen's list. A tapped tag goes back to
 * MyLibraryActivity as event 1140 and the screen closes.
 */
public class MyLibraryTagPresenter extends BasePresenter<TagView> {

    @Inject
    public MyLibraryModel model;

    public LibraryTagAdapter adapter;
    /**
     * The last page loaded successfully. Both listeners pass it to loadList, which adds one for a
     * load-more.
     */
    public int page = 1;

    public MyLibraryTagPresenter(Context context) {
        super(context);
    }

    @Override
    public void init() {
        adapter = new LibraryTagAdapter(new ArrayList<MyLibraryTagDataBean.DataBean.ListBean>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter passed to the listener, whose data holds the tag beans
                // set by loadList.
                MyLibraryTagDataBean.DataBean.ListBean tagBean = (MyLibraryTagDataBean.DataBean.ListBean) adapter.getData().get(position);
                EventBus.getDefault().post(new EventMessage<>(1140, tagBean));
                // The cast requires the presenter's context to be the hosting Activity.
                AppManager.getInstance().finishActivity((Activity) context);
            }
        });
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
        // Tags run in rows from the start edge and wrap onto a new line when a row is full.
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        getView().getRecyclerView().setLayoutManager(flexboxLayoutManager);
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreView());
        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh ignores the page argument and always asks for page 1.
                loadList(true, false, false, page);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadList(false, false, false, page);
            }
        });
    }

    /**
     * A refresh asks for page 1, otherwise the page after currentPage; page moves only on success.
     */
    public void loadList(final boolean refresh, boolean isCurrentActivity, boolean showDialog, int currentPage) {
        // For example, a load-more with page 2 asks for page 3. page becomes 3 only in onSuccess,
        // so after a failure the next load-more asks for page 3 again.
        int requestPage = refresh ? 1 : currentPage + 1;
        if (!refresh) {
            // The swipe is turned off while a page loads, and both callbacks turn it back on.
            getView().setRefreshEnabled(false);
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", requestPage + "");
        params.put("size", "20");
        model.requestTagData(isCurrentActivity ? context : context.getApplicationContext(), params, showDialog,
                MyLibraryTagDataBean.class, new ResponseCallback<MyLibraryTagDataBean>() {
                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        // A failed refresh only stops the spinner and leaves the current list and
                        // load-more state as they were.
                        if (refresh) {
                            getView().setRefreshing(false);
                        } else {
                            adapter.loadMoreFail();
                            getView().setRefreshEnabled(true);
                        }
                    }

                    @Override
                    public void onSuccess(MyLibraryTagDataBean bean) {
                        MyLibraryTagDataBean.DataBean data = bean.getData();
                        List<MyLibraryTagDataBean.DataBean.ListBean> list = data.getList();
                        if (refresh) {
                            // A successful refresh resets the counter, so the next load-more asks
                            // for page 2.
                            page = 1;
                            getView().setRefreshing(false);
                            adapter.setNewData(list);
                        } else {
                            page++;
                            getView().setRefreshEnabled(true);
                            // A null page appends nothing, but the load-more is still completed.
                            if (list != null) {
                                adapter.addData(list);
                            }
                            adapter.loadMoreComplete();
                        }
                        // A page shorter than 20 is taken as the last, after a refresh as well as
                        // after a load-more. A full page of 20 keeps load-more on, while 7 tags or
                        // null end it.
                        if (list == null || list.size() < 20) {
                            adapter.loadMoreEnd();
                        }
                    }
                });
    }
}
