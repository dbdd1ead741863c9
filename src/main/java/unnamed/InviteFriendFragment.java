/*
 * Presenter for a refreshable invite-details list. initView builds an adapter over an empty list,
 * wires it to the view's RecyclerView and makes pull-to-refresh call loadInvites. loadInvites
 * posts to INVITE_DETAILS with no parameters; on success it stores the returned list, stops the
 * refresh spinner, shows an empty layout for an empty list and hands the list to the adapter.
 * initView must run before loadInvites, since the success callback uses the adapter it creates.
 */
package unnamed;

import com.evrator.adapter.InviteFreildDetailsAdapter;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evrator.R;
import com.evrator.domain.InviteFrieldDetailsDataBean;
import com.evrator.domain.InviteFrieldDetailsItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InviteFriendFragment extends BasePresenter<RefreshListView>{

    public List<InviteFrieldDetailsItemBean> dataList ;
    /**
     * 邀请好友列表
     */
    public ArrayList<InviteFrieldDetailsItemBean> inviteList;
    public InviteFreildDetailsAdapter adapter;
    public InviteFriendFragment(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        inviteList = new ArrayList<>();
        getView().getSwipeRefreshLayout().setColorSchemeColors(context.getResources().getColor(R.color.color_purple),context.getResources().getColor(R.color.color_blue));
        adapter = new InviteFreildDetailsAdapter(inviteList);
        adapter.setEnableLoadMore(false);
        getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        getView().getRecyclerView().setAdapter(adapter);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        getView().getSwipeRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadInvites(false,false);
            }
        });
    }

    public void loadInvites(boolean isShowDialog, boolean useCache){
        HashMap<String, String> params = new HashMap<>();
        // The screen context is passed only when isShowDialog is set; pull-to-refresh passes false
        // and so uses the application context.
        Context mContext = isShowDialog? context : context.getApplicationContext();
        ApiClient.post(this, mContext, ApiEndpoint.INVITE_DETAILS, params, useCache, InviteFrieldDetailsDataBean.class, new ResponseCallback<InviteFrieldDetailsDataBean>() {
            @Override
            public void onFailure(String msg, int code) {
                super.onFailure(msg, code);
                // Failures also stop the refresh spinner so it does not keep spinning.
                getView().setRefreshing(false);
            }

            @Override
            public void onSuccess(InviteFrieldDetailsDataBean frieldDetailsDataBean) {
               if(frieldDetailsDataBean.getData()!=null){
                   // When getData() is null, dataList keeps its previous value, so the adapter
                   // gets the last loaded list again, or null before any load.
                   dataList = frieldDetailsDataBean.getData().getList();
               }
                getView().setRefreshing(false);
               // The empty view is set only for a non-null empty list; a null list skips it.
               if(dataList!=null&&dataList.size()==0&&getView().getRecyclerView()!=null){
                   adapter.setEmptyView(R.layout.item_all_course_empty,getView().getRecyclerView());
               }
               adapter.setNewData(dataList);
            }
        });
    }
}
