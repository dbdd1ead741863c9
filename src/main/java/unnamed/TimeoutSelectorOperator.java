/*
 * Builds a timeout operator from a first-timeout selector, a per-item selector and the other
 * observable, running on Schedulers.computation().
 */
package unnamed;

public class TimeoutSelectorOperator<T, U, V> extends TimeoutOperatorBase<T> {

    public TimeoutSelectorOperator(Callable2<? extends Observable<U>> firstTimeoutSelector, Func1<? super T, ? extends Observable<V>> timeoutSelector, Observable<? extends T> other) {
        super(new FirstTimeoutFunction(firstTimeoutSelector), new ItemTimeoutFunction(timeoutSelector), other, Schedulers.computation());
    }

}
