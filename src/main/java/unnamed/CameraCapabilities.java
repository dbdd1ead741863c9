package unnamed;

import android.util.Range;
import android.util.Rational;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 *  <p>The set of capabilities of a camera.
 */
@RequiresApi(21)
public interface CameraCapabilities {

    /**
     * Returns the camera sensor aspect ratio.
     *
     * @return The camera sensor aspect ratio.
     */
    @NonNull
    Rational getAspectRatio();

    /**
     * Returns the camera FPS range.
     *
     * @return The camera FPS range.
     */
    @NonNull
    Range<Integer> getFpsRange();

    /**
     * Returns sensor orientation.
     *
     * @return The sensor orientation.
     */
    int getSensorOrientation();

    /**
     * Returns if flash is available.
     *
     * @return {@code true} if flash is available.
     */
    boolean isFlashAvailable();
}
