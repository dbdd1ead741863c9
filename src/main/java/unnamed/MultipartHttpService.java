/*
 * Declares an HTTP service's upload and form requests: multipart POST and PUT with named files,
 * and form POST and PUT with a flag named for JSON. Each call takes a Context and a target class
 * and reports through a ResponseCallback.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Map;

public interface MultipartHttpService extends BaseService {

  <T> void postMultipart(Context context,
                         Map<String, String> param, Map<String, File> uploadFiles, Class<?> cls, ResponseCallback<T> callback);

  <T> void putMultipart(Context context,
                        Map<String, String> param, Map<String, File> uploadFiles, Class<?> cls, ResponseCallback<T> callback);

  <T> void postForm(Context context, Map<String, String> param,
                    boolean postJson, Class<?> cls, ResponseCallback<T> callback);

  <T> void putForm(Context context, Map<String, String> param,
                   boolean putJson, Class<?> cls, ResponseCallback<T> callback);
}
