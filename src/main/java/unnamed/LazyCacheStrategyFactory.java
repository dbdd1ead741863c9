/*
 * Builds Glide transitions. Images served from the memory cache, and any resource after the first,
 * get no transition. The first resource from any other source gets one ViewFilter, created on
 * first need and reused for every later build.
 */
package unnamed;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.load.DataSource;

public class LazyCacheStrategyFactory<R> implements TransitionFactory<R> {
    public final ViewFilter.ViewCallback callback;
    public ViewFilter<R> cache;

    public LazyCacheStrategyFactory(ViewFilter.ViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
            return NoTransition.get();
        }
        if (cache == null) {
            cache = new ViewFilter<>(callback);
        }
        return cache;
    }
}
