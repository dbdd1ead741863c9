package unnamed;

/**
 * Skips the first {@code count} items emitted by the source {@link Observable}.
 */
public final class SkipOperator<T> implements Observable.OnSubscribeLift<T, T> {
    public final int count;

    /**
     * Construct with a given count to skip.
     *
     * @param n the number of emissions to skip
     */
    public SkipOperator(final int n) {
        // Zero is allowed and passes every item through.
        if (n < 0) {
            throw new IllegalArgumentException("n >= 0 required but it was " + n);
        }
        this.count = n;
    }

    @Override
    public Downstream<? super T> lift(final Downstream<? super T> actual) {
        return new Downstream<T>(actual) {

            public int skipped;

            @Override
            public void onNext(T t) {
                // Example: count 2 and items a, b, c, so a and b are dropped and only c is
                // forwarded.
                if (skipped >= count) {
                    actual.onNext(t);
                } else {
                    skipped++;
                }
            }

            @Override
            public void onCompleted() {
                actual.onCompleted();
            }

            @Override
            public void onError(Throwable t) {
                actual.onError(t);
            }

            @Override
            public void setProducer(Subscription producer) {
                actual.setProducer(producer);
                // Asks for count extra items up front so that skipped items do not use up
                // downstream demand. For example, a request of 3 with count 2 pulls 5 and delivers
                // 3.
                producer.request(count);
            }
        };
    }
}
