/*
 * Loads a drawable through the vector-capable loader first and falls back to plain resource
 * loading. A NoClassDefFoundError turns the vector path off for all later calls. A
 * Resources.NotFoundException falls through to the resources path. An IllegalStateException goes
 * to DrawableFallback or is rethrown, depending on whether the two contexts share a package.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    /**
     * volatile so that one thread's switch-off is seen by the others. Nothing in this class sets
     * it back to true.
     */
    public static volatile boolean vectorEnabled = true;

    public static Drawable getDrawable(Context context, @DrawableRes int resId,
                                       @Nullable Resources.Theme theme) {
        // The same context serves as both the package reference and the loading context.
        return loadDrawable(context, context, resId, theme);
    }

    public static Drawable getDrawable(Context context, Context wrapperContext, @DrawableRes int resId) {
        // No theme is given, so the resources fallback uses the wrapper context's theme.
        return loadDrawable(context, wrapperContext, resId, null);
    }

    public static Drawable loadDrawable(Context context, Context wrapperContext,
                                        @DrawableRes int resId, @Nullable Resources.Theme theme) {
        try {
            if (vectorEnabled) {
                return loadVectorDrawable(wrapperContext, resId, theme);
            }
        } catch (NoClassDefFoundError e) {
            // Vector loading is unavailable; stop trying it.
            vectorEnabled = false;
        } catch (IllegalStateException e) {
            // Rethrow only when both contexts belong to the same package.
            if (!context.getPackageName().equals(wrapperContext.getPackageName())) {
                // The wrapper context supplies the resources for this fallback.
                return DrawableFallback.load(wrapperContext, resId);
            }
            throw e;
        } catch (Resources.NotFoundException e) {
            // Fall back to loading through the resources.
        }
        // Reached when vectors are off, or after NoClassDefFoundError or NotFoundException. A null
        // theme is replaced by the wrapper context's own.
        Resources.Theme t = theme == null ? wrapperContext.getTheme() : theme;
        return loadFromResources(wrapperContext, resId, t);
    }

    public static Drawable loadFromResources(Context context, @DrawableRes int resId,
                                             @Nullable Resources.Theme theme) {
        return ResourceDrawables.getDrawable(context.getResources(), resId, theme);
    }

    public static Drawable loadVectorDrawable(
            Context context, @DrawableRes int resId,
            @Nullable Resources.Theme theme) {
        // A given theme is applied by wrapping the context in ThemedContext. Without one, the
        // context is passed as is.
        Context themedContext = theme != null ? new ThemedContext(context, theme) : context;
        return ResourceUtils.getDrawable(themedContext, resId);
    }
}
