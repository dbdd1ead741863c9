/*
 * Presenter that sends three live-room requests through the injected LiveTaskApi and forwards
 * results to the attached view. The load call caches its data in elecItem, which the claim call
 * later edits in place, while the pay call only reacts for type "4". Each call uses the activity
 * context when isActivity is true and the application context otherwise.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evrator.domain.BaseBean;
import com.evrator.domain.LiveElecDataBean;
import com.evrator.domain.LiveElecItemBean;
import com.evrator.domain.LiveElecTaskBean;

import java.util.HashMap;
import java.util.Map;

public class LiveElecPresenter extends BasePresenter<LiveElecPageView> implements LiveElecView {

    /**
     * Must be injected before any request method runs, since each one dereferences it directly.
     */
    @Inject
    public LiveTaskApi model;

    /**
     * Null until the first successful load, so getElecItem can return null.
     */
    public LiveElecItemBean elecItem;

    @Override
    public LiveElecItemBean getElecItem() {
        return elecItem;
    }

    public LiveElecPresenter(Context context) {
        super(context);
    }

    /**
     * Loads the power state and the four tasks of the live room.
     */
    @Override
    public void showFeeDialog(boolean isActivity, boolean showProgress, String liveId) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", liveId);
        model.loadElecData(isActivity ? context : context.getApplicationContext(), params, showProgress, LiveElecDataBean.class, new ResponseCallback<LiveElecDataBean>() {
            @Override
            public void onSuccess(LiveElecDataBean liveElecDataBean) {
                elecItem = liveElecDataBean.getData();

                // The response must carry data with a task object; the getData and getTask results
                // are dereferenced without checks.
                String getPower = elecItem.getGet_power();

                getView().updatePowerButton(getPower);
                LiveElecTaskBean taskBean = elecItem.getTask();
                String task1Value = taskBean.getTask1();
                String task2Value = taskBean.getTask2();
                String task3Value = taskBean.getTask3();
                String task4Value = taskBean.getTask4();
                // The view gets the countdown start before the four task updates, in this order.
                getView().onCountdownStart();
                getView().updateTask1Status(task1Value);
                getView().updateTask2Status(task2Value);
                getView().updateTask3Status(task3Value);
                getView().updateTask4Status(task4Value);
            }
        });
    }

    @Override
    public void showPayResult(boolean isActivity, boolean showProgress, String liveId, final String type) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", liveId);
        // type is sent to the server and also read by the callback, hence final.
        params.put("type", type);
        model.postElecType(isActivity ? context : context.getApplicationContext(), params, showProgress, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean liveElecDataBean) {
                // TextUtils.equals tolerates a null type, which simply does not match "4".
                if (TextUtils.equals(type, "4")) {
                    getView().openCompaniesBooth();
                }
            }
        });
    }

    /**
     * On success the power state is set to "3".
     */
    @Override
    public void showElecTip(boolean isActivity, boolean showProgress, String liveId) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", liveId);
        model.postGetPower(isActivity ? context : context.getApplicationContext(), params, showProgress, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean liveElecDataBean) {
                // The server message is toasted before any state changes.
                ToastUtils.show(liveElecDataBean.getMsg());
                // The cached state, if loaded, is set to "3" locally, without reloading, and the
                // view shows "3".
                if (elecItem != null) {
                    elecItem.setGet_power("3");
                }
                getView().updatePowerButton("3");
            }
        });
    }

    @Override
    public void detachView() {

    }
}
