package unnamed;

/** Empty abstract subclass of {@link BaseFuture}. */
@FutureElementTypesNonNull
@GwtCompatible(emulated = true)
public abstract class EmulatedFuture<V> extends BaseFuture<V> {}
