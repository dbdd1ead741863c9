/*
 * Getter and setter for one non-null Parcelable.
 */
package unnamed;

import android.os.Parcelable;
import androidx.annotation.NonNull;

public interface ParcelableHolder {
    @NonNull
    Parcelable getParcelable();

    void setParcelable(@NonNull Parcelable parcelable);
}
