package unnamed;

/**
 * An item that holds a data source, exposes an output and can be bound to a key.
 */
public interface KeyedSelectionItem {

  /** Returns the data source of this item. */
  ConstraintWidget getDataSource();

  /**
   * Sets the data backing this item.
   */
  void setDataSource(ConstraintWidget dataSource);

  /** Returns the output represented by this item. */
  Output getOutput();

  /** Returns the key for this item. */
  Object getKey();

  /** Binds a key to this item. */
  void bindKey(Object key);

  void apply();
}
