package unnamed;

/** A queue of {@link QueueItem} values that can also take a linked chain of nodes. */
public interface RequestQueue {
  /** A node in a linked chain of items. */
  interface Node {
    /** Returns the item that the node wraps. */
    QueueItem getPayload();
    /** Returns the next node, or null at the end of the chain. */
    @Nullable Node next();
  }

  /** Adds every item of the chain starting at {@code first}. */
  public void putAll(final Node first);

  public QueueItem getCurrent();

  int count();

  /**
   * Adds a single item. putAll adds a whole chain of nodes.
   */
  public void add(final QueueItem item);

  public void clear();

  public int size();
}
