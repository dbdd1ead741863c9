/*
 * Loads a teacher's courses into a paged list, 10 per page, with pull-to-refresh and load-more,
 * and submits a course by id. init must run before any request: it opens a Realm instance that
 * detach closes, and it builds the adapter over the courses list. showPageState is the single
 * loader. Refresh and load-more each switch the other off while a request is in flight, and every
 * callback branch switches it back on. A successful submission reloads page 1.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.ResultDataBean;
import com.evrator.domain.TeacherCoursesBean;
import com.evrator.domain.TeacherCoursesDataBean;
import com.evrator.domain.TeacherCoursesItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class TeacherCoursesPresenter extends BasePresenter<CollegeView> implements MyOrderView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Last page loaded; the local page in showPageState shadows this field, so updates go through
     * TeacherCoursesPresenter.this.page.
     */
    public int page = 1;
    @Inject
    public CourseModel courseModel;
    public io.realm.Realm realm;
    public ArrayList<TeacherCoursesItemBean> courses;
    public TeacherCoursesAdapter adapter;

    public TeacherCoursesPresenter(Context context) {
        super(context);
    }

    @Override
    public void init() {
        // Opened here and closed in detach, so detach must come after init.
        realm = io.realm.Realm.getDefaultInstance();

        courses = new ArrayList<>();

        getView().getSwipeRefreshLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple), context.getResources().getColor(R.color.color_blue));
        getView().getSwipeRefreshLayout().setOnRefreshListener(this);
        adapter = new TeacherCoursesAdapter(courses);
        // Load-more stays off until the first refresh finishes, whether it succeeds or fails.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TeacherCoursesItemBean courseInfo = ((TeacherCoursesItemBean) adapter.getData().get(position));
                // A tap on the row layout opens the course, a tap on the delete icon shows a menu
                // for that course and position, and any other child id is ignored.
                switch (view.getId()) {
                    case R.id.llayoutItem:
                        getView().onCourseClick(courseInfo);
                        break;
                    case R.id.igvDel:
                        getView().showCourseMenu(view, courseInfo, position);
                        break;
                }
            }
        });

        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // Because isRefresh is true, the page argument is not used and page 1 is requested;
        // showEmptyView behaves the same way.
        showPageState(true, false, false, page);
    }

    @Override
    public void showRefreshing() {
        showPageState(true, false, false, 1);
    }

    @Override
    public void showEmptyView() {
        showPageState(true, false, false, page);
    }

    @Override
    public void detach() {
        super.detach();
        realm.close();
    }

    /**
     * @param isRefresh          是否刷新
     * @param useActivityContext 是否使用当前上下文
     * @param showLoading        显示网络加载效果
     * @param currentPage        当前页数
     */
    @Override
    public void showPageState(boolean isRefresh, boolean useActivityContext, boolean showLoading, int currentPage) {
        // The local page is 1 for a refresh and currentPage + 1 for a load-more; for example,
        // currentPage 2 loads page 3.
        int page = 1;
        if (isRefresh) {
            adapter.setEnableLoadMore(false);
        } else {
            page = currentPage + 1;
            // Pull-to-refresh is turned off during a load-more so that the two requests cannot
            // overlap.
            getView().setRefreshEnabled(false);
        }

        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("size", "10");
        courseModel.requestTeacherCourses(useActivityContext ? context : context.getApplicationContext(),
                map, showLoading, TeacherCoursesDataBean.class, new ResponseCallback<TeacherCoursesDataBean>() {
                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                        if (isRefresh) {
                            getView().setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreFail();
                            getView().setRefreshEnabled(true);
                        }
                    }

                    @Override
                    public void onSuccess(TeacherCoursesDataBean myCollegeBean) {
                        TeacherCoursesBean data1 = myCollegeBean.getData();

                        if (data1 != null) {
                            List<TeacherCoursesItemBean> list = data1.getList();

                            if (isRefresh) {
                                TeacherCoursesPresenter.this.page = 1;

                                getView().setRefreshing(false);
                                // The condition reads as (non-null and empty) or null, so any
                                // empty result shows the empty layout when the recycler exists.
                                if (list != null && list.size() == 0 || list == null) {
                                    if (getView().getRecyclerView() != null) {
                                        adapter.setEmptyView(R.layout.empty_teacher_college_noton_view, getView().getRecyclerView());
                                    }
                                }

                                adapter.setEnableLoadMore(true);
                                adapter.setNewData(list);
                                adapter.notifyDataSetChanged();
                            } else {
                                // page advances only on success, so a failed load-more retries the
                                // same page number.
                                TeacherCoursesPresenter.this.page++;

                                getView().setRefreshEnabled(true);
                                // A null list on load-more adds nothing, but the load is still
                                // marked complete.
                                if (list != null) {
                                    adapter.addData(list);
                                }
                                adapter.loadMoreComplete();
                                adapter.notifyDataSetChanged();
                            }
                            // Loading ends only when the total exactly equals the loaded count;
                            // for example, with a total of 25, pages of 10, 10 and 5 reach 25 and
                            // end it.
                            if (myCollegeBean.getTotal() == adapter.getData().size()) {
                                adapter.loadMoreEnd();
                            }
                        } else if (isRefresh) {
                            getView().setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                        } else {
                            adapter.loadMoreFail();
                            getView().setRefreshEnabled(true);
                        }
                    }
                });
    }

    @Override
    public void showMessage(boolean useActivityContext, boolean showLoading, String id) {
        Map<String, String> map = new HashMap<>();
        // The request carries only the course id.
        map.put("id", id);
        courseModel.submitCourse(useActivityContext ? context : context.getApplicationContext(),
                map, showLoading, ResultDataBean.class, new ResponseCallback<ResultDataBean>() {
                    @Override
                    public void onError(String msg, int code) {
                        super.onError(msg, code);
                    }

                    @Override
                    public void onSuccess(ResultDataBean myCollegeBean) {
                        // On success the list reloads from page 1, using the application context
                        // and no loading indicator.
                        showPageState(true, false, false, 1);
                    }
                });
    }
}
