package unnamed;

import okhttp3.Request;

/**
 * What ApiClient reports a request's outcome to, always on the main thread: onBefore when it is
 * sent, onResponse with the parsed bean (or the raw body when no bean class was given) when the
 * server answers with its success code, and onError with the server's message and code otherwise
 * (code -10000 when the request itself failed). Callers override the names they use; each of the
 * other names hands on to the next (onBefore to onStart, onResponse to onSuccess, onError to
 * onFailure to onFail).
 */
public abstract class ResponseCallback<T> {

    public void onBefore(Request request, int id) {
        onStart(request, id);
    }

    public void onStart(Request request, int id) {
    }

    public void onResponse(T response) {
        onSuccess(response);
    }

    public void onSuccess(T response) {
    }

    public void onError(String msg, int code) {
        onFailure(msg, code);
    }

    public void onFailure(String msg, int code) {
        onFail(msg, code);
    }

    public void onFail(String msg, int code) {
    }
}
