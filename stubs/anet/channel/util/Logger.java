// Stands in for anet.channel.util.Logger of the Alibaba network SDK (accs/agoo push stack, native,
// not served here): debug logging to logcat, the message followed by key/value pairs.
package anet.channel.util;

import android.util.Log;

public class Logger {
    private Logger() {
    }

    public static void d(String tag, String message, Object... keyValues) {
        StringBuilder line = new StringBuilder(message);
        if (keyValues != null) {
            for (Object keyValue : keyValues) {
                line.append(' ').append(keyValue);
            }
        }
        Log.d(tag, line.toString());
    }
}
