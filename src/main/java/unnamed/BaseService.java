package unnamed;

/**
 * What every model (and every screen that sends requests) is: the requests it sends are tagged
 * with itself, so cancelling them cancels every request it still has pending. The other names are
 * the same call.
 */
public interface BaseService {

    default void cancelRequests() {
        ApiClient.cancel(this);
    }

    default void cancelAll() {
        cancelRequests();
    }

    default void cancel() {
        cancelRequests();
    }

    default void cancelRequest() {
        cancelRequests();
    }
}
