/*
 * Wraps a child subscriber in one that asks the predicate about each item, together with that
 * item's 0-based index. Items pass through until the first one fails the predicate, which
 * completes the child. A predicate that throws sends the error through ErrorHandler instead. In
 * both cases a done flag then blocks any later completion or error from reaching the child.
 */
package unnamed;

/**
 * Passes items on while the predicate, given each item and its index, holds, and completes at the
 * first item that fails it.
 *
 * @param <T> the value type of the source and resulting sequences
 */
public final class OperatorFilter<T> implements ObservableOperator<T, T> {
    public final Func2<? super T, ? super Integer, Boolean> predicate;
    public OperatorFilter(final Func1<? super T, Boolean> p) {
        // Adapts a one-argument predicate by ignoring the index.
        this(new Func2<T, Integer, Boolean>() {
            @Override
            public Boolean call(T t, Integer i) {
                return p.call(t);
            }
        });
    }

    public OperatorFilter(Func2<? super T, ? super Integer, Boolean> predicate) {
        this.predicate = predicate;
    }

    @Override
    public Downstream<? super T> lift(final Downstream<? super T> child) {
        Downstream<T> filter = new Downstream<T>(child, false) {
            public int index;
            
            // Once set, any upstream onCompleted or onError that comes later is dropped, so the
            // child finishes only once.
            public boolean done;
            
            @Override
            public void onCompleted() {
                if (!done) {
                    child.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!done) {
                    child.onError(e);
                }
            }

            @Override
            public void onNext(T t) {
                boolean call;
                try {
                    // The index starts at 0 and goes up by one per item, even for the item that
                    // ends the sequence.
                    call = predicate.call(t, index++);
                } catch (Throwable ex) {
                    done = true;
                    ErrorHandler.handle(ex, child, t);
                    unsubscribe();
                    return;
                }
                if (call) {
                    child.onNext(t);
                } else {
                    // Example with the predicate x < 3 on 1, 2, 5: the child gets 1 and 2 and then
                    // completes at 5.
                    done = true;
                    child.onCompleted();
                    unsubscribe();
                }
            }
            
        };
        // Registered with the child so that unsubscribing the child also unsubscribes this filter.
        child.add(filter);
        return filter;
    }
}
