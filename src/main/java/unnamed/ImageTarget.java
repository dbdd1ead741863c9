/*
 * Declares a target that receives a loaded resource of type R and reports its size through a
 * callback. It keeps an associated request and is given drawables when a load starts, is cleared
 * or fails.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageTarget<R> extends Extractor {

    int SIZE_SENTINEL = Integer.MIN_VALUE;


    void getSize(@NonNull SizeReadyCallback cb);

    void setRequest(@Nullable Request request);

    void removeCallback(@NonNull SizeReadyCallback cb);

    void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);

    @Nullable
    Request getRequest();

    void onLoadCleared(@Nullable Drawable placeholder);
    void onLoadFailed(@Nullable Drawable errorDrawable);
    void onLoadStarted(@Nullable Drawable placeholder);
}
