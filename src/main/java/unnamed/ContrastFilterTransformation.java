/*
 * Applies a GPUImage contrast filter with a fixed contrast level, 1.0 when none is given. The
 * level is set on the filter once in the constructor. It also goes into the cache digest, equality
 * and hash, so transformations with different levels never share cached output.
 */
package unnamed;

import java.security.MessageDigest;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;

/**
 * An image transformation that adjusts the contrast of an image.
 */
public class ContrastFilterTransformation extends ImageFilterTransformation {

    public static final int VERSION = 1;
    public static final String ID =
        "jp.wasabeef.glide.transformations.gpu.ContrastFilterTransformation." + VERSION;

    public float contrast;

    public ContrastFilterTransformation() {
        this(1.0f);
    }

    public ContrastFilterTransformation(float contrast) {
        super(new GPUImageContrastFilter());
        // The field keeps the value for digest and equality; changing it later does not update the
        // filter, which was set once here.
        this.contrast = contrast;
        ((GPUImageContrastFilter) getFilter()).setContrast(contrast);
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Example: a contrast of 1.5 digests the bytes of ID followed by "1.5".
        messageDigest.update((ID + contrast).getBytes(CacheKey.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContrastFilterTransformation
            && Float.compare(((ContrastFilterTransformation) o).contrast, contrast) == 0;
    }

    @Override
    public int hashCode() {
        // The hash truncates contrast * 10, so 1.5 and 1.55 both add 15. This stays consistent
        // with equals, because equal floats always give equal hashes.
        return -306633601 + (int) (contrast * 10);
    }

    @Override
    public String toString() {
        return "ContrastFilterTransformation(contrast=" + contrast + ")";
    }
}
