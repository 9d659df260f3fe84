package com.allarix.wisdomqqslcloud.activity.yscloud;

import android.content.Context;
import android.content.Intent;

import com.allarix.localserver.LocalServer;
import com.allarix.wisdomqqslcloud.irrigationactivity.IrrigationServer;
import com.ezvizuikit.open.EZUIError;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Plugin code 102: the live camera of the irrigation project.
 */
@RunWith(RobolectricTestRunner.class)
public class YsCloudActivityTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = IrrigationServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * An expired token (UE001) asks the YS7 token service for a new one with the app's key and
     * secret and keeps it for the next start.
     */
    @Test
    public void expiredTokenIsRenewed() {
        YsCloudActivity activity = open("irrigation-ys7-secret");
        activity.onPlayFail(new EZUIError("UE001", "token expired"));
        IrrigationServer.await(() -> token().startsWith("at."));
    }

    /**
     * A secret the service does not know gets no token: the stored one stays.
     */
    @Test
    public void wrongSecretGetsNoToken() throws Exception {
        YsCloudActivity activity = open("wrong-secret");
        activity.onPlayFail(new EZUIError("UE002", "token invalid"));
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();
        assertEquals("", token());
    }

    private static YsCloudActivity open(String appSecret) {
        // the provider sends the signed-in user's token (plugin code 1 stored it)
        IrrigationServer.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YsCloudActivity.class);
        intent.putExtra("appCode", "C12345678/1");
        intent.putExtra("appKey", "irrigation-ys7-key");
        intent.putExtra("appSecret", appSecret);
        intent.putExtra("accessToken", "at.expired");
        YsCloudActivity activity = Robolectric.buildActivity(YsCloudActivity.class, intent).setup().get();
        // the player stand-in prepares the address, then reports that no stream client is here
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getWindow() != null);
        return activity;
    }

    private static String token() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).getString("accessToken", "");
    }
}
