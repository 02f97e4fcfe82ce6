/*
 * Sends billing messages to logcat through one shared instance, with one method per log priority,
 * all under the same tag; String.valueOf makes a null message print as "null" instead of throwing.
 */
package app.billing.log;

import android.util.Log;

/**
 * Billing's log: one shared logger writing to logcat under the tag "Billing".
 */
public class BillingLogger {
    private static final BillingLogger LOGGER = new BillingLogger();
    private static final String TAG = "Billing";

    public static BillingLogger getLogger() {
        return LOGGER;
    }

    public void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    /**
     * Logs at info priority, the same as info.
     */
    public void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
