/*
 * Holds the shareable state of a wrapped drawable: the inner drawable's ConstantState, a tint
 * list, a tint mode and configuration flags. newDrawable builds a new wrapper drawable from this
 * state and chooses the API 21 variant on newer platforms.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class WrappedDrawableState extends Drawable.ConstantState {
    public int changingConfigurations;
    public Drawable.ConstantState wrappedState;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = WrappedDrawable.DEFAULT_TINT_MODE;

    public WrappedDrawableState(@Nullable WrappedDrawableState wrappedDrawableState) {
        // Copies references, so the copy shares the wrapped state and the tint list. A null source
        // leaves no wrapped state, no tint list and the default tint mode.
        if (wrappedDrawableState != null) {
            this.changingConfigurations = wrappedDrawableState.changingConfigurations;
            this.wrappedState = wrappedDrawableState.wrappedState;
            this.tintList = wrappedDrawableState.tintList;
            this.tintMode = wrappedDrawableState.tintMode;
        }
    }

    public boolean hasWrappedState() {
        return this.wrappedState != null;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public int getChangingConfigurations() {
        int i = this.changingConfigurations;
        Drawable.ConstantState constantState = this.wrappedState;
        // Combines this state's flags with the wrapped state's flags. For example, 0x1 and 0x4
        // give 0x5, and without a wrapped state only this state's own flags count.
        return i | (constantState != null ? constantState.getChangingConfigurations() : 0);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    @NonNull
    public Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    @NonNull
    public Drawable newDrawable(@Nullable Resources resources) {
        return Build.VERSION.SDK_INT >= 21 ? new WrappedDrawableApi21(this, resources) : new WrappedDrawable(this, resources);
    }
}
