/*
 * Looks up sun.misc.Unsafe once by reflection at class load and offers int atomics on object
 * fields located by offsets from fieldOffset. isUnsafeAvailable reports false when the lookup
 * failed or the rx.unsafe-disable property is set; the other methods use unsafe directly.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Utility class to access the Unsafe object.
 */
@ew5
public final class UnsafeUtils {

    /**
     * Only the presence of the property is tested, not its value.
     */
    public static final boolean           unsafeDisabled = System.getProperty("rx.unsafe-disable") != null;
    public static final Unsafe            unsafe ;

    static {
        Unsafe u = null;
        try {
            final Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            // theUnsafe is a static field, so get takes a null receiver.
            u = (Unsafe)field.get(null);
        } catch (Throwable e) {
            // Unsafe stays null when it cannot be obtained
        }
        unsafe = u;
    }

    public UnsafeUtils() {
        throw new IllegalStateException("No instances!");
    }

    public static long fieldOffset(Class<?> clazz, String fieldName) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            // A missing field is rethrown as InternalError carrying the original exception as its
            // cause.
            return unsafe.objectFieldOffset(field);
        } catch (NoSuchFieldException e) {
            InternalError ex = new InternalError();
            ex.initCause(e);
            throw ex;
        }
    }

    public static boolean compareAndSetInt(Object obj, long offset, int expect, int newValue) {
        return unsafe.compareAndSwapInt(obj, offset, expect, newValue);
    }

    public static int getAndAddInt(Object obj, long offset, int v) {
        for (;;) {
            // Repeats the volatile read and CAS until no other write intervenes, then returns the
            // prior value: e.g. 5 with v = 3 stores 8 and returns 5. Int overflow wraps.
            final int current = unsafe.getIntVolatile(obj, offset);
            if (unsafe.compareAndSwapInt (obj, offset, current, current + v)) {
                return current;
            }
        }
    }

    public static int getAndIncrementInt(Object obj, long offset) {
        for (;;) {
            final int current = unsafe.getIntVolatile(obj, offset);
            if (unsafe.compareAndSwapInt (obj, offset, current, current + 1)) {
                return current;
            }
        }
    }

    public static int getAndSetInt(Object obj, long offset, int newValue) {
        for (;;) {
            final int current = unsafe.getIntVolatile(obj, offset);
            if (unsafe.compareAndSwapInt (obj, offset, current, newValue)) {
                return current;
            }
        }
    }

    public static boolean isUnsafeAvailable() {
        return unsafe != null && !unsafeDisabled;
    }
}
