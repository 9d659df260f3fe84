/*
 * Checks the same token handling in com.net's RetrofitEntityCallBack, whose probe reply is plain
 * JSON rather than a BaseModel. A 401 refreshes the token, and a non-200 reply reaches failure()
 * with its HTTP status. Each test starts a TestHttpServer, enqueues one call, then waits with
 * TestHttpServer.await.
 */
package com.net;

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
    private TestHttpServer server;

    /**
     * Typed as Object, so Gson parses the reply without any wrapper.
     */
    interface Probe {
        @GET("project/buildings")
        Call<Object> buildings();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A 401 asks api/token/refresh for a new token for the signed-in phone and stores it; the 401
     * itself never reaches success().
     */
    @Test
    public void unauthorizedReplyRefreshesTheToken() throws Exception {
        // Unlike the BaseModel variant, the refresh reply here carries jwtToken at the top level
        // with no status.
        server = new TestHttpServer(200, "{\"jwtToken\":\"fresh-token\"}");
        List<Object> successes = new CopyOnWriteArrayList<>();
        Call<Object> call = new Retrofit.Builder().baseUrl(server.url())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Probe.class).buildings();

        call.enqueue(new RetrofitEntityCallBack<Object>(null) {
            @Override
            public void success(Object result) {
                successes.add(result);
            }

            @Override
            public void failure(int levelcode, String msg) {
            }
        });

        // The token starts as EXPIRED_TOKEN, so this waits until the refresh has stored a new one.
        TestHttpServer.await(() -> !TestHttpServer.EXPIRED_TOKEN.equals(TestHttpServer.token()));
        assertEquals("fresh-token", TestHttpServer.token());
        assertEquals(Arrays.asList("phone=" + TestHttpServer.PHONE), server.refreshQueries);
        assertTrue(server.requests.contains("/qqsl/api/token/refresh " + TestHttpServer.EXPIRED_TOKEN));
        assertTrue(successes.isEmpty());
    }

    /**
     * A reply that is not 200 (here the server fails) reaches failure() with its status.
     */
    @Test
    public void serverErrorReachesFailure() throws Exception {
        // The refresh would answer 200, but the probe gets 500, so the failure comes from the
        // probe's own reply.
        server = new TestHttpServer(200, "");
        server.answerOthers(500, "");
        List<Integer> failures = new CopyOnWriteArrayList<>();

        new Retrofit.Builder().baseUrl(server.url())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Probe.class).buildings().enqueue(new RetrofitEntityCallBack<Object>(null) {
            @Override
            public void success(Object result) {
            }

            @Override
            public void failure(int levelcode, String msg) {
                failures.add(levelcode);
            }
        });

        TestHttpServer.await(() -> !failures.isEmpty());
        // The HTTP status 500 arrives as the levelcode argument.
        assertEquals(Arrays.asList(500), failures);
    }
}
