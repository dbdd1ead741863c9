/*
 * Mirrors the source to the downstream until the other observable emits an item, completes or
 * errors, then completes or errors the downstream and unsubscribes. Both inner subscribers are
 * added to one GuardedSubscriber, so unsubscribing it cancels both, and the other observable is
 * subscribed before the returned subscriber is attached to the source.
 */
package unnamed;

public final class OperatorTakeUntil<T, E> implements Observable.Operator<T, T> {
    public final Observable<? extends E> other;

    public OperatorTakeUntil(Observable<? extends E> observable) {
        this.other = observable;
    }

    @Override
    public Downstream<? super T> call(Downstream<? super T> downstream) {
        final GuardedSubscriber<T> safeSubscriber = new GuardedSubscriber<>(downstream, false);
        final Downstream<T> downstream2 = new Downstream<T>(safeSubscriber, false) {


            @Override
            public void onCompleted() {
                try {
                    // Unsubscribing in finally cancels the other observable even if delivering
                    // completion throws.
                    safeSubscriber.onCompleted();
                } finally {
                    safeSubscriber.unsubscribe();
                }
            }

            @Override
            public void onError(Throwable th) {
                try {
                    safeSubscriber.onError(th);
                } finally {
                    safeSubscriber.unsubscribe();
                }
            }

            @Override
            public void onNext(T t) {
                safeSubscriber.onNext(t);
            }
        };
        Downstream<E> downstream3 = new Downstream<E>() {

            @Override
            public void onCompleted() {
                downstream2.onCompleted();
            }

            @Override
            public void onError(Throwable th) {
                downstream2.onError(th);
            }

            @Override
            public void onNext(E e) {
                // Any item from the other observable ends the main stream as a completion.
                onCompleted();
            }

            @Override
            public void onStart() {
                // Requests unbounded items so the first signal is never held back by backpressure.
                request(Long.MAX_VALUE);
            }
        };
        safeSubscriber.add(downstream2);
        safeSubscriber.add(downstream3);
        // Linking to the outer downstream lets its unsubscription tear down both inner
        // subscribers.
        downstream.add(safeSubscriber);
        this.other.unsafeSubscribe(downstream3);
        return downstream2;
    }
}
