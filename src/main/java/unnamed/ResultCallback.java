package unnamed;

import androidx.annotation.Nullable;

/**
 * Callback that receives either a result or a failure.
 */
@b25(21)
public interface ResultCallback<V> {
    /**
     * A null result can still mean success.
     */
    void onSuccess(@Nullable V result);

    /**
     * Called instead of onSuccess when the work fails.
     */
    void onError(Throwable t);
}
