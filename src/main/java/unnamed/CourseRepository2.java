/*
 * Reads and writes Course records in a local Realm and sends one network request through
 * ApiClient. queryCourses finds the lecturer record with private_id 0, then returns that
 * lecturer's courses, skipping status -1, 1, 2 and 4, newest create_time first.
 */
package unnamed;

import android.content.Context;

import com.evrator.domain.Course;
import com.evrator.domain.Lecturerinfo;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;
import java.util.Map;

public class CourseRepository2 implements CourseRealmApi {
    @Override
    public void queryCourses(Realm realm, DataCallback<List<Course>> callback) {
        Lecturerinfo info = realm.where(Lecturerinfo.class).equalTo("private_id", 0).findFirst();
        RealmResults<Course> items = realm.where(Course.class)
                .equalTo("identification", info.getIdentification())
                .notEqualTo("status", -1)
                .notEqualTo("status", 1)
                .notEqualTo("status", 2)
                .notEqualTo("status", 4)
                .sort("create_time", Sort.DESCENDING).findAll();
        // copyFromRealm returns detached copies. The callback's list stays usable after the Realm
        // closes, and edits to it are not saved.
        callback.onData(realm.copyFromRealm(items));
    }

    @Override
    public void saveCourses(Realm realm, List<Course> source, DataCallback callback) {
        // executeTransaction runs synchronously, so the callback below fires only after every
        // course is written. insertOrUpdate overwrites a stored course that has the same primary
        // key.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm transactionRealm) {
                for (Course course : source){
                    transactionRealm.insertOrUpdate(course);
                }
            }
        });
        // The empty string carries no data and only signals completion.
        callback.onData("");
    }

    @Override
    public <T> void requestWithCallback(Context context, Map<String, String> map,
                                        boolean isLogin, Class<?> targetClass,
                                        ResponseCallback<T> callback) {
        // Uses ApiClient.request rather than post and passes this so cancelRequests can reach it.
        ApiClient.request(this, context, ApiEndpoint.GET_HAS_BEEN_ON, map, isLogin,  targetClass, callback);
    }

    @Override
    public void cancelRequests() {
        ApiClient.cancel(this);
    }
}
