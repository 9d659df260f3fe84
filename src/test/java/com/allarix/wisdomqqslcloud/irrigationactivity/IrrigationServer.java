package com.allarix.wisdomqqslcloud.irrigationactivity;

import android.os.Looper;

import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.lib_water_base.manager.manager_entity.User;
import com.allarix.localserver.LocalServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The irrigation tests' server: the local server holding irrigation-seed.json, the user Flutter
 * would have stored (plugin code 1), and waiting for replies on the main thread.
 */
public final class IrrigationServer {

    private IrrigationServer() {
    }

    /**
     * Starts the server with the irrigation seed and points the app at it; call before the
     * Application starts (a @BeforeClass).
     */
    public static LocalServer start() throws IOException {
        File seed;
        try {
            seed = new File(IrrigationServer.class.getResource("irrigation-seed.json").toURI());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        LocalServer server = LocalServer.start(0, seed);
        System.setProperty("server", server.url());
        return server;
    }

    /**
     * The signed-in user (plugin code 1) with the irrigation project saved (plugin code 100): the
     * provider sends its jwtToken, the media go to its private bucket.
     */
    public static User signIn() {
        User user = new User();
        user.setUserId(1);
        user.setName("灌区巡查员");
        user.setPhone("13900000007");
        user.setJwtToken("token-irrigation");
        user.setTopRegionCode("630100000000");
        user.setPrivateBucket("irrigation-private");
        user.setPostFix("gq/");
        user.setProjectId(7);
        user.setCurrentInstanceId("inst-7");
        UserManager.getInstance().saveUser(user);
        return user;
    }

    /**
     * Runs the main looper until the condition holds (10 s at most).
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("waited 10 s in vain", condition.getAsBoolean());
    }

    /**
     * A GET of the server (or of its OSS endpoint), as text.
     */
    public static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } finally {
            connection.disconnect();
        }
    }
}
