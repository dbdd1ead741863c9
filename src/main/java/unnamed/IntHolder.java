package unnamed;

/**
 * An immutable {@code int} holder.
 */
public abstract class IntHolder {
    /**
     * The exposed int value in this holder.
     */
    public final int value;

    /**
     * Creates a holder that contains the given {@code int}
     */
    public IntHolder(int value) {
        this.value = value;
    }

    /**
     * Returns the value held by this {@code IntHolder}.
     */
    public final int getValue() {
        // Final, so subclasses cannot change what it reports.
        return value;
    }
}
