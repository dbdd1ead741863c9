package unnamed;

import android.content.Context;

import java.security.MessageDigest;

/**
 * An {@link Transformation} that returns the given resource without any
 * changes.
 *
 * @param <T> The type of the resource being transformed.
 */
public final class IdentityTransformation<T> implements Transformation<T> {
    /**
     * One shared instance serves every T because the class holds no state.
     */
    public static final Transformation<?> INSTANCE = new IdentityTransformation<>();

    @NonNull
    @SuppressWarnings("unchecked")
    public static <T> IdentityTransformation<T> getInstance() {
        // The unchecked cast cannot fail at use, since no T value is ever stored.
        return (IdentityTransformation<T>) INSTANCE;
    }

    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context,
                                    @NonNull Resource<T> resource,
                                    int outWidth,
                                    int outHeight) {
        return resource;
    }

    /**
     * No bytes are added, so this transformation leaves a cache key digest unchanged.
     */
    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}
