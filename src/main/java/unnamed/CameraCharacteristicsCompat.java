/*
 * Wraps a CameraCharacteristics in a delegate chosen once by SDK level and caches per-key values
 * read through it. get sends the sensor orientation key straight to the delegate. For any other
 * key, get checks a map under this object's lock, asks the delegate on a miss and stores a
 * non-null answer, so later reads of that key skip the delegate. The other accessors forward to
 * the delegate without caching.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@RequiresApi(21)
public class CameraCharacteristicsCompat {
    @NonNull
    public final a b;
    /**
     * Filled only by get, and only with non-null values.
     */
    @GuardedBy("this")
    @NonNull
    public final Map<CameraCharacteristics.Key<?>, Object> a = new HashMap<>();

    @VisibleForTesting(otherwise = 3)
    @NonNull
    public static CameraCharacteristicsCompat e(@NonNull CameraCharacteristics cameraCharacteristics) {
        return new CameraCharacteristicsCompat(cameraCharacteristics);
    }

    public CameraCharacteristicsCompat(@NonNull CameraCharacteristics cameraCharacteristics) {
        if (Build.VERSION.SDK_INT >= 28) {
            this.b = new CharacteristicsApi28(cameraCharacteristics);
        } else {
            this.b = new CharacteristicsBase(cameraCharacteristics);
        }

    }

    @Nullable
    public <T> T get(@NonNull CameraCharacteristics.Key<T> key) {
        // Orientation bypasses both the lock and the map, so it is read afresh on every call.
        if (this.c(key)) {
            return this.b.b(key);
        } else {
            // Lookup and caching happen under one lock
            synchronized (this) {
                Object value = this.a.get(key);
                if (value != null) {
                    return (T) value;
                }
                value = this.b.b(key);
                // A null answer is not stored, so a key with no value reaches the delegate again
                // on each call.
                if (value != null) {
                    this.a.put(key, value);
                }
                return (T) value;
            }
        }
    }

    @NonNull
    public Set<String> b() {
        return this.b.c();
    }

    public final boolean c(@NonNull CameraCharacteristics.Key<?> key) {
        return key.equals(CameraCharacteristics.SENSOR_ORIENTATION);
    }

    @NonNull
    public CameraCharacteristics d() {
        return this.b.a();
    }

    public interface a {
        @Nullable
        <T> T b(@NonNull CameraCharacteristics.Key<T> key);

        @NonNull
        Set<String> c();

        @NonNull
        CameraCharacteristics a();
    }
}
