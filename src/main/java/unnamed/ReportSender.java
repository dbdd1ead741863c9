/*
 * Service with one generic call that sends a report from parameters, a wait flag, a response class
 * and a callback.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface ReportSender extends BaseService {
    <T> void sendReport(Context context, Map<String, String> mainParams, boolean isShowWait, Class<?> clazz, ResponseCallback<T> listener);
}
