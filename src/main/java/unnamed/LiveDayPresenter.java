/*
 * Two independent requests. loadData fetches the page address for the view's id and type, and once
 * it has one it loads it and starts the power progress. finishAddPower reports the product view so
 * power is added, then shows the award.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evrator.domain.AddElecPowerDataBean;
import com.evrator.domain.BaseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The festival web page (LiveDayWebActivity): loads the page of a product (LIVE_DAY_WEB), starts
 * the power countdown once it is shown, and when that ends adds the user's power (ADD_ELEC_POWSER).
 */
public class LiveDayPresenter extends BasePresenter<LiveDayWebView> {

    @Inject
    public LiveApi2 liveApi;

    public LiveDayPresenter(Context context) {
        super(context);
    }

    public void loadData(boolean showDialog, boolean isBackground) {
        Map<String, String> params = new HashMap<>();
        params.put("id", StringUtils.nullToEmpty(getView().getId()));
        params.put("type", String.valueOf(getView().getType()));
        liveApi.getLiveDayWeb(showDialog ? context : context.getApplicationContext(), params, isBackground, WebDataBean.class, new ResponseCallback<WebDataBean>() {
            @Override
            public void onSuccess(WebDataBean bean) {
                // With no data or an empty address nothing loads, and the power progress is not
                // started.
                if (bean.data == null || TextUtils.isEmpty(bean.data.url)) {
                    return;
                }
                getView().loadUrl(bean.data.url);
                getView().showPowerProgress();
            }

            @Override
            public void onError(String msg, int code) {
                // Failures show the server's message as a toast, without calling the base
                // callback's onError.
                ToastUtils.show(msg);
            }
        });
    }

    public void finishAddPower(boolean showDialog, boolean isBackground) {
        Map<String, String> params = new HashMap<>();
        // The power is credited against the product id, the same id the page was loaded for.
        params.put("type", "product");
        params.put("obj_id", StringUtils.nullToEmpty(getView().getId()));
        liveApi.addElecPower(showDialog ? context : context.getApplicationContext(), params, isBackground, AddElecPowerDataBean.class, new ResponseCallback<AddElecPowerDataBean>() {
            @Override
            public void onSuccess(AddElecPowerDataBean bean) {
                getView().showPowerAwarded();
            }
        });
    }

    /**
     * LIVE_DAY_WEB's answer: the product page's address.
     */
    public static class WebDataBean extends BaseBean {
        public WebBean data;
    }

    public static class WebBean {
        public String url;
    }
}
