package unnamed;

/**
 * Cursor that can iterate over an ordered set of items.
 */
public interface ItemCursor {
    /**
     * Iteration follows the set's order. hasNext guards each call to next.
     */
    boolean hasNext();
    CursorItem next();
    void reset();
    void remove();
}
