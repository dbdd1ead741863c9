/*
 * Sends the company list request through ApiClient and passes this instance as the tag.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The companies shown on the school home (type=home).
 */
public class CompanyModel {

    public <T> void requestCompany(Context context, Map<String, String> params, boolean showProgress, Class<?> cls, ResponseCallback<T> callback) {
        ApiClient.request(this, context, ApiEndpoint.COMPANY_LIST, params, showProgress, cls, callback);
    }

    /**
     * Because that tag is this instance, cancel() drops only the requests this model started.
     */
    public void cancel() {
        ApiClient.cancel(this);
    }
}
