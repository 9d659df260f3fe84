/*
 * Fetches the page the panorama screen loads, to prove it comes from the local server. The class
 * starts the server first, and HzyServer.start points the app at it. The test checks that the web
 * view's last URL lies under the server's service path, then fetches the rest of that path and
 * looks for the panorama's heading.
 */
package com.hzy.map;

import android.content.Intent;
import android.webkit.WebView;

import com.allarix.localserver.LocalServer;
import com.hzy.HzyServer;
import com.mirerio.hzy.android.xin.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaoramShowActivityTest {
    /**
     * Shared by the class; it is needed both to build the expected prefix and to fetch the page.
     */
    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HzyServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * A panorama's window opens its page by code; the page the web view loads is the server's
     * page of that panorama.
     */
    @Test
    public void panoramaPageIsTheServersPanorama() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaoramShowActivity.class);
        intent.putExtra("instanceId", "QJ0001");
        intent.putExtra("title", R.string.panorama_detail);
        PaoramShowActivity activity = Robolectric.buildActivity(PaoramShowActivity.class, intent).setup().get();
        // Loading happens during setup, so the URL can be read right away without waiting.
        String loaded = shadowOf((WebView) activity.findViewById(R.id.wv_content)).getLastLoadedUrl();
        String service = server.url() + "hzy/";
        // The loaded URL is the failure message, so a wrong host shows up in the report.
        assertTrue(loaded, loaded.startsWith(service));
        // The prefix is removed because HzyServer.get adds "hzy/" itself; passing the full URL
        // would double it.
        assertTrue(HzyServer.get(server, loaded.substring(service.length())).contains("<h1>湟水河湿地公园</h1>"));
    }
}
