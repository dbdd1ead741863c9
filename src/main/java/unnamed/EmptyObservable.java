/*
 * Provides an Observable that completes at once with no items, shared through one enum constant.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

public enum EmptyObservable implements Observable.OnSubscribe<Object> {
    INSTANCE;

    public static final Observable<Object> EMPTY_OBSERVABLE = Observable.create(INSTANCE);

    @SuppressWarnings("unchecked")
    public static <T> Observable<T> getInstance() {
        // One shared instance serves every element type; since nothing is emitted, no item of the
        // wrong type can come out.
        return (Observable<T>) EMPTY_OBSERVABLE;
    }

    @Override
    public void call(final Subscriber<? super Object> observer) {
        // Completes at once, with no onNext and no error.
        observer.onCompleted();
    }
}
