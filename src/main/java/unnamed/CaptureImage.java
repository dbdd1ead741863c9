/*
 * Immutable capture image built through the AutoValue-annotated abstract getters, holding the
 * image buffer, timestamp, rotation and transform matrix. create hands these values to
 * CaptureImageImpl and returns it as an ImageProxyContract.
 */
package unnamed;

import android.graphics.Matrix;

@RequiresApi(21)
@AutoValue
public abstract class CaptureImage implements ImageProxyContract {
    public static ImageProxyContract create(@NonNull ImageBuffer rawImage, long timestamp, int rotationDegrees, Matrix matrix) {
        return new CaptureImageImpl(rawImage, timestamp, rotationDegrees, matrix);
    }

    /**
     * Only the rotation is copied onto the writer builder; the timestamp and matrix are not passed
     * on.
     */
    @Override
    public void applyTo(@NonNull ImageWriter.ImageWriterBuilder configBuilder) {
        configBuilder.setRotationDegrees(getRotationDegrees());
    }

    @Override
    @NonNull
    public abstract ImageBuffer getImage();

    @Override
    @NonNull
    public abstract Matrix getMatrix();

    @Override
    public abstract int getRotationDegrees();

    @Override
    public abstract long getTimestamp();
}
