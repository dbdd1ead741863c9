/*
 * Shows the user's courses in a swipe-to-refresh list, backed by a Realm store. bindView must run
 * first: it opens the default Realm, builds the adapter and attaches the swipe listener and the
 * item child click handler. A refresh, started by a swipe or by showNoNetwork, requests the list
 * with the stored token. On success the list is saved to Realm and then shown. On error onRetry
 * shows the courses already stored. detach closes the Realm that bindView opened.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.Course;
import com.evrator.domain.HasBeanOnDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.BaseQuickAdapter;
import io.realm.Realm;

public class CourseListPresenter extends BasePresenter<CourseListView> implements SpeechControls, SwipeRefreshLayout.OnRefreshListener {

    public CourseAdapter adapter;
    /**
     * Initial empty list given to the adapter; later results are shown through setNewData instead.
     */
    public List<Course> courses;
    @Inject
    public CourseRepository2 model;
    /**
     * Opened in bindView and closed in detach; it is used by save and query in between.
     */
    public Realm realm;

    public CourseListPresenter(Context context) {
        super(context);
    }

    @Override
    public void setRefreshing(boolean useActivityContext, boolean showDialog) {
        Map hashMap = new HashMap();
        // The stored "token" value is sent as user_id, with "" when nothing is stored.
        hashMap.put("user_id", SpUtil.getString(context, "token", ""));
        model.requestWithCallback(useActivityContext ? context : context.getApplicationContext(), hashMap, showDialog, HasBeanOnDataBean.class, new ResponseCallback<HasBeanOnDataBean>() {
            @Override
            public void onError(String msg, int code) {
                // The spinner is stopped before the fallback, so it clears on failure too.
                getView().setRefreshing(false);
                // A failed request falls back to whatever is already stored locally.
                onRetry();
            }

            @Override
            public void onSuccess(HasBeanOnDataBean responseBody) {
                getView().setRefreshing(false);
                List<Course> list = responseBody.getData().getList();
                // The network list is shown only after saveCourses calls back; the callback's own
                // data argument is ignored.
                model.saveCourses(realm, list, new DataCallback() {
                    @Override
                    public void onResult(Object data) {
                        adapter.setNewData(list);
                    }
                });
            }
        });
    }

    @Override
    public void showNoNetwork() {
        // The spinner is shown by hand, then the request starts directly through onRefresh.
        getView().setRefreshing(true);
        onRefresh();
    }

    @Override
    public void detach() {
        super.detach();
        // super.detach runs first; the Realm is closed last.
        realm.close();
    }

    @Override
    public void onRefresh() {
        // Swipe refreshes always use the application context and no dialog.
        setRefreshing(false, false);
    }

    @Override
    public void onRetry() {
        model.queryCourses(realm, new DataCallback<List<Course>>() {
            @Override
            public void onResult(List<Course> list) {
                adapter.setNewData(list);
            }
        });
    }

    @Override
    public void bindView() {
        // Must run before any refresh or onRetry, since both use realm and adapter.
        realm = Realm.getDefaultInstance();
        courses = new ArrayList();
        getView().getSwipeLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple),
                context.getResources().getColor(R.color.color_blue));
        getView().getSwipeLayout().setOnRefreshListener(this);
        adapter = new CourseAdapter(courses, 0, realm);
        // Load more is off; each refresh replaces the whole list.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapterX, View view, int position) {
                // The item is looked up in the adapter's current data at the clicked position.
                Course item = (Course) adapterX.getData().get(position);
                // Only these two child ids are handled; clicks on any other child do nothing.
                switch (view.getId()) {
                    case R.id.igvDel:
                        getView().showItemMenu(view, item, position);
                        break;
                    case R.id.llayoutItem:
                        getView().openUserDirectory(item);
                        break;
                }
            }
        });

        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        // An empty view is set after the adapter is attached to the RecyclerView.
        adapter.setEmptyView(R.layout.teacher_college_empty_view, getView().getRecyclerView());
    }
}
