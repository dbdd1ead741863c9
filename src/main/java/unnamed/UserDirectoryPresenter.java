/*
 * Holds the user's course info for the directory page and flips the course's collected state.
 * initView fetches the info once, and loadUserCourseInfo can be called again to replace it,
 * keeping the last good copy when the server sends none. toggleCollection reads the current state
 * from the view and sends the opposite one. It writes the new state back only on success, just
 * after posting event 1093.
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
 * Loads the user's view of a course for its directory page (price, purchased, collected, intro)
 * and toggles the course's collection.
 */
public class UserDirectoryPresenter extends BasePresenter<CourseDetailView> {

    @Inject
    public SpeechBuyModel model;
    @Inject
    public CollectModel collectModel;
    /**
     * Null until a load returns data; other code reads it through getUserCourseInfo.
     */
    public UserCourseInfoBean userCourseInfo;

    public UserDirectoryPresenter(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        loadUserCourseInfo(true, false);
    }

    public UserCourseInfoBean getUserCourseInfo() {
        return userCourseInfo;
    }

    public void loadUserCourseInfo(boolean showLoading, boolean cache) {
        Map<String, String> params = new HashMap<>();
        params.put("course_id", StringUtils.nullToEmpty(getView().getCourseId()));
        // With showLoading the page's own context goes to the model, otherwise the application
        // context; cache is passed through as the model's third argument.
        model.requestCourseInfo(showLoading ? context : context.getApplicationContext(), params, cache, UserCourseInfoDataBean.class, new ResponseCallback<UserCourseInfoDataBean>() {
            @Override
            public void onSuccess(UserCourseInfoDataBean response) {
                // A response without data leaves both the stored info and the view untouched.
                if (response.getData() != null) {
                    userCourseInfo = response.getData();
                    getView().showUserCourseInfo(userCourseInfo);
                }
            }
        });
    }

    /**
     * The view keeps the collection state (getContent/showError); "1" is collected and the
     * request cancels it. The icon changes once the server accepted the change.
     */
    public void toggleCollection(boolean showLoading, boolean cache) {
        final boolean collected = TextUtils.equals(getView().getContent(), "1");
        Map<String, String> params = new HashMap<>();
        // Example: content "1" means collected and sends style 2; anything else, null included,
        // sends style 1.
        params.put("style", collected ? "2" : "1");
        params.put("object_id", StringUtils.nullToEmpty(getView().getCourseId()));
        params.put("type", "3");
        collectModel.collect(showLoading ? context : context.getApplicationContext(), params, cache, BaseBean.class, new ResponseCallback<BaseBean>() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // setLoading(false) is called before the request goes out, and setLoading(true)
                // once it ends, on error and on success alike.
                getView().setLoading(false);
            }

            @Override
            public void onError(String msg, int code) {
                super.onError(msg, code);
                getView().setLoading(true);
            }

            @Override
            public void onSuccess(BaseBean response) {
                getView().setLoading(true);
                EventBus.getDefault().post(new EventMessage<>(1093));
                // collected was captured before the request, so the view gets the opposite value:
                // a collected course becomes "0" with the empty look, any other becomes "1" with
                // the content look.
                if (collected) {
                    getView().showError("0");
                    getView().showEmpty();
                } else {
                    getView().showError("1");
                    getView().showContent();
                }
            }
        });
    }
}
