/*
 * Immutable pair of a source and an event. Both are passed through Preconditions2.checkNotNull
 * when the pair is constructed, and toString lists both fields.
 */
package unnamed;

@ClassMarker
public class SourceEventPair {
    public final Object source;
    public final Object event;

    public SourceEventPair(Object source, Object event) {
        this.source = Preconditions2.checkNotNull(source);
        this.event = Preconditions2.checkNotNull(event);
    }

    public Object getEvent() {
        return event;
    }

    public Object getSource() {
        return source;
    }

    @Override
    public String toString() {
        return ObjectsHelper.toStringHelper(this)
                .add("source", source)
                .add("event", event)
                .toString();
    }
}
