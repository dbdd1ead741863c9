/*
 * Thin wrappers that hand the school-home, live, click-report and lecturer-info requests to
 * ApiClient with this repository as the owner, so one cancel call drops them all. Lecturer info
 * fetched this way is written to Realm separately, through saveLecturerInfo.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.Lecturerinfo;

import java.util.Map;

import io.realm.Realm;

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
        // Unlike its siblings, which go through ApiClient.request, the click report is sent with
        // ApiClient.post.
        ApiClient.post(this, context, ApiEndpoint.BANNER_CLICK, params, showProgress, cls, callback);
    }

    public <T> void getLecturerInfo(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.TEACHER_MESSAGE, params, showProgress, cls, callback);
    }

    public void saveLecturerInfo(Realm realm, final Lecturerinfo lecturerinfo) {
        // Realm writes must run inside a transaction, and insertOrUpdate replaces a stored
        // Lecturerinfo that has the same primary key instead of adding a second copy.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(lecturerinfo);
            }
        });
    }

    public void cancel() {
        ApiClient.cancel(this);
    }
}
