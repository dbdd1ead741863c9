/*
 * Sends the purchased-courses request through ApiClient, tagged with this model, which is the same
 * tag cancel passes to ApiClient.cancel.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The user's purchased courses, a page at a time.
 */
public class PurchasedCourseModel {

    public <T> void requestPurchasedCourses(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.COURES_PURCHASE, params, showProgress, cls, callback);
    }

    public void cancel() {
        ApiClient.cancel(this);
    }
}
