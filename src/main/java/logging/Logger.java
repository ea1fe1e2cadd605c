package logging;

import timber.log.Timber;

/**
 * The app's logging facade: static methods that hand each message to Timber (format string and
 * arguments as {@link String#format}, or a throwable first). Where the messages go is decided by
 * the trees planted in Timber; {@link Sink} is the tree the app's graph provides.
 */
public final class Logger {

    private Logger() {
    }

    /**
     * The logging tree the graph provides (LoggerModule) and the application keeps: it writes each
     * message to the Android log, tagged with the calling class.
     */
    public static class Sink extends Timber.DebugTree {
    }

    public static void verbose(String message, Object... args) {
        Timber.v(message, args);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void d(Throwable t, String message, Object... args) {
        Timber.d(t, message, args);
    }

    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void logFormat(String format, Object... args) {
        Timber.d(format, args);
    }

    public static void logMessage(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void warning(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void error(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void error(Throwable t) {
        Timber.e(t);
    }

    public static void exception(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void logError(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void logException(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }
}
