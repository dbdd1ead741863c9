package unnamed;

import android.content.Context;

import com.evrator.domain.SplashBean;
import com.evrator.domain.SplashDataBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter of the splash screen. init notes when the screen started; checkVersion asks the
 * backend (INIT) whether this version may or must be updated and hands the answer to the view
 * with that start time, so the screen keeps its minimum time before it routes on.
 */
public class SplashPresenter extends BasePresenter<SplashView> {

    /**
     * The last answer of the version check; null until it arrives.
     */
    public SplashBean splashBean;
    public long startTime;

    public SplashPresenter(Context context) {
        super(context);
    }

    @Override
    public void init() {
        startTime = System.currentTimeMillis();
    }

    public void checkVersion(boolean isToast, boolean isShowProgress) {
        Map<String, String> params = new HashMap<>();
        params.put("version_code", VersionUtils.getVersionCodeString(context));
        ApiClient.request(this, isToast ? context : context.getApplicationContext(), ApiEndpoint.INIT, params, isShowProgress, SplashDataBean.class, new ResponseCallback<SplashDataBean>() {
            @Override
            public void onSuccess(SplashDataBean data) {
                splashBean = data.getData();
                if (getView() != null) {
                    getView().showSplashWithDelay(splashBean, startTime);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // Without an answer the app starts as if no update were published.
                splashBean = new SplashBean();
                splashBean.setIs_update("0");
                if (getView() != null) {
                    getView().showSplashWithDelay(splashBean, startTime);
                }
            }
        });
    }

    public SplashBean getSplashBean() {
        return splashBean;
    }

    @Override
    public void detachView() {
        ApiClient.cancel(this);
    }
}
