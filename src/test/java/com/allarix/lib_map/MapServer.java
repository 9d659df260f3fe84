package com.allarix.lib_map;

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
 * The map screens' tests: the local server holding a test's seed, the signed-in user the qqsl
 * providers send, and waiting for replies on the main thread.
 */
public final class MapServer {

    private MapServer() {
    }

    /**
     * Starts the server with a seed from the test resources and points the app at it; call before
     * the Application starts (a @BeforeClass).
     */
    public static LocalServer start(String seed) throws IOException {
        File file;
        try {
            file = new File(MapServer.class.getResource(seed).toURI());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        LocalServer server = LocalServer.start(0, file);
        System.setProperty("server", server.url());
        return server;
    }

    /**
     * Stores the user that Flutter would have stored (plugin code 1); roles "user" is an
     * enterprise account, anything else a child account.
     */
    public static User signIn(String roles) {
        User user = new User();
        user.setUserId(1);
        user.setName("测量员");
        user.setPhone("13800000001");
        user.setJwtToken("token-qqsl");
        user.setRoles(roles);
        user.setPrivateBucket("qqsl-private");
        user.setPostFix("qqsl/");
        user.setTopRegionCode("630100000000");
        UserManager.getInstance().saveUser(user);
        return user;
    }

    /**
     * Runs the main looper until the condition holds (5 s at most).
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("waited 5 s in vain", condition.getAsBoolean());
    }

    /**
     * A GET of the server, as text.
     */
    public static String get(LocalServer server, String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestProperty("Authorization", "token-qqsl");
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } finally {
            connection.disconnect();
        }
    }
}
