/*
 * Observer of Resource values that also reports an EncodeStrategy for given Options.
 */
package unnamed;

public interface NullableConsumerResult<T> extends Observer<Resource<T>> {
    @NonNull
    EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
