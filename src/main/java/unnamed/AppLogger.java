/*
 * Routes log calls, a Level and a message with or without a throwable, to one of three back ends.
 * ConsoleLogger prints "[LEVEL] message" and the throwable's stack trace to standard output,
 * JavaUtilLogger forwards each call unchanged to a named java.util.logging.Logger, and
 * AndroidLogger maps the Level to an android.util.Log priority and writes through Log.println.
 * AndroidLogger also checks once, when its class initializes, whether android.util.Log can be
 * loaded.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Level;

public interface AppLogger {
    void log(Level level, String message);

    void log(Level level, String message, Throwable throwable);

    public static class ConsoleLogger implements AppLogger {
        @Override
        public void log(Level level, String message) {
            System.out.println("[" + level + "] " + message);
        }

        @Override
        public void log(Level level, String message, Throwable throwable) {
            System.out.println("[" + level + "] " + message);
            throwable.printStackTrace(System.out);
        }
    }

    public static class JavaUtilLogger implements AppLogger {
        public final java.util.logging.Logger logger;

        public JavaUtilLogger(String name) {
            this.logger = java.util.logging.Logger.getLogger(name);
        }

        @Override
        public void log(Level level, String message) {
            this.logger.log(level, message);
        }

        @Override
        public void log(Level level, String message, Throwable throwable) {
            this.logger.log(level, message, throwable);
        }
    }

    public static class AndroidLogger implements AppLogger {
        public static final boolean available;
        public final String tag;

        public AndroidLogger(String tag) {
            this.tag = tag;
        }

        public static boolean isAvailable() {
            return available;
        }

        static {
            boolean found;
            // A ClassNotFoundException from loading android.util.Log by name leaves available
            // false.
            try {
                Class.forName("android.util.Log");
                found = true;
            } catch (ClassNotFoundException ignored) {
                found = false;
            }
            available = found;
        }

        @Override
        public void log(Level level, String message) {
            // OFF is skipped because its intValue is Integer.MAX_VALUE, which would otherwise map
            // to 6.
            if (level != Level.OFF) {
                Log.println(toAndroidPriority(level), this.tag, message);
            }
        }

        @Override
        public void log(Level level, String message, Throwable throwable) {
            if (level != Level.OFF) {
                Log.println(toAndroidPriority(level), this.tag, message + "\n" + Log.getStackTraceString(throwable));
            }
        }

        /**
         * Buckets by intValue: under 500 gives 2, under 800 gives 3, under 900 gives 4, under 1000
         * gives 5, anything else 6; so FINE and CONFIG give 3, INFO 4, WARNING 5 and SEVERE 6.
         */
        public int toAndroidPriority(Level level) {
            int intValue = level.intValue();
            if (intValue < 800) {
                return intValue < 500 ? 2 : 3;
            }
            if (intValue < 900) {
                return 4;
            }
            return intValue < 1000 ? 5 : 6;
        }
    }
}
