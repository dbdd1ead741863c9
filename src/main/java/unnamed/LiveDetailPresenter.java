/*
 * Three independent requests for the ended-live page, each keyed only by the view's live id. The
 * details fill the banner and the rest of the page, and the share data is kept in shareInfo for
 * later reads through getShareInfo. A finished share is reported and its answer ignored.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.BaseBean;
import com.evrator.domain.LiveDetailsBean;
import com.evrator.domain.LiveDetailsDataBean;
import com.evrator.domain.LiveShareImageBean;
import com.evrator.domain.LiveShareImageDataBean;

import java.util.HashMap;
import java.util.Map;

/**
 * The ended-live page: the live's details (RESERVE_LIVE_DETAILS, its banner and tabs) and what a
 * share of it sends (SHARE_IMAGEURL); a finished share is counted (LIVE_SHARE).
 */
public class LiveDetailPresenter extends BasePresenter<LiveEndingView> {

    @Inject
    public LiveRequestApiImpl model;

    /**
     * Null until fetchShareInfo succeeds, so getShareInfo can return null before then.
     */
    public LiveShareImageBean shareInfo;

    public LiveDetailPresenter(Context context) {
        super(context);
    }

    public LiveShareImageBean getShareInfo() {
        return shareInfo;
    }

    public void fetchLiveDetails(boolean showDialog, boolean isBackground) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", getView().getLiveId());
        model.requestAny(showDialog ? context : context.getApplicationContext(), params, isBackground, LiveDetailsDataBean.class, new ResponseCallback<LiveDetailsDataBean>() {
            @Override
            public void onSuccess(LiveDetailsDataBean data) {
                LiveDetailsBean details = data.getData();
                // Without details nothing is shown, and the banner is set before the rest of the
                // page.
                if (details != null) {
                    getView().showBanner(details);
                    getView().showLiveDetails(details);
                }
            }
        });
    }

    public void fetchShareInfo(boolean showDialog, boolean isBackground) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", getView().getLiveId());
        model.requestPaged(showDialog ? context : context.getApplicationContext(), params, isBackground, LiveShareImageDataBean.class, new ResponseCallback<LiveShareImageDataBean>() {
            @Override
            public void onSuccess(LiveShareImageDataBean data) {
                // A later success replaces the earlier value, and a failure leaves it as it was.
                shareInfo = data.getData();
            }
        });
    }

    public void onShareResult(boolean showDialog, boolean isBackground) {
        Map<String, String> params = new HashMap<>();
        params.put("live_id", getView().getLiveId());
        // Only the call matters: onSuccess is empty, and failures get the base callback's
        // handling.
        model.requestBean(showDialog ? context : context.getApplicationContext(), params, isBackground, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
            }
        });
    }
}
