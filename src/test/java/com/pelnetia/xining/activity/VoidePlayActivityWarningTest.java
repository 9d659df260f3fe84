/*
 * Checks that VoidePlayActivityWarning pages the videos passed in a Bundle under "mediaVoideList",
 * starting at the given "position". It also checks the position counter, and that the back button
 * closes the screen.
 */
package com.pelnetia.xining.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.allarix.xining.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VoidePlayActivityWarningTest {

    /**
     * A record's videos are paged from the one tapped, with a 1-based counter.
     */
    @Test
    public void pagesTheVideosFromTheTappedOne() {
        Bundle bundle = new Bundle();
        // Remote URLs and a local path are mixed together; only the number of pages and the paging
        // are checked.
        bundle.putSerializable("mediaVoideList", (Serializable) Arrays.asList(
                "http://localhost/xn/warning/cruise/r-1/a.mp4", "http://localhost/xn/warning/cruise/r-1/b.mp4",
                "/sdcard/hzy/patrol/c.mp4"));
        // Zero-based, so 1 is the second video.
        bundle.putInt("position", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoidePlayActivityWarning.class);
        intent.putExtras(bundle);
        VoidePlayActivityWarning activity = Robolectric.buildActivity(VoidePlayActivityWarning.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.viewpager);
        TextView index = activity.findViewById(R.id.voideIndex);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The counter shows the index plus one over the count: 1 becomes "2/3".
        assertEquals("2/3", index.getText().toString());
        pager.setCurrentItem(2);
        // The counter is read at once, without running the looper, so the page change must update
        // it directly.
        assertEquals("3/3", index.getText().toString());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
