/*
 * Two Robolectric tests of the web screen. The first passes HTML in "data", a title and an
 * attachment list. It checks the title, and checks that loadDataWithBaseURL received text/html
 * with the relative "/sites" link rewritten onto the content host. The visible title-right button
 * must then start the attachment screen with the same list. The second passes a page URL with "JS"
 * true and checks that the URL is loaded verbatim and the attachment button is INVISIBLE.
 */
package com.allarix.lib_common_ui.activity.webview;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.allarix.lib_common_ui.R;
import com.allarix.lib_common_ui.activity.attach.Activity_Attach;
import com.allarix.lib_network.net.response_entity.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /**
     * Plugin 18 ("html"): the article's HTML is shown with its /sites links on the content host, and
     * the title button opens its attachments.
     */
    @Test
    public void htmlArticleIsShownAndItsAttachmentsOpen() {
        ArrayList<File> files = new ArrayList<>();
        File file = new File();
        file.setName("report.pdf");
        file.setDownloadUrl("http://127.0.0.1:8089/files/report.pdf");
        files.add(file);
        Intent intent = new Intent()
                .putExtra("data", "<p>Dam check</p><img src=\"/sites/a.png\">")
                .putExtra("title", "Notice")
                .putExtra("files", files);
        // setup() runs create through resume, so the content has already been handed to the
        // WebView when the assertions run.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("Notice", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // ShadowWebView renders nothing; it records the arguments of the last loadDataWithBaseURL
        // call, which the test then inspects.
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
        // contains rather than equals lets the loaded data hold more than the fragment; what
        // matters is that "/sites/a.png" gained the content host prefix.
        assertTrue(loaded.data.contains("<p>Dam check</p><img src=\"https://content.example/sites/a.png\">"));
        assertEquals("text/html", loaded.mimeType);

        View attachments = activity.findViewById(R.id.tittle_right);
        assertEquals(View.VISIBLE, attachments.getVisibility());
        attachments.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Attach.class.getName(), started.getComponent().getClassName());
        // Unchecked cast of the Serializable extra back to the list type the screen put on the
        // intent.
        List<File> passed = (List<File>) started.getSerializableExtra("files");
        assertEquals("report.pdf", passed.get(0).getName());
    }

    /**
     * A page address is loaded as it is; without attachments their button is hidden.
     */
    @Test
    public void pageAddressIsLoadedWithoutAttachmentButton() {
        // "JS" is a boolean extra; this test checks only the URL and the button, not its effect.
        Intent intent = new Intent().putExtra("url", "http://127.0.0.1:8089/news/1.html").putExtra("JS", true);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("http://127.0.0.1:8089/news/1.html", shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        // INVISIBLE rather than GONE: the hidden button still keeps its space in the title bar.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tittle_right).getVisibility());
    }
}
