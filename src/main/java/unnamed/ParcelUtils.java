package unnamed;

import android.os.Parcel;
import androidx.annotation.NonNull;

/**
 * A class for utility methods related to serialization of data via {@link Parcel}s.
 */
public final class ParcelUtils {

    /**
     * Returns <code>true</code> if the int read from a {@link Parcel} via
     * {@link Parcel#readInt()} is non-zero; otherwise returns <code>false</code>.
     */
    public static boolean readBoolean(@NonNull Parcel in) {
        // Any nonzero int reads as true, not only the 1 written by writeBoolean.
        return in.readInt() != 0;
    }

    /**
     * Writes a 0 or 1 to the given {@link Parcel} such that it can be read back using
     * {@link Parcel#readInt()} then ParcelUtils#readBoolean(Parcel).
     */
    public static void writeBoolean(@NonNull Parcel dest, boolean val) {
        // This writes exactly one int, so readBoolean must read it at the same position.
        dest.writeInt(val ? 1 : 0);
    }
}
