package app.services.logging;

import android.util.Log;

/**
 * Writes a service's failures to the Android log.
 */
public final class ServiceLogger {
    private ServiceLogger() {
    }

    /**
     * Logs the throwable, with its stack trace, under the tag.
     */
    public static void log(String tag, Throwable throwable) {
        Log.w(tag, throwable);
    }
}
