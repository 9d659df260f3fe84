/*
 * Checks that each Retrofit provider sends the same call to its own path prefix of the shared
 * server and attaches the stored token. TestHttpServer supplies the local server, the base URL and
 * the signed-in user, and it records every request. The calls are made one at a time, so the
 * recorded requests and the replies line up with the provider order.
 */
package com.allarix.lib_network.net;

import android.os.Looper;

import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.bean.ClassifyType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class RetrofitProvidersTest {
    private TestHttpServer server;

    @Before
    public void setUp() throws Exception {
        // The constructor also starts the server, sets BASE_URL to it and stores a user whose
        // token is EXPIRED_TOKEN, so it must run before any provider is used.
        server = new TestHttpServer(200, "");
        // Every path other than the token refresh now answers 200 with this one-element
        // ClassifyType array, instead of the default 401.
        server.answerOthers(200, "[{\"type\":\"DAM\",\"typeC\":\"建筑物\",\"description\":[\"渗漏\",\"裂缝\"]}]");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Each provider sends its requests under its own path of the one server setting, with the
     * signed-in user's token; the parsed reply reaches the observer on the main thread.
     */
    @Test
    public void eachProviderCallsItsPathOfTheServerSetting() {
        List<HttpService> services = Arrays.asList(
                RetrofitQqslTestProvider.getInstance().getRetrofitServer(),
                RetrofitQqslTestNewProvider.getInstance().getRetrofitServer(),
                RetrofitIrrigationProvider.getInstance().getRetrofitServer(),
                RetrofitDrinkingProvider.getInstance().getRetrofitServer(),
                RetrofitWaterSupplyProvider.getInstance().getRetrofitServer(),
                RetrofitWaterResourceProvider.getInstance().getRetrofitServer());
        // Copy-on-write lists keep the writes made in callbacks and the reads made by the test
        // loop consistent.
        List<List<ClassifyType>> replies = new CopyOnWriteArrayList<>();
        List<Looper> loopers = new CopyOnWriteArrayList<>();

        for (HttpService service : services) {
            // Noting the count before the call lets the wait below stop after exactly one more
            // reply, which keeps the requests in provider order.
            int answered = replies.size();
            HttpManager.getInstance().doHttpDeal(service.getCruiseEnum(), new BaseObserver<List<ClassifyType>>(null) {
                @Override
                protected void onSuccess(List<ClassifyType> data) {
                    loopers.add(Looper.myLooper());
                    replies.add(data);
                }
            });
            TestHttpServer.await(() -> replies.size() > answered);
        }

        // The server records the path plus a space plus the Authorization header, so a request
        // looks like "/irrigation/cruise/record/enum expired-token".
        String tail = "/cruise/record/enum " + TestHttpServer.EXPIRED_TOKEN;
        assertEquals(Arrays.asList("/qqsl-test" + tail, "/qqsl-test-new" + tail, "/irrigation" + tail,
                "/drinking" + tail, "/water-supply" + tail, "/water-resource" + tail), server.requests);
        assertEquals(6, replies.size());
        // Index 5 is the water-resource provider's reply; the JSON fields type and description are
        // expected to be parsed into the bean.
        assertEquals("DAM", replies.get(5).get(0).getType());
        assertEquals(Arrays.asList("渗漏", "裂缝"), replies.get(5).get(0).getDescription());
        assertSame(Looper.getMainLooper(), loopers.get(0));
    }
}
