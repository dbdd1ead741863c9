/*
 * Finds the script subtag of a Locale after likely subtags are added, choosing the method by SDK
 * level. From N it uses ULocale; from Lollipop it calls a reflected ICU addLikelySubtags that
 * takes a Locale; before Lollipop it calls reflected methods that work on strings. The static
 * block fills the reflected Method fields once, when the class loads.
 */
package unnamed;

import android.icu.util.ULocale;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import androidx.annotation.Nullable;

public final class LocaleCompat {
    public static final String TAG = "ICUCompat";
    public static Method getScriptMethod;
    public static Method addLikelySubtagsMethod;

    /**
     * Below Lollipop, runs the reflected addLikelySubtags on the locale's string form. If the
     * method is missing or the call fails, the unchanged toString() is returned.
     */
    public static String likelySubtags(Locale locale) {
        final String originalForm = locale.toString();
        try {
            final Method addLikelySubtagsMethod = LocaleCompat.addLikelySubtagsMethod;
            if (addLikelySubtagsMethod != null) {
                return (String) addLikelySubtagsMethod.invoke(null, originalForm);
            }
        } catch (IllegalAccessException | InvocationTargetException ex) {
            // pass through
        }
        return originalForm;
    }

    /**
     * Returns null when getScript was not found or its call failed, and localeScript then returns
     * null too.
     */
    public static String scriptOf(String s) {
        try {
            final Method getScriptMethod = LocaleCompat.getScriptMethod;
            if (getScriptMethod != null) {
                return (String) getScriptMethod.invoke(null, s);
            }
        } catch (IllegalAccessException | InvocationTargetException ex) {
            // pass through
        }
        // In case of exception, return gracefully.
        return null;
    }

    static {
        // On releases before Lollipop a failed lookup is tolerated: both fields stay null and the
        // helpers fall back.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                final Class<?> clazz = Class.forName("libcore.icu.ICU");
                getScriptMethod = clazz.getMethod("getScript", String.class);
                addLikelySubtagsMethod = clazz.getMethod("addLikelySubtags", String.class);
            } catch (Exception e) {
                // ICU not reachable: leave both methods null.
                getScriptMethod = null;
                addLikelySubtagsMethod = null;
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            try {
                final Class<?> clazz = Class.forName("libcore.icu.ICU");
                addLikelySubtagsMethod = clazz.getMethod("addLikelySubtags", Locale.class);
            } catch (Exception e) {
                // From Lollipop up to N the Locale overload is required, so a missing method makes
                // class initialization fail.
                throw new IllegalStateException(e);
            }
        }
    }

    @Nullable
    public static String localeScript(Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return ULocale.addLikelySubtags(
                    ULocale.forLocale(locale)).getScript();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // If the reflected call throws, the locale's own script is returned without likely
                // subtags added.
                return ((Locale) addLikelySubtagsMethod.invoke(null, locale)).getScript();
            } catch (InvocationTargetException | IllegalAccessException e) {
                return locale.getScript();
            }
        } else {
            final String modifiedLocale = likelySubtags(locale);
            if (modifiedLocale != null) {
                return scriptOf(modifiedLocale);
            }
            return null;
        }
    }

}
