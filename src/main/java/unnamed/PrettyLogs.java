package unnamed;

/**
 * This is the facade for using the logging framework.
 */
public final class PrettyLogs {

    /**
     * These equal the android.util.Log priorities, so they can be passed straight to logLevel.
     */
    public static final int LEVEL_VERBOSE = android.util.Log.VERBOSE;

    public static final int LEVEL_DEBUG = android.util.Log.DEBUG;

    public static final int LEVEL_INFO = android.util.Log.INFO;

    public static final int LEVEL_WARN = android.util.Log.WARN;

    public static final int LEVEL_ERROR = android.util.Log.ERROR;

    public static final int LEVEL_ASSERT = android.util.Log.ASSERT;

    public static final String TAG = "PRETTYLOGGER";

    /**
     * Shared and replaceable. Every static method delegates to whichever printer is current at
     * call time.
     */
    public static Printer printer = new LoggerPrinter();

    /**
     * Static facade to pass a object in format
     *
     * @param object to pass
     */
    public static void logObject(Object object) {
        printer.logObject(object);
    }

    /**
     * Log a debug message with optional format args.
     *
     * @param message the message to be logged
     * @param args    (optional) Format args
     */
    public static void debug(String message, Object... args) {
        printer.debug(message, args);
    }

    /**
     * Log a error message without an exception and with optional format args.
     *
     * @param message the message to be logged
     * @param args    (optional) Format args
     */
    public static void error(String message, Object... args) {
        // A null throwable logs the message alone.
        printer.error(null, message, args);
    }

    /**
     * Log a error message with an exception and optional format args.
     *
     * @param throwable to be logged
     * @param message   the message to be logged
     * @param args      (optional) Format args
     */
    public static void errorWithThrowable(Throwable throwable, String message, Object... args) {
        printer.error(throwable, message, args);
    }

    /**
     * Log a info message with optional format args.
     *
     * @param message the message to be logged
     * @param args    (optional) Format args
     */
    public static void info(String message, Object... args) {
        printer.info(message, args);
    }

    /**
     * Tags the current printer with the default tag.
     *
     * @return the tagged printer
     */
    public static TaggedLogger managedPrettylogger() {
        // Has the same effect as tagged(TAG), so it keeps the current printer and its adapters.
        return tagged(TAG);
    }

    /**
     * Tags the current printer.
     *
     * @param tag the tag to place on the printer
     * @return the tagged printer
     */
    public static TaggedLogger tagged(String tag) {
        // Tags the shared printer, keeping its log adapters and settings.
        return printer.tag(tag);
    }

    /**
     * Static facade to pass a object in JSON format
     *
     * @param jsonString to be logged
     */
    public static void json(String jsonString) {
        printer.json(jsonString);
    }

    /**
     * Static facade to pass in the correct log level
     *
     * @param priority  Android log level
     * @param tag       to be logged
     * @param message   to be logged
     * @param throwable to me logged.
     */
    public static void logLevel(int priority, String tag, String message, Throwable throwable) {
        // The priority should be one of the LEVEL_ constants above.
        printer.log(priority, tag, message, throwable);
    }

    /**
     * Static facade for clearing all the log adapters
     */
    public static void clearLogAdapters() {
        printer.clearLogAdapters();
    }

    /**
     * Static facade to apply method count to a chainable method
     *
     * @param methodCount the number of methods to display in the trace
     * @return the printer
     */
    public static Printer withMethodCount(int methodCount) {
        // Passes no tag, only the method count.
        return printer.withTagAndMethodCount(null, methodCount);
    }

    /**
     * Static facade to apply tag and the configured method count to a chainable method
     *
     * @param tag the tag at the top of the stack trace
     * @return the printer
     */
    public static Printer taggedWithDefaults(String tag) {
        // The method count comes from the current printer's settings, so it reflects whichever
        // printer is installed now.
        return printer.withTagAndMethodCount(tag, printer.getSettings().getMethodCount());
    }

    /**
     * Static facade to apply tag and method count to a chainable method
     *
     * @param tag         the tag at the top of the stack trace
     * @param methodCount the number of methods to display in the trace
     * @return the printer
     */
    public static Printer tagWithCount(String tag, int methodCount) {
        return printer.withTagAndMethodCount(tag, methodCount);
    }

    /**
     * Static facade for the hidden log output.
     *
     * @param message the message to log
     */
    public static void hidden(String message) {
        printer.hidden(message);
    }

    /**
     * Static facade for logging an XML string
     *
     * @param message the message to log
     * @param args    the formatted args to add into the string
     */
    public static void xml(String message, Object... args) {
        printer.xml(message, args);
    }

    /**
     * Static facade for logging a verbose message
     *
     * @param message the message to log
     * @param args    the formatted args to add into the string
     */
    public static void verbose(String message, Object... args) {
        printer.verbose(message, args);
    }

    /**
     * Log an assert message.
     *
     * @param message the message to log
     * @param args    the formatted args to add into the string
     */
    public static void wtf(String message, Object... args) {
        printer.wtf(message, args);
    }
}
