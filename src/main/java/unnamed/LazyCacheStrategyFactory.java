package unnamed;

public class LazyCacheStrategyFactory<R> implements TransitionFactory<R> {
    public final ViewFilter.ViewCallback callback;
    public ViewFilter<R> cache;

    public LazyCacheStrategyFactory(ViewFilter.ViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public Transition<R> build(DataSource3 dataSource, boolean isFirstResource) {
        // Memory-cache hits and any resource after the first get no transition. Only a first,
        // non-memory load gets the ViewFilter.
        if (dataSource == DataSource3.MEMORY_CACHE || !isFirstResource) {
            return NoTransition.get();
        }
        // One ViewFilter is created lazily and reused by every later build.
        if (cache == null) {
            cache = new ViewFilter<>(callback);
        }
        return cache;
    }
}
