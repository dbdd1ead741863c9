/*
 * Wraps a downstream subscriber, which is passed to the Downstream constructor and also wrapped in
 * a SubscriberDelegate. Each of onNext, onError and onCompleted is forwarded to that delegate. The
 * one-argument constructor passes shareSubscriptions as true.
 */
package unnamed;

public class SafeSubscriber<T> extends Downstream<T> {

    public final Subscriber<T> delegate;

    @SuppressWarnings("unchecked")
    public SafeSubscriber(Downstream<? super T> subscriber) {
        this(subscriber, true);
    }

    @SuppressWarnings("unchecked")
    public SafeSubscriber(Downstream<? super T> subscriber, boolean shareSubscriptions) {
        super(subscriber, shareSubscriptions);
        this.delegate = new SubscriberDelegate<>(subscriber);
    }

    @Override
    public void onCompleted() {
        delegate.onCompleted();
    }

    @Override
    public void onError(Throwable throwable) {
        delegate.onError(throwable);
    }

    @Override
    public void onNext(T t) {
        delegate.onNext(t);
    }
}
