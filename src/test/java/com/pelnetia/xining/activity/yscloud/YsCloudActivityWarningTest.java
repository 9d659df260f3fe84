/*
 * Tests the live camera screen YsCloudActivityWarning under Robolectric, with the seeded
 * LocalServer shared by both tests. open starts the screen with fixed YS7 keys and a chosen
 * secret, then idles the main looper. onPlayFail is called directly with EZUIError codes to check
 * each reaction: a toast, a closing dialog, or a token renewal that saves to the "config"
 * preferences.
 */
package com.pelnetia.xining.activity.yscloud;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.allarix.localserver.LocalServer;
import com.allarix.xining.R;
import com.ezvizuikit.open.EZUIError;
import com.pelnetia.xining.WarningServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class YsCloudActivityWarningTest {
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = WarningServer.start("/com/pelnetia/xining/warning-seed.json");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The camera window opens the live view with the camera's YS7 keys. The stand-in player has no
     * stream client, so playing fails with its own code, which the screen only logs; a missing
     * recording is told, too many viewers end the screen.
     */
    @Test
    public void liveViewTellsPlayErrors() {
        YsCloudActivityWarning activity = open("ys7-secret");
        assertEquals("ezopen://open.ys7.com/D7712345/1.live", activity.playUrl);
        assertNotNull(activity.findViewById(R.id.player_ui));
        assertFalse(activity.isFinishing());

        // UE108 only shows a toast; the screen stays open.
        activity.onPlayFail(new EZUIError("UE108", "no recording"));
        assertEquals(activity.getString(R.string.string_not_found_recordfile), ShadowToast.getTextOfLatestToast());

        activity.onPlayFail(new EZUIError("UE109", "too many viewers"));
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(R.id.cruisePromptText);
        assertEquals(activity.getString(R.string.concurrence_overrun), prompt.getText().toString());
        // Confirming the too-many-viewers dialog finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.continueTo).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * An expired token (UE001) is renewed from the YS7 token service with the app key and secret;
     * keys the service does not know leave the old token.
     */
    @Test
    public void expiredTokenIsRenewedForKnownKeysOnly() throws Exception {
        // The preferences where a renewed token is saved under "accessToken".
        SharedPreferences config = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
        YsCloudActivityWarning wrong = open("not-the-secret");
        wrong.onPlayFail(new EZUIError("UE001", "token expired"));
        // Nothing is saved for unknown keys, so there is nothing to await; a fixed wait and then a
        // looper idle give the renewal its chance to run.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(config.getString("accessToken", null));

        YsCloudActivityWarning activity = open("ys7-secret");
        activity.onPlayFail(new EZUIError("UE001", "token expired"));
        // The renewal with the right secret saves a token beginning "at.".
        WarningServer.await(() -> config.getString("accessToken", "").startsWith("at."));
    }

    private static YsCloudActivityWarning open(String appSecret) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YsCloudActivityWarning.class);
        intent.putExtra("appCode", "D7712345/1");
        intent.putExtra("appKey", "ys7-key");
        intent.putExtra("appSecret", appSecret);
        intent.putExtra("accessToken", "ys7-token");
        YsCloudActivityWarning activity = Robolectric.buildActivity(YsCloudActivityWarning.class, intent).setup().get();
        // Runs the work posted during start-up so the player view is in place before the test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
