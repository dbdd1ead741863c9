/*
 * loadData requests the contact list with no parameters. On success it builds a new adapter around
 * the returned items and sets it on the list with a linear layout manager. The adapter's
 * child-click listener copies the tapped row's service id to the clipboard and confirms with a
 * toast. No failure handler is overridden here.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.adapter.CustomerServiceAdapter;
import com.evrator.domain.ServiceItemBean;
import com.evrator.domain.ServiceListDataBean;

import java.util.HashMap;

/**
 * Lists the shop's customer-service contacts; a row's copy button copies its WeChat id.
 */
public class CustomerServicePresenter extends BasePresenter<CustomerServiceView> {
    @Inject
    public CustomerServiceModel model;

    public CustomerServicePresenter(Context context) {
        super(context);
    }

    public void loadData(boolean useActivity, boolean showProgress) {
        // Each successful call replaces the previous adapter, so a reload shows only the latest
        // response.
        model.getServiceList(useActivity ? context : context.getApplicationContext(), new HashMap<String, String>(), showProgress, ServiceListDataBean.class, new ResponseCallback<ServiceListDataBean>() {
            @Override
            public void onSuccess(ServiceListDataBean bean) {
                CustomerServiceAdapter adapter = new CustomerServiceAdapter(bean.getData());
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Any child view that the adapter registers for clicks triggers the copy.
                        ServiceItemBean item = (ServiceItemBean) adapter.getItem(position);
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        // A null id is copied as an empty string, and the success toast still
                        // shows.
                        clipboard.setPrimaryClip(ClipData.newPlainText("wx", StringUtils.nullToEmpty(item.getWx_client_service())));
                        ToastUtils.show("复制成功");
                    }
                });
                getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
                getView().getRecyclerView().setAdapter(adapter);
            }
        });
    }
}
