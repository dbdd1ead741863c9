/*
 * Course details come in through SpeechBuyModel and are kept in courseInfo, which the page reads
 * back through getCourseInfo, while collection changes go through CollectModel and read and write
 * the collect state held by the view. In every public method showLoading picks the activity
 * context over the application one, and the second flag is passed to the request unchanged.
 * getView() is called without a null check, so these methods and their callbacks expect the view
 * to be attached.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evrator.domain.BaseBean;
import com.evrator.domain.UserCourseInfoBean;
import com.evrator.domain.UserCourseInfoDataBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * Loads the course for the purchase page, toggles its collection, and asks for the advert that
 * unlocks a free draw.
 */
public class SpeechBuyPresenter extends BasePresenter<SpeechBuyView> {

    @Inject
    public SpeechBuyModel model;
    @Inject
    public CollectModel collectModel;
    /**
     * Replaced by every successful loadCourseInfo, including with null when the response carries
     * no data; null before the first answer.
     */
    public UserCourseInfoBean courseInfo;

    public SpeechBuyPresenter(Context context) {
        super(context);
    }

    public UserCourseInfoBean getCourseInfo() {
        return courseInfo;
    }

    /**
     * Without a free-draw advert the page shows the price button only.
     */
    public void loadCourseInfo(boolean showLoading, boolean cache) {
        Map<String, String> params = new HashMap<>();
        // A null course id is sent as an empty string.
        params.put("course_id", StringUtils.nullToEmpty(getView().getCourseId()));
        model.requestCourseInfo(showLoading ? context : context.getApplicationContext(), params, cache, UserCourseInfoDataBean.class, new ResponseCallback<UserCourseInfoDataBean>() {
            @Override
            public void onSuccess(UserCourseInfoDataBean response) {
                // Stored before the null check, so an empty answer also clears the course kept
                // from an earlier load.
                courseInfo = response.getData();
                if (courseInfo == null) {
                    return;
                }
                getView().showPurchaseInfo(courseInfo);
                // TextUtils.isEmpty treats a null ad id and "" alike; with an ad id the view keeps
                // whatever showPurchaseInfo set up.
                if (TextUtils.isEmpty(courseInfo.getAd_id())) {
                    getView().showPriceMode();
                }
            }
        });
    }

    /**
     * "1" is collected: the request cancels it; anything else collects. The state flips only
     * once the server accepted it.
     */
    public void toggleCollect(boolean showLoading, boolean cache) {
        // Read once before the request and captured, so the success branch flips from the state
        // that was actually sent: "1" sends style "2" and ends at "0"; "0", null or any other
        // value sends style "1" and ends at "1".
        final boolean collected = TextUtils.equals(getView().getCollectState(), "1");
        Map<String, String> params = new HashMap<>();
        params.put("style", collected ? "2" : "1");
        params.put("object_id", StringUtils.nullToEmpty(getView().getCourseId()));
        params.put("type", "3");
        collectModel.collect(showLoading ? context : context.getApplicationContext(), params, cache, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // The right button stays disabled from the start of the request until it fails or
                // succeeds, so a second tap cannot send another toggle built from the same old
                // state.
                getView().setRightClickable(false);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                getView().setRightClickable(true);
            }

            @Override
            public void onSuccess(BaseBean response) {
                getView().setRightClickable(true);
                // Posted on the default EventBus before the view's state flips, for any subscriber
                // that tracks collections.
                EventBus.getDefault().post(new EventMessage<>(1093));
                if (collected) {
                    getView().setCollectState("0");
                    getView().showUncollected();
                } else {
                    getView().setCollectState("1");
                    getView().showCollected();
                }
            }
        });
    }

    /**
     * Asks again for the course's free-draw advert and opens it.
     */
    public void onFreeDrawClick(boolean showLoading, boolean cache) {
        Map<String, String> params = new HashMap<>();
        params.put("course_id", StringUtils.nullToEmpty(getView().getCourseId()));
        model.requestCourseInfo(showLoading ? context : context.getApplicationContext(), params, cache, UserCourseInfoDataBean.class, new ResponseCallback<UserCourseInfoDataBean>() {
            @Override
            public void onSuccess(UserCourseInfoDataBean response) {
                // The whole response goes to the view; courseInfo is left as the last
                // loadCourseInfo set it.
                getView().jumpToAdvert(response);
            }
        });
    }
}
