package unnamed;

/**
 * A simple implementation of the {@link Pool} interface which allows configuration
 * of custom instance creators.
 */
public class FinitePool<T extends Poolable<T>> implements Pool<T> {

  /**
   * A stack of the elements in pool.
   */
  public T freeHead;

  /**
   * The number of instances we are currently counting in the pool.
   */
  public int freeCount;

  /**
   * The maximum number of instances we may have in the pool before we start dropping them.
   */
  public final int maxSize;

  /**
   * Is the pool unbounded? If this is true maxSize will be ignored.
   */
  public final boolean unbounded;

  /**
   * Used to create new instances.
   */
  public final PoolableManager<T> creator;

  /**
   * Creates a new Finite pool.
   */
  public FinitePool(PoolableManager<T> creator) {
    this.creator = creator;
    // Ignored because unbounded is true.
    this.maxSize = 0;
    this.unbounded = true;
  }

  /**
   * Creates a new Finite pool.
   *
   * @param maxSize the maximum number of elements that we should be holding.
   */
  public FinitePool(PoolableManager<T> creator, int maxSize) {
    // A bounded pool needs at least one slot, so 0 or a negative limit throws.
    if (maxSize <= 0) {
      throw new IllegalArgumentException("The pool limit must be > 0");
    }

    this.creator = creator;
    this.maxSize = maxSize;
    this.unbounded = false;
  }

  /**
   * Gets an instance from the pool. If the pool is empty
   * this will create a new instance.
   */
  @Override
  public T acquire() {
    T element;

    if (freeHead != null) {
      // Grab one from the pool.
      element = freeHead;
      // Free elements form a stack linked through getNextPoolable, so the last one released is
      // acquired first.
      freeHead = element.getNextPoolable();

      freeCount--;
    } else {
      // The pool was empty.  Create a new instance.
      element = creator.newInstance();
    }

    // newInstance may return null. In that case null is returned and onAcquired is skipped.
    if (element != null) {
      // Clears the link so the acquired element no longer points into the free stack.
      element.setNextPoolable(null);
      element.setInPool(false);
      creator.onAcquired(element);
    }

    return element;
  }

  @Override
  public void release(T element) {
    // Pushing an element already in the pool would link it into the stack twice, so it is only
    // logged.
    if (!element.isInPool()) {
      // When full it is not stored, but onReleased still runs. Example: with maxSize 2 and 2 free,
      // a third release is dropped.
      if (unbounded || freeCount < maxSize) {
        freeCount++;
        element.setNextPoolable(freeHead);
        element.setInPool(true);
        freeHead = element;
      }

      creator.onReleased(element);
    } else {
      // Prints to standard output and does not throw.
      System.out.print("[FinitePool] Element is already in pool: " + element);
    }
  }
}
