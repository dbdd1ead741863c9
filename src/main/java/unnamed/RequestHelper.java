package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * The column lists: the star tab's column channel and an author's columns.
 */
public class RequestHelper implements BaseService {

    public <T> void getSpecialColumnList(Context context, Map<String, String> params, boolean isShowWait, Class<?> clazz, ResponseCallback<T> callback) {
        ApiClient.get(this, context, ApiEndpoint.STAR_SPECIL_COLUMN, params, isShowWait, clazz, callback);
    }
}
