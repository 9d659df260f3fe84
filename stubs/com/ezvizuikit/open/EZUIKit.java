// Stands in for com.ezvizuikit.open.EZUIKit of the EZVIZ UI kit (a vendor AAR with a native stream
// client, not served here): the kit's set-up. The app key, area domain and access token are kept;
// nothing is checked against the EZVIZ service, and nothing is sent anywhere.
package com.ezvizuikit.open;

import android.app.Application;

public class EZUIKit {
    private static boolean debug;
    private static Application application;
    private static String appKey;
    private static String areaDomain;
    private static String accessToken;

    private EZUIKit() {
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static void initWithAppKey(Application app, String key) {
        application = app;
        appKey = key;
        areaDomain = null;
    }

    public static void initWithAppKeyGlobal(Application app, String key, String globalAreaDomain) {
        application = app;
        appKey = key;
        areaDomain = globalAreaDomain;
    }

    public static void setAccessToken(String token) {
        accessToken = token;
    }
}
