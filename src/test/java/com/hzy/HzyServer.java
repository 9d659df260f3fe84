package com.hzy;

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
 * The river-chief tests: the local server holding the hzy seed, the signed-in river chief, and
 * waiting for the replies on the main thread.
 */
public final class HzyServer {


    private HzyServer() {
    }

    /**
     * Starts the server with the hzy seed and points the app at it; call before the Application
     * starts (a @BeforeClass).
     */
    public static LocalServer start() throws IOException {
        File seed;
        try {
            seed = new File(HzyServer.class.getResource("/com/hzy/hzy-seed.json").toURI());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        LocalServer server = LocalServer.start(0, seed);
        System.setProperty("server", server.url());
        return server;
    }

    /**
     * Stores the user that Flutter would have stored (plugin code 1): a river chief (HZ_) of the
     * seed, whose jwtToken the hzy provider sends.
     */
    public static User signIn() {
        User user = new User();
        user.setUserId(1);
        user.setName("张河长");
        user.setPhone("13800000009");
        user.setJwtToken("token-hzy");
        user.setRoles("HZ_COUNTY");
        user.setRegionCode("630102000000");
        user.setTopRegionCode("630100000000");
        user.setPublicBucket("hzy-public");
        user.setPostFix("xn/");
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
     * A GET of the hzy service, as text.
     */
    public static String get(LocalServer server, String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "hzy/" + path).openConnection();
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } finally {
            connection.disconnect();
        }
    }
}
