/*
 * Watches a per-item timeout observable: its item or its completion becomes onTimeout with the
 * stored timeout value, and its errors pass straight to the timeout subscriber.
 */
package unnamed;

public class ItemTimeoutSubscriber extends Downstream<Object> {
    public final ItemTimeoutFunction outer;
    public final TimeoutOperatorBase.TimeoutSubscriber subscriber;
    public final Long timeout;

    public ItemTimeoutSubscriber(ItemTimeoutFunction outer, TimeoutOperatorBase.TimeoutSubscriber subscriber, Long timeout1) {
        this.outer = outer;
        this.subscriber = subscriber;
        this.timeout = timeout1;
    }

    @Override
    public void onCompleted() {
        subscriber.onTimeout(timeout);
    }

    @Override
    public void onError(Throwable e) {
    	subscriber.onError(e);
    }

    @Override
    public void onNext(Object t) {
        subscriber.onTimeout(timeout);
    }
}
