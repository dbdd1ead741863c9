/*
 * Immutable value that pairs a Surface with its Size and an int format; AutoValue generates the
 * class behind create, including value-based equals and hashCode.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

@AutoValue
@RequiresApi(21)
public abstract class SurfaceOutput
{
    @NonNull
    public static SurfaceOutput create(@NonNull final Surface surface, @NonNull final Size size, final int n) {
        return new AutoValue_SurfaceOutput(surface, size, n);
    }
    
    @NonNull
    public abstract Surface getSurface();
    
    @NonNull
    public abstract Size getSize();
    
    public abstract int getFormat();
}
