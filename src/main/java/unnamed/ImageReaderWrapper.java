/*
 * Adapts a platform ImageReader to the ImageReaderProxy interface, with every proxy method
 * synchronized on the wrapper itself. Acquired images are wrapped in androidx.camera.core.a. One
 * specific "not initialized" RuntimeException is turned into a null result, and every other
 * exception propagates. Availability callbacks arrive on the main-thread handler and are then
 * re-posted to the caller's executor with this wrapper as the source, so listeners receive the
 * proxy rather than the raw reader.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * An {@link ImageReader} using an {@link ImageReaderProxy}
 * interface.
 *
 */
@RequiresApi2(21)
public final class ImageReaderWrapper implements ImageReaderProxy {

    /** Image reader which performs the underlying image reader operations. */
    @GuardedBy2("this")
    public final ImageReader imageReader;

    /**
     * Creates a new instance wrapping the given image reader.
     *
     * @param imageReader The image reader instance for which to wrap.
     */
    public ImageReaderWrapper(ImageReader imageReader) {
        // close() closes this reader, so the wrapper ends its life.
        this.imageReader = imageReader;
    }

    /**
     * Runs on the main-thread handler and only hands the listener call to the executor, so
     * listener work runs wherever that executor runs it.
     */
    private void dispatchImageAvailable(Executor executor,
            OnImageAvailableListener onImageAvailableListener,
            ImageReader imageReader) {
        executor.execute(() -> onImageAvailableListener.onImageAvailable(ImageReaderWrapper.this));
    }

    @Nullable
    @Override
    public synchronized androidx.camera.core.k acquireLatestImage() {
        Image image;

        // A RuntimeException whose message passes isImageReaderNotInitialized is reported as null,
        // the same as having no image; any other one is rethrown unchanged.
        try {
            image = imageReader.acquireLatestImage();
        } catch (RuntimeException e) {
            if (isImageReaderNotInitialized(e)) {
                image = null;
            } else {
                throw e;
            }
        }
        // Null means no image was available; otherwise a new androidx.camera.core.a is built
        // around it.
        return image == null ? null : new androidx.camera.core.a(image);
    }

    @Nullable
    @Override
    public synchronized androidx.camera.core.k acquireNextImage() {
        // If acquiring fails with "ImageReaderContext is not initialized", ignore the error
        // and return null.
        Image image;
        try {
            image = imageReader.acquireNextImage();
        } catch (RuntimeException e) {
            if (isImageReaderNotInitialized(e)) {
                image = null;
            } else {
                throw e;
            }
        }
        return image == null ? null : new androidx.camera.core.a(image);
    }

    public final boolean isImageReaderNotInitialized(RuntimeException e) {
        // This is an exact message match, so any other wording makes the exception propagate. A
        // null message gives false, because equals is called on the literal.
        return "ImageReaderContext is not initialized".equals(e.getMessage());
    }

    @Override
    public synchronized int getMaxImages() {
        return imageReader.getMaxImages();
    }

    @Nullable
    @Override
    public synchronized Surface getSurface() {
        return imageReader.getSurface();
    }

    @Override
    public synchronized void setOnImageAvailableListener(
            @NonNull OnImageAvailableListener onImageAvailableListener,
            @NonNull Executor executor) {
        // Each call replaces any previous listener on the reader. The reader argument from the
        // callback is passed along, but the executor call reports this wrapper.
        imageReader.setOnImageAvailableListener(
                reader -> dispatchImageAvailable(executor, onImageAvailableListener, reader),
                MainThreadHandler.getHandler());
    }

    @Override
    public synchronized void clearOnImageAvailableListener() {
        // A null listener and handler detach the callback from the reader.
        imageReader.setOnImageAvailableListener(null, null);
    }

    @Override
    public synchronized int getWidth() {
        return imageReader.getWidth();
    }

    @Override
    public synchronized int getHeight() {
        return imageReader.getHeight();
    }

    @Override
    public synchronized int getImageFormat() {
        return imageReader.getImageFormat();
    }

    @Override
    public synchronized void close() {
        imageReader.close();
    }
}
