/*
 * Every public request method funnels into send and differs only in the tag, whether it posts, and
 * whether files go along. send builds the okhttp Request, queues onBefore on the main thread,
 * enqueues the call on okhttputils' shared client and, on okhttp's thread, parses the envelope
 * before posting the outcome back. Transport and parse failures both end in deliverError with the
 * fixed network-error code and message. A call cancelled through its tag reports nothing at all.
 * Downloads bypass send and go straight through okhttputils' own request builder.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's requests to its backend. Every verb sends the endpoint's parameters plus the login
 * token from the preferences (key "token"): get* and fetch as a GET query, upload and
 * postMultipart as a multipart form with the files, the others as a POST form. The answer is
 * {"code", "msg", "data"}: code 200 hands the parsed bean (or, with no bean class, the raw body)
 * to the callback, any other code calls onError with the server's message and code, and the
 * login-expired code 1053 is posted on EventBus as well, where the screens ask the user to log in
 * again, and so is 1123 (the user's phone holds several accounts), where they ask to keep one. Requests and downloads go through okhttputils' client, tagged with the object that sent
 * them, and cancel(tag) cancels them. Callbacks run on the main thread. The boolean each caller
 * passes (loading, cache, ... under many names) is taken and not used.
 */
public class ApiClient {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_LOGIN_EXPIRED = 1053;
    public static final int CODE_MULTI_ACCOUNT = 1123;
    /**
     * Local code, not from the server: sent with MSG_NETWORK_ERROR when the call fails or the body
     * cannot be parsed, and with the server's msg when the JSON has no "code" field.
     */
    public static final int CODE_NETWORK_ERROR = -10000;
    public static final String MSG_NETWORK_ERROR = "网络不给力，请重试";

    /**
     * One Gson shared by all requests; fromJson runs only for code 200 bodies that come with a
     * bean class.
     */
    private static final Gson GSON = new Gson();

    public static <T> void get(Object tag, Context context, ApiEndpoint endpoint, Map<String, String> params, boolean flag, Class<?> cls, ResponseCallback<T> callback) {
        send(tag, context, endpoint, params, null, false, cls, callback);
    }

    /**
     * Tags the request with the context itself, so cancel(context) cancels it.
     */
    public static <T> void get(Context context, ApiEndpoint endpoint, Map<String, String> params, Class<?> cls, ResponseCallback<T> callback) {
        send(context, context, endpoint, params, null, false, cls, callback);
    }

    /**
     * getRequest, requestGet and fetch build exactly the same GET query as get.
     */
    public static <T> void getRequest(Object tag, Context context, ApiEndpoint endpoint, Map<String, String> params, boolean flag, Class<?> cls, ResponseCallback<T> callback) {
        send(tag, context, endpoint, params, null, false, cls, callback);
    }

    public static <T> void requestGet(Object tag, Context context, ApiEndpoint endpoint, Map<String, String> params, boolean flag, Class<?> cls, ResponseCallback<T> callback) {
        send(tag, context, endpoint, params, null, false, cls, callback);
    }

    public static <T> void fetch(Object tag, Context context, ApiEndpoint endpoint, Map<String, String> params, boolean flag, Class<?> cls, ResponseCallback<T> callback) {
        send(tag, context, endpoint, params, null, false, cls, callback);
    }

    /**
     * A url-encoded POST form; postRequest, postForm, request and submit below send the same way.
     */
    public static <T> void post(Object tag, Context context, ApiEndpoint endpoint, Map<String, String> params, boolean flag, Class<?> cls, ResponseCallback<T> callback) {
        send(tag, context, endpoint, params, null, true, cls, callback);
    }

    public static <T> void postRequest(Object tag, Context context, ApiEndpoint endpoint, Map<String, String> params, boolean flag, Class<?> cls, ResponseCallback<T> callback) {
        send(tag, context, endpoint, params, null, true, cls, callback);
    }

    public static <T> void postForm(Object tag, Context context, ApiEndpoint endpoint, Map<String, String> params, boolean flag, Class<?> cls, ResponseCallback<T> callback) {
        send(tag, context, endpoint, params, null, true, cls, callback);
    }

    /**
     * Despite its name, this is a POST form like post, not a GET.
     */
    public static <T> void request(Object tag, Context context, ApiEndpoint endpoint, Map<String, String> params, boolean flag, Class<?> cls, ResponseCallback<T> callback) {
        send(tag, context, endpoint, params, null, true, cls, callback);
    }

    public static <T> void request(Object tag, Context context, ApiEndpoint endpoint, Map<String, String> params, Class<?> cls, ResponseCallback<T> callback) {
        send(tag, context, endpoint, params, null, true, cls, callback);
    }

    public static <T> void request(Context context, ApiEndpoint endpoint, Map<String, String> params, Class<?> cls, ResponseCallback<T> callback) {
        send(context, context, endpoint, params, null, true, cls, callback);
    }

    public static <T> void submit(Object tag, Context context, ApiEndpoint endpoint, Map<String, String> params, boolean flag, Class<?> cls, ResponseCallback<T> callback) {
        send(tag, context, endpoint, params, null, true, cls, callback);
    }

    public static <T> void submit(Object tag, Context context, ApiEndpoint endpoint, Map<String, String> params, Class<?> cls, ResponseCallback<T> callback) {
        send(tag, context, endpoint, params, null, true, cls, callback);
    }

    /**
     * Multipart only when files is non-null; with a null map send falls back to a plain POST form.
     */
    public static <T> void upload(Object tag, Context context, ApiEndpoint endpoint, Map<String, String> params, Map<String, File> files, Class<?> cls, ResponseCallback<T> callback) {
        send(tag, context, endpoint, params, files, true, cls, callback);
    }

    public static <T> void postMultipart(Object tag, Context context, ApiEndpoint endpoint, Map<String, String> params, Map<String, File> files, Class<?> cls, ResponseCallback<T> callback) {
        send(tag, context, endpoint, params, files, true, cls, callback);
    }

    /**
     * Cancels every pending request and download that the tag sent.
     */
    public static void cancel(Object tag) {
        OkHttpUtils.getInstance().cancelTag(tag);
    }

    public static void cancelRequests(Object tag) {
        cancel(tag);
    }

    /**
     * Cancels the download of the url that downloadFile started.
     */
    public static void cancelRequest(String url) {
        // Matches only downloads started by downloadFile, whose tag is the url string itself.
        cancel(url);
    }

    /**
     * Downloads the url into the callback's file; cancel(tag) cancels it.
     */
    public static void download(Object tag, Context context, String url, FileCallBack callback) {
        // The context is not used, and the FileCallBack is called directly by okhttputils, without
        // send's envelope parsing or token.
        OkHttpUtils.get().url(url).tag(tag).build().execute(callback);
    }

    /**
     * Downloads the url, tagged with the url, so that cancelRequest(url) cancels it.
     */
    public static void downloadFile(Context context, String url, FileCallBack callback) {
        download(url, context, url, callback);
    }

    /**
     * With post false a GET query is built whatever files holds; post true with files null builds
     * a url-encoded form, and otherwise a multipart form.
     */
    private static <T> void send(Object tag, Context context, ApiEndpoint endpoint, Map<String, String> params,
                                 Map<String, File> files, boolean post, final Class<?> cls, final ResponseCallback<T> callback) {
        // Read on every request, so a new login takes effect at once; with no stored token an
        // empty token is sent.
        String token = SpUtil.getString(context, "token", "");
        Request.Builder builder = new Request.Builder().tag(tag);
        if (!post) {
            // HttpUrl.get throws IllegalArgumentException for a URL okhttp cannot parse, before
            // onBefore or any callback runs.
            HttpUrl.Builder url = HttpUrl.get(endpoint.getFullUrl()).newBuilder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    url.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            // The token goes in last, after the caller's params, so a caller key named "token"
            // would be sent twice.
            builder.url(url.addQueryParameter("token", token).build()).get();
        } else if (files == null) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Null values become empty strings here and in the multipart branch, while the
                    // GET branch hands them to addQueryParameter as they are.
                    form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
            builder.url(endpoint.getFullUrl()).post(form.add("token", token).build());
        } else {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    form.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
            for (Map.Entry<String, File> entry : files.entrySet()) {
                // The part name is the map key, the filename is the file's own name, and the type
                // is octet-stream whatever the file holds.
                form.addFormDataPart(entry.getKey(), entry.getValue().getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), entry.getValue()));
            }
            builder.url(endpoint.getFullUrl()).post(form.addFormDataPart("token", token).build());
        }
        final Request request = builder.build();
        final Handler main = new Handler(Looper.getMainLooper());
        // Posted before the call is enqueued, so onBefore reaches the main queue ahead of the
        // outcome posted later; the id passed is always 0.
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onBefore(request, 0);
            }
        });
        OkHttpUtils.getInstance().client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancel also arrives here as an IOException; checking isCanceled keeps a
                // cancelled request silent.
                if (!call.isCanceled()) {
                    deliverError(main, callback, MSG_NETWORK_ERROR, CODE_NETWORK_ERROR);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                final Object result;
                final String msg;
                final int code;
                try {
                    String body = response.body().string();
                    // A non-JSON or non-object body throws here and is reported as a network
                    // error, not with the server's text.
                    JsonObject root = JsonParser.parseString(body).getAsJsonObject();
                    JsonElement codeElement = root.get("code");
                    JsonElement msgElement = root.get("msg");
                    // A "code" of JSON null makes getAsInt throw and lands in the catch; a missing
                    // "code" yields CODE_NETWORK_ERROR but still carries the server's msg.
                    code = codeElement == null ? CODE_NETWORK_ERROR : codeElement.getAsInt();
                    msg = msgElement == null || msgElement.isJsonNull() ? "" : msgElement.getAsString();
                    // The whole root, not just "data", is parsed into cls: for
                    // {"code":200,"msg":"ok","data":{...}} the bean sees code, msg and data as its
                    // own top-level fields. With cls null the raw body string is passed instead.
                    result = code != CODE_SUCCESS ? null : cls == null ? body : GSON.fromJson(root, cls);
                } catch (Exception e) {
                    if (!call.isCanceled()) {
                        deliverError(main, callback, MSG_NETWORK_ERROR, CODE_NETWORK_ERROR);
                    }
                    return;
                } finally {
                    // Closes the response whether parsing succeeded or threw, including after the
                    // early return in the catch.
                    response.close();
                }
                // A cancel that lands while the body was being read still drops the result.
                if (call.isCanceled()) {
                    return;
                }
                main.post(new Runnable() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void run() {
                        if (code == CODE_SUCCESS) {
                            // Unchecked cast: with cls null, T must be String, otherwise T must be
                            // a supertype of cls, or a ClassCastException is thrown inside the
                            // caller's handler.
                            callback.onResponse((T) result);
                            return;
                        }
                        if (code == CODE_LOGIN_EXPIRED || code == CODE_MULTI_ACCOUNT) {
                            // Posted before onError, so both the EventBus subscribers and the
                            // caller hear about 1053 and 1123.
                            EventBus.getDefault().post(new EventMessage<>(code, msg));
                        }
                        callback.onError(msg, code);
                    }
                });
            }
        });
    }

    /**
     * Used only for transport and parse failures; delivers on the main thread like server errors
     * do.
     */
    private static void deliverError(Handler main, final ResponseCallback<?> callback, final String msg, final int code) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(msg, code);
            }
        });
    }
}
