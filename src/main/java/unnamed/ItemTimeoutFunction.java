/*
 * Arms a per-item timeout by passing the emitted value to the item selector and subscribing an
 * ItemTimeoutSubscriber to the observable it returns.
 */
package unnamed;

public class ItemTimeoutFunction implements TimeoutOperatorBase.ItemTimeoutFunc {
    public final Func1<?, ? extends Observable<?>> itemTimeoutSelector;

    public ItemTimeoutFunction(Func1<?, ? extends Observable<?>> timeoutSelector) {
        this.itemTimeoutSelector = timeoutSelector;
    }

    @SuppressWarnings("unchecked")
	@Override
    public Disposable2 startItemTimeout(TimeoutOperatorBase.TimeoutSubscriber subscriber, Long timeout, Object value, Scheduler.Worker inner) {
    	Observable<?> item;
        try {
            // The cast lets any emitted value be passed in; a mismatched value or any selector
            // failure is caught below and reported to the subscriber.
            item = ((Func1<Object, Observable<?>>)itemTimeoutSelector).call(value);
        } catch (Throwable e) {
            ErrorHandler.reportError(e, subscriber);
            return Subscriptions.empty();
        }

        ItemTimeoutSubscriber itemTimeoutSubscriber = new ItemTimeoutSubscriber(this, subscriber, timeout);
        return item.subscribe(itemTimeoutSubscriber);
    }
}
