package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ObjectStrings {

    /**
     * Appends the class name, '{' and the identity hash code in hex, or "null".
     *
     * @param object Object to be printed.
     * @param sb StringBuilder
     */
    public static void appendObjectIdentity(@Nullable Object object, StringBuilder sb) {
        if (object == null) {
            sb.append("null");
        } else {
            String className = getClassName(object.getClass());
            // No closing brace is appended, e.g. "Foo{1b6d3586", so callers can append more.
            sb.append(className).append('{')
                    .append(Integer.toHexString(System.identityHashCode(object)));
        }
    }

    private static String getClassName(Class<?> clazz) {
        String simpleName = clazz.getSimpleName();
        // Anonymous classes have an empty simple name. The fallback takes the binary name after
        // the last dot, so "a.b.Outer$1" gives "Outer$1".
        if (simpleName.length() > 0) {
            return simpleName;
        }

        String fullName = clazz.getName();
        int lastPackage = fullName.lastIndexOf('.');
        return lastPackage > 0 ? fullName.substring(lastPackage + 1) : fullName;
    }
}
