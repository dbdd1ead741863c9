/*
 * Pairs one image proxy with one capture ID, taken either from a tag on the image's info or given
 * directly. a lists that one ID, and b returns ya2.h with the proxy for that ID and ya2.f with an
 * IllegalArgumentException for any other.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.Collections;
import java.util.List;

/**
 * Takes a ImageProxy with a metadata tag and turns it into a
 * {@link yn2} with a single capture stage based on the tag.
 */
@b25(21)
public final class TaggedImageBundle implements yn2 {

    public final int captureId;
    public final androidx.camera.core.k imageProxy;

    public TaggedImageBundle(@NonNull androidx.camera.core.k imageProxy,
            @NonNull String captureIdTag) {
        qn2 imageInfo = imageProxy.j1();
        if (imageInfo == null) {
            throw new IllegalArgumentException("ImageProxy has no associated ImageInfo");
        }

        // The tag is cast to Integer, so a tag of another type throws ClassCastException.
        Integer tag = (Integer) imageInfo.b().d(captureIdTag);
        if (tag == null) {
            throw new IllegalArgumentException("ImageProxy has no associated tag");
        } else {
            this.captureId = tag;
        }

        this.imageProxy = imageProxy;
    }

    /**
     * Takes the ID as given, with no check against the image's info.
     */
    public TaggedImageBundle(@NonNull androidx.camera.core.k imageProxy, int captureId) {
        this.captureId = captureId;
        this.imageProxy = imageProxy;
    }

    @NonNull
    @Override
    public List<Integer> a() {
        return Collections.singletonList(captureId);
    }

    @NonNull
    @Override
    public wa3<androidx.camera.core.k> b(int id) {
        // Only the single stored ID is accepted.
        if (id != captureId) {
            return ya2.f(new IllegalArgumentException("Capture id does not exist in"
                    + " the bundle"));
        }

        return ya2.h(imageProxy);
    }

    /**
     * Closes the underlying {@link androidx.camera.core.k}
     */
    public void close() {
        // b keeps handing out this same proxy, so after close the bundle's image is closed as
        // well.
        imageProxy.close();
    }
}
