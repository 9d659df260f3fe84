/*
 * Robolectric test that starts the attachment screen with two network File entries in the
 * serializable "files" extra. It lays out the RecyclerView so that rows exist, then checks the
 * number label and name on the second row. Clicking that row must launch an ACTION_VIEW intent
 * whose data is that entry's download URL.
 */
package com.allarix.lib_common_ui.activity.attach;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.lib_common_ui.R;
import com.allarix.lib_network.net.response_entity.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Activity_AttachTest {

    /**
     * The list shows each attachment by number and name; tapping one hands its download address to
     * the viewer (browser).
     */
    @Test
    public void attachmentsAreListedAndOpenTheirDownloadAddress() {
        ArrayList<File> files = new ArrayList<>();
        files.add(attachment("plan.pdf", "http://127.0.0.1:8089/files/plan.pdf"));
        files.add(attachment("photo.jpg", "http://127.0.0.1:8089/files/photo.jpg"));
        Activity_Attach activity = Robolectric.buildActivity(Activity_Attach.class, new Intent().putExtra("files", files)).setup().get();

        RecyclerView list = activity.findViewById(R.id.recy_attach);
        // Under Robolectric, rows exist only after measure and layout at a fixed 1080x1920 size;
        // without this, getChildAt(1) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = list.getChildAt(1);
        // The row at position 1 must read "附件1:", so the label carries the zero-based position,
        // not a count from one.
        assertEquals("附件1:", ((TextView) second.findViewById(R.id.tv_no)).getText().toString());
        assertEquals("photo.jpg", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());

        second.performClick();
        // The click does not open a real browser; the shadow records the intent, and
        // getNextStartedActivity returns it.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1:8089/files/photo.jpg", view.getDataString());
    }

    /**
     * Builds an entry with only the two fields the assertions read: name and download URL.
     */
    private static File attachment(String name, String downloadUrl) {
        File file = new File();
        file.setName(name);
        file.setDownloadUrl(downloadUrl);
        return file;
    }
}
