/*
 * Opens the video player screen with a serializable list of video URLs and a start position. It
 * checks the pager's page count, the 1-based page label, and that the back button finishes the
 * screen. It also checks that tearing the screen down resets a video started on the first page.
 */
package com.allarix.wisdomqqslcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.allarix.wisdomqqslcloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import java.io.Serializable;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The record videos' player, opened at the tapped video.
 */
@RunWith(RobolectricTestRunner.class)
public class VoidePlayActivityTest {

    @Test
    public void opensAtTheTappedVideoAndCountsThePages() {
        Bundle extras = new Bundle();
        extras.putSerializable("mediaVoideList", (Serializable) Arrays.asList(
                "http://127.0.0.1:9/oss/b/v1.mp4", "http://127.0.0.1:9/oss/b/v2.mp4", "http://127.0.0.1:9/oss/b/v3.mp4"));
        extras.putInt("position", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoidePlayActivity.class).putExtras(extras);
        VoidePlayActivity activity = Robolectric.buildActivity(VoidePlayActivity.class, intent).setup().get();

        ViewPager pager = activity.findViewById(R.id.viewpager);
        TextView index = activity.findViewById(R.id.voideIndex);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The label is the current item plus one over the count, so item 1 of 3 reads "2/3".
        assertEquals("2/3", index.getText().toString());

        pager.setCurrentItem(2);
        assertEquals("3/3", index.getText().toString());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    /** A video started on a page before the last is stopped when the screen is left. */
    @Test
    public void leavingResetsThePlayerOfAnEarlierPage() {
        Bundle extras = new Bundle();
        extras.putSerializable("mediaVoideList", (Serializable) Arrays.asList(
                "http://127.0.0.1:9/oss/b/v1.mp4", "http://127.0.0.1:9/oss/b/v2.mp4"));
        extras.putInt("position", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoidePlayActivity.class).putExtras(extras);
        ActivityController<VoidePlayActivity> controller = Robolectric.buildActivity(VoidePlayActivity.class, intent).setup();
        // Because the pager opened at position 0, its first child is taken as page 0's view. The
        // test depends on that child holding the player with id videoplayer.
        JzvdStd first = ((ViewPager) controller.get().findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.videoplayer);
        first.startVideo();
        assertEquals(Jzvd.STATE_PREPARING, first.state);

        // Pause, stop and destroy run in the order Android uses. Once the screen is destroyed, the
        // first page's player must be back in STATE_NORMAL.
        controller.pause().stop().destroy();
        assertEquals(Jzvd.STATE_NORMAL, first.state);
    }
}
