package unnamed;

import android.os.Parcelable;

public interface ParcelableHolder {
    /**
     * Both methods are non-null, so the held value cannot be cleared by passing null.
     */
    @NonNull
    Parcelable getParcelable();

    void setParcelable(@NonNull Parcelable parcelable);
}
