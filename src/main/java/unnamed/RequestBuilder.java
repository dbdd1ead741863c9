/*
 * Fluent request builder contract: the setters return the builder for chaining, start begins the
 * request, and release is deprecated.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface RequestBuilder {

    @NonNull
    RequestBuilder setPriority(int priority);

    @NonNull
    RequestBuilder setListener(PermissionRationaleListener listener);

    void start();

    @Deprecated
    void release();

    RequestBuilder setPayload(Object payload);

    @NonNull
    RequestBuilder addTags(String... tags);
}
