/*
 * Starts a LocalServer once per class on a free port and publishes its URL in the "server" system
 * property. The test stores a two-page PDF there by PUT, then opens the viewer with that address
 * in the "url" extra. It polls until the PDFView reports pages. The cached copy must equal the
 * uploaded bytes exactly, and the view must show 2 pages, currently on index 1.
 */
package com.allarix.lib_common_ui.activity.pdfview;

import android.content.Intent;
import android.os.Looper;

import com.allarix.lib_common_ui.R;
import com.allarix.localserver.LocalServer;
import com.github.barteksc.pdfviewer.PDFView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PDFViewActivityTest {
    /**
     * A hand-written PDF with a catalog, a page tree with Count 2 and two 200x100 pages.
     * ISO-8859-1 encodes each character as one byte, so the cached file can be compared byte for
     * byte.
     */
    private static final byte[] PDF = ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type/Pages/Kids[3 0 R 4 0 R]/Count 2>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 100]>>endobj\n"
            + "4 0 obj<</Type /Page/Parent 2 0 R/MediaBox[0 0 200 100]>>endobj\n"
            + "trailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1);

    private static LocalServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server pick a free port. The null seed starts it empty, and the test
        // supplies the document with PUT.
        server = LocalServer.start(0, null);
        // Set before any activity starts, so the app's server address resolves to this local
        // server.
        System.setProperty("server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        // Stops the server once all tests in the class are done.
        server.stop();
    }

    /**
     * Started as the bidding-document list starts it (extra "url": the document's address on the
     * file server), the screen downloads the PDF into its cache and opens it on its second page.
     */
    @Test
    public void documentIsDownloadedAndOpenedOnItsSecondPage() throws Exception {
        String url = server.url() + "oss/documents/tender/plan.pdf";
        put(url, PDF);
        PDFViewActivity activity = Robolectric.buildActivity(PDFViewActivity.class, new Intent().putExtra("url", url)).setup().get();
        PDFView pdfView = activity.findViewById(R.id.pdfview);

        // Waits at most 300 rounds of 20 ms (about 6 s) while the page count is still 0. Each
        // round sleeps before idling so that background download work has time to post its result
        // to the main thread.
        for (int i = 0; i < 300 && pdfView.getPageCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The cached file is named after the URL's last path segment, "plan.pdf", inside the
        // activity's cache directory.
        assertArrayEquals(PDF, Files.readAllBytes(new File(activity.getCacheDir(), "plan.pdf").toPath()));
        assertEquals(2, pdfView.getPageCount());
        // Pages are counted from zero, so 1 is the second page.
        assertEquals(1, pdfView.getCurrentPage());
    }

    /**
     * Stores bytes on the local server under the URL's path and fails the test unless the server
     * answers 200.
     */
    private static void put(String url, byte[] bytes) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(bytes);
        }
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }
}
