/*
 * Arms the first timeout window of a timeout operator. It subscribes a FirstTimeoutSubscriber to
 * the observable returned by the first-timeout selector, and that observable's first signal
 * reaches the timeout subscriber.
 */
package unnamed;

public class FirstTimeoutFunction implements TimeoutOperatorBase.FirstTimeoutFunc {
    public final Callable2<? extends Observable<?>> firstTimeoutSelector;

    public FirstTimeoutFunction(Callable2<? extends Observable<?>> firstTimeoutSelector) {
        this.firstTimeoutSelector = firstTimeoutSelector;
    }

    @Override
    public Disposable2 startFirstTimeout(TimeoutOperatorBase.TimeoutSubscriber subscriber, Long timeout, Scheduler.Worker inner) {
        Disposable2 result;
        // With no selector no first timeout is armed, and an empty subscription is returned.
        if (firstTimeoutSelector != null) {
            Observable<?> first;
            try {
                first = firstTimeoutSelector.call();
            } catch (Throwable e) {
                // If the selector throws, the error goes to the timeout subscriber and nothing is
                // subscribed.
                ErrorHandler.reportError(e, subscriber);
                result = Subscriptions.empty();
                return result;
            }

            FirstTimeoutSubscriber firstTimeoutSubscriber = new FirstTimeoutSubscriber(this, subscriber, timeout);
            result = first.subscribe(firstTimeoutSubscriber);
        }
        else {
            result = Subscriptions.empty();
        }
        return result;
    }
}
