/*
 * A Loader yields a non-null value or throws IOException, and LoaderFactory creates one loader per
 * model.
 */
package unnamed;

import java.io.IOException;
import androidx.annotation.NonNull;

public interface Loader<T> {
    @NonNull
    T load() throws IOException;

    void close();



    interface LoaderFactory<T> {
        @NonNull
        Class<T> getLoaderClass();


        @NonNull
        Loader<T> createLoader(@NonNull T model);


    }
}
