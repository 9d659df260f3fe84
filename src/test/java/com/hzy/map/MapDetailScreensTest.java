/*
 * Covers two detail screens that need no server and no sign-in. The panorama screen must load a
 * page built from the app's service URL and the code. The video screen must page through the given
 * list, starting at the given position.
 */
package com.hzy.map;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.allarix.lib_water_base.BaseApplication;
import com.mirerio.hzy.android.xin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapDetailScreensTest {
    /**
     * The panorama window opens the panorama's page of the river-chief service by its code.
     */
    @Test
    public void panoramaOpensItsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaoramShowActivity.class);
        intent.putExtra("instanceId", "QJ0001");
        // The title extra is a string resource id, an int, and the screen shows the text of that
        // resource.
        intent.putExtra("title", R.string.panorama_detail);
        PaoramShowActivity activity = Robolectric.buildActivity(PaoramShowActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.panorama_detail), text(activity, R.id.title_name));
        // The expected URL is built from the same BaseApplication constant, so the test holds
        // whatever base URL is set in this run.
        assertEquals(BaseApplication.APP_SERVE_HZY_URL + "app/map/panorama/show/QJ0001",
                shadowOf((WebView) activity.findViewById(R.id.wv_content)).getLastLoadedUrl());
    }

    /**
     * A record's videos play one to a page, opening at the chosen one.
     */
    @Test
    public void videosPlayOneToAPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoidePlayActivity.class);
        // Arrays.asList does not return an ArrayList, so the list is copied into one before being
        // put in the intent.
        intent.putExtra("mediaVoideList", new ArrayList<>(Arrays.asList("/sdcard/hzy/a.mp4", "/sdcard/hzy/b.mp4")));
        // The position is zero-based, so 1 selects the second video.
        intent.putExtra("position", 1);
        VoidePlayActivity activity = Robolectric.buildActivity(VoidePlayActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The counter is one-based: position 1 of 2 videos reads "2/2".
        assertEquals("2/2", text(activity, R.id.voideIndex));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
