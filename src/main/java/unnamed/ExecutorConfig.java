/*
 * Declares a config, extending ReadableConfig, that exposes a background Executor stored under the
 * BACKGROUND_EXECUTOR option. Its nested Builder's setExecutor returns the builder type B, so
 * calls can be chained.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.concurrent.Executor;

@RequiresApi(21)
public interface  ExecutorConfig extends ReadableConfig {

    TaskConfig.Option<Executor> BACKGROUND_EXECUTOR =
            TaskConfig.Option.create("camerax.core.thread.backgroundExecutor", Executor.class);

    @Nullable
    Executor setBackgroundExecutor(@Nullable Executor executor);

    @NonNull
    Executor getBackgroundExecutor();

    interface Builder<B> {
        @NonNull
        B setExecutor(@NonNull Executor executor);

    }
}
