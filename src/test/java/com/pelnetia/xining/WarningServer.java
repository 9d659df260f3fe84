package com.pelnetia.xining;

import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.lib_water_base.manager.manager_entity.User;
import com.allarix.localserver.LocalServer;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The warning sub-app's tests: the local server holding the seed of a test, the signed-in user the
 * warning provider sends, and waiting for the replies on the main thread.
 */
public final class WarningServer {

    private WarningServer() {
    }

    /**
     * Starts the server with a seed from the test resources and points the app at it; call before
     * the Application starts (a @BeforeClass).
     */
    public static LocalServer start(String seed) throws IOException {
        File file;
        try {
            file = new File(WarningServer.class.getResource(seed).toURI());
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        LocalServer server = LocalServer.start(0, file);
        System.setProperty("server", server.url());
        return server;
    }

    /**
     * Stores the user that Flutter would have stored (plugin code 1): the warning provider sends its
     * jwtToken, FileListActivity uploads into its private bucket.
     */
    public static User signIn() {
        User user = new User();
        user.setUserId(1);
        user.setName("巡查员");
        user.setPhone("13800000001");
        user.setJwtToken("token-xining");
        user.setTopRegionCode("630100000000");
        user.setPrivateBucket("xining-private");
        user.setPostFix("xn/");
        user.setProjectId(3);
        UserManager.getInstance().saveUser(user);
        return user;
    }

    /**
     * Runs the main looper until the condition holds (5 s at most).
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        boolean met = condition.getAsBoolean();
        while (!met && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
            met = condition.getAsBoolean();
        }
        assertTrue("waited 5 s in vain", met);
    }

    /**
     * A GET of the server, as text.
     */
    public static String get(LocalServer server, String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        } finally {
            connection.disconnect();
        }
    }

    /**
     * The OSS listing of a bucket of the server, as its XML text.
     */
    public static String ossList(LocalServer server, String bucket, String prefix) throws IOException {
        return get(server, "oss/" + bucket + "?prefix=" + prefix);
    }

    /**
     * ARouter with the route /app/jump2flutteractivity, starting pages on this test's Application
     * (ARouter keeps the Application it was first given, which an earlier test may have made).
     * The route's page, Jump2flutterActivity, joins the build with the host bridge; until then
     * the route leads to a plain Activity, so a test can read the intent the route starts.
     */
    public static void routeToFlutterPage() throws ReflectiveOperationException {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        try {
            Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$app");
        } catch (ClassNotFoundException e) {
            ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/app/jump2flutteractivity",
                    RouteMeta.build(RouteType.ACTIVITY, android.app.Activity.class, "/app/jump2flutteractivity", "app", null, -1, Integer.MIN_VALUE)));
        }
    }
}
