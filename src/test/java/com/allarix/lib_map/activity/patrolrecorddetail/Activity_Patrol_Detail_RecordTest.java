/*
 * Tests the patrol record detail screen, which takes a CruiseRecordsBean in the cruiseRecord extra
 * and, for local records, a JSON list of media in mediaImage. The tests read the photo, video and
 * audio counts from text views and build audio rows straight from the audio grid's adapter.
 * Playback runs on Robolectric's ShadowMediaPlayer: a media info provider sets each clip's
 * duration, and a create listener collects each player so a test can check that it ends up
 * released.
 */
package com.allarix.lib_map.activity.patrolrecorddetail;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.riverpatrol.model.RiverPatrolModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class Activity_Patrol_Detail_RecordTest {

    /**
     * Reads the current text of the TextView with the given id as a String.
     */
    private static String text(Activity_Patrol_Detail_Record activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A record picked in the local marker list (extra mediaImage): only the media of this record
     * are shown, sorted into photos, videos and audio by their file names.
     */
    @Test
    public void localRecordShowsOnlyItsOwnMedia() {
        // The last argument, r7, is matched against each media entry's index; the longitude
        // 101.772 and latitude 36.612 appear in that order in the coor text.
        RiverPatrolModel.CruiseRecordsBean record = new RiverPatrolModel.CruiseRecordsBean("水质", "水体浑浊", "取样送检",
                101.772, 36.612, 2300, "干渠1号段", "r7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Patrol_Detail_Record.class);
        intent.putExtra("cruiseRecord", record);
        // Three of the four entries carry index r7: two .jpg files and one .mp4. The .mp3 belongs
        // to r8, so the audio count shows its empty text.
        intent.putExtra("mediaImage", "[{\"index\":\"r7\",\"filePath\":\"/sdcard/a.jpg\"},"
                + "{\"index\":\"r7\",\"filePath\":\"/sdcard/b.jpg\"},"
                + "{\"index\":\"r7\",\"filePath\":\"/sdcard/c.mp4\"},"
                + "{\"index\":\"r8\",\"filePath\":\"/sdcard/d.mp3\"}]");
        Activity_Patrol_Detail_Record activity = Robolectric.buildActivity(Activity_Patrol_Detail_Record.class, intent).setup().get();

        assertEquals("水体浑浊", text(activity, R.id.description));
        assertEquals("101.772 , 36.612", text(activity, R.id.coor));
        assertEquals("(2张)", text(activity, R.id.photoNumber));
        assertEquals("(1条)", text(activity, R.id.voideNumber));
        assertEquals("(暂无音频)", text(activity, R.id.audioNumber));
    }

    /**
     * A record of a patrol replay shows the files the server holds for it (download URLs).
     */
    @Test
    public void serverRecordShowsItsDownloadedFiles() {
        // Gson builds a server-shaped record with coor as an object and files carrying name and
        // downloadUrl. With no mediaImage extra, the counts come from these files: one jpg and one
        // mp4.
        RiverPatrolModel.CruiseRecordsBean record = new Gson().fromJson("{\"typeC\":\"水量\",\"description\":\"渠道渗漏\","
                + "\"coor\":{\"lat\":36.612,\"lon\":101.772},\"files\":[{\"name\":\"a.jpg\",\"downloadUrl\":\"http://127.0.0.1/oss/a.jpg\"},"
                + "{\"name\":\"b.mp4\",\"downloadUrl\":\"http://127.0.0.1/oss/b.mp4\"}]}", RiverPatrolModel.CruiseRecordsBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Patrol_Detail_Record.class);
        intent.putExtra("cruiseRecord", record);
        Activity_Patrol_Detail_Record activity = Robolectric.buildActivity(Activity_Patrol_Detail_Record.class, intent).setup().get();

        assertEquals("渠道渗漏", text(activity, R.id.description));
        assertEquals("(1张)", text(activity, R.id.photoNumber));
        assertEquals("(1条)", text(activity, R.id.voideNumber));
        assertEquals("(暂无音频)", text(activity, R.id.audioNumber));
    }

    /**
     * A server record's audio that no player can open (none can here): tapping its row leaves the
     * detail open.
     */
    @Test
    public void tappingAnAudioThatCannotBeOpenedKeepsTheDetailOpen() {
        // A record holding only coordinates and one mp3 file, so the audio grid has exactly one
        // row.
        RiverPatrolModel.CruiseRecordsBean record = new Gson().fromJson("{\"coor\":{\"lat\":36.612,\"lon\":101.772},"
                + "\"files\":[{\"name\":\"c.mp3\",\"downloadUrl\":\"http://127.0.0.1/oss/c.mp3\"}]}", RiverPatrolModel.CruiseRecordsBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Patrol_Detail_Record.class);
        intent.putExtra("cruiseRecord", record);
        Activity_Patrol_Detail_Record activity = Robolectric.buildActivity(Activity_Patrol_Detail_Record.class, intent).setup().get();

        GridView audio = activity.findViewById(R.id.audioGridView);
        // getView is called with a null convertView, so a fresh row is inflated and its click runs
        // without the grid being laid out.
        audio.getAdapter().getView(0, null, audio).performClick();
        assertFalse(activity.isFinishing());
    }

    /**
     * A local record's audio that no player can open (none can here): its row is shown and
     * tapping it leaves the detail open.
     */
    @Test
    public void localAudioThatCannotBeOpenedKeepsTheDetailOpen() {
        RiverPatrolModel.CruiseRecordsBean record = new RiverPatrolModel.CruiseRecordsBean("水质", "水体浑浊", "取样送检",
                101.772, 36.612, 2300, "干渠1号段", "r7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Patrol_Detail_Record.class);
        intent.putExtra("cruiseRecord", record);
        intent.putExtra("mediaImage", "[{\"index\":\"r7\",\"filePath\":\"/sdcard/d.mp3\"}]");
        Activity_Patrol_Detail_Record activity = Robolectric.buildActivity(Activity_Patrol_Detail_Record.class, intent).setup().get();

        GridView audio = activity.findViewById(R.id.audioGridView);
        audio.getAdapter().getView(0, null, audio).performClick();
        assertFalse(activity.isFinishing());
    }

    /**
     * A local record's audio row shows the clip's length, and the player opened to read it is let
     * go (a held player keeps one of the device's few decoders).
     */
    @Test
    public void localAudioRowShowsItsLengthAndLetsItsPlayerGo() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Each created player reports 3000 ms, which the row shows as 3".
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Registered before setup, so every player the screen creates while building the row is
        // collected.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        RiverPatrolModel.CruiseRecordsBean record = new RiverPatrolModel.CruiseRecordsBean("水质", "水体浑浊", "取样送检",
                101.772, 36.612, 2300, "干渠1号段", "r7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Patrol_Detail_Record.class);
        intent.putExtra("cruiseRecord", record);
        intent.putExtra("mediaImage", "[{\"index\":\"r7\",\"filePath\":\"/sdcard/d.mp3\"}]");
        Activity_Patrol_Detail_Record activity = Robolectric.buildActivity(Activity_Patrol_Detail_Record.class, intent).setup().get();

        GridView audio = activity.findViewById(R.id.audioGridView);
        View row = audio.getAdapter().getView(0, null, audio);
        assertEquals("3\"", ((TextView) row.findViewById(R.id.fileTimes_map)).getText().toString());
        for (ShadowMediaPlayer player : players) {
            // END is the state a MediaPlayer reaches after release(), so a player still held fails
            // here.
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }

    /**
     * A local clip still playing when the user leaves the detail stops with it.
     */
    @Test
    public void leavingTheDetailStopsTheLocalClipPlaying() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // A 60000 ms clip is still playing when the screen is left.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        RiverPatrolModel.CruiseRecordsBean record = new RiverPatrolModel.CruiseRecordsBean("水质", "水体浑浊", "取样送检",
                101.772, 36.612, 2300, "干渠1号段", "r7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Patrol_Detail_Record.class);
        intent.putExtra("cruiseRecord", record);
        intent.putExtra("mediaImage", "[{\"index\":\"r7\",\"filePath\":\"/sdcard/d.mp3\"}]");
        // The controller is kept so the test can later drive pause, stop and destroy.
        ActivityController<Activity_Patrol_Detail_Record> controller = Robolectric.buildActivity(Activity_Patrol_Detail_Record.class, intent).setup();
        GridView audio = controller.get().findViewById(R.id.audioGridView);
        View row = audio.getAdapter().getView(0, null, audio);
        // The listener is registered only after the row is built, so players.get(0) is the player
        // started by the click, not one created to read the clip's length.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        row.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        controller.pause().stop().destroy();
        // After pause, stop and destroy, that player must be released (END), not merely paused.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }
}
