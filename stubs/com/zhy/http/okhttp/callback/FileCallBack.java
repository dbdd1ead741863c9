// Stand-in for okhttputils' FileCallBack: writes the response body to destDir/destName, reporting
// the fraction written (0 to 1) through inProgress on the main thread, and hands on the file.
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Response;

/**
 * Streams the response body into destName inside destDir, creating the folder when needed, and
 * returns that file.
 */
public abstract class FileCallBack extends Callback<File> {

    public final String destDir;
    public final String destName;

    public FileCallBack(String destDir, String destName) {
        this.destDir = destDir;
        this.destName = destName;
    }

    @Override
    public File parseNetworkResponse(Response response, int id) throws Exception {
        final long total = response.body().contentLength();
        File dir = new File(destDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, destName);
        byte[] buffer = new byte[8192];
        long written = 0;
        try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                written += n;
                final float progress = total > 0 ? written * 1f / total : 0f;
                OkHttpUtils.getInstance().mainHandler.post(() -> inProgress(progress, total, id));
            }
        }
        return file;
    }
}
