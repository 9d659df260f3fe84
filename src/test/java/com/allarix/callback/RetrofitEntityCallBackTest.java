/*
 * Checks, under Robolectric, how RetrofitEntityCallBack reacts to a 401. Each test builds a
 * TestHttpServer whose status and body set the refresh answer, sends one Probe request through a
 * fresh Retrofit, and waits for the token to change or the sign-in toast to appear. Only then does
 * it assert on the server's logs.
 */
package com.allarix.callback;

import com.allarix.lib_network.net.TestHttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RetrofitEntityCallBackTest {
    /**
     * The toast text shown when refreshing fails; two tests wait for it to know the attempt is
     * over.
     */
    private static final String RELOGIN = "token 过期,重新获取失败,请重新登陆";
    private TestHttpServer server;

    /**
     * Call<Object> lets Gson accept any body, since only the 401 path matters here.
     */
    interface Probe {
        @GET("project/list")
        Call<Object> projects();
    }

    @After
    public void tearDown() {
        // Each test creates its own server, so every one is stopped here.
        server.stop();
    }

    /**
     * A 401 asks api/token/refresh for a new token for the signed-in phone (sending the expired
     * one) and stores it; the 401 itself never reaches success().
     */
    @Test
    public void unauthorizedReplyRefreshesTheToken() throws Exception {
        server = new TestHttpServer(200, "{\"jwtToken\":\"fresh-token\"}");
        // CopyOnWriteArrayList lets the callback thread add entries while the test thread reads
        // the list.
        List<Object> successes = new CopyOnWriteArrayList<>();

        probe().enqueue(new RecordingCallBack(successes));

        // The refresh finishes on another thread, so this polls until the stored token is no
        // longer the expired one.
        TestHttpServer.await(() -> !TestHttpServer.EXPIRED_TOKEN.equals(TestHttpServer.token()));
        assertEquals("fresh-token", TestHttpServer.token());
        assertEquals(Arrays.asList("phone=" + TestHttpServer.PHONE), server.refreshQueries);
        // The log entry pairs the refresh path with the token that was sent, which shows the
        // expired token went along.
        assertTrue(server.requests.contains("/qqsl/api/token/refresh " + TestHttpServer.EXPIRED_TOKEN));
        assertTrue(successes.isEmpty());
    }

    /**
     * When the refresh fails too, the expired token stays and the user is asked to sign in again.
     */
    @Test
    public void failedRefreshKeepsTheToken() throws Exception {
        server = new TestHttpServer(500, "");

        probe().enqueue(new RecordingCallBack(new CopyOnWriteArrayList<>()));
        TestHttpServer.await(() -> TestHttpServer.toastShown(RELOGIN));

        // A single query means a 500 is not retried.
        assertEquals(1, server.refreshQueries.size());
        assertEquals(TestHttpServer.EXPIRED_TOKEN, TestHttpServer.token());
    }

    /**
     * A refresh answered 401 (the saved phone no longer valid) is not refreshed again.
     */
    @Test
    public void unauthorizedRefreshIsNotRepeated() throws Exception {
        server = new TestHttpServer(401, "");

        probe().enqueue(new RecordingCallBack(new CopyOnWriteArrayList<>()));
        TestHttpServer.await(() -> TestHttpServer.toastShown(RELOGIN));

        // Still one query: the 401 on the refresh itself does not start another refresh.
        assertEquals(1, server.refreshQueries.size());
    }

    private Call<Object> probe() {
        return new Retrofit.Builder().baseUrl(server.url())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Probe.class).projects();
    }

    private static class RecordingCallBack extends RetrofitEntityCallBack<Object> {
        private final List<Object> successes;

        RecordingCallBack(List<Object> successes) {
            super(null);
            this.successes = successes;
        }

        @Override
        public void success(Object o) {
            successes.add(o);
        }

        @Override
        public void failure(int errorCode, String msg) {
        }
    }
}
