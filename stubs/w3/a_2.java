package w3;

import android.util.Log;

/**
 * Stand-in for the logging helper of Play services' data transport runtime (not served).
 */
public final class a_2 {
    private static final String TAG = "TransportRuntime";

    private a_2() {
    }

    public static void a(String tag, String format, Object arg) {
        Log.d(TAG + "." + tag, String.format(format, arg));
    }

    public static void c(String tag, String message, Throwable error) {
        Log.e(TAG + "." + tag, message, error);
    }

    public static void e(String format, Object arg) {
        Log.i(TAG, String.format(format, arg));
    }
}
