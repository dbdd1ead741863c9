/*
 * Sets up the area-code list the first time it is used, then requests the code list and replaces
 * the adapter's rows with the result. The adapter is created and attached to the view's
 * RecyclerView once, so repeat calls only reload data. Tapping a row passes that row's bean to the
 * view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrator.domain.PhonePlaceDataBean;

import java.util.HashMap;

/**
 * Loads the phone area codes into the picker's list; a tapped row hands its code to the screen.
 */
public class PhonePlacePresenter extends BasePresenter<PhonePlaceView> {

    @Inject
    public ElecRequest elecRequest;
    public PhonePlaceAdapter adapter;

    public PhonePlacePresenter(Context context) {
        super(context);
    }

    public void loadPhonePlaces(boolean useActivity, boolean isDialog) {
        // Only the first call builds the adapter, the click listener and the layout manager, so
        // later reloads do not stack listeners.
        if (adapter == null) {
            adapter = new PhonePlaceAdapter(null);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    getView().showPhonePlace(adapter.getItem(position));
                }
            });
            getView().getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
            getView().getRecyclerView().setAdapter(adapter);
        }
        // The request needs no parameters, so an empty map is sent.
        elecRequest.requestPhonePlaceList(useActivity ? context : context.getApplicationContext(), new HashMap<>(),
                isDialog, PhonePlaceDataBean.class, new ResponseCallback<PhonePlaceDataBean>() {
                    @Override
                    public void onSuccess(PhonePlaceDataBean dataBean) {
                        // Replaces all rows, so a reload never appends duplicates.
                        adapter.setNewData(dataBean.getData());
                    }

                    @Override
                    public void onError(String msg, int code) {
                        // On failure only a toast is shown, and rows already loaded stay in the
                        // list.
                        ToastUtils.show(msg);
                    }
                });
    }
}
