package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * @param <Model> The type of the model that this loader can load
 * @param <Data>  the type of the data that will be loaded
 */
public interface ModelLoader<Model, Data> {

    /**
     * A wrapper class that contains a source key, a list of alternate keys and a
     * {@link DataFetcher} that can be used to fetch the data.
     *
     * @param <Data> the type of data that the fetcher will load.
     */
    class LoadData<Data> {

        public final Key sourceKey;

        public final List<Key> alternateKeys;

        public final DataFetcher<Data> dataFetcher;

        /**
         * Uses an empty list of alternate keys.
         */
        public LoadData(@NonNull Key sourceKey, @NonNull DataFetcher<Data> DataFetcher) {
            this(sourceKey, Collections.<Key>emptyList(), DataFetcher);
        }

        public LoadData(@NonNull Key sourceKey,
                        @NonNull List<Key> alternateKeys, @NonNull DataFetcher<Data> DataFetcher) {
            // Null arguments throw here instead of failing later when the data is fetched.
            this.sourceKey = Objects2.requireNonNull(sourceKey);
            this.alternateKeys = Objects2.requireNonNull(alternateKeys);
            this.dataFetcher = Objects2.requireNonNull(DataFetcher);
        }
    }

    /**
     * Returns a LoadData wrapper for the given model, width and height, or null.
     */
    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options);

    boolean handles(@NonNull Model model);
}
