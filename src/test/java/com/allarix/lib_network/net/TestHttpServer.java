package com.allarix.lib_network.net;

import android.os.Looper;

import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.lib_water_base.manager.manager_entity.User;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.vondear.rxtool.RxTool;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A server on 127.0.0.1 for the network tests; BaseApplication.BASE_URL points at its "qqsl/".
 * qqsl/api/token/refresh answers the given reply, every other path 401 unless answerOthers says
 * otherwise. It records each request's path and Authorization header, and the refresh queries.
 * Starting it signs in a user whose token has expired.
 */
public class TestHttpServer {
    public static final String PHONE = "13800000000";
    public static final String EXPIRED_TOKEN = "expired-token";

    public final List<String> refreshQueries = new CopyOnWriteArrayList<>();
    /**
     * "path Authorization" of every request, in order
     */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final int refreshStatus;
    private final String refreshReply;
    private int otherStatus = 401;
    private String otherReply = "";

    public TestHttpServer(int refreshStatus, String refreshReply) throws IOException {
        this.refreshStatus = refreshStatus;
        this.refreshReply = refreshReply;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
        BaseApplication.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/qqsl/";
        RxTool.init(RuntimeEnvironment.getApplication());
        User user = new User();
        user.setPhone(PHONE);
        user.setJwtToken(EXPIRED_TOKEN);
        UserManager.getInstance().saveUser(user);
    }

    private void answer(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("Authorization"));
        byte[] body = otherReply.getBytes(StandardCharsets.UTF_8);
        int status = otherStatus;
        if (exchange.getRequestURI().getPath().equals("/qqsl/api/token/refresh")) {
            refreshQueries.add(exchange.getRequestURI().getQuery());
            status = refreshStatus;
            body = refreshReply.getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void answerOthers(int status, String reply) {
        otherStatus = status;
        otherReply = reply;
    }

    public String url() {
        return BaseApplication.BASE_URL;
    }

    /**
     * The stored user's token.
     */
    public static String token() {
        return UserManager.getInstance().getUser().getJwtToken();
    }

    /**
     * Runs the main looper until the condition holds (or 5 s have passed): the callbacks run on
     * OkHttp's threads and post their toasts to the main looper.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("waited 5 s in vain", condition.getAsBoolean());
    }

    public static boolean toastShown(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    public void stop() {
        server.stop(0);
    }
}
