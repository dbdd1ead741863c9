// Stand-in for okhttputils' RequestCall: sends one request through OkHttpUtils' client and reports
// to the callback on the main thread: onBefore, then onError (failure, cancel, or a non-2xx status)
// or onResponse with what the callback made of the body.
package com.zhy.http.okhttp.request;

import android.os.Handler;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    public final Request request;
    public final int id = 0;

    public RequestCall(Request request) {
        this.request = request;
    }

    public <T> void execute(final Callback<T> callback) {
        final Handler main = OkHttpUtils.getInstance().mainHandler;
        main.post(() -> callback.onBefore(request, id));
        OkHttpUtils.getInstance().client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(call, e, id));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        throw new IOException("Canceled");
                    }
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    T result = callback.parseNetworkResponse(response, id);
                    main.post(() -> callback.onResponse(result, id));
                } catch (Exception e) {
                    Exception error = call.isCanceled() ? new IOException("Canceled") : e;
                    main.post(() -> callback.onError(call, error, id));
                } finally {
                    response.close();
                }
            }
        });
    }
}
