/*
 * Shows the welfare list. Each loadWelfareList call first makes sure the adapter is wired, then
 * fetches the list and swaps the rows in. initAdapter does its wiring only once, so repeated loads
 * just replace the data under the same header.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.adapter.WelfareAdapter;
import com.evrator.domain.WelfareDataBean;
import com.evrator.domain.WelfareItemBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The welfare screen: loads the activity list (WELFARE_LIST) under the header, a tap opens the item's link.
 */
public class WelfarePresenter extends BasePresenter<WelfareView> {

    public WelfareAdapter adapter;

    public WelfarePresenter(Context context) {
        super(context);
    }

    public void loadWelfareList(boolean showDialog, boolean isBackground) {
        initAdapter();
        // showDialog picks the activity context, otherwise the application context; isBackground
        // is passed to ApiClient.request unchanged.
        ApiClient.request(this, showDialog ? context : context.getApplicationContext(), ApiEndpoint.WELFARE_LIST, new HashMap<String, String>(), isBackground, WelfareDataBean.class, new ResponseCallback<WelfareDataBean>() {
            @Override
            public void onSuccess(WelfareDataBean data) {
                // A null list clears the rows instead of keeping the old ones.
                adapter.setNewData(data.getData() == null ? new ArrayList<WelfareItemBean>() : data.getData());
            }
        });
    }

    public void initAdapter() {
        // This guard stops the header and click listener from being added a second time on reload.
        if (adapter != null) {
            return;
        }
        adapter = new WelfareAdapter(new ArrayList<WelfareItemBean>());
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.addHeaderView(getView().getHeadView());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's item is handed to the view, which opens its link.
                getView().openWelfareLink((WelfareItemBean) adapter.getItem(position));
            }
        });
    }
}
