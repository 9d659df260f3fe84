/*
 * Checks how RetrofitEntityCallBack treats replies parsed into BaseModel. A 401 triggers a token
 * refresh, and a non-success reply carrying a jwtToken replaces the token directly. A failed
 * refresh keeps the old token, and an unreachable host ends in failure(). Each test starts a
 * TestHttpServer, enqueues a fresh probe() call, then polls TestHttpServer.await until the stored
 * token or a recorded list changes.
 */
package com.hzy.net;

import com.allarix.lib_network.net.TestHttpServer;
import com.hzy.NetEntity.BaseModel;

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
    private TestHttpServer server;

    /**
     * The one endpoint the tests call; Gson parses its reply into a BaseModel, whose status
     * decides how the callback reacts.
     */
    interface Probe {
        @GET("app/cruise/list")
        Call<BaseModel<Object>> cruises();
    }

    @After
    public void tearDown() {
        // Each test assigns server on its first line, even the one that never contacts it, so
        // there is always a server to stop here.
        server.stop();
    }

    /**
     * A 401 asks api/token/refresh (whose reply is wrapped in BaseModel) for a new token for the
     * signed-in phone and stores it; the 401 itself never reaches success().
     */
    @Test
    public void unauthorizedReplyRefreshesTheToken() throws Exception {
        // The assertions read this body as the refresh reply: status 2000 wraps a data object
        // whose jwtToken, "fresh-token", becomes the stored token.
        server = new TestHttpServer(200, "{\"status\":2000,\"data\":{\"jwtToken\":\"fresh-token\"}}");
        List<Object> successes = new CopyOnWriteArrayList<>();

        probe().enqueue(new RecordingCallBack(successes));

        // The stored token starts as EXPIRED_TOKEN, so waiting for it to change waits for the
        // refresh to land.
        TestHttpServer.await(() -> !TestHttpServer.EXPIRED_TOKEN.equals(TestHttpServer.token()));
        assertEquals("fresh-token", TestHttpServer.token());
        assertEquals(Arrays.asList("phone=" + TestHttpServer.PHONE), server.refreshQueries);
        assertTrue(server.requests.contains("/qqsl/api/token/refresh " + TestHttpServer.EXPIRED_TOKEN));
        assertTrue(successes.isEmpty());
    }

    /**
     * A reply that is not a success but brings a new jwtToken replaces the stored token without a
     * refresh request; a successful reply hands its data to success().
     */
    @Test
    public void replyWithANewTokenReplacesIt() throws Exception {
        server = new TestHttpServer(200, "");
        // The probe now gets status 4011 with a top-level jwtToken, so the token changes while
        // refreshQueries stays empty.
        server.answerOthers(200, "{\"status\":4011,\"jwtToken\":\"fresh-token\"}");
        List<Object> successes = new CopyOnWriteArrayList<>();

        probe().enqueue(new RecordingCallBack(successes));

        TestHttpServer.await(() -> !TestHttpServer.EXPIRED_TOKEN.equals(TestHttpServer.token()));
        assertEquals("fresh-token", TestHttpServer.token());
        assertTrue(server.refreshQueries.isEmpty());
        assertTrue(successes.isEmpty());

        // Status 2000 marks success, so data "done" is what success() receives. This runs as a
        // second call because a Retrofit Call can be enqueued only once.
        server.answerOthers(200, "{\"status\":2000,\"data\":\"done\"}");
        probe().enqueue(new RecordingCallBack(successes));
        TestHttpServer.await(() -> !successes.isEmpty());
        assertEquals(Arrays.asList("done"), successes);
    }

    /**
     * When the refresh fails too, the expired token stays.
     */
    @Test
    public void failedRefreshKeepsTheToken() throws Exception {
        server = new TestHttpServer(500, "");

        probe().enqueue(new RecordingCallBack(new CopyOnWriteArrayList<>()));
        // With the refresh answering 500, the flow ends in this toast; the test waits for it
        // before checking that the token stayed.
        TestHttpServer.await(() -> TestHttpServer.toastShown("后台服务出错"));

        assertEquals(1, server.refreshQueries.size());
        assertEquals(TestHttpServer.EXPIRED_TOKEN, TestHttpServer.token());
    }

    /**
     * A request that gets no reply (nothing listens) reaches failure(), so the caller can stop
     * waiting.
     */
    @Test
    public void unreachableServerReachesFailure() throws Exception {
        // The request below never uses it, since it goes to port 1 where nothing listens; it
        // exists only so tearDown has a server to stop.
        server = new TestHttpServer(200, "");
        List<Integer> failures = new CopyOnWriteArrayList<>();

        new Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Probe.class).cruises().enqueue(new RetrofitEntityCallBack<Object>(null) {
            @Override
            public void success(Object o) {
            }

            @Override
            public void failure(int code, String msg) {
                failures.add(code);
            }
        });

        TestHttpServer.await(() -> !failures.isEmpty());
        // A refused connection has no HTTP status, so failure() gets code 0.
        assertEquals(Arrays.asList(0), failures);
    }

    /**
     * Builds a new Retrofit and Call each time, so one test can enqueue more than once.
     */
    private Call<BaseModel<Object>> probe() {
        return new Retrofit.Builder().baseUrl(server.url())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Probe.class).cruises();
    }

    /**
     * Records each success() payload and ignores failure(). The list is concurrent because enqueue
     * delivers the callback asynchronously while await reads it.
     */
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
        public void failure(int code, String msg) {
        }
    }
}
