/*
 * Declares an operation that can be cancelled and queried for cancellation, plus a callback for
 * its three outcomes: cancelled, failed with a key and exception, or succeeded with nullable data
 * and a second key.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.DataSource;

public interface CancelableCall {

    public void cancel();

    boolean isCancelled();

    interface Callback {
        void onCancelled();

        void onFailure(Key key, Exception exception, DataFetcher<?> dataFetcher, DataSource dataSource);

        void onSuccess(Key key, @Nullable Object data, DataFetcher<?> dataFetcher, DataSource dataSource, Key actualKey);
    }
}
