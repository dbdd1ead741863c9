package unnamed;

import androidx.annotation.Nullable;
import javax.annotation.CheckForNull;

@PlatformCompatible
@NonNullByDefault
public final class NullableUtils {
    // Returns the possibly-null argument unchanged, typed as T.
    @Nullable
    public static <T> T passThrough(@CheckForNull T t) {
        return t;
    }
}
