/*
 * Deprecated, experimental callbacks for subscription, success, error and completion.
 */
package unnamed;

@Deprecated
@Experimental
public interface ResultObserver {

    void onComplete();

    void onError(Throwable error);

    void onSuccess(Disposable2 disposable);

    void onSubscribe(Subscriptions.Handle handle);
}
