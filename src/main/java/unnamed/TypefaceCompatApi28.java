/*
 * Creates a Typeface from one font family by reflection on API 28 and later. findCreateMethod
 * looks up Typeface's createFromFamiliesWithDefault, which takes an array of the font family
 * class, a String and two ints. createTypeface calls that method with the family wrapped in a
 * one-element array.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@RequiresApi(28)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class TypefaceCompatApi28 extends TypefaceCompatBaseImpl {
    public static final String CREATE_FROM_FAMILIES_WITH_DEFAULT =
            "createFromFamiliesWithDefault";
    public static final int WEIGHT_UNSPECIFIED = -1;
    public static final String DEFAULT_FAMILY_NAME = "sans-serif";

    @Override
    public Typeface createTypeface(Object familyArray) {
        try {
            // mFontFamily and mCreateFromFamiliesWithDefault are inherited; reflection failures
            // are rethrown unchecked as RuntimeException.
            Object array = Array.newInstance(mFontFamily, 1);
            Array.set(array, 0, familyArray);
            return (Typeface) mCreateFromFamiliesWithDefault.invoke(
                    null, array, DEFAULT_FAMILY_NAME, WEIGHT_UNSPECIFIED, WEIGHT_UNSPECIFIED);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Method findCreateMethod(Class<?> fontFamily) throws NoSuchMethodException {
        // This array is built only to get the array class needed as the parameter type.
        Object array = Array.newInstance(fontFamily, 1);
        final Method m = Typeface.class.getDeclaredMethod(
                CREATE_FROM_FAMILIES_WITH_DEFAULT, array.getClass(), String.class, int.class,
                int.class);
        m.setAccessible(true);
        return m;
    }
}
