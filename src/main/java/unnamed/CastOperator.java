package unnamed;

/**
 * Operator that casts every item emitted by the source to the given class.
 *
 * @param <R> The type of the item that will be emitted by the resulting Observable
 */
public class CastOperator<T, R> implements i54.c<R, T> {
    public final Class<R> castClass;

    /**
     * Creates the operator.
     *
     * @param castClass The class type of the expected outbound items
     */
    public CastOperator(Class<R> castClass) {
        this.castClass = castClass;
    }

    @Override
    public hu5<? super T> a(final hu5<? super R> downstream) {
        final CastSubscriber<T, R> parent = new CastSubscriber<>(downstream, castClass);
        downstream.t(parent);
        return parent;
    }

    /**
     * Subscriber for the CastOperator.
     *
     * @param <T> The Observable data type
     * @param <R> The new data type
     */
    public static final class CastSubscriber<T, R> extends hu5<T> {
        public final hu5<? super R> downstream;
        public final Class<R> castType;

        public boolean done;

        public CastSubscriber(hu5<? super R> downstream, Class<R> castClass) {
            this.downstream = downstream;
            this.castType = castClass;
        }

        @Override
        public void s(T item) {
            final R cast;

            try {
                // Class.cast passes null through unchanged and throws ClassCastException for any
                // other non-instance.
                cast = castType.cast(item);
            } catch (Throwable throwable) {
                // The failed item is never forwarded. q() runs before the error, and the item goes
                // to h64.a together with the cause.
                fp1.e(throwable);
                q();
                onError(h64.a(throwable, item));
                return;
            }

            downstream.s(cast);
        }

        @Override
        public void onError(Throwable cause) {
            // A second error goes to t65.I instead, so downstream receives at most one error.
            if (done) {
                t65.I(cause);
                return;
            }

            done = true;
            downstream.onError(cause);
        }

        @Override
        public void c() {
            // Completion is not passed on once an error has set done.
            if (done) {
                return;
            }

            downstream.c();
        }

        @Override
        public void x(cp4 producer) {
            downstream.x(producer);
        }
    }
}
