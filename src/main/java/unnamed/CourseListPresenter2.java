/*
 * Presenter for a paged course list shown in a RecyclerView with pull-to-refresh and load-more.
 * initView builds the adapter, header and listeners; both gestures call loadCourses. That method
 * fetches ten items of type 1 through the injected model. On success it either replaces the data,
 * for a refresh, or appends a page. The two gestures are kept from overlapping by switching off
 * the other one while a request is running. Failures switch it back on.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.AllCourseListBean;
import com.evrator.domain.AllCourseListDataBean;
import com.evrator.domain.CollegeCourse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class CourseListPresenter2 extends BasePresenter<CourseView> implements CourseListContract {

    public ArrayList<CollegeCourse> courseList;
    public CollegeCourseAdapter adapter;

    /**
     * Last page loaded; a refresh resets it to 1, and each successful load-more adds one.
     */
    public int pageIndex = 1;
    @Inject
    public CourseListModel presenter;

    public CourseListPresenter2(Context context) {
        super(context);
    }

    @Override
    public void loadCourses(boolean refresh, boolean absContext, boolean filter, int idx) {
        int page;
        if (refresh) {
            // Load-more is switched off during a refresh, and swipe refresh during a load-more, so
            // the two requests do not run at once.
            adapter.setEnableLoadMore(false);
            page = 1;
        } else {
            // E.g. with pageIndex 1 the load-more listener asks for page 2, and success moves
            // pageIndex to 2.
            page = idx + 1;
            getView().setRefreshEnabled(false);
        }

        Map<String, String> param = new HashMap<>();
        param.put("page", page + "");
        param.put("size", "10");
        param.put("type", "1");
        // absContext picks the presenter's own context; otherwise the application context is
        // passed.
        presenter.fetchCourseList(absContext ? context : context.getApplicationContext(), param, filter, AllCourseListDataBean.class, new ResponseCallback<AllCourseListDataBean>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                // Puts back whichever gesture was switched off when the request started, so the
                // user can retry.
                if (refresh) {
                    getView().setRefreshing(false);
                    getAdapter().setEnableLoadMore(true);
                } else {
                    getAdapter().loadMoreFail();
                    getView().setRefreshEnabled(true);
                }
            }

            @Override
            public void onSuccess(AllCourseListDataBean success) {
                AllCourseListBean allCourseListBean = success.getData();
                List<CollegeCourse> msg = allCourseListBean.getList();
                if (refresh) {
                    pageIndex = 1;
                    getView().setRefreshing(false);
                    // The empty view is set only on a refresh that returns a missing or empty
                    // list.
                    if ((msg != null && msg.size() == 0) || msg == null) {
                        if (getView().getRecyclerView() != null) {
                            getAdapter().setEmptyView(R.layout.empty_teacher_college_noton_view, getView().getRecyclerView());
                        }
                    }
                    getAdapter().setEnableLoadMore(true);
                    getAdapter().setNewData(msg);
                    getAdapter().notifyDataSetChanged();
                } else {
                    // The page counter moves forward even when msg is null, since only addData is
                    // guarded.
                    pageIndex++;
                    getView().setRefreshEnabled(true);
                    if (msg != null) {
                        getAdapter().addData(msg);
                    }
                    getAdapter().loadMoreComplete();
                    getAdapter().notifyDataSetChanged();
                }
                // With a total of 25, load-more ends once the third page brings the list to 25
                // items, or once the list holds more than the total.
                if (allCourseListBean.getTotal() <= getAdapter().getData().size()) {
                    getAdapter().loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void initView() {
        courseList = new ArrayList<>();
        getView().getSwipeLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple), context.getResources().getColor(R.color.color_blue));
        adapter = new CollegeCourseAdapter(courseList);
        // Load-more stays off until the first refresh succeeds and turns it on.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is read from the adapter's data list using the position passed
                // to the listener.
                CollegeCourse course = (CollegeCourse) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.llayoutItem:
                        getView().onItemClick(course);
                        break;
                    default:
                        break;
                }
            }
        });
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);

        View headView = LayoutInflater.from(context).inflate(R.layout.headview_16_white, getView().getRecyclerView(), false);
        adapter.addHeaderView(headView);
        adapter.setLoadMoreView(new CustomLoadMoreView());

        getView().getSwipeLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The index passed here is ignored, since a refresh always requests page 1.
                loadCourses(true, false, false, pageIndex);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadCourses(false, false, false, pageIndex);
            }
        });
    }

    private CollegeCourseAdapter getAdapter() {
        return adapter;
    }
}
