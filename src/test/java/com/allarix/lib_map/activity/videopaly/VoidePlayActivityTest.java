/*
 * Robolectric tests of the two video pager screens, VoidePlayActivity and Activity_Video_Player.
 * Each is opened with the same intent from videos(): two local video URLs and a start position of
 * 1. The tests check the page counter text and the adapter's page count. They also check that a
 * player started on a page goes back to its normal state once the activity is paused, stopped and
 * destroyed.
 */
package com.allarix.lib_map.activity.videopaly;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.videoplayer.Activity_Video_Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VoidePlayActivityTest {

    private static Intent videos(Class<?> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("mediaVoideList", new ArrayList<>(Arrays.asList("http://127.0.0.1/oss/a.mp4", "http://127.0.0.1/oss/b.mp4")));
        // The position is zero-based, so 1 selects the second of the two videos and the counter
        // reads "2/2".
        intent.putExtra("position", 1);
        return intent;
    }

    /**
     * The record detail's video opens the pager on that video, one player a page.
     */
    @Test
    public void pagerShowsEveryVideoFromTheTappedOne() {
        VoidePlayActivity activity = Robolectric.buildActivity(VoidePlayActivity.class, videos(VoidePlayActivity.class)).setup().get();
        TextView index = activity.findViewById(R.id.voideIndex);
        assertEquals("2/2", index.getText().toString());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        // Moving to page 0 changes the counter to "1/2", so the counter follows the current page
        // and not only the start position.
        pager.setCurrentItem(0);
        assertEquals("1/2", index.getText().toString());
    }

    /**
     * The qqsl log details open the same pager under Activity_Video_Player.
     */
    @Test
    public void logDetailPagerCountsTheSameWay() {
        Activity_Video_Player activity = Robolectric.buildActivity(Activity_Video_Player.class, videos(Activity_Video_Player.class)).setup().get();
        assertEquals("2/2", ((TextView) activity.findViewById(R.id.voideIndex)).getText().toString());
    }

    /** A video started on one of the pages is stopped when the screen is left. */
    @Test
    public void leavingResetsAStartedPlayer() {
        ActivityController<VoidePlayActivity> controller = Robolectric.buildActivity(VoidePlayActivity.class, videos(VoidePlayActivity.class)).setup();
        // The pager's first child holds a JzvdStd player, and startVideo moves it into the
        // preparing state.
        JzvdStd started = ((ViewPager) controller.get().findViewById(R.id.viewpager)).getChildAt(0).findViewById(R.id.videoplayer);
        started.startVideo();
        assertEquals(Jzvd.STATE_PREPARING, started.state);

        // Driving the lifecycle through to destroy is expected to put the started player back in
        // STATE_NORMAL.
        controller.pause().stop().destroy();
        assertEquals(Jzvd.STATE_NORMAL, started.state);
    }
}
