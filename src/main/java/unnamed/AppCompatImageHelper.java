/*
 * Manages an ImageView's drawable and tint for the view that owns it. loadFromAttributes reads the
 * srcCompat, tint and tintMode attributes once at inflation. After that, setImageResourceId and
 * the tint setters each end in applyImageTint, which fixes the current drawable and then tints it.
 * Three TintInfo slots are shared: imageTintInfo holds the tint set through the support setters,
 * internalTintInfo holds a fallback tint, and tmpTintInfo is a reused scratch object for the tint
 * the view itself reports. storeLevel and applyLevel carry a drawable level across a drawable
 * change when they are called in that order.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class AppCompatImageHelper {

    @NonNull
    public final ImageView imageView;

    /**
     * Fallback tint, used by applyImageTint only while imageTintInfo is null; it is created or
     * dropped through setInternalTintList.
     */
    public TintInfo internalTintInfo;
    public TintInfo imageTintInfo;
    /**
     * Scratch TintInfo created once by applyTmpTint and cleared before every use, so no list or
     * mode carries over between calls.
     */
    public TintInfo tmpTintInfo;

    /**
     * Level last captured by storeLevel; it starts at 0 and applyLevel writes it back to the
     * current drawable.
     */
    public int level = 0;

    public AppCompatImageHelper(@NonNull ImageView view) {
        imageView = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = imageView.getContext();
        int[] attrsArray = R.styleable.AppCompatImageView;
        AttributeArray a =
                AttributeArray.obtainStyledAttributes(
                        context, attrs, attrsArray, defStyleAttr, 0);
        ViewCompat.saveAttributeDataForStyleable(imageView, imageView.getContext(), attrsArray,
                attrs, a.getWrappedTypeArray(), defStyleAttr, 0);
        try {
            Drawable imageDrawable = imageView.getDrawable();
            // srcCompat is read only when the view has no drawable yet, so a drawable that is
            // already set takes precedence.
            if (imageDrawable == null) {
                // -1 is the default for an absent attribute. Any other id is loaded, and if that
                // load returns null the view is left without a drawable.
                int imageResourceId = a.getResourceId(R.styleable.AppCompatImageView_srcCompat, -1);
                if (imageResourceId != -1) {
                    imageDrawable = ResourceUtils.getDrawable(imageView.getContext(), imageResourceId);
                    if (imageDrawable != null) {
                        imageView.setImageDrawable(imageDrawable);
                    }
                }
            }
            // Runs on whichever drawable is present, either the existing one or the one just
            // loaded from srcCompat.
            if (imageDrawable != null) {
                DrawableUtils.fixDrawable(imageDrawable);
            }

            if (a.hasValue(R.styleable.AppCompatImageView_tint)) {
                ImageViewCompat.setImageTintList(
                        imageView, a.getColorStateList(R.styleable.AppCompatImageView_tint));
            }

            // The raw int is parsed with null as the default mode, so a value that does not parse
            // passes null to setImageTintMode.
            if (a.hasValue(R.styleable.AppCompatImageView_tintMode)) {
                ImageViewCompat.setImageTintMode(
                        imageView,
                        DrawableUtils.parseTintMode(
                                a.getInt(R.styleable.AppCompatImageView_tintMode, -1), null));
            }
        } finally {
            // Recycling in finally releases the styled attributes even if loading a drawable or
            // color list throws.
            a.recycle();
        }
    }

    public void setImageResourceId(int resId) {
        // Id 0 clears the image. A nonzero id whose drawable resolves to null also ends with a
        // null drawable, and the fix step is skipped.
        if (resId != 0) {
            Drawable d = ResourceUtils.getDrawable(imageView.getContext(), resId);
            if (d != null) {
                DrawableUtils.fixDrawable(d);
            }
            imageView.setImageDrawable(d);
        } else {
            imageView.setImageDrawable(null);
        }
        // Reapplies the current tint so the newly set drawable receives it as well.
        applyImageTint();
    }

    public void setInternalTintList(ColorStateList tint) {
        // A non-null list reuses or creates internalTintInfo. A null list discards it entirely, so
        // applyImageTint no longer falls back to it.
        if (tint != null) {
            if (internalTintInfo == null) {
                internalTintInfo = new TintInfo();
            }
            internalTintInfo.mTintList = tint;
            internalTintInfo.mHasTintList = true;
        } else {
            internalTintInfo = null;
        }
        applyImageTint();
    }

    /**
     * Once imageTintInfo exists it outranks internalTintInfo in applyImageTint, even when the list
     * passed here is null, because mHasTintList is still set to true.
     */
    public void setSupportImageTintList(ColorStateList tint) {
        if (imageTintInfo == null) {
            imageTintInfo = new TintInfo();
        }
        imageTintInfo.mTintList = tint;
        imageTintInfo.mHasTintList = true;

        applyImageTint();
    }

    public ColorStateList getSupportImageTintList() {
        return imageTintInfo != null ? imageTintInfo.mTintList : null;
    }

    /**
     * Shares imageTintInfo with the list setter, so setting only a mode still makes imageTintInfo
     * the active tint.
     */
    public void setSupportImageTintMode(PorterDuff.Mode tintMode) {
        if (imageTintInfo == null) {
            imageTintInfo = new TintInfo();
        }
        imageTintInfo.mTintMode = tintMode;
        imageTintInfo.mHasTintMode = true;

        applyImageTint();
    }

    public PorterDuff.Mode getSupportImageTintMode() {
        return imageTintInfo != null ? imageTintInfo.mTintMode : null;
    }

    /**
     * Order of precedence: first the drawable is fixed. If hasInternalTintForSdk holds and the
     * view reports its own tint list or mode, that tint is applied and the method stops. Otherwise
     * imageTintInfo is used, then internalTintInfo; with neither, nothing is tinted.
     */
    public void applyImageTint() {
        Drawable imageDrawable = imageView.getDrawable();
        if (imageDrawable != null) {
            DrawableUtils.fixDrawable(imageDrawable);
        }

        if (imageDrawable != null) {
            if (hasInternalTintForSdk() && applyTmpTint(imageDrawable)) {
                return;
            }

            if (imageTintInfo != null) {
                DrawableTintHelper.tintDrawable(
                        imageDrawable, imageTintInfo, imageView.getDrawableState());
            } else if (internalTintInfo != null) {
                DrawableTintHelper.tintDrawable(
                        imageDrawable, internalTintInfo, imageView.getDrawableState());
            }
        }
    }

    /**
     * For example, SDK 21 gives true, SDK 23 gives true only while internalTintInfo is set, and
     * SDK 19 gives false.
     */
    public final boolean hasInternalTintForSdk() {
        if (Build.VERSION.SDK_INT > 21) {
            // Above API 21 the temporary tint is only applied when an internal tint is set
            return internalTintInfo != null;
        }
        // On API 21 the temporary tint is always applied
        return Build.VERSION.SDK_INT == 21;
    }

    /**
     * Rebuilds the tint from what ImageViewCompat reports for the view. It returns false, leaving
     * the drawable untouched, when neither a list nor a mode is reported, so the caller falls
     * through to its own TintInfo.
     */
    public final boolean applyTmpTint(@NonNull Drawable drawable) {
        if (tmpTintInfo == null) {
            tmpTintInfo = new TintInfo();
        }
        final TintInfo info = tmpTintInfo;
        info.clear();

        final ColorStateList tintList = ImageViewCompat.getImageTintList(imageView);
        if (tintList != null) {
            info.mHasTintList = true;
            info.mTintList = tintList;
        }

        final PorterDuff.Mode mode = ImageViewCompat.getImageTintMode(imageView);
        if (mode != null) {
            info.mHasTintMode = true;
            info.mTintMode = mode;
        }

        if (info.mHasTintList || info.mHasTintMode) {
            DrawableTintHelper.tintDrawable(drawable, info, imageView.getDrawableState());
            return true;
        }
        return false;
    }


    /**
     * True below API 21 whatever the background is. From API 21 on it is true unless the
     * background is a RippleDrawable, and a null background counts as not a ripple.
     */
    public boolean isNotRippleBackground() {
        Drawable background = imageView.getBackground();
        return Build.VERSION.SDK_INT < 21 || !(background instanceof RippleDrawable);
    }

    public void storeLevel(@NonNull Drawable drawable) {
        this.level = drawable.getLevel();
    }

    /**
     * With no drawable the stored level is simply not applied; it stays in the field for a later
     * call.
     */
    public void applyLevel() {
        if (imageView.getDrawable() != null) {
            imageView.getDrawable().setLevel(level);
        }
    }
}
