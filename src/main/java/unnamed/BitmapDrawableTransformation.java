/*
 * Adapts a Drawable transformation so it can be applied to BitmapDrawable resources, building that
 * Drawable transformation from a given Bitmap transformation. transform retypes the incoming
 * resource as Resource<Drawable> and hands it to the wrapped transformation. It then checks that
 * the result holds a BitmapDrawable before retyping it back. Digest, equals and hashCode all go to
 * the wrapped object, so two instances over equal wrappers give the same cache key and compare
 * equal.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

/**
 * Wraps a transformation of {@link Bitmap}s so that it can be used to transform
 * {@link BitmapDrawable}s.
 */
@Deprecated
public class BitmapDrawableTransformation implements ImageTransformation<BitmapDrawable> {
    public final ImageTransformation<Drawable> wrapped;

    public BitmapDrawableTransformation(ImageTransformation<Bitmap> bitmapTransform) {
        // The wrapper is created once per instance; transform, the digest and equality all depend
        // on this single object.
        wrapped = Objects2.checkNotNull(new GlideTransformationWrapper(bitmapTransform,
                false));
    }

    @NonNull
    @Override
    public Resource<BitmapDrawable> transform(@NonNull Context context,
                                              @NonNull Resource<BitmapDrawable> resource, int outWidth, int outHeight) {
        Resource<Drawable> drawableResource = castToDrawable(resource);
        // The same resource object passes in and out of the wrapped transformation, so output size
        // handling is entirely up to the wrapped object.
        Resource<Drawable> result = wrapped.transform(context, drawableResource, outWidth, outHeight);
        return castToBitmapDrawable(result);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest digest) {
        wrapped.updateDigest(digest);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BitmapDrawableTransformation) {
            BitmapDrawableTransformation other = (BitmapDrawableTransformation) obj;
            return wrapped.equals(other.wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }

    public static Resource<Drawable> castToDrawable(Resource<BitmapDrawable> bitmapResource) {
        @SuppressWarnings("unchecked")
        Resource<Drawable> drawableResource = (Resource<Drawable>) (Resource) bitmapResource;
        return drawableResource;
    }

    public static Resource<BitmapDrawable> castToBitmapDrawable(Resource<Drawable> drawableResource) {
        // Unlike castToDrawable, this direction can fail. If the wrapped transformation returns a
        // resource holding any other Drawable type, an IllegalArgumentException naming that
        // drawable is thrown instead of handing back a mistyped resource.
        if (!(drawableResource.get() instanceof BitmapDrawable)) {
            throw new IllegalArgumentException(
                    "Wrapped transformation unexpectedly returned a non BitmapDrawable resource: " + drawableResource.get());
        }
        @SuppressWarnings("unchecked")
        Resource<BitmapDrawable> bitmapDrawableResource = (Resource<BitmapDrawable>) (Resource) drawableResource;
        return bitmapDrawableResource;
    }
}
