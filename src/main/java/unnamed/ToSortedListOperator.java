/*
 * Operator that buffers every upstream item in a list, sorts it once upstream completes, and emits
 * that single list downstream through a SingleValueProducer. The order comes either from natural
 * ordering or from an integer-returning function given to the constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ToSortedListOperator<T> implements Observable.Operator<List<T>, T> {
    /**
     * Casts both arguments to Comparable, so elements that are not Comparable make the sort throw
     * ClassCastException.
     */
    public static final Comparator NATURAL_ORDER = new NaturalComparator();
    public final Comparator<? super T> comparator;
    /**
     * Used only as the initial capacity of the buffer list.
     */
    public final int bufferSize;

    public static final class NaturalComparator implements Comparator<Object> {

        @Override
        public int compare(Object obj, Object obj2) {
            return ((Comparable) obj).compareTo((Comparable) obj2);
        }
    }

    public ToSortedListOperator(int bufferSize) {
        this.comparator = NATURAL_ORDER;
        this.bufferSize = bufferSize;
    }

    @Override
    public Downstream<? super T> call(Downstream<? super List<T>> downstream) {
        // Holds the one sorted list and hands it to the downstream subscriber.
        final SingleValueProducer producer = new SingleValueProducer(downstream);
        Downstream<T> subscriber = new Downstream<T>() {

            List<T> list = new ArrayList<T>(ToSortedListOperator.this.bufferSize);

            boolean done;

            @Override
            public void onNext(T t) {
                // Items arriving after completion are ignored.
                if (!this.done) {
                    list.add(t);
                }
            }

            @Override
            public void onError(Throwable th) {
                downstream.onError(th);
            }

            @Override
            public void onCompleted() {
                if (!done) {
                    done = true;
                    List<T> list2 = list;
                    // The field is cleared so that the sorted list is referenced only by the
                    // producer.
                    list = null;
                    try {
                        Collections.sort(list2, ToSortedListOperator.this.comparator);
                    } catch (Throwable th) {
                        // A failed sort is sent to ErrorHandler, and no list is emitted.
                        ErrorHandler.throwOrReport(th, this);
                        return;
                    }
                    producer.setValue(list2);
                }
            }

            @Override
            public void onStart() {
                // Requests an unbounded number of items, so upstream sends everything for
                // buffering.
                request(Long.MAX_VALUE);
            }
        };
        downstream.add(subscriber);
        downstream.setProducer(producer);
        return subscriber;
    }

    public ToSortedListOperator(final BinaryFunction<? super T, ? super T, Integer> func, int bufferSize) {
        this.bufferSize = bufferSize;
        this.comparator = new Comparator<T>() {
            @Override
            public int compare(T first, T second) {
                return func.apply(first, second).intValue();
            }
        };
    }
}
