/*
 * Adapts a single-event source into an event-stream source by wrapping each downstream before the
 * source is subscribed.
 */
package unnamed;

public final class SourceSubscriber<T> implements EventStream.Source<T> {

    public final SingleEventStream.Source<T> source;

    public SourceSubscriber(SingleEventStream.Source<T> source) {
        this.source = source;
    }

    @Override
    public void subscribe(Downstream<? super T> s) {
        StreamWrappers.WrappedDownstream<T> parent = new StreamWrappers.WrappedDownstream<>(s);
        // The wrapper is added to the downstream before the source is subscribed.
        s.add(parent);
        source.subscribe(parent);
    }
}
