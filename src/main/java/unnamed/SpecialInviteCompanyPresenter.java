/*
 * Requests every invited company (type "all") in a single load and, on success, builds a new grid
 * adapter from the answer, three columns wide, with paging off. Only onSuccess sets the adapter
 * and layout manager, so after a failed request the grid has none. Each successful load replaces
 * the adapter field.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.R;
import com.evrator.adapter.SpecialInviteCompanyAdapter;
import com.evrator.domain.CompanyDataBean;
import com.evrator.domain.LiveCompanyBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads all invited companies into a grid; a tapped company opens its lives.
 */
public class SpecialInviteCompanyPresenter extends BasePresenter<SpecialInviteCompanyView> {

    @Inject
    public CompanyModel model;
    public SpecialInviteCompanyAdapter adapter;

    public SpecialInviteCompanyPresenter(Context context) {
        super(context);
    }

    public void loadCompanies(boolean showLoading, boolean cache) {
        Map<String, String> params = new HashMap<>();
        params.put("type", "all");
        // showLoading picks the activity context so a loader can show; otherwise the application
        // context is used.
        model.requestCompany(showLoading ? context : context.getApplicationContext(), params, cache, CompanyDataBean.class, new ResponseCallback<CompanyDataBean>() {
            @Override
            public void onSuccess(CompanyDataBean response) {
                adapter = new SpecialInviteCompanyAdapter(response.getData());
                adapter.setEnableLoadMore(false);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tapped position goes to the view along with the company.
                        getView().openCompanySearch((LiveCompanyBean) adapter.getData().get(position), position);
                    }
                });
                getView().getRecyclerView().setLayoutManager(new GridLayoutManager(context, 3));
                getView().getRecyclerView().setAdapter(adapter);
                // An empty answer shows the no-company layout in the grid's place.
                if (adapter.getData().isEmpty()) {
                    adapter.setEmptyView(R.layout.empty_teacher_college_noton_view, getView().getRecyclerView());
                }
            }
        });
    }
}
