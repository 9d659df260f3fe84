/*
 * Checks the record-details screen for one patrol record, which is parsed with Gson from a JSON
 * string and passed in as the "cruiseRecord" extra. The shared setup opens the screen once per
 * test. The two sound tests each build their own screen in which the third file is an .mp3, then
 * check what a tap on that sound does when it cannot be prepared or arrives slowly.
 */
package com.allarix.wisdomqqslcloud.activity;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.allarix.lib_network.net.bean.CruiseRecordDetail;
import com.allarix.wisdomqqslcloud.R;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A record point of the irrigation replay, opened from its marker with the record as
 * "cruiseRecord".
 */
@RunWith(RobolectricTestRunner.class)
public class LookPatrolRecordDetailsTest {
    /**
     * One record with three files: a1.jpg, v1.mp4 and v2.mp4. Replacing "v2.mp4" renames both the
     * name and the download URL of the third file.
     */
    private static final String RECORD = "{\"typeC\":\"渠堤渗水\",\"description\":\"渗水\",\"content\":\"东干渠2号桩附近渗水\","
            + "\"address\":\"东干渠2号桩\",\"coor\":{\"lat\":36.6205,\"lng\":101.7806},\"files\":["
            + "{\"name\":\"a1.jpg\",\"downloadUrl\":\"http://127.0.0.1:9/oss/b/a1.jpg\"},"
            + "{\"name\":\"v1.mp4\",\"downloadUrl\":\"http://127.0.0.1:9/oss/b/v1.mp4\"},"
            + "{\"name\":\"v2.mp4\",\"downloadUrl\":\"http://127.0.0.1:9/oss/b/v2.mp4\"}]}";
    private LookPatrolRecordDetails activity;

    @Before
    public void open() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(application, LookPatrolRecordDetails.class);
        intent.putExtra("cruiseRecord", new Gson().fromJson(RECORD, CruiseRecordDetail.class));
        activity = Robolectric.buildActivity(LookPatrolRecordDetails.class, intent).setup().get();
        // Runs the work the screen posted to the main looper while starting, so the fields and
        // grids are filled before the tests read them.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void recordAndItsMediaAreShown() {
        assertEquals("东干渠2号桩", text(R.id.address));
        assertEquals("渠堤渗水", text(R.id.type));
        // Longitude comes first, so lng 101.7806 and lat 36.6205 read "101.7806 , 36.6205".
        assertEquals("101.7806 , 36.6205", text(R.id.coor));
        // By extension, a1.jpg is the one photo, v1.mp4 and v2.mp4 are the two videos, and no file
        // is a sound.
        assertEquals("(1" + activity.getString(R.string.zhang) + ")", text(R.id.photoNumber));
        assertEquals("(2" + activity.getString(R.string.tiao) + ")", text(R.id.voideNumber));
        // no sound file: said so in red
        assertEquals(activity.getString(R.string.havent_sound), text(R.id.audioNumber));
        assertEquals(activity.getResources().getColor(R.color.red), ((TextView) activity.findViewById(R.id.audioNumber)).getCurrentTextColor());
    }

    @Test
    public void videoCellOpensThePlayerAtThatVideo() {
        GridView videos = activity.findViewById(R.id.voideGridView);
        // Position 1 of the video grid is v2.mp4, because the photo is not in this grid.
        videos.getAdapter().getView(1, null, videos).performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VoidePlayActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the tapped position and the two video URLs, so index 1 in that list
        // is v2.mp4.
        assertEquals(1, player.getIntExtra("position", -1));
        List<?> urls = (List<?>) player.getSerializableExtra("mediaVoideList");
        assertEquals(2, urls.size());
        assertEquals("http://127.0.0.1:9/oss/b/v2.mp4", urls.get(1));
    }

    /** A sound that the player cannot prepare (unreachable here) is not started. */
    @Test
    public void tappingASoundThatCannotBePreparedKeepsTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookPatrolRecordDetails.class);
        // The record now holds a1.jpg, v1.mp4 and s1.mp3, so the sound grid has a single cell at
        // position 0.
        intent.putExtra("cruiseRecord", new Gson().fromJson(RECORD.replace("v2.mp4", "s1.mp3"), CruiseRecordDetail.class));
        LookPatrolRecordDetails details = Robolectric.buildActivity(LookPatrolRecordDetails.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        GridView sounds = details.findViewById(R.id.audioGridView);
        sounds.getAdapter().getView(0, null, sounds).performClick();
        assertFalse(details.isFinishing());
    }

    /** A sound on a slow network: the tap returns while the sound is still coming. */
    @Test
    public void tappingASoundOnASlowNetworkLeavesTheScreenAnswering() throws Exception {
        CountDownLatch network = new CountDownLatch(1);
        AtomicBoolean came = new AtomicBoolean();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookPatrolRecordDetails.class);
        intent.putExtra("cruiseRecord", new Gson().fromJson(RECORD.replace("v2.mp4", "s1.mp3"), CruiseRecordDetail.class));
        LookPatrolRecordDetails details = Robolectric.buildActivity(LookPatrolRecordDetails.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        GridView sounds = details.findViewById(R.id.audioGridView);
        // The listener is set after the screen is built, so only a player created by the tap
        // waits. It blocks up to 5 s on the latch and then sets the flag.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            try {
                network.await(5, TimeUnit.SECONDS);
                came.set(true);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        sounds.getAdapter().getView(0, null, sounds).performClick();
        // A player created on the tapping thread would have waited out the 5 s and set the flag
        // before the click returned. A false flag shows the click returned without waiting.
        assertFalse(came.get());
        // Releases any player creation still waiting, so it does not hold its thread until the
        // timeout.
        network.countDown();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
