package unnamed;

/**
 * Registers the given action on the child subscriber and returns the wrapped child.
 */
public class ProducerOperator<T> implements i54.c<T, T> {
    public final x3 producer;

    public ProducerOperator(final x3 producer) {
        this.producer = producer;
    }

    @Override
    public hu5<? super T> a(final hu5<? super T> child) {
        // The producer is registered on the child before the wrapped child is returned.
        child.t(yu5.a(producer));

        return ru5.f(child);
    }
}
