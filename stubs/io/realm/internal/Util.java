/*
 * Stand-in for Realm Java's io.realm.internal.Util, with the member the code calls (checkNull).
 */
package io.realm.internal;

public class Util {

    /** Throws IllegalArgumentException when object is null, naming the parameter. */
    public static void checkNull(Object object, String parameterName) {
        if (object == null) {
            throw new IllegalArgumentException("Nonnull '" + parameterName + "' required.");
        }
    }
}
