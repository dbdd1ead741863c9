package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

/**
 * A posting-record page: its rows show PostingRecordAdapter's layout, and nothing is requested for
 * them.
 */
public class PostingRecordPresenter extends BasePresenter<PostingRecordView> {

    public PostingRecordAdapter adapter;

    public PostingRecordPresenter(Context context) {
        super(context);
    }

    /**
     * Nothing is requested, so the page is never loading.
     */
    public boolean isLoading() {
        return false;
    }

    @Override
    public void initView() {
        adapter = new PostingRecordAdapter(new ArrayList<String>());
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        getView().getRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getView().getRefreshLayout().setRefreshing(false);
            }
        });
    }
}
