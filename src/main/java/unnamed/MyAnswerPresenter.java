/*
 * Drives a paged list of the user's answers and deleting one of them. initView must run first: it
 * creates the adapter and wires pull-to-refresh, load-more and item-child clicks, each of which
 * calls loadAnswers or deleteAnswer. loadAnswers asks the repository for one page of 10 and, on
 * success, either replaces the adapter's data (refresh) or appends to it (load more), advancing
 * the shared page field. Refresh and load-more disable each other while a request is in flight and
 * re-enable on success or error.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.BaseBean;
import com.evrator.domain.MyAnswerBean;
import com.evrator.domain.MyAnswerDataBean;
import com.evrator.domain.MyAnswerItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MyAnswerPresenter extends BasePresenter<MyAnswerView> implements MyAnswerContract {

    public MyAnswerPresenter(Context context) {
        super(context);
    }

    /**
     * Injected; it must be set before any load or delete is started.
     */
    @Inject
    public AnswerRepository repository;
    public MyAnswerAdapter adapter;
    public ArrayList<MyAnswerItemBean> answers;
    /**
     * The last page successfully loaded; reset to 1 after a successful refresh and incremented
     * after each successful load-more.
     */
    public int page = 1;

    @Override
    public void refresh() {
        // The page argument has no effect here, because isRefresh makes loadAnswers request page
        // 1.
        loadAnswers(true,false,false,page);
    }

    @Override
    public void loadAnswers(boolean isRefresh,boolean isActivity, boolean showDialog,int mPage) {
        // mPage is a local copy of the page number: a refresh requests page 1 and turns off
        // load-more, while load-more requests the next page and turns off pull-to-refresh, so the
        // two never run together. With page 2 loaded, load-more sends page=3.
        if (isRefresh) {
            adapter.setEnableLoadMore(false);
            mPage=1;
        } else {
            mPage=mPage+1;
            getView().setRefreshEnabled(false);
        }

        Map<String, String> maps = new HashMap<String, String>();
        maps.put("page", mPage + "");
        maps.put("size", "10");
        // isActivity chooses between the presenter's context and the application context for the
        // request.
        repository.get(isActivity ? context : context.getApplicationContext(), maps, showDialog, MyAnswerDataBean.class, new ResponseCallback<MyAnswerDataBean>() {

            @Override
            public void onError(String errorMsg, int code) {
                super.onError(errorMsg, code);
                // Undoes whichever toggle was made before the request, so the same gesture can be
                // tried again.
                if (isRefresh) {
                    getView().setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreFail();
                    getView().setRefreshEnabled(true);
                }
            }

            @Override
            public void onSuccess(MyAnswerDataBean bean) {
                MyAnswerBean answerData = bean.getData();
                if (answerData != null) {
                    List<MyAnswerItemBean> list = answerData.getList();
                    //仅仅修改条目的类型即可
                    if (list!=null&&list.size()>0){
                        for (int i = 0; i < list.size(); i++) {
                            // question_status "-1" gives item type 1; any other value, including
                            // null, gives type 0.
                            if (TextUtils.equals(list.get(i).getQuestion_status(),"-1")){
                                list.get(i).setItemType(1);
                            }else {
                                list.get(i).setItemType(0);
                            }
                        }
                    }
                    if (isRefresh) {
                        // Page 1 is now the loaded page, which the next load-more builds on.
                        page = 1;
                        getView().setRefreshing(false);
                        // True when the list is null or empty; the empty view is set only when the
                        // view still has a recycler view.
                        if ((list != null && list.size() == 0) || list == null) {
                            if (getView().getRecyclerView() != null) {
                                adapter.setEmptyView(R.layout.my_answer_empty, getView().getRecyclerView());
                            }
                        }
                        adapter.setEnableLoadMore(true);
                        // Replaces the adapter's data with this page rather than adding to it.
                        adapter.setNewData(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Advances page to match the mPage just requested, as long as page was not
                        // changed while the request was in flight.
                        page++;
                        getView().setRefreshEnabled(true);
                        adapter.addData(list);
                        adapter.loadMoreComplete();
                        adapter.notifyDataSetChanged();
                    }
                    // Ends paging once the loaded count reaches the server's total: with a total
                    // of 23, pages of 10, 10 and 3 end it after the third load, and a total of 20
                    // ends it after the second.
                    if (answerData.getTotal() == adapter.getData().size()) {
                        adapter.loadMoreEnd(true);
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        // Starts with an empty list so the adapter can be created before any data arrives.
        answers = new ArrayList<>();
        getView().getSwipeRefreshLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple), context.getResources().getColor(R.color.color_blue));
        adapter = new MyAnswerAdapter(answers);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child's id picks the action: the row opens the answer in the view,
                // and the delete button starts a delete for that item.
                switch (view.getId()) {
                    case R.id.llayoutItem:
                        MyAnswerItemBean answerItemBean = (MyAnswerItemBean) adapter.getData().get(position);
                        getView().showAnswerItem(answerItemBean);
                        break;

                    case R.id.txtDelete:
                        MyAnswerItemBean itemBean = (MyAnswerItemBean) adapter.getData().get(position);
                        // Deletes through the application context with no dialog.
                        deleteAnswer(false, false, itemBean, position);
                        break;

                    default:
                        break;
                }
            }
        });
        getView().getRecyclerView().setAdapter(adapter);
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page after the current value of page.
                loadAnswers(false, false, false, page);
            }
        }, getView().getRecyclerView());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        getView().getSwipeRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from page 1.
                loadAnswers(true, false, false, page);
            }
        });
    }

    @Override
    public void deleteAnswer(boolean isActivity, boolean showDialog, final MyAnswerItemBean bean, final int position) {
        Map<String, String> maps = new HashMap<String, String>();
        // The answer's id is the only parameter, sent as a string.
        maps.put("id", bean.getId() + "");
        repository.post(isActivity ? context : context.getApplicationContext(), maps, showDialog, BaseBean.class, new ResponseCallback<BaseBean>() {

            @Override
            public void onSuccess(BaseBean baseBean) {
                // Removes the deleted item at its current position, only after the server confirms
                // the delete.
                int index = adapter.getData().indexOf(bean);
                // indexOf compares with equals; a negative result means the item is no longer in
                // the list, for example after a refresh replaced the data, and then nothing is
                // removed.
                if (index >= 0) {
                    adapter.remove(index);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
