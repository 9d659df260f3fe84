// Stands in for com.ezviz.stream.LogUtil of the EZVIZ video SDK (a vendor AAR with a native stream
// client, not served here): the SDK's logger, writing to logcat.
package com.ezviz.stream;

import android.util.Log;

public class LogUtil {
    private LogUtil() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
