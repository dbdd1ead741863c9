/*
 * Wraps one shared Qiniu UploadManager. upload puts a file under a key and token, forwards
 * progress, and turns the completion into onSuccess or onFailure. cancel raises a flag that Qiniu
 * polls through the cancellation signal. When the evrator.host system property is set, the upload
 * host is fixed from it, and the property is read only once, when the instance is built.
 */
package unnamed;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;

/**
 * Uploads a chapter's video file with Qiniu's uploader under a key, with the upload token the
 * server handed out, and reports progress and the outcome. When the system property evrator.host
 * points the app at another server, files go up to that host instead of Qiniu's. cancel() stops
 * the uploads still running.
 */
public class Uploader {

    public static Uploader instance;

    public UploadManager uploadManager;
    /**
     * Volatile because Qiniu reads it from its own threads. One flag serves every upload, so
     * cancel stops all uploads that are running.
     */
    public volatile boolean cancelled;

    public interface UploadCallback {
        void onSuccess(String filPath, ResponseInfo resp, JSONObject respData);

        void onFailure(String filPath, ResponseInfo resp, JSONObject respData);

        void onProgress(String filPath, double percent);
    }

    public static synchronized Uploader getInstance() {
        if (instance == null) {
            instance = new Uploader();
        }
        return instance;
    }

    public Uploader() {
        String host = System.getProperty("evrator.host");
        if (host == null) {
            uploadManager = new UploadManager();
        } else {
            String upHost = host.replaceFirst("^https?://", "").replaceAll("/+$", "");
            uploadManager = new UploadManager(new Configuration.Builder()
                    .zone(new FixedZone(new String[]{upHost}))
                    .useHttps(host.startsWith("https"))
                    .build());
        }
    }

    public void upload(File file, String key, String token, final UploadCallback callback) {
        // Each new upload clears the flag, which also clears a cancel made for uploads still in
        // progress.
        cancelled = false;
        // Passes no extra parameters, no mime type and no CRC check.
        UploadOptions options = new UploadOptions(new HashMap<String, String>(), null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                callback.onProgress(key, percent);
            }
        }, new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                return cancelled;
            }
        });
        uploadManager.put(file, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // A null ResponseInfo counts as a failure, and onFailure may then receive a null
                // info and a null response.
                if (info != null && info.isOK()) {
                    callback.onSuccess(key, info, response);
                } else {
                    callback.onFailure(key, info, response);
                }
            }
        }, options);
    }

    public void cancel() {
        cancelled = true;
    }
}
