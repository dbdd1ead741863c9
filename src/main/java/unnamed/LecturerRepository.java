package unnamed;

import android.content.Context;

import com.evrator.domain.Lecturerinfo;

import java.util.Map;

import io.realm.c;

/**
 * The school home's requests (the home itself, one live's state, the click report of a banner or
 * advert), and the lecturer's own info, fetched and kept in Realm.
 */
public class LecturerRepository {

    public <T> void requestSchoolHome(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.SHCOOL_HOME, params, showProgress, cls, callback);
    }

    public <T> void requestLiveShow(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.LIVE_SHOW, params, showProgress, cls, callback);
    }

    public <T> void requestAction(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.post(this, context, ApiEndpoint.BANNER_CLICK, params, showProgress, cls, callback);
    }

    public <T> void getLecturerInfo(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.TEACHER_MESSAGE, params, showProgress, cls, callback);
    }

    public void saveLecturerInfo(c realm, final Lecturerinfo lecturerinfo) {
        realm.X1(new c.d() {
            @Override
            public void a(c realm) {
                realm.insertOrUpdate(lecturerinfo);
            }
        });
    }

    public void cancel() {
        ApiClient.cancel(this);
    }
}
